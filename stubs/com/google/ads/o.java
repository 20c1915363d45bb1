/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads;

import android.content.Context;

/* Would ping the ad URL; with no ad network here it does nothing. */
public class o implements Runnable {
    private final String url;

    public o(String url, Context context) {
        this.url = url;
    }

    @Override
    public void run() {
        com.google.ads.e.i.a("No ad network: " + url);
    }
}
