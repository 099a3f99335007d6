/*
 * Callback for one ad load that delivers either the typed ad or a load error.
 */
package ads.core;

public abstract class AdLoadCallback<AdT> {
  public abstract void onAdFailedToLoad(LoadAdError loadAdError);

  public abstract void onAdLoaded(AdT ad);
}
