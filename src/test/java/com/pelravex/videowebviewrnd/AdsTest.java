/*
 * Robolectric tests of MyAdsFunction. setUp replaces the shared config with one known entry and
 * uses a real activity as host. The interstitial test checks, for both networks, that the loading
 * dialog shows the configured text. It then checks that the callback fires exactly once only after
 * the main looper runs, and that the dialog ends closed. It also covers the dialog switched off
 * and the "off" check. The second test checks that banner and native containers end hidden when
 * loading fails.
 */
package com.pelravex.videowebviewrnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelravex.videowebviewrnd.myads.vd_ThankyouActivity;
import com.personal.templateview.MyAdsFunction;
import com.personal.templateview.d1_Snaptube_Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // config_data is static, so it is cleared to make entry 0 this model and nothing left
        // over.
        MyAdsFunction.config_data.clear();
        d1_Snaptube_Model m = new d1_Snaptube_Model();
        m.admob_interid = "inter";
        m.fb_interid = "fb-inter";
        m.admob_bannerid = "banner";
        m.admob_nativeid = "native";
        m.adLoadingDialog_on_off = "on";
        m.adLoadingDialog_text = "Loading ad ...";
        MyAdsFunction.config_data.add(m);
        // Any activity serves as host. setup() drives it through to resumed.
        activity = Robolectric.buildActivity(vd_ThankyouActivity.class).setup().get();
    }

    @Test
    public void interstitialCallbackRunsOnceWithLoadingDialogClosedAfter() {
        for (String check : new String[]{"admob", "fb"}) {
            // A one-element array lets the lambda increment a counter the test can read.
            int[] calls = {0};
            MyAdsFunction.getInstance(activity).loadandShowInterstitialAd(activity, check, () -> calls[0]++);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(check, loading.isShowing());
            assertEquals("Loading ad ...", ((TextView) loading.findViewById(R.id.txt_adloading)).getText().toString());
            // Load results arrive through the looper, so nothing has called back yet.
            assertEquals(check, 0, calls[0]);
            // Idling runs the queued main-looper work, where the load outcome is delivered.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(check, 1, calls[0]);
            assertFalse(check, loading.isShowing());
        }
        int[] calls = {0};
        // Changing the shared entry turns the loading dialog off for the following calls.
        MyAdsFunction.config_data.get(0).adLoadingDialog_on_off = "off";
        MyAdsFunction.getInstance(activity).loadandShowInterstitialAd(activity, "admob", () -> calls[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        MyAdsFunction.getInstance(activity).loadandShowInterstitialAd(activity, "off", () -> calls[0]++);
        // Two calls are expected: one from the admob load after idling, and one made synchronously
        // for the "off" check.
        assertEquals(2, calls[0]);
        // The most recent dialog must not be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerAndNativeContainersHiddenAfterFailedLoad() {
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout nativeAd = new FrameLayout(activity);
        MyAdsFunction.getInstance(activity).showAdmobBanner(activity, "admob", banner);
        MyAdsFunction.getInstance(activity).showAdmobNative(activity, "admob", nativeAd);
        // The looper is idled so both load attempts deliver their results before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        // A failed banner load must attach no AdView to the container.
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, nativeAd.getVisibility());
    }
}
