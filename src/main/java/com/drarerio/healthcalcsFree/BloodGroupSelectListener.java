/*
 * Shows blood-donation compatibility for the group picked in the owning Blood_group screen's
 * spinner. Each recognised group makes groupLayout visible and fills the two text views with fixed
 * lists.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.AdapterView;

/**
 * For the picked group, giveToText lists the groups it can give to and receiveFromText the groups
 * it can receive from.
 */
class BloodGroupSelectListener implements AdapterView.OnItemSelectedListener {
    final Blood_group owner;

    BloodGroupSelectListener(Blood_group activity) {
        this.owner = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // String.valueOf turns a null selection into the text null, which matches no branch and
        // leaves the views as they were.
        String str = String.valueOf(this.owner.groupSpinner.getSelectedItem());
        // Matching ignores case; text that is not one of the listed groups changes nothing.
        if (str.equalsIgnoreCase("Choose")) {
            // INVISIBLE hides the panel but keeps its space, unlike the GONE used when nothing is
            // selected.
            this.owner.groupLayout.setVisibility(View.INVISIBLE);
        } else if (str.equalsIgnoreCase("A+")) {
            this.owner.groupLayout.setVisibility(View.VISIBLE);
            // Entries are separated by CR LF so each group sits on its own line.
            this.owner.giveToText.setText("A+\r\nAB+");
            this.owner.receiveFromText.setText("A+\r\nA-\r\nO+\r\nO-");
        } else if (str.equalsIgnoreCase("A-")) {
            this.owner.groupLayout.setVisibility(View.VISIBLE);
            this.owner.giveToText.setText("A+\r\nA-\r\nAB+\r\nAB-");
            this.owner.receiveFromText.setText("A-\r\nO-");
        } else if (str.equalsIgnoreCase("B+")) {
            this.owner.groupLayout.setVisibility(View.VISIBLE);
            this.owner.giveToText.setText("B+\r\nAB+");
            this.owner.receiveFromText.setText("B+\r\nB-\r\nO+\r\nO-");
        } else if (str.equalsIgnoreCase("B-")) {
            this.owner.groupLayout.setVisibility(View.VISIBLE);
            this.owner.giveToText.setText("B+\r\nB-\r\nAB+\r\nAB-");
            this.owner.receiveFromText.setText("B-\r\nO-");
        } else if (str.equalsIgnoreCase("O+")) {
            this.owner.groupLayout.setVisibility(View.VISIBLE);
            this.owner.giveToText.setText("O+\r\nA+\r\nB+\r\nAB+");
            this.owner.receiveFromText.setText("O+\r\nO-");
        } else if (str.equalsIgnoreCase("O-")) {
            this.owner.groupLayout.setVisibility(View.VISIBLE);
            // O- here and AB+ below show the single word Everyone in place of a list.
            this.owner.giveToText.setText("Everyone");
            this.owner.receiveFromText.setText("O-");
        } else if (str.equalsIgnoreCase("AB+")) {
            this.owner.groupLayout.setVisibility(View.VISIBLE);
            this.owner.giveToText.setText("AB+");
            this.owner.receiveFromText.setText("Everyone");
        } else if (str.equalsIgnoreCase("AB-")) {
            this.owner.groupLayout.setVisibility(View.VISIBLE);
            this.owner.giveToText.setText("AB+\r\nAB-");
            this.owner.receiveFromText.setText("AB-\r\nA-\r\nB-\r\nO-");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // GONE takes the panel out of the layout, so the space it used closes up.
        this.owner.groupLayout.setVisibility(View.GONE);
    }
}
