/*
 * Runnable that hands the request's config to the ad view's controller to load an ad. An
 * IllegalStateException is caught and reported through ia0 under the tag "BaseAdView.loadAd"
 * rather than thrown to whoever runs the task.
 */
package ads.core;

import com.google.android.gms.internal.ads.ia0;

public final class AdViewLoadTask implements Runnable {
  public final BaseAdView adView;
  public final AdRequest request;

  public AdViewLoadTask(BaseAdView adView, AdRequest request) {
    this.adView = adView;
    this.request = request;
  }

  @Override
  public final void run() {
    BaseAdView adView = this.adView;
    AdRequest request = this.request;
    try {
      adView.controller.loadAd(request.config);
    } catch (IllegalStateException e) {
      ia0.c(adView.getContext()).a(e, "BaseAdView.loadAd");
    }
  }
}
