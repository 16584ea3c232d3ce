// Stand-in for the ad SDK's AdSize: not the ad service, it only names the two banner sizes that the
// screens choose between. See README.md.
package com.google.ads;

public class AdSize {

	/** The banner for most screens. */
	public static final AdSize a = new AdSize(50);
	/** The banner for screens 301 to 320 pixels wide. */
	public static final AdSize b = new AdSize(50);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
