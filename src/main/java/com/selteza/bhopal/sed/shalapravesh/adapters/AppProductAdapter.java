/*
 * Shows a list of ProductApp items as carousel cards. onCreateViewHolder inflates app_product_item
 * and caches its name view once per card. onBindViewHolder writes the item's app name into that
 * view. The adapter keeps the list it was given, so changes made to that list appear only after
 * the usual notify calls.
 */
package com.selteza.bhopal.sed.shalapravesh.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.models.ProductApp;

import java.util.List;

/**
 * Cards of the home screen's app carousel, one per ProductApp, showing its name.
 */
public class AppProductAdapter extends RecyclerView.Adapter<AppProductAdapter.MyViewHolder> {

    private Context mContext;
    private List<ProductApp> productList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAppName;

        public MyViewHolder(View view) {
            super(view);
            // The lookup is done once per holder, not on every bind.
            tvAppName = view.findViewById(R.id.tvAppName);
        }
    }

    public AppProductAdapter(Context mContext, List<ProductApp> productList) {
        this.mContext = mContext;
        this.productList = productList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_product_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A recycled card gets its text replaced here, so no name from an earlier item remains.
        holder.tvAppName.setText(productList.get(position).getAppName());
    }

    @Override
    public int getItemCount() {
        // The card count follows the current size of the shared list.
        return productList.size();
    }
}
