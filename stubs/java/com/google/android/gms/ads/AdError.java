/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: ad services are not
 * rebuilt here. Only the members this app calls; every load fails with a no-fill error. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
