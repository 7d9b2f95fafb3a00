/*
 * Robolectric tests of the splash screen. They cover the fast-connection check, the offline delay,
 * loading config from the stub server into the static list and preferences, the screen chosen for
 * each splash-ad kind and Start_Type, and failures that still lead to the start screen. Online
 * tests start a ConfigServer through AppTestSupport, which points the app's URLs at it; the @After
 * stops the last server held in the field. launchSplash waits in real time as well as looper time,
 * up to ten seconds, because loading runs alongside the main looper.
 */
package com.pelravex.videowebviewrnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.pelravex.videowebviewrnd.myads.vd_Connectivity;
import com.pelravex.videowebviewrnd.myads.vd_GenderActivity;
import com.pelravex.videowebviewrnd.myads.vd_LanguageActivity;
import com.pelravex.videowebviewrnd.myads.vd_SearchEngineActivity;
import com.pelravex.videowebviewrnd.myads.vd_Splash_Screen;
import com.pelravex.videowebviewrnd.myads.vd_StartActivity2;
import com.pelravex.videowebviewrnd.myads.vd_WebsiteActivity;
import com.personal.templateview.MyAdsFunction;
import com.personal.templateview.d1_Snaptube_Model;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Only the latest server is kept here; loops stop their own servers as they go.
     */
    private ConfigServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** A copy of the stored config with other splash-ad and Start_Type values (null: no entry for the app). */
    static File config(String splashAd, String startType) throws Exception {
        // Reads the stub's stored config, an object keyed by package name.
        JSONObject all = new JSONObject(new String(Files.readAllBytes(ConfigServer.CONFIG.toPath()), StandardCharsets.UTF_8));
        JSONObject entry = all.getJSONObject("com.pelravex.videowebviewrnd");
        // Removing the app's entry keeps the rest of the file, so the response is still valid JSON
        // but has nothing for this app.
        if (splashAd == null) all.remove("com.pelravex.videowebviewrnd");
        else entry.put("check_ad_splash_inter", splashAd).put("Start_Type", startType);
        // A new temp file on each call keeps cases from sharing a config.
        File file = File.createTempFile("config", ".json");
        Files.write(file.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private Intent launchSplash() throws Exception {
        // Emptying the list means later assertions see only what this launch loaded.
        MyAdsFunction.config_data.clear();
        Activity splash = Robolectric.buildActivity(vd_Splash_Screen.class).setup().get();
        Intent next = AppTestSupport.nextStarted(splash, 10000);
        // The splash screen finishes itself when it moves on.
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void connectionIsFastOnWifiAndFastMobileOnly() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Context context = RuntimeEnvironment.getApplication();
        // Connected Wi-Fi and connected LTE count as fast; EDGE, a disconnected Wi-Fi and no
        // network do not.
        AppTestSupport.network(true);
        assertTrue(vd_Connectivity.isConnectedFast(context));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        assertTrue(vd_Connectivity.isConnectedFast(context));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));
        assertFalse(vd_Connectivity.isConnectedFast(context));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(vd_Connectivity.isConnectedFast(context));
        AppTestSupport.network(false);
        assertFalse(vd_Connectivity.isConnectedFast(context));
    }

    @Test
    public void offlineSplashOpensStartScreenAfterThreeSeconds() {
        AppTestSupport.network(false);
        Activity splash = Robolectric.buildActivity(vd_Splash_Screen.class).setup().get();
        // At 2900 ms nothing has started; by 3100 ms the start screen has, so the delay falls
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(vd_StartActivity2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashLoadsConfigSavesItAndShowsItOnNextLaunch() throws Exception {
        server = AppTestSupport.startServer(ConfigServer.CONFIG);
        AppTestSupport.network(true);
        Intent next = launchSplash();
        assertEquals(vd_GenderActivity.class.getName(), next.getComponent().getClassName());
        // The stub's Start_Type "g,w,l,s" begins with g, so gender opens with index 1.
        assertEquals(1, next.getIntExtra("Start_Type_Index", -5));
        d1_Snaptube_Model model = MyAdsFunction.config_data.get(0);
        // Both values come from the stub config, which shows that the response was parsed into the
        // static list.
        assertEquals("stub-admob_interid", model.admob_interid);
        assertEquals("https://example.org/privacy", model.privacypolicy);
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        assertEquals("g,w,l,s", pref.getString("Start_Type", ""));
        assertEquals("Video Web View", pref.getString("app_name", ""));
        assertFalse(pref.getString("ic_launcher", "").isEmpty());

        // This launch is offline, so the app name and icon come from the preferences saved above,
        // and the loading view is hidden.
        AppTestSupport.network(false);
        Activity again = Robolectric.buildActivity(vd_Splash_Screen.class).setup().get();
        assertEquals("Video Web View", ((TextView) again.findViewById(R.id.tv_textappname)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iconmain).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void everySplashAdKindGoesOnToTheScreenStartTypeNames() throws Exception {
        AppTestSupport.network(true);
        // Each row gives the splash-ad kind, the Start_Type, the expected screen and the expected
        // Start_Type_Index. With "home", no step matches, so the start screen gets index 0; with
        // an empty Start_Type, the intent has no extras, shown as null.
        Object[][] cases = {
                {"appopen", "w,g", vd_WebsiteActivity.class, 1},
                {"fb", "l", vd_LanguageActivity.class, 1},
                {"off", "s,g", vd_SearchEngineActivity.class, 1},
                {"admob", "home", vd_StartActivity2.class, 0},
                {"off", "", vd_StartActivity2.class, null},
        };
        for (Object[] c : cases) {
            server = AppTestSupport.startServer(config((String) c[0], (String) c[1]));
            Intent next = launchSplash();
            assertEquals(((Class<?>) c[2]).getName(), next.getComponent().getClassName());
            assertEquals(c[3], next.getExtras() == null ? null : next.getExtras().get("Start_Type_Index"));
            // Each case stops its own server; the next startServer points the URLs at a new one.
            server.stop();
        }
    }

    @Test
    public void unknownPackageHttpErrorAndNoServerAllMoveOnToStartScreen() throws Exception {
        AppTestSupport.network(true);
        // The server is started and stopped only to get a local URL whose connection is refused.
        ConfigServer gone = AppTestSupport.startServer(ConfigServer.CONFIG);
        String refused = gone.url("/config");
        gone.stop();
        // This server answers every path with the two bytes "[]", status 200 on /ok and 500
        // anywhere else.
        HttpServer arrays = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        arrays.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 500, 2);
            exchange.getResponseBody().write("[]".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        arrays.start();
        String arrayUrl = "http://127.0.0.1:" + arrays.getAddress().getPort();
        server = AppTestSupport.startServer(config(null, null));
        // The cases are a config without the app's entry, an unknown path, a refused connection,
        // an array with 200 and an array with 500.
        for (String url : new String[]{server.url("/config"), server.url("/missing"), refused, arrayUrl + "/ok", arrayUrl + "/error"}) {
            // Set after startServer, which would otherwise overwrite it.
            vd_Splash_Screen.CONFIG_URL = url;
            Intent next = launchSplash();
            // The URL is the message, so a failure names the case that failed.
            assertEquals(url, vd_StartActivity2.class.getName(), next.getComponent().getClassName());
        }
        arrays.stop(0);
    }

    @Test
    public void iconThatFailsToLoadStillLeadsOn() throws Exception {
        AppTestSupport.network(true);
        File file = config("off", "l");
        JSONObject all = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // A Splash_icon path that does not load must not stop the splash screen from moving on.
        all.getJSONObject("com.pelravex.videowebviewrnd").put("Splash_icon", "/missing.png");
        Files.write(file.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
        server = AppTestSupport.startServer(file);
        Intent next = launchSplash();
        // Start_Type "l" still leads to the language screen.
        assertEquals(vd_LanguageActivity.class.getName(), next.getComponent().getClassName());
    }
}
