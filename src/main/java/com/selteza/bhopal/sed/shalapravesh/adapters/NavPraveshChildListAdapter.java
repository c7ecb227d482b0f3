/*
 * Shows the target children as list rows. onCreateViewHolder inflates list_item_enroll_stu through
 * its binding, and onBindViewHolder fills its one text view. Each row shows the child's name,
 * Samagra ID and father's name, built as one two-line string. The context is kept so that the
 * father-name label comes from string resources. The list passed in is kept as it is and read by
 * position.
 */
package com.selteza.bhopal.sed.shalapravesh.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.model.NavPraveshChild;
import com.selteza.bhopal.sed.shalapravesh.databinding.ListItemEnrollStuBinding;

import java.util.List;

/**
 * Lists the target children of the survey: name, Samagra ID and father's name.
 */
public class NavPraveshChildListAdapter extends RecyclerView.Adapter<NavPraveshChildListAdapter.MyViewHolder> {

    private Context mContext;
    private List<NavPraveshChild> childList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so bind calls reach the row's views without looking them up again.
         */
        ListItemEnrollStuBinding binding;

        public MyViewHolder(ListItemEnrollStuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NavPraveshChildListAdapter(Context mContext, List<NavPraveshChild> childList) {
        this.mContext = mContext;
        this.childList = childList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout parameters but not attached;
        // RecyclerView attaches it.
        return new MyViewHolder(ListItemEnrollStuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NavPraveshChild child = childList.get(position);
        // For candidate N, ID S and father F the text is "N (S)", then a newline, then the
        // father_name label, ": F". A null field prints as "null" through string concatenation.
        holder.binding.tvStudentNameEL.setText(child.getCandidateName() + " (" + child.getSamagraId() + ")\n"
                + mContext.getString(R.string.father_name) + ": " + child.getFatherName());
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }
}
