/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: ad services are not
 * rebuilt here. Only the members this app calls; every load fails with a no-fill error. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Reports a no-fill failure on the main thread, as the SDK reports load results. */
    static void noFill(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.failed(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }

    interface Callback {
        void failed(LoadAdError error);
    }
}
