/*
 * Collects small helpers: static ones that strip backslashes from a URL, turn a byte count into a
 * readable size, and replace the process-wide HTTPS defaults with wrappers around the platform's
 * own checks, plus an instance keyword list that is_outsource_Matches looks for inside a link.
 */
package com.pelravex.videowebviewrnd.Utils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Utils {

    /**
     * Filled by the constructor and only read afterwards.
     */
    private final ArrayList<String> outsource_providers=new ArrayList<>();

    public Utils(){
        outsource_providers.add("twitter");
        outsource_providers.add("vimeo");
        outsource_providers.add("dailymotion");
    }

    public static String removeBackSlash(String url){
        // The regex matches one backslash, so a\/b becomes a/b.
        return url.replaceAll("\\\\","");
    }

    /**
     * Divides by 1024 per step and returns the largest unit whose value is at least 1, with two
     * decimals: 1536 gives kbt 1.5, so "1.50 KB"; 0 and negatives fall through to "Bytes".
     */
    public static String formatFileSize(long size) {
        double dbt = size;
        double kbt = dbt / 1024;
        double mbt = kbt / 1024;
        double gbt = mbt / 1024;
        double tbt = gbt / 1024;

        DecimalFormat df = new DecimalFormat("0.00");
        if (tbt >= 1) {
            return df.format(tbt).concat(" TB");
        }

        if (gbt >= 1) {
            return df.format(gbt).concat(" GB");
        }

        if (mbt >= 1) {
            return df.format(mbt).concat(" MB");
        }

        if (kbt >= 1) {
            return df.format(kbt).concat(" KB");
        }

        return df.format(dbt).concat(" Bytes");
    }


    /**
     * Installs a TLS socket factory whose sole trust manager forwards each call to the platform
     * default, plus a forwarding hostname verifier, as defaults for HttpsURLConnections created
     * afterwards; if setup fails, the stack trace is printed and neither is installed.
     */
    public static void disableSSLCertificateChecking() {
        // Certificates and host names are still checked by the platform's own trust store and
        // verifier.
        final X509TrustManager platformTrust;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            // A null KeyStore makes the factory use the system trust store; the first manager it
            // returns is assumed to be an X509TrustManager.
            platformTrust = (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return;
        }
        // Read before the default is replaced, so the wrapper calls the previous verifier, not
        // itself.
        final HostnameVerifier platformHosts = HttpsURLConnection.getDefaultHostnameVerifier();
        TrustManager[] platformTrustManagers = new TrustManager[] {
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        platformTrust.checkClientTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        platformTrust.checkServerTrusted(chain, authType);
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return platformTrust.getAcceptedIssuers();
                    }
                }
        };
        try  {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, platformTrustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HostnameVerifier platformHostCheck = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return platformHosts.verify(hostname, session);
                }
            };
            HttpsURLConnection.setDefaultHostnameVerifier(platformHostCheck);
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when any keyword occurs as a substring, e.g. any link containing "vimeo"; a null link
     * throws NullPointerException.
     */
    public boolean is_outsource_Matches(String linktocheck){

        boolean out=false;

        for(String aProvider:outsource_providers){
            if(linktocheck.contains(aProvider)){
                out=true;
            }
        }

        return out;

    }

}
