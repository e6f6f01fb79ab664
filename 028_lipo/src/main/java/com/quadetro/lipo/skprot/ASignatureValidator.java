/*
 * Checks a Base64 signature against data using an RSA public key that is read on every call from a
 * JKS keystore stored next to the class. Any failure is logged and reported as false.
 */
package com.quadetro.lipo.skprot;

import com.quadetro.utils.encoding.ABase64;

import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Signature;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ASignatureValidator implements IKeyValidator {

    /**
     * Verifies with SHA1withRSA over data.getBytes() in the platform default charset, so the
     * signature must cover those same bytes.
     */
    public boolean isValid(String data, String key) {
        try {
            final KeyStore keyStore = KeyStore.getInstance("JKS");
            final char[] keyStorePw = "<keystore-password>".toCharArray();
            // A missing resource gives a null stream, which loads an empty keystore;
            // getCertificate then returns null and the next line throws, so the result is false.
            keyStore.load(getClass().getResourceAsStream("publiclicensekeystore.jks"), keyStorePw);

            final PublicKey publicKey = keyStore.getCertificate("publiclicensekey").getPublicKey();
            final Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey);
            signature.update(data.getBytes());

            return signature.verify(ABase64.decode(key.getBytes()));

        } catch (Exception ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, "unable to check signature", ex);
        }
        return false;
    }
}
