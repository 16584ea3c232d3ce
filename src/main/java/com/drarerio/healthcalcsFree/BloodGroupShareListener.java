/*
 * Builds one message from the group and factor panels of a Blood_group screen and hands it to
 * CalorieShareListener.share. A panel is included only while its layout is VISIBLE, so one that is
 * INVISIBLE or GONE is left out.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

/**
 * Shares the giving and receiving groups shown for the chosen blood group and factor.
 */
class BloodGroupShareListener implements View.OnClickListener {
    final Blood_group owner;

    BloodGroupShareListener(Blood_group activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        StringBuilder text = new StringBuilder();
        if (this.owner.groupLayout.getVisibility() == View.VISIBLE) {
            text.append("Blood group ").append(this.owner.groupSpinner.getSelectedItem())
                    .append("\r\nCan give to:\r\n").append(this.owner.giveToText.getText())
                    .append("\r\nCan receive from:\r\n").append(this.owner.receiveFromText.getText());
        }
        // The factor block starts with \r\n so it follows the group block, and lists receive
        // before give, the reverse of the group block.
        if (this.owner.factorLayout.getVisibility() == View.VISIBLE) {
            text.append("\r\nBlood factor ").append(this.owner.factorSpinner.getSelectedItem())
                    .append("\r\nCan receive from:\r\n").append(this.owner.factorReceiveFromText.getText())
                    .append("\r\nCan give to:\r\n").append(this.owner.factorGiveToText.getText());
        }
        // trim drops the leading \r\n when only the factor panel is shown; with neither panel
        // visible an empty string is shared.
        CalorieShareListener.share(this.owner, text.toString().trim());
    }
}
