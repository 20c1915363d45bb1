/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

public interface bu {
    void a(com.google.ads.b.w ad, HashMap params, WebView webView);
}
