/*
 * Runnable that starts MainActivity from splash and then finishes splash, so pressing back from
 * the main screen does not return to it.
 */
package com.drarerio.healthcalcsFree;

import android.content.Intent;

// After splash, open MainActivity
class OpenMainRunnable implements Runnable {
    final Splash splash;

    OpenMainRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splash, MainActivity.class);
        splash.startActivity(intent);
        splash.finish();
    }
}
