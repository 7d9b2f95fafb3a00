/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: ad services are not
 * rebuilt here. Only the members this app calls; every load fails with a no-fill error. */
package com.google.android.gms.ads;

import android.app.Activity;

/** What the full-screen formats share: with no ad to show, show() reports a failure to show. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show."));
        }
    }
}
