package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

class TransDialogSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Trans_act_dialog owner;

    TransDialogSpinnerListener(Trans_act_dialog activity) {
        this.owner = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The chosen text becomes selectedType, which the save listener writes as m_type and
        // checks against "choose".
        this.owner.selectedType = (String) this.owner.typeSpinner.getSelectedItem();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
