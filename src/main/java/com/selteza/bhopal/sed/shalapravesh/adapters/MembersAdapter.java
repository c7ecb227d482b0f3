/*
 * Shows one row per household member in a RecyclerView, each with the member's name, gender and
 * age and a spinner of parent education statuses. Each spinner choice goes to the hosting context
 * through ItemClickedListener, with the member, its row position and the chosen status index, and
 * that listener decides what to do with it. Rows are read from the static memberDetails list, so
 * every instance binds and counts the list passed to the latest constructor.
 */
package com.selteza.bhopal.sed.shalapravesh.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.dtos.MemberDetails;
import com.selteza.bhopal.sed.shalapravesh.helper.ItemClickedListener;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ParentEducationStatus;

import java.util.List;

public class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Static, so all MembersAdapter instances share it, and each constructor call replaces it for
     * every one of them.
     */
    public static List<MemberDetails> memberDetails;
    private List<ParentEducationStatus> educationStatuses;
    private ItemClickedListener itemListener;
    public static final String LOGIN_PREFERENCE = "LoginPreference";
    SharedPreferences sharedpreferences;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            spinEducationStatus = view.findViewById(R.id.spinEducationStatus);
        }

        private TextView tvTitle;
        private Spinner spinEducationStatus;
    }

    public MembersAdapter(Context mContext, List<MemberDetails> memberDetails) {
        this.mContext = mContext;
        this.memberDetails = memberDetails;
        // The context must implement ItemClickedListener, or this cast throws ClassCastException
        // while the adapter is being built.
        this.itemListener = (ItemClickedListener) mContext;
        this.sharedpreferences = mContext.getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pmember_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final MemberDetails memberDetail = memberDetails.get(position);
        // The title is the name, the gender in square brackets, then the age and a fixed suffix;
        // name X, gender M and age 40 give "X [M] - 40 " followed by the suffix.
        holder.tvTitle.setText(memberDetail.getName() + " [" + memberDetail.getGender() + "] - " + memberDetail.getAge() + " वर्ष");
        // Fetched again on every bind, so each row's spinner gets the full status list and starts
        // at the member's status, which is the index picked before (0 until one is picked).
        educationStatuses = ParentEducationStatus.getEducationStatuses();

        ArrayAdapter<ParentEducationStatus> educationStatusArrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, educationStatuses);
        holder.spinEducationStatus.setAdapter(educationStatusArrayAdapter);
        // The stored status is used as an index into the spinner's list, so it must lie within
        // getEducationStatuses(); status 2 selects the third entry.
        holder.spinEducationStatus.setSelection(memberDetail.getStatus());
        // A spinner usually fires onItemSelected once when its adapter is set, so the listener
        // hears the member's own status again for each bound row without any user action.
        holder.spinEducationStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int itemPosition, long l) {
                // position is the row position captured at bind time, and itemPosition is the
                // chosen index within educationStatuses.
                itemListener.itemClickedListener(memberDetail, position, itemPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // When nothing is selected, the listener gets a null member and zeros, so it must
                // cope with a null member.
                itemListener.itemClickedListener(null, 0, 0);

            }
        });
    }


    @Override
    public int getItemCount() {
        return memberDetails.size();
    }

}
