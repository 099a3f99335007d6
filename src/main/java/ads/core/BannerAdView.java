/*
 * Banner ad view that passes 0 to the BaseAdView constructor and exposes its controller's
 * AdManager.
 */
package ads.core;

import android.content.Context;

public final class BannerAdView extends BaseAdView {
  public BannerAdView(Context context) {
    super(context, 0);
    common.Preconditions.checkNotNull(context, "Context cannot be null");
  }

  public final AdManager getAdManager() {
    return controller.getAdManager();
  }
}
