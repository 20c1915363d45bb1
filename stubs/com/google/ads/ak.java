/* Stand-in for the AdMob SDK (com.google.ads), an ad service that no registry serves: only the members that this project calls. */
package com.google.ads;

import android.content.Context;
import android.net.Uri;

public interface ak {
    boolean a(Uri uri);
    Uri a(Uri uri, Context context) throws al;
}
