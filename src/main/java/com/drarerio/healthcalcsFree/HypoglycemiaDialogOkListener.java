/*
 * Dismisses the hypoglycemia information dialog when its OK button is pressed, closing the
 * AlertDialog handed to the constructor rather than the DialogInterface passed to onClick.
 */
package com.drarerio.healthcalcsFree;

import android.app.AlertDialog;
import android.content.DialogInterface;

class HypoglycemiaDialogOkListener implements DialogInterface.OnClickListener {
	final HypoglycemiaInfoClickListener infoListener;
    private final AlertDialog dialog;

    HypoglycemiaDialogOkListener(HypoglycemiaInfoClickListener infoListener, AlertDialog dialog) {
        this.infoListener = infoListener;
        this.dialog = dialog;
    }

	public void onClick(DialogInterface dialog, int which) {
		 this.dialog.dismiss();  
	}
}
