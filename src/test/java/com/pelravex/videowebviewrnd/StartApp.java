/*
 * Walks the app's screens as they start one another. Each launched screen gets 10000 ms to start
 * the next one, and its visible texts are printed along with the screen it leads to. The loop ends
 * at the first screen for which nextStarted returns no intent.
 */
package com.pelravex.videowebviewrnd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ConfigServer;

/**
 * The start command (see README): launches the app through its launcher intent on Wi-Fi against the
 * stub config server on 127.0.0.1, and prints each screen it reaches with the text it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server and the network state are set before the first launch so that the launcher
        // screen already sees them. The server is stopped only after the last screen is printed.
        ConfigServer server = AppTestSupport.startServer(ConfigServer.CONFIG);
        AppTestSupport.network(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity screen = AppTestSupport.launch(intent);
            intent = AppTestSupport.nextStarted(screen, 10000);
            System.out.println("Screen: " + screen.getClass().getSimpleName() + texts(screen.getWindow().getDecorView())
                    + (intent == null ? "  (waits for a tap)" : "  -> opens " + intent.getComponent().getShortClassName()));
        }
        server.stop();
    }

    /**
     * Depth-first walk that drops any view that is not VISIBLE, together with its children. Each
     * TextView, buttons included, adds " | text" with newlines turned to spaces and is not looked
     * into further. For example, a layout holding a TextView "Hi\nthere" and a GONE button yields
     * " | Hi there".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() > 0 ? " | " + text.toString().replace('\n', ' ') : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
