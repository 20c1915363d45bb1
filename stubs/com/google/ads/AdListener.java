/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads;

public interface AdListener {
    void a(Ad ad);
    void b(Ad ad);
    void c(Ad ad);
    void onReceiveAd(Ad ad);
    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);
}
