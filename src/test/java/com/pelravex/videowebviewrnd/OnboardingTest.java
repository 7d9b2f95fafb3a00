/*
 * Robolectric tests of the onboarding flow: the step screens chosen by the comma list stored under
 * Start_Type, back handling on each step, the redirect dialog, the privacy dialog and the install
 * count on the start screen, and the start screen's buttons with and without config. Each step
 * passes Start_Type_Index, the 1-based position of the current step, to the next screen. Before
 * each test, the static config list is emptied and the install counter is pointed at a local
 * address. The one test that counts installs replaces that address through startServer.
 */
package com.pelravex.videowebviewrnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pelravex.videowebviewrnd.myads.vd_GenderActivity;
import com.pelravex.videowebviewrnd.myads.vd_LanguageActivity;
import com.pelravex.videowebviewrnd.myads.vd_SearchEngineActivity;
import com.pelravex.videowebviewrnd.myads.vd_Splash_Screen;
import com.pelravex.videowebviewrnd.myads.vd_StartActivity2;
import com.pelravex.videowebviewrnd.myads.vd_ThankyouActivity;
import com.pelravex.videowebviewrnd.myads.vd_WebsiteActivity;
import com.pelravex.videowebviewrnd.myads.vid_DashboardActivity;
import com.personal.templateview.MyAdsFunction;
import com.personal.templateview.d1_Snaptube_Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import stubserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * This is the same application the screens run in, so preferences written here are the ones
     * they read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The web store listing, used to check the share text and the fallback of the rate button.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.pelravex.videowebviewrnd";

    @Before
    public void setUp() {
        MyAdsFunction.config_data.clear();
        vd_StartActivity2.COUNTER_URL = "http://127.0.0.1:9/counter";
    }

    /**
     * Adds one config entry: admob interstitials for gender, website and the start screen, and fb
     * for language and search engine, so the step walk passes through both ad kinds.
     */
    static void loadConfig() {
        d1_Snaptube_Model m = new d1_Snaptube_Model();
        m.check_ad_GenderActivity_inter = m.check_ad_WebsiteActivity_inter = "admob";
        m.check_ad_LanguageActivity_inter = m.check_ad_SearchEngineActivity_inter = "fb";
        m.check_ad_startActivity2_inter = "admob";
        m.check_ad_banner = m.check_ad_native = "admob";
        m.adLoadingDialog_on_off = "off";
        m.adLoadingDialog_text = "";
        m.privacypolicy = "https://example.org/privacy";
        MyAdsFunction.config_data.add(m);
    }

    /**
     * Returns null when the click starts nothing, even after the looper has run.
     */
    private Intent clickThrough(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private void agreePrivacy() {
        // apply updates the in-memory preferences at once, so the next screen built sees that the
        // privacy terms were accepted.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("privacy_pref_vd", true).apply();
    }

    @Test
    public void stepsWalkStartTypeOneScreenPerClickThenStartScreen() throws Exception {
        // The walk shows the order: gender at index 1 starts website at 2, then language at 3 and
        // search engine at 4. Past the last entry, the start screen is started with an index of
        // -1.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("Start_Type", "g,w,l,s").apply();
        loadConfig();
        Intent intent = new Intent(app, vd_GenderActivity.class).putExtra("Start_Type_Index", 1);
        Class<?>[] walk = {vd_WebsiteActivity.class, vd_LanguageActivity.class, vd_SearchEngineActivity.class, vd_StartActivity2.class};
        int[] index = {2, 3, 4, -1};
        for (int i = 0; i < walk.length; i++) {
            // Each pass launches the intent from the previous click, so the walk follows the app's
            // own intents.
            intent = clickThrough(AppTestSupport.launch(intent), R.id.animation_view);
            assertEquals(walk[i].getName(), intent.getComponent().getClassName());
            assertEquals(index[i], intent.getIntExtra("Start_Type_Index", 0));
        }
        // A single step (no comma) goes straight to the start screen.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("Start_Type", "w").apply();
        // A Start_Type with a single entry sends its only step straight to the start screen.
        intent = clickThrough(AppTestSupport.launch(new Intent(app, vd_WebsiteActivity.class).putExtra("Start_Type_Index", 1)), R.id.animation_view);
        assertEquals(vd_StartActivity2.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void backFromFirstStepOpensThankyouLaterStepsGoBack() throws Exception {
        // For each step screen, back at index 1 opens the thank-you screen and finishes the step;
        // back at index 2 starts nothing.
        for (Class<?> step : new Class<?>[]{vd_GenderActivity.class, vd_WebsiteActivity.class, vd_LanguageActivity.class, vd_SearchEngineActivity.class}) {
            Activity first = AppTestSupport.launch(new Intent(app, step).putExtra("Start_Type_Index", 1));
            first.onBackPressed();
            assertEquals(vd_ThankyouActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
            assertTrue(first.isFinishing());
            Activity later = AppTestSupport.launch(new Intent(app, step).putExtra("Start_Type_Index", 2));
            later.onBackPressed();
            assertNull(shadowOf(later).getNextStartedActivity());
        }
    }

    @Test
    public void genderShowsRedirectDialogWhoseButtonOpensTheUrl() {
        // The redirect dialog reads these static fields of the splash screen; the finally resets
        // them, because statics outlive the test.
        vd_Splash_Screen.Redirect_Other_App_on_off = "ON";
        vd_Splash_Screen.Redirect_Other_App_Url = "https://example.org/new-app";
        try {
            Activity gender = Robolectric.buildActivity(vd_GenderActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.update).performClick();
            Intent view = shadowOf(gender).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.org/new-app", view.getDataString());
        } finally {
            vd_Splash_Screen.Redirect_Other_App_on_off = vd_Splash_Screen.Redirect_Other_App_Url = "";
        }
    }

    @Test
    public void firstStartCountsInstallOnceAndAgreeIsStored() throws Exception {
        // startServer empties the config and points COUNTER_URL at the stub, replacing the address
        // set in setUp.
        ConfigServer server = AppTestSupport.startServer(ConfigServer.CONFIG);
        try {
            // On a first launch with no stored agreement, the privacy dialog shows.
            Robolectric.buildActivity(vd_StartActivity2.class).setup();
            Dialog privacy = ShadowDialog.getLatestDialog();
            assertTrue(privacy.isShowing());
            privacy.findViewById(R.id.btn_agree).performClick();
            assertFalse(privacy.isShowing());
            // The install count reaches the server off the main thread, so the test polls for up
            // to five seconds.
            long end = System.currentTimeMillis() + 5000;
            while (server.installs(app.getPackageName()) == 0 && System.currentTimeMillis() < end) Thread.sleep(20);
            assertEquals(1, server.installs(app.getPackageName()));

            // On a second launch, the count stays at 1 after half a second, and the latest dialog
            // is still the first one, so no new privacy dialog was shown.
            Robolectric.buildActivity(vd_StartActivity2.class).setup();
            Thread.sleep(500);
            assertEquals(1, server.installs(app.getPackageName()));
            assertEquals(privacy, ShadowDialog.getLatestDialog());
        } finally {
            server.stop();
        }
    }

    @Test
    public void notNowClosesTheApp() {
        Activity start = Robolectric.buildActivity(vd_StartActivity2.class).setup().get();
        // The old manager is kept for the finally block. The replacement turns System.exit into an
        // exception carrying the status, and it allows every other permission, so the test JVM
        // keeps running.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_notnow).performClick();
            // Reached only if the click returns without calling System.exit.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Besides exiting with status 0, the screen is marked as finishing.
        assertTrue(start.isFinishing());
    }

    @Test
    public void startScreenButtonsWithoutAndWithConfig() throws Exception {
        agreePrivacy();
        Activity start = Robolectric.buildActivity(vd_StartActivity2.class).setup().get();
        // Without config, start opens the dashboard at once, and rate opens the market URI. Share
        // opens a chooser whose text holds the web listing, and privacy starts nothing and shows a
        // toast.
        assertEquals(vid_DashboardActivity.class.getName(), clickThrough(start, R.id.btn_start).getComponent().getClassName());
        assertEquals("market://details?id=com.pelravex.videowebviewrnd", clickThrough(start, R.id.btn_rate).getDataString());
        Intent chooser = clickThrough(start, R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        assertNull(clickThrough(start, R.id.btn_privacy));
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());

        // No store app: rate falls back to the web listing.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE.replace("https", "http"))), browser);
        assertEquals(STORE.replace("https", "http"), clickThrough(start, R.id.btn_rate).getDataString());
        // Turned off again so the later clicks are not checked against resolvers.
        shadowOf(app).checkActivities(false);

        // With config, start reaches the dashboard only after the looper runs, and privacy opens
        // the configured link.
        loadConfig();
        start = Robolectric.buildActivity(vd_StartActivity2.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(vid_DashboardActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://example.org/privacy", clickThrough(start, R.id.btn_privacy).getDataString());
    }

    @Test
    public void backFromStartOpensThankyouWhichClosesTheApp() throws Exception {
        agreePrivacy();
        Activity start = Robolectric.buildActivity(vd_StartActivity2.class).setup().get();
        // Back on the start screen opens the thank-you screen.
        start.onBackPressed();
        Intent thanks = shadowOf(start).getNextStartedActivity();
        assertEquals(vd_ThankyouActivity.class.getName(), thanks.getComponent().getClassName());

        // A start screen that is open when back is pressed on the thank-you screen is finishing
        // too, once the looper has run.
        Activity start2 = Robolectric.buildActivity(vd_StartActivity2.class).setup().get();
        Activity thankyou = AppTestSupport.launch(thanks);
        thankyou.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(thankyou.isFinishing());
        assertTrue(start2.isFinishing());

        // A destroyed start screen leaves no receiver behind.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        Robolectric.buildActivity(vd_StartActivity2.class).setup().destroy();
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
    }
}
