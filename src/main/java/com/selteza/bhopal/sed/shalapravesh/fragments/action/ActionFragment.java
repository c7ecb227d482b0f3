package com.selteza.bhopal.sed.shalapravesh.fragments.action;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selteza.bhopal.sed.shalapravesh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists actions and hands the chosen one to an Actionable, then closes.
 */
public class ActionFragment extends BottomSheetDialogFragment implements ActionAdapter.SelectionListener {

    private static final String ACTIONS = "ACTIONS";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvHeading)
    TextView tvHeading;

    List<Action> actionList;
    Actionable actionable;

    public void setActionable(Actionable actionable) {
        this.actionable = actionable;
    }

    public ActionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param actionList List of Actions.
     * @return A new instance of fragment ActionFragment.
     */
    public static ActionFragment newInstance(List<Action> actionList, Actionable actionable) {
        ActionFragment fragment = new ActionFragment();
        // The Actionable is a plain field, not part of the arguments, so after the fragment is
        // recreated it is taken from the host activity (onAttach) when that is an Actionable.
        fragment.setActionable(actionable);
        Bundle args = new Bundle();
        // The cast needs an ArrayList to be passed; any other List type throws ClassCastException.
        args.putSerializable(ACTIONS, (ArrayList<Action>) actionList);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (actionable == null && context instanceof Actionable) actionable = (Actionable) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_action, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Without arguments actionList stays null and the adapter's getItemCount will throw.
        if (bundle != null) {
            actionList = (ArrayList<Action>) bundle.getSerializable(ACTIONS);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        fillUI();
        return view;
    }

    private void fillUI() {
        ActionAdapter actionAdapter = new ActionAdapter(actionList, this::itemSelected);
        recyclerView.setAdapter(actionAdapter);
    }

    @Override
    public void itemSelected(Action item) {
        // The sheet stays open when no Actionable is set.
        if (actionable != null) {
            actionable.onAction(item);
            dismiss();
        }
    }
}
