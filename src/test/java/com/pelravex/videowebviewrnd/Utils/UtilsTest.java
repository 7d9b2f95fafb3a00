/*
 * Checks that Utils.disableSSLCertificateChecking leaves the default hostname verifier alone. A
 * verifier accepting only example.org is installed first and must still reject other.example
 * afterwards, and finally puts back the platform verifier for later tests.
 */
package com.pelravex.videowebviewrnd.Utils;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class UtilsTest {

    @Test
    public void sslSetupKeepsThePlatformsHostNameCheck() {
        HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.equals("example.org"));
        try {
            Utils.disableSSLCertificateChecking();
            assertFalse(HttpsURLConnection.getDefaultHostnameVerifier().verify("other.example", null));
        } finally {
            HttpsURLConnection.setDefaultHostnameVerifier(platform);
        }
    }
}
