/*
 * Lists surveyed records in a RecyclerView. Each row shows a 1-based serial number, the record's
 * toString text, and a status line with the current child status and, when set, the follow-up
 * plan. An icon at the end of the status line shows whether the record has been uploaded. The list
 * is kept exactly as passed to the constructor and is read directly on every bind and count.
 */
package com.selteza.bhopal.sed.shalapravesh.adapters.shalapravesh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ChildStatus;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.FollowUpPlan;

import java.util.List;

public class SurveyedListAdapter extends RecyclerView.Adapter<SurveyedListAdapter.MyViewHolder> {

    private Context mContext;
    private List<SurveyDetail> studentList;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvSNo, tvStudentName, tvUploadStaus;
        CardView cvItem;

        public MyViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);
            tvSNo = view.findViewById(R.id.tvSNo);
            tvStudentName = view.findViewById(R.id.tvStudentNameEL);
            tvUploadStaus = view.findViewById(R.id.tvUploadStaus);
            cvItem = view.findViewById(R.id.card_view);
        }

        @Override
        public void onClick(View view) {
        }
    }


    public SurveyedListAdapter(Context mContext, List<SurveyDetail> studentList) {
        this.mContext = mContext;
        this.studentList = studentList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_survey, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        SurveyDetail surveyDetail = studentList.get(position);
        // The serial is one more than the position, so the first row shows "1.".
        holder.tvSNo.setText((position + 1) + ".");
        holder.tvStudentName.setText(surveyDetail.toString());
        String followUp = "वर्तमान स्थिति: " + ChildStatus.getStatus(surveyDetail.getChildStatus());
        // A plan code of 0 adds nothing, leaving only the status. Any other code appends the
        // follow-up label and the text from FollowUpPlan.getPlan.
        followUp = followUp + (surveyDetail.getFollowupPlan() == 0 ? "" : ", फॉलो-अप प्लान: " + FollowUpPlan.getPlan(surveyDetail.getFollowupPlan()));
        holder.tvUploadStaus.setText(followUp);
        // Both branches set the drawable because row views are recycled; setting only one would
        // leave the previous row's icon on a reused view. The icon sits at the right edge of the
        // status text.
        if (surveyDetail.isUploaded()) {
            holder.tvUploadStaus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_upload_done, 0);
        } else {
            holder.tvUploadStaus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_offline, 0);
        }
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

}
