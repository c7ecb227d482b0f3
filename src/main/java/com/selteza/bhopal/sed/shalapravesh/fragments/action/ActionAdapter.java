/*
 * Binds a list of Action items to rows that show each item's toString text. A tap on a row's text
 * is forwarded to the SelectionListener given at construction. The list is kept as the same
 * reference that was passed in, not a copy, so later changes to it appear only after the adapter
 * is notified.
 */
package com.selteza.bhopal.sed.shalapravesh.fragments.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.R;

import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.MyViewHolder> {

    private List<Action> actionList;
    private SelectionListener selectionListener;

    /**
     * Called with the Action whose row text was tapped.
     */
    public interface SelectionListener {
        void itemSelected(Action item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAction;

        public MyViewHolder(View view) {
            super(view);
            tvAction = view.findViewById(R.id.tvAction);
        }
    }

    public ActionAdapter(List<Action> actionList, SelectionListener selectionListener) {
        this.actionList = actionList;
        this.selectionListener = selectionListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.action_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Action item = actionList.get(position);
        holder.tvAction.setText(item.toString());
        // The lambda captures the item rather than the position, so a tap reports the item bound
        // to that row at bind time.
        holder.tvAction.setOnClickListener((view) -> selectionListener.itemSelected(item));

    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return actionList.size();
    }
}
