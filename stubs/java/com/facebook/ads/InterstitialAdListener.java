/* Stand-in for the Facebook Audience Network SDK, which no registry serves: ad services are not
 * rebuilt here. Only the members this app calls; every load fails with a no-fill error. */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
