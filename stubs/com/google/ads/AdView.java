// Stand-in for the ad SDK's AdView: not the ad service. It is an empty view of the banner's
// height in the screen's ad layout and loads no ad. See README.md.
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	/**
	 * adUnitId is ignored, unlike the real view.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (size.height * activity.getResources().getDisplayMetrics().density)));
	}

	/** Takes the request; no ad is fetched or shown. */
	public void loadAd(AdRequest request) {
	}
}
