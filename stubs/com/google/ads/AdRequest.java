/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads;

public class AdRequest {
    public enum ErrorCode {
        NETWORK_ERROR
    }
}
