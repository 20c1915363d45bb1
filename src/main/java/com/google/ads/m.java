/*
 * Parses three integer parameters, "tx", "ty" and "td", and passes them to the object from
 * ad.i().r.
 */
package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

public class m
  implements bu
{
  @Override
  public void a(com.google.ads.b.w ad, HashMap params, WebView webView)
  {
    // Nothing is parsed when ad.i().c.a() is null.
    if (ad.i().c.a() == null)
    {
      com.google.ads.e.i.e("Activity was null while responding to touch gmsg.");
      return;
    }
    String xParam = (String)params.get("tx");
    String yParam = (String)params.get("ty");
    String dParam = (String)params.get("td");
    try
    {
      // parseInt also throws NumberFormatException on null, so a missing parameter ends in the
      // catch below.
      int i = Integer.parseInt(xParam);
      int j = Integer.parseInt(yParam);
      int k = Integer.parseInt(dParam);
      ai touchReceiver = (ai)ad.i().r.a();
      // When the receiver is null the parsed values are simply discarded.
      if (touchReceiver != null)
        touchReceiver.a(i, j, k);
    }
    catch (NumberFormatException ex)
    {
      com.google.ads.e.i.e("Could not parse touch parameters from gmsg.");
    }
  }
}
