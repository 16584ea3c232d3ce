/*
 * Closes the analyser activity when the view this listener is attached to is clicked.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;

class AnalyserCloseListener implements View.OnClickListener {
	final Diabates_Analyser analyser;

	AnalyserCloseListener(Diabates_Analyser analyser) {
		this.analyser = analyser;
	}

	@Override
	public void onClick(View v) {
		analyser.finish();
	}
}
