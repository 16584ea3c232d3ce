/*
 * Builds and shows an information dialog titled "Hypoglycemia" on the analyser screen each time
 * its view is clicked. Its single OK button gets a HypoglycemiaDialogOkListener holding that same
 * dialog, which dismisses it.
 */
package com.drarerio.healthcalcsFree;

import android.app.AlertDialog;
import android.view.View;

class HypoglycemiaInfoClickListener implements View.OnClickListener {
    final  Diabates_Analyser analyser;

    HypoglycemiaInfoClickListener(Diabates_Analyser analyser) {
        this. analyser = analyser;
    }

	public void onClick(View v) {
		  // A new dialog is built on every click, with the analyser activity as its context.
		  AlertDialog alertDialog = new AlertDialog.Builder(analyser).create();
	    	alertDialog.setTitle("Hypoglycemia");
             alertDialog.setMessage("Hypoglycemia is a condition characterized by abnormally low blood glucose (blood sugar) levels, usually less than 70 mg/dl.");
             alertDialog.setIcon(R.drawable.ic_launcher);

             alertDialog.setButton("OK", new HypoglycemiaDialogOkListener(this, alertDialog));

             alertDialog.show();
		
	}

}
