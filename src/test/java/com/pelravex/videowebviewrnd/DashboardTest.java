/*
 * Robolectric tests that each dashboard screen's tiles start the expected activity, once with an
 * empty ad config and once with a config naming an admob interstitial for that screen. With
 * config, a click starts nothing by itself, and the next screen appears only after the main looper
 * runs. setUp empties the shared static config list and replaces Glide's URL loader so remote
 * images cannot load. tearDown resets Glide, so each test builds a fresh registry. Small helpers
 * open a screen and check its icons, add a config entry, and find views by their text.
 */
package com.pelravex.videowebviewrnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.cd.statussaver.activity.GalleryActivity;
import com.cd.statussaver.activity.InstagramActivity;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.FolderlistActivity;
import com.pelravex.videowebviewrnd.myads.DashboardActivity_FBVideo;
import com.pelravex.videowebviewrnd.myads.DashboardActivity_SearchVideo;
import com.pelravex.videowebviewrnd.myads.DashboardActivity_WhasappVideo;
import com.pelravex.videowebviewrnd.myads.vid_DashboardActivity;
import com.personal.templateview.MyAdsFunction;
import com.personal.templateview.d1_Snaptube_Model;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() {
        // config_data is a static list that outlives a single test, so clearing it puts every test
        // on the no-config path until it calls loadConfig.
        MyAdsFunction.config_data.clear();
        // Offline: Glide finds no way to fetch http(s) URLs, so remote icons fail without network.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h, Options o) {
                                // Null load data gives Glide nothing to fetch, so every remote
                                // image load fails without touching the network.
                                return null;
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                // Claiming every GlideUrl makes this loader the one used for all
                                // of them.
                                return true;
                            }
                        };
                    }

                    // The factory holds no state, so there is nothing to release.
                    @Override
                    public void teardown() {
                    }
                });
    }

    @After
    public void tearDown() {
        // Drops the Glide singleton that carries the replaced registry; the next test's Glide.get
        // builds a new one.
        Glide.tearDown();
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        // The varargs alternate between a tile id and the activity class that tile must start; the
        // home screen has no icons to check.
        checkTiles(vid_DashboardActivity.class, new int[0],
                R.id.ll_save_status, DashboardActivity_WhasappVideo.class,
                R.id.ll_search_video, DashboardActivity_SearchVideo.class,
                R.id.ll_all_video, FolderlistActivity.class,
                R.id.ll_social_video, DashboardActivity_FBVideo.class,
                R.id.ll_faq, NewUserIntroActivity.class);
        // The FAQ target is also built on its own to check that one view shows this question text.
        Activity faq = Robolectric.buildActivity(NewUserIntroActivity.class).setup().get();
        assertEquals(1, find(faq.getWindow().getDecorView(), "How do I download from a link?").size());
    }

    @Test
    public void fbVideoTilesOpenTheirScreens() {
        // These image views must hold a drawable once the screen settles, even though remote loads
        // fail.
        checkTiles(DashboardActivity_FBVideo.class, new int[]{R.id.img_fb, R.id.imgc},
                R.id.ll_save_status, com.kessi.wawbstatussaver.MainActivity.class,
                R.id.ll_all_video, FolderlistActivity.class,
                R.id.ll_social_video1, com.cd.statussaver.activity.MainActivity.class,
                R.id.ll_social_video2, com.cd.statussaver.activity.MainActivity.class,
                R.id.ll_downloads, GalleryActivity.class);
    }

    @Test
    public void searchVideoTilesOpenTheirScreens() {
        // The downloads tile starts DownloadsActivity here, but GalleryActivity on the FB screen.
        checkTiles(DashboardActivity_SearchVideo.class, new int[]{R.id.imgc, R.id.imghh, R.id.img_ws},
                R.id.ll_search_video, MainActivity.class,
                R.id.ll_save_status, com.kessi.wawbstatussaver.MainActivity.class,
                R.id.ll_all_video, FolderlistActivity.class,
                R.id.ll_social_video1, com.cd.statussaver.activity.MainActivity.class,
                R.id.ll_social_video2, com.cd.statussaver.activity.MainActivity.class,
                R.id.ll_downloads, DownloadsActivity.class);
    }

    @Test
    public void whatsappVideoTilesOpenTheirScreens() {
        // Only two tiles are checked on this screen.
        checkTiles(DashboardActivity_WhasappVideo.class, new int[]{R.id.img_ws},
                R.id.ll_search_video, MainActivity.class,
                R.id.ll_save_status, com.kessi.wawbstatussaver.MainActivity.class);
    }

    @Test
    public void privacyTileOpensConfiguredLinkElseToasts() {
        // With an empty config list, the privacy tile shows a toast and starts nothing.
        Activity home = open(vid_DashboardActivity.class, new int[0]);
        home.findViewById(R.id.ll_privacy).performClick();
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once a config entry holds a link, the same click starts ACTION_VIEW on that link.
        loadConfig("https://example.com/privacy");
        home.findViewById(R.id.ll_privacy).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/privacy", view.getDataString());

        // Without a reset, the next assertion could pass on the earlier toast's text.
        ShadowToast.reset();
        // A config entry whose link is null falls back to the toast, the same as having no entry.
        MyAdsFunction.config_data.get(0).privacypolicy = null;
        home.findViewById(R.id.ll_privacy).performClick();
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pasteUrlSheetOpensPickedScreen() {
        Activity home = open(vid_DashboardActivity.class, new int[0]);
        // The sheet is shown only after the looper runs, so the test idles before it reads the
        // latest dialog.
        home.findViewById(R.id.ll_pasteurl).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(1, find(sheet.getWindow().getDecorView(), "Facebook").size());
        TextView insta = (TextView) find(sheet.getWindow().getDecorView(), "Instagram").get(0);
        // Index 0 of getCompoundDrawables is the left drawable, so this checks that the Instagram
        // row has its icon.
        assertNotNull(insta.getCompoundDrawables()[0]);
        insta.performClick();
        idle();
        // Picking a row closes the sheet as well as starting the matching screen.
        assertFalse(sheet.isShowing());
        assertEquals(InstagramActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    }

    /** Clicks every tile without config (opens at once), then on a fresh screen with config (after the failed ad). */
    private static void checkTiles(Class<? extends Activity> screen, int[] icons, Object... tiles) {
        // setUp cleared the config, so the first pass takes the path where each click starts its
        // screen at once.
        clickTiles(open(screen, icons), false, tiles);
        // A new screen is then built, so the second pass uses an activity created while the config
        // is present.
        loadConfig(null);
        clickTiles(open(screen, icons), true, tiles);
    }

    private static void clickTiles(Activity a, boolean config, Object[] tiles) {
        // The array holds id and class pairs, so the loop steps by two; an odd length would fail
        // on tiles[i + 1].
        for (int i = 0; i < tiles.length; i += 2) {
            a.findViewById((Integer) tiles[i]).performClick();
            if (config) {
                // With config, nothing may start during the click itself; the target starts only
                // after queued looper work runs.
                assertNull(shadowOf(a).getNextStartedActivity());
                idle();
            }
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) tiles[i + 1]).getName(), next.getComponent().getClassName());
        }
    }

    private static Activity open(Class<? extends Activity> screen, int[] icons) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        // Runs posted setup work, including image loads, before the icons are checked.
        idle();
        for (int id : icons) {
            // The cast fails if an id does not belong to an ImageView.
            assertNotNull(((ImageView) a.findViewById(id)).getDrawable());
        }
        return a;
    }

    private static void loadConfig(String privacy) {
        d1_Snaptube_Model m = new d1_Snaptube_Model();
        // The chained assignment gives both fields the same "admob" value; together with the next
        // line, this covers all four dashboards.
        m.check_vid_DashboardActivity_inter = m.DashboardActivity_FBVide_inter = "admob";
        m.DashboardActivity_SearchVideo_inter = m.DashboardActivity_WhasappVideo_inter = "admob";
        m.admob_interid = "test-inter";
        // With the loading dialog off, no dialog is shown before the ad step.
        m.adLoadingDialog_on_off = "off";
        m.adLoadingDialog_text = "";
        // Passing null here leads to the toast path in the privacy test.
        m.privacypolicy = privacy;
        MyAdsFunction.config_data.add(m);
    }

    private static ArrayList<View> find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is by displayed text, so a count of one shows that no second view in the window
        // carries the same text.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static void idle() {
        // idle runs only the tasks already due and does not move the looper clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
