/*
 * Handles a message whose "u" parameter holds a URL. If the host ends in ".admob.com" and ad.n()
 * is non-null, it first passes part of the URL's path to that object. It then lets the object from
 * adState.s rewrite the URL when it accepts it, and starts o with the result on a new thread.
 */
package com.google.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Locale;

public class bx
  implements bu
{
  @Override
  public void a(com.google.ads.b.w ad, HashMap params, WebView webView)
  {
    String url = (String)params.get("u");
    // Only a missing key stops processing here, while an empty string goes on.
    if (url == null)
    {
      com.google.ads.e.i.e("Could not get URL from click gmsg.");
      return;
    }
    com.google.ads.b.ab clickTracker = ad.n();
    if (clickTracker != null)
    {
      Uri clickUri = Uri.parse(url);
      String host = clickUri.getHost();
      // For AdMob click URLs, pass on the third and fourth path segments
      if ((host != null) && (host.toLowerCase(Locale.US).endsWith(".admob.com")))
      {
        String clickId = null;
        String path = clickUri.getPath();
        if (path != null)
        {
          // The leading slash gives an empty first segment. Example: "/x/y/z" splits into ["",
          // "x", "y", "z"], so clickId becomes "y/z". Shorter paths leave clickId null, and that
          // null is still passed on.
          String[] segments = path.split("/");
          if (segments.length >= 4)
            clickId = segments[2] + "/" + segments[3];
        }
        clickTracker.a(clickId);
      }
    }
    bt adState = ad.i();
    Context context = (Context)adState.f.a();
    Uri uri = Uri.parse(url);
    try
    {
      ak appender = (ak)adState.s.a();
      if ((appender != null) && (appender.a(uri)))
        uri = appender.a(uri, context);
    }
    catch (al ex)
    {
      com.google.ads.e.i.e("Unable to append parameter to URL: " + url);
    }
    String target = uri.toString();
    // A separate thread keeps o's work off the calling thread.
    new Thread(new o(target, context)).start();
  }
}
