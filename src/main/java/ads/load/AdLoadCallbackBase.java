/*
 * Fixes the generic load callback to the AdLoader result type.
 */
package ads.load;

import ads.core.AdLoadCallback;

public abstract class AdLoadCallbackBase extends AdLoadCallback<AdLoader> {
}
