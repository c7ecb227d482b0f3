/*
 * Displays one drawable resource in a fragment. newInstance stores the resource id in the
 * arguments bundle, and onCreateView reads it back and sets it on the layout's image view. Keeping
 * the id in the arguments lets the system recreate the fragment with the same image.
 */
package com.selteza.bhopal.sed.shalapravesh.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.selteza.bhopal.sed.shalapravesh.R;

public class ImageFragment extends Fragment {

    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    public static final ImageFragment newInstance(int imageResId) {
        ImageFragment f = new ImageFragment();
        Bundle bundle = new Bundle(1);
        bundle.putInt(EXTRA_MESSAGE, imageResId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int imageResId = getArguments().getInt(EXTRA_MESSAGE);
        View v = inflater.inflate(R.layout.image_fragment, container, false);
        ((ImageView) v.findViewById(R.id.textView)).setImageResource(imageResId);
        return v;
    }
}
