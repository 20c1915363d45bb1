/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads.b;

import com.google.ads.bt;

public interface w {
    ab n();
    bt i();
    void y();
}
