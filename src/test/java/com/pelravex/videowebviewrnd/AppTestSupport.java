package com.pelravex.videowebviewrnd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.pelravex.videowebviewrnd.myads.vd_Splash_Screen;
import com.pelravex.videowebviewrnd.myads.vd_StartActivity2;
import com.personal.templateview.MyAdsFunction;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import stubserver.ConfigServer;

/** Shared steps of the tests and the start run: the stub server, the network, the screens. */
public class AppTestSupport {

    /** Starts the stub config server on 127.0.0.1 and points the app's two URLs at it. */
    public static ConfigServer startServer(File config) throws IOException {
        MyAdsFunction.config_data.clear();
        ConfigServer server = ConfigServer.start(config);
        vd_Splash_Screen.CONFIG_URL = server.url("/config");
        vd_StartActivity2.COUNTER_URL = server.url("/counter");
        return server;
    }

    /** Wi-Fi connected, or no network at all when wifi is false. */
    public static void network(boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(wifi ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the activity starts another one, or the time runs out (null). */
    public static Intent nextStarted(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
