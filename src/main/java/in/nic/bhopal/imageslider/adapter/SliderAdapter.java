/*
 * Turns each `SliderItem` into one slider page with its caption and its image. `Glide` loads the
 * image either from a URL or from a bitmap decoded out of Base64 text. Tapping a page opens the
 * same image in a dialog through `ImageUtil`, using the context passed in by the fragment.
 */
package in.nic.bhopal.imageslider.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import in.nic.bhopal.imageslider.R;
import in.nic.bhopal.imageslider.dto.SliderItem;
import in.nic.bhopal.imageslider.util.ImageUtil;

import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private List<SliderItem> sliderList;
    private Context context;

    public SliderAdapter(Context context, List<SliderItem> sliderList) {
        this.context = context;
        this.sliderList = sliderList;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null root, so the item layout is not attached here. The slider view
        // places it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(itemView);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        final SliderItem slider = sliderList.get(position);
        viewHolder.textViewDescription.setText(slider.getCaption());
        viewHolder.textViewDescription.setTextSize(16);
        viewHolder.textViewDescription.setTextColor(Color.WHITE);
        // Hidden on every bind, so no page ever shows the GIF container.
        viewHolder.imageGifContainer.setVisibility(View.GONE);

        if (slider.getImage().contains("http")) {
            // The click listener is set again on every bind, so a reused holder never keeps the
            // previous page's listener.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageUtil.showImage(context, slider.getImage());
                }
            });

            Glide.with(viewHolder.itemView)
                    .load(slider.getImage())
                    .fitCenter()
                    .into(viewHolder.imageViewBackground);


        } else {
            // Decodes on every bind, on the main thread.
            final Bitmap imageBitmap = ImageUtil.convertBase64T0Bitmap(slider.getImage());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageUtil.showImage(context, imageBitmap);
                }
            });

            // The bitmap decoded above is loaded here and also captured by the click listener, so
            // the dialog shows the same decoded image.
            Glide.with(viewHolder.itemView)
                    .load(imageBitmap)
                    .fitCenter()
                    .into(viewHolder.imageViewBackground);

        }

    }

    /**
     * The page count follows the list's current size each time it is asked.
     */
    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return sliderList.size();
    }

    /**
     * Holds the three child views of one page, found once by id when the holder is created.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        TextView textViewDescription;


        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            // Keeps the page root, which `onBindViewHolder` uses for the click listener and as the
            // view whose lifecycle `Glide` is tied to.
            this.itemView = itemView;
        }
    }

}
