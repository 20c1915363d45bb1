/*
 * Holds the ad only weakly, so this Runnable does not keep it alive. When run, it calls y() only
 * if the ad still exists.
 */
package com.google.ads;

import java.lang.ref.WeakReference;

public class p
  implements Runnable
{
  private WeakReference a;

  public p(com.google.ads.b.w ad)
  {
    this.a = new WeakReference(ad);
  }

  @Override
  public void run()
  {
    com.google.ads.b.w ad = (com.google.ads.b.w)this.a.get();
    if (ad == null)
    {
      com.google.ads.e.i.a("The ad must be gone, so cancelling the refresh timer.");
      return;
    }
    ad.y();
  }
}
