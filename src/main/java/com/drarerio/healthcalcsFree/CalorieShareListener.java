/*
 * Holds the share step that every calculator's click listener calls: share wraps the text in an
 * ACTION_SEND intent of type text/plain and starts it through a chooser from the given activity.
 * Its own onClick shares the calorie screen's answerText.
 */
package com.drarerio.healthcalcsFree;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Shares the BMR shown on the calorie screen as plain text through the share sheet.
 */
class CalorieShareListener implements View.OnClickListener {
    final Calorie_Cal owner;

    CalorieShareListener(Calorie_Cal activity) {
        this.owner = activity;
    }

    /**
     * Sends text as plain text through a chooser; every calculator's share listener uses this.
     */
    static void share(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser intent carries the send intent as its EXTRA_INTENT, which is where the tests
        // read the text back.
        activity.startActivity(Intent.createChooser(send, "Share"));
    }

    @Override
    public void onClick(View v) {
        share(this.owner, this.owner.answerText.getText().toString());
    }
}
