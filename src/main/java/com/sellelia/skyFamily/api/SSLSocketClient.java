/*
 * Builds a TLS SSLSocketFactory whose trust manager passes each server chain to the platform's
 * default X509TrustManager. It also hands out the platform's default hostname verifier.
 */
package com.sellelia.skyFamily.api;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * What Api.init and MainActivity.bypassSSL install: TLS that checks server certificates and
 * host names against the platform defaults.
 */
public class SSLSocketClient {

    /**
     * Any setup failure comes back as an unchecked RuntimeException wrapping the cause, so callers
     * need no checked-exception handling.
     */
    public static SSLSocketFactory getSSLSocketFactory(Context context) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{getTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static X509TrustManager getTrustManager() {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // The default manager is looked up again for each server check. A rejected chain
                // throws CertificateException and fails the handshake.
                defaultTrustManager().checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[]{};
            }
        };
    }

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default set of trusted CA
            // certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager among those returned is used; if there is none, or setup
            // fails, the check throws CertificateException.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Returns the verifier HttpsURLConnection uses by default, with no extra rules added.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
