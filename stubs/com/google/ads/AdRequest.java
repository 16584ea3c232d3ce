// Stand-in for the ad SDK's AdRequest: not the ad service; nothing is requested. See README.md.
package com.google.ads;

public class AdRequest {

	/** The emulator's test device id. */
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/** Names a test device; the stand-in keeps nothing. */
	public AdRequest addTestDevice(String testDevice) {
		return this;
	}
}
