/*
 * Runnable that resumes the ad view's controller; an IllegalStateException is caught and passed to
 * ia0 with the tag "BaseAdView.resume" instead of propagating.
 */
package ads.core;

import com.google.android.gms.internal.ads.ia0;

public final class AdViewResumeTask implements Runnable {
  public final BaseAdView adView;

  public AdViewResumeTask(BaseAdView adView) {
    this.adView = adView;
  }

  @Override
  public final void run() {
    BaseAdView adView = this.adView;
    try {
      adView.controller.resume();
    } catch (IllegalStateException e) {
      ia0.c(adView.getContext()).a(e, "BaseAdView.resume");
    }
  }
}
