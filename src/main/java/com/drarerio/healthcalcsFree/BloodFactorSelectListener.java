/*
 * Reacts to choices on the factor spinner of a Blood_group screen by filling its two factor text
 * views and showing or hiding factorLayout. It reads and writes only fields of the owner it is
 * built with, so those views must exist before a selection arrives. BloodGroupShareListener later
 * reads the same views, and checks factorLayout's visibility to decide whether to share them.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows, for the picked factor, the groups it can receive from and the groups it can give to.
 */
class BloodFactorSelectListener implements AdapterView.OnItemSelectedListener {
    final Blood_group owner;

    BloodFactorSelectListener(Blood_group activity) {
        this.owner = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the item from owner.factorSpinner rather than from position, and compares it
        // ignoring case; an item that matches no branch leaves the layout and texts as they were.
        String str = String.valueOf(this.owner.factorSpinner.getSelectedItem());
        // "Choose" hides with INVISIBLE and keeps the space; onNothingSelected uses GONE.
        if (str.equalsIgnoreCase("Choose")) {
            this.owner.factorLayout.setVisibility(View.INVISIBLE);
        } else if (str.equalsIgnoreCase("A")) {
            this.owner.factorLayout.setVisibility(View.VISIBLE);
            // Each group goes on its own line, split by \r\n, and the shared message copies the
            // text as it stands.
            this.owner.factorReceiveFromText.setText("A\r\nO");
            this.owner.factorGiveToText.setText("A\r\nAB");
        } else if (str.equalsIgnoreCase("B")) {
            this.owner.factorLayout.setVisibility(View.VISIBLE);
            this.owner.factorReceiveFromText.setText("B\r\nO");
            this.owner.factorGiveToText.setText("B\r\nAB");
        } else if (str.equalsIgnoreCase("O")) {
            this.owner.factorLayout.setVisibility(View.VISIBLE);
            this.owner.factorReceiveFromText.setText("O");
            this.owner.factorGiveToText.setText("Everyone");
        } else if (str.equalsIgnoreCase("AB")) {
            this.owner.factorLayout.setVisibility(View.VISIBLE);
            this.owner.factorReceiveFromText.setText("Everyone");
            this.owner.factorGiveToText.setText("AB");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        this.owner.factorLayout.setVisibility(View.GONE);
    }
}
