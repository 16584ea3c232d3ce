package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

/**
 * Here the roles are the reverse of BloodGroupSelectListener: factorLabel lists the groups it can
 * receive from, factorValue the groups it can give to.
 */
class BloodRhSelectListener implements AdapterView.OnItemSelectedListener {
    final Blood_group owner;

    BloodRhSelectListener(Blood_group activity) {
        this.owner = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String str = String.valueOf(this.owner.factorSpinner.getSelectedItem());
        // "Choose" hides with INVISIBLE and keeps the space; onNothingSelected uses GONE.
        if (str.equalsIgnoreCase("Choose")) {
            this.owner.factorLayout.setVisibility(View.INVISIBLE);
        } else if (str.equalsIgnoreCase("A")) {
            this.owner.factorLayout.setVisibility(View.VISIBLE);
            this.owner.factorLabel.setText("A\r\nO");
            this.owner.factorValue.setText("A\r\nAB");
        } else if (str.equalsIgnoreCase("B")) {
            this.owner.factorLayout.setVisibility(View.VISIBLE);
            this.owner.factorLabel.setText("B\r\nO");
            this.owner.factorValue.setText("B\r\nAB");
        } else if (str.equalsIgnoreCase("O")) {
            this.owner.factorLayout.setVisibility(View.VISIBLE);
            this.owner.factorLabel.setText("O");
            this.owner.factorValue.setText("Everyone");
        } else if (str.equalsIgnoreCase("AB")) {
            this.owner.factorLayout.setVisibility(View.VISIBLE);
            this.owner.factorLabel.setText("Everyone");
            this.owner.factorValue.setText("AB");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        this.owner.factorLayout.setVisibility(View.GONE);
    }
}
