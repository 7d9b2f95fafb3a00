/*
 * A lazily created singleton with no instance fields, so the Context given to getInstance is not
 * kept. Every ad method reads config_data.get(0), so that list needs an entry before any call, or
 * get(0) throws. The banner and native methods hide their container first and reveal it only
 * inside the load callback. The interstitial path may show the loading dialog, dismisses it when
 * loading ends, and ends each outcome in the caller's callback.
 */
package com.personal.templateview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelravex.videowebviewrnd.R;

import java.util.ArrayList;

/**
 * Ad helper shared by every screen. The settings come from the first entry of config_data, which
 * the splash fills from the remote config. A check value picks the ad network: "admob", "fb", or
 * anything else (such as "off") for no ad.
 */
public class MyAdsFunction {

    /** The loaded configs; the splash appends to it, so it is never null. */
    public static ArrayList<d1_Snaptube_Model> config_data = new ArrayList<>();

    /**
     * The instance is created on the first getInstance call and reused afterwards.
     */
    private static MyAdsFunction instance;

    public interface MyCallback {
        void callbackCall();
    }

    public static MyAdsFunction getInstance(Context context) {
        if (instance == null) {
            instance = new MyAdsFunction();
        }
        return instance;
    }

    /** Loads an AdMob banner into container when check is "admob"; otherwise the container stays hidden. */
    public void showAdmobBanner(Activity activity, String check, ViewGroup container) {
        // The container is hidden first, so both a non-admob check and a load still in flight
        // leave it hidden.
        container.setVisibility(View.GONE);
        if (!"admob".equals(check)) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        // The unit id comes from the first config entry.
        adView.setAdUnitId(config_data.get(0).admob_bannerid);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Existing children are cleared so a reused container holds only this ad.
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // After a failure the container stays hidden and has no children.
                Log.e("MyAdsFunction", "banner: " + loadAdError.getMessage());
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an AdMob native ad into container when check is "admob"; otherwise the container stays hidden. */
    public void showAdmobNative(Activity activity, String check, ViewGroup container) {
        container.setVisibility(View.GONE);
        if (!"admob".equals(check)) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, config_data.get(0).admob_nativeid)
                .forNativeAd(nativeAd -> {
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    container.removeAllViews();
                    container.addView(headline);
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("MyAdsFunction", "native: " + loadAdError.getMessage());
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows an interstitial of the network that check names, then calls callback once: when the ad
     * is closed, or fails to load or show. Any other check value calls it at once.
     */
    public void loadandShowInterstitialAd(Activity activity, String check, MyCallback callback) {
        if ("admob".equals(check)) {
            // The dialog object is always created, so every outcome below can dismiss it whether
            // or not it was shown.
            Dialog dialog = showLoadingDialog(activity);
            InterstitialAd.load(activity, config_data.get(0).admob_interid, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    dialog.dismiss();
                    // The callback is attached before show(), so both a dismissal and a failure to
                    // show reach the caller.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            callback.callbackCall();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            callback.callbackCall();
                        }
                    });
                    interstitialAd.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    dialog.dismiss();
                    // A load failure dismisses the dialog and still calls the caller, so the flow
                    // never stalls.
                    callback.callbackCall();
                }
            });
        } else if ("fb".equals(check)) {
            Dialog dialog = showLoadingDialog(activity);
            // The Audience Network interstitial takes its placement id from the first config
            // entry.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, config_data.get(0).fb_interid);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The dialog was already dismissed when the ad loaded, so only the callback
                    // remains here.
                    callback.callbackCall();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // An error before display also dismisses the dialog and calls back, so the
                    // flow continues.
                    dialog.dismiss();
                    callback.callbackCall();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    dialog.dismiss();
                    // show() returning false means no ad appeared and no dismissal will follow, so
                    // the callback runs at once.
                    if (!interstitialAd.show()) {
                        callback.callbackCall();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            // Any other check value calls back synchronously, with no dialog built.
            callback.callbackCall();
        }
    }

    /** The full-screen loading dialog, shown only when adLoadingDialog_on_off is "on". */
    private Dialog showLoadingDialog(Activity activity) {
        // R.style.Adfulldialog gives the loading overlay its look.
        Dialog dialog = new Dialog(activity, R.style.Adfulldialog);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // The overlay cannot be cancelled by the user, so it stays up until a load outcome
        // dismisses it.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.txt_adloading)).setText(config_data.get(0).adLoadingDialog_text);
        // The window is stretched to fill the screen so it covers the activity.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The match ignores case, so "ON" also shows the dialog. Any other value builds the dialog
        // without showing it, and callers can still dismiss it.
        if ("on".equalsIgnoreCase(config_data.get(0).adLoadingDialog_on_off)) {
            dialog.show();
        }
        return dialog;
    }
}
