/*
 * Builds and shows an information dialog titled "Prediabetic" on the analyser screen each time its
 * view is clicked. Its single OK button gets a PrediabeticDialogOkListener holding that same
 * dialog, which dismisses it.
 */
package com.drarerio.healthcalcsFree;

import android.app.AlertDialog;
import android.view.View;

class PrediabeticInfoClickListener implements View.OnClickListener {
    final  Diabates_Analyser analyser;

    PrediabeticInfoClickListener(Diabates_Analyser analyser) {
        this. analyser = analyser;
    }

	public void onClick(View v) {
		  // A new dialog is built on every click, with the analyser activity as its context.
		  AlertDialog alertDialog = new AlertDialog.Builder(analyser).create();
	    	alertDialog.setTitle("Prediabetic");
             alertDialog.setMessage("Prediabetes is characterised by the presence of blood glucose levels that are higher than normal but not yet high enough to be classed as diabetes.");
             alertDialog.setIcon(R.drawable.ic_launcher);

             alertDialog.setButton("OK", new PrediabeticDialogOkListener(this, alertDialog));

             alertDialog.show();  
	 
		
	}
}
