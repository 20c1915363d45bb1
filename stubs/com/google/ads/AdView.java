/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/* There is no ad network here: every load reports a failed request to the listener. */
public class AdView extends FrameLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
        // Unlike AdMob, setting the listener here also starts a load.
        loadAd();
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adListener != null) adListener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NETWORK_ERROR);
            }
        });
    }

    /* Stops the ad. */
    public void destroy() {
        adListener = null;
    }
}
