/*
 * Collects a child's Samagra ID twice, a child type and a child status twice, and checks them. It
 * requires both pairs to agree and the ID to be a nine-digit value in range that is not already in
 * the local survey table. It then opens the campaign form that matches the type. Text watchers
 * also check the two ID fields live as the user types. Spinner listeners store the chosen type and
 * status ids in fields, and next() passes them on as extras. When the opened screen returns
 * RESULT_OK, all inputs are cleared for the next child.
 */
package com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.BaseActivity;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ChildStatus;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ChildType;

import java.util.List;

public class ShalaPraveshCampaignActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "ShalaPraveshCampaignActivity";
    /**
     * Request code for the form screen; onActivityResult resets the inputs only when this code
     * comes back with RESULT_OK.
     */
    public static final int PREVIEW_REQUEST = 100;
    EditText etConfirmSamagraId, etSamagraId;
    Button btnShowChildDetails;
    ScrollView scrollView;
    ViewFlipper flipper;
    TextView tvTitle;
    Spinner spinChildType, spinChildStatus, spinConfirmChildStatus;
    List<ChildType> childTypes;
    /**
     * Holds the chosen list entry's id, not the spinner position; next() branches on it.
     */
    int selectedChildTypeId;
    int selectedChildStatusId;
    List<ChildStatus> childStatuses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shala_pravesh_campaign);
        setToolBar();
        // Must run before the populate calls, because it looks up the spinners that those methods
        // attach adapters to.
        initializeViews();
        populateChildType();
        populateChildStatus();

    }

    private void populateChildStatus() {
        childStatuses = ChildStatus.getChildStatuses();
        // Both status spinners are backed by the same childStatuses list, so a given position
        // means the same status in either, which isChildTypeValid relies on when it compares
        // positions.
        ArrayAdapter<ChildStatus> adapter_child_status = new ArrayAdapter<>(ShalaPraveshCampaignActivity.this, android.R.layout.simple_list_item_1, childStatuses);
        spinChildStatus.setAdapter(adapter_child_status);
        spinConfirmChildStatus.setAdapter(new ArrayAdapter<>(ShalaPraveshCampaignActivity.this, android.R.layout.simple_list_item_1, childStatuses));
    }

    private void populateChildType() {
        childTypes = ChildType.getChildTypes();
        ArrayAdapter<ChildType> adapter_child_type = new ArrayAdapter<>(ShalaPraveshCampaignActivity.this, android.R.layout.simple_list_item_1, childTypes);
        spinChildType.setAdapter(adapter_child_type);
    }

    @Override
    public void onClick(View view) {
        view.setAnimation(viewClick);

        if (view.getId() == R.id.btnShowChildDetails) {
            if (isValidToFetchDetails()) {
                next();
            }
        }
    }

    private void next() {

        Intent intent = null;
        // Type id 1 opens the NavPravesh form, while ids 2 and 3 both open the
        // never-enrolled/drop-out form, which receives the type through the Child_Type_ID extra.
        if (selectedChildTypeId == 1) {
            intent = new Intent(ShalaPraveshCampaignActivity.this, NavPraveshCampaignActivity.class);
        } else if (selectedChildTypeId == 2) {
            intent = new Intent(ShalaPraveshCampaignActivity.this, NeverEnrolledORDropOutCampaignActivity.class);
        } else if (selectedChildTypeId == 3) {
            intent = new Intent(ShalaPraveshCampaignActivity.this, NeverEnrolledORDropOutCampaignActivity.class);
        }

        // The confirm field's text is sent; by this point isSamagraIdValid has required it to
        // equal the first field.
        intent.putExtra("SamagraID", etConfirmSamagraId.getText().toString());
        intent.putExtra("Child_Type_ID", selectedChildTypeId);
        intent.putExtra("Child_Status_ID", selectedChildStatusId);
        startActivityForResult(intent, PREVIEW_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the entries in place so the user can correct them and try again.
        if (requestCode == PREVIEW_REQUEST && resultCode == RESULT_OK) {
            etSamagraId.setText("");
            etConfirmSamagraId.setText("");
            // Resets to position 0, which the listeners ignore, so selectedChildTypeId and
            // selectedChildStatusId keep their old values until a new choice is made.
            spinChildType.setSelection(0);
            spinChildStatus.setSelection(0);
            spinConfirmChildStatus.setSelection(0);
        }
    }

    private boolean isValidToFetchDetails() {
        // The && short-circuits, so the spinner checks and their toast run only once the ID has
        // passed.
        return isSamagraIdValid() && isChildTypeValid();
    }

    private boolean isSamagraIdValid() {

        if (checkETValidation(etSamagraId) && checkETValidation(etConfirmSamagraId)) {
            String samagraId = etSamagraId.getText().toString();
            String confirmSamagraId = etConfirmSamagraId.getText().toString();

            // The duplicate lookup uses the first field and runs before the range and match
            // checks, so an ID that was already surveyed is rejected even when the confirm entry
            // differs.
            if (applicationDB.surveyDetailDAO().isExist(samagraId)) {
                etConfirmSamagraId.setError("इस समग्र आईडी की जानकारी पहले से दर्ज है");
                return false;
            } else if (Integer.parseInt(samagraId) >= 100000000 && Integer.parseInt(samagraId) < 320000000) {
                if (Integer.parseInt(samagraId) >= 100000000 && Integer.parseInt(samagraId) < 320000000) {
                    // Both strings must be exactly nine characters long; the confirm field has not
                    // been range-checked here, so its length is tested directly.
                    if (samagraId.length() == 9 && confirmSamagraId.length() == 9) {
                        // Exact string equality, so the two fields must match character for
                        // character.
                        if (samagraId.equals(confirmSamagraId)) {
                            return true;
                        } else {
                            etConfirmSamagraId.setError("समग्र आईडी का मिलान नहीं हुआ");
                        }
                    } else {
                        Toast.makeText(ShalaPraveshCampaignActivity.this, "समग्र आईडी में 9 अंक अनिवार्य है ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    etConfirmSamagraId.setError("सही समग्र आईडी दर्ज करें ");
                }
            } else {
                etConfirmSamagraId.setError("सही समग्र आईडी दर्ज करें ");
            }
        }

        // Every branch that reported an error, and input that fails the basic field check, ends
        // here with false.
        return false;
    }

    private boolean isChildTypeValid() {

        if (checkSpinnerValidation(spinChildType) && checkSpinnerValidation(spinChildStatus) && checkSpinnerValidation(spinConfirmChildStatus)) {
            // Positions rather than ids are compared; this works because both spinners share one
            // list.
            int selectedStatus = spinChildStatus.getSelectedItemPosition();
            int selectedConfirmStatus = spinConfirmChildStatus.getSelectedItemPosition();
            if (selectedStatus == selectedConfirmStatus) {
                return true;
            } else {
                Toast.makeText(ShalaPraveshCampaignActivity.this, "बच्चे की स्थिति का मिलान नहीं हुआ", Toast.LENGTH_LONG).show();
            }
        }

        return false;
    }


    public void initializeViews() {

        scrollView = findViewById(R.id.scrollView);
        flipper = findViewById(R.id.flipper);
        btnShowChildDetails = findViewById(R.id.btnShowChildDetails);
        btnShowChildDetails.setOnClickListener(this);

        etSamagraId = findViewById(R.id.etSamagraId);
        etConfirmSamagraId = findViewById(R.id.etConfirmSamagraId);

        // Each edit rechecks both fields. A partly typed ID such as "12345" parses below 100000000
        // and gets the range error, so the match check runs only once both fields hold complete
        // IDs.
        etSamagraId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (checkSamagraIdValidation(etSamagraId) && checkSamagraIdValidation(etConfirmSamagraId)) {
                    isSamagraIdMatched(etSamagraId, etConfirmSamagraId);
                }
            }
        });
        etConfirmSamagraId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (checkSamagraIdValidation(etSamagraId) && checkSamagraIdValidation(etConfirmSamagraId)) {
                    isSamagraIdMatched(etSamagraId, etConfirmSamagraId);
                }
            }
        });

        spinChildType = findViewById(R.id.spinChildType);
        spinChildType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is skipped, so the stored id keeps its previous value when the
                // spinner is set back to it.
                if (position != 0) {
                    // Reads the id at the same index from childTypes, because the adapter is
                    // backed by that list.
                    selectedChildTypeId = childTypes.get(position).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinChildStatus = findViewById(R.id.spinChildStatus);
        spinConfirmChildStatus = findViewById(R.id.spinConfirmChildStatus);
        spinChildStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Only the first status spinner updates selectedChildStatusId; the confirm spinner
                // is only compared by position during validation.
                if (position != 0) {
                    selectedChildStatusId = childStatuses.get(position).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Returns whether the two texts are equal and marks the confirm field on a mismatch; the text
     * watchers call it only for that error and ignore the result.
     */
    private boolean isSamagraIdMatched(EditText etSamagraId, EditText etConfirmSamagraId) {
        String samagraId = etSamagraId.getText().toString();
        String confirmSamagraId = etConfirmSamagraId.getText().toString();

        if (samagraId.equals(confirmSamagraId)) {
            return true;
        } else {
            etConfirmSamagraId.setError("समग्र आईडी का मिलान नहीं हुआ");
        }
        return false;
    }

    /**
     * Checks a single field: the base check first, then the range, which reports an error on that
     * field, then the nine-character length, which reports through a toast.
     */
    private boolean checkSamagraIdValidation(EditText editText) {
        if (checkETValidation(editText)) {
            String samagraId = editText.getText().toString();

            if (Integer.parseInt(samagraId) >= 100000000 && Integer.parseInt(samagraId) < 320000000) {
                if (samagraId.length() == 9) {
                    return true;
                } else {
                    Toast.makeText(ShalaPraveshCampaignActivity.this, "समग्र आईडी में 9 अंक अनिवार्य है ", Toast.LENGTH_SHORT).show();
                }
            } else {
                editText.setError("सही समग्र आईडी दर्ज करें ");
            }
        }
        return false;
    }
}
