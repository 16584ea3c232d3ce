/*
 * Builds and shows an information dialog titled "Diabetic" on the analyser screen each time its
 * view is clicked. The dialog's single OK button gets a DiabeticDialogOkListener holding that same
 * dialog, which dismisses it.
 */
package com.drarerio.healthcalcsFree;

import android.app.AlertDialog;
import android.view.View;

class DiabeticInfoClickListener implements View.OnClickListener {
    final  Diabates_Analyser analyser;

    DiabeticInfoClickListener(Diabates_Analyser analyser) {
        this. analyser = analyser;
    }

	public void onClick(View v) {
		  // A new dialog is created on every click, with the analyser activity as its context.
		  AlertDialog alertDialog = new AlertDialog.Builder(analyser).create();
	    	alertDialog.setTitle("Diabetic");
             alertDialog.setMessage("Diabetes is a group of metabolic diseases in which there are high blood sugar levels over a prolonged period. This high blood sugar produces the symptoms of frequent urination, increased thirst, and increased hunger.");
             alertDialog.setIcon(R.drawable.ic_launcher);

             alertDialog.setButton("OK", new DiabeticDialogOkListener(this, alertDialog));

             alertDialog.show();  
	}
}
