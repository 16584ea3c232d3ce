// Stand-in for the ad SDK's AdSize: not the ad service, it only names the two banner sizes that the
// screens choose between. See README.md.
package com.google.ads;

public class AdSize {

	/** The smart banner, as wide as the screen: most screens get it. */
	public static final AdSize SMART_BANNER = new AdSize(50);
	/** The standard 320 by 50 banner, for screens 301 to 320 pixels wide. */
	public static final AdSize BANNER = new AdSize(50);

	/**
	 * Smart banner height is fixed here; the real one varies by screen.
	 */
	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
