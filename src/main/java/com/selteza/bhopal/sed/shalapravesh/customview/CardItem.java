/*
 * A LinearLayout that reads a title and an icon from its XML attributes and inflates its card
 * layout into itself through view binding. It shows the two values once inflation finishes.
 */
package com.selteza.bhopal.sed.shalapravesh.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.databinding.CardItemLayoutBinding;

public class CardItem extends LinearLayout {
    String titleText;
    Drawable drawable;
    CardItemLayoutBinding binding;

    public CardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardItem, 0, 0);
        titleText = typedArray.getString(R.styleable.CardItem_title);
        drawable = typedArray.getDrawable(R.styleable.CardItem_icon);
        // Recycled only after both values are read; the TypedArray must not be touched afterward.
        typedArray.recycle();
        binding = CardItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If the title or icon attribute is missing, the value is null, leaving the text empty and
        // no image.
        binding.title.setText(titleText);
        binding.icon.setImageDrawable(drawable);

    }
}
