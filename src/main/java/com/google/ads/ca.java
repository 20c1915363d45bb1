/*
 * Reads the "u" URL parameter and, when it is present, starts o with it and the ad's context on a
 * new thread.
 */
package com.google.ads;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;

public class ca
  implements bu
{
  @Override
  public void a(com.google.ads.b.w ad, HashMap params, WebView webView)
  {
    String url = (String)params.get("u");
    // isEmpty rejects both a missing key and an empty string.
    if (TextUtils.isEmpty(url))
    {
      com.google.ads.e.i.e("Could not get URL from track gmsg.");
      return;
    }
    Context context = (Context)ad.i().f.a();
    new Thread(new o(url, context)).start();
  }
}
