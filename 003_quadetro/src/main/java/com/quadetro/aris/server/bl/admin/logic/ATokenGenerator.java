/*
 * Issues and checks signed tokens. generateToken builds "prefix##counter", signs it with an RSA
 * private key from a JKS keystore loaded next to this class, appends the Base64 signature and
 * encrypts the whole string with APasswordHelper. checkToken reverses these steps: it decrypts,
 * splits on "##", checks the type and the counter range, then verifies the signature with the
 * certificate's public key. The keystore and both keys are loaded on first use and cached in
 * fields that both paths share.
 */
package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.encoding.ABase64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ATokenGenerator {
    /**
     * Next number to issue; starts at zero in each instance, so checkToken only accepts numbers
     * this instance's counter has reached.
     */
    private long m_nextToken = 0L;
    
    private KeyStore m_keyStore;
    private static final char[] KEYSTOREPASSWORD = "<keystore-password>".toCharArray();
    private PublicKey m_publicKey;
    private static final String KEY_ALIAS = "tokenkey";
    private PrivateKey m_privateKey;
    
    // synchronized on this instance, because m_nextToken is incremented here
    public synchronized byte[] generateToken(String prefix) {
        // Post-increment: the first call yields 0, then 1, and so on; the counter advances even if
        // signing below fails.
        long nextToken = getNextToken();
        // The signed text, for example "admin##7"; a prefix that itself contains "##" yields a
        // token that checkToken rejects, because the split gives more than three parts.
        String user = prefix + "##" + Long.toString(nextToken);
        
        byte[] arisTokenData;
        try {
            initKeyStore();
            
            PrivateKey myPrivateKey = getPrivateKey();
            Signature dsa = Signature.getInstance("SHA1withRSA");
            dsa.initSign(myPrivateKey);
            dsa.update(user.getBytes("UTF-8"));

            byte[] signature = dsa.sign();
            byte[] signatureDERBase64 = ABase64.encode(signature);
            
            // The payload "admin##7##<Base64 signature>" is encrypted as one string and returned
            // as UTF-8 bytes.
            arisTokenData = APasswordHelper.encryptPassword(user + "##" + new String(signatureDERBase64, "UTF-8")).getBytes("UTF-8");
        } catch (Exception e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "unable to check signature", e);
            // Any failure in loading keys, signing or encrypting ends in an exception, so callers
            // never get an unsigned token.
            throw new NullPointerException("unable to generate token");  // ensure not to produce "valid" token
        }
        
        return arisTokenData;
    }
    
    /**
     * Requires initKeyStore to have run, since m_keyStore starts null.
     */
    private PrivateKey getPrivateKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        if (m_privateKey == null) {
            m_privateKey = (PrivateKey) m_keyStore.getKey(KEY_ALIAS, KEYSTOREPASSWORD);
        }
        return m_privateKey;
    }

    private long getNextToken() {
        return m_nextToken ++;
    }
    
    public boolean checkToken(byte[] arisTokenData, String requiredTokenType) {
        String arisTokenDataStr;
        try {
            arisTokenDataStr = APasswordHelper.decryptPassword(new String(arisTokenData, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, "Cannot be", e);
            return false;
        }
        
        String[] split = arisTokenDataStr.split("##");
        // split drops trailing empty strings, so "a##1##" yields two parts and fails here.
        if (split.length != 3) {
            return false;
        }
        
        String tokenType = split[0];
        if (!tokenType.equalsIgnoreCase(requiredTokenType)) {
            return false;
        }
        
        String tokenNumberStr = split[1];
        long tokenNumber;
        try {
            tokenNumber = Long.parseLong(tokenNumberStr);
        } catch (NumberFormatException e) {
            return false;
        }
        // Numbers 0 through the current counter pass; a number this instance has not reached fails
        // before any signature work.
        if ((tokenNumber > m_nextToken) || (tokenNumber < 0)) {
            return false;
        }
        
        String signature = split[2];
        
        try {
            initKeyStore();
            java.security.PublicKey publicKeyDH = getPublicKey();
            Signature dsa = Signature.getInstance("SHA1withRSA");
            // Initialize the Signature Implementation with the Public key 
            dsa.initVerify(publicKeyDH);
            // Update with the signed data 
            dsa.update((tokenType + "##" + tokenNumberStr).getBytes("UTF-8"));

            byte[] signatureDERBase64 = signature.getBytes("UTF-8");
            byte[] signatureDER = ABase64.decode(signatureDERBase64);
            // Verify the signature 
            boolean result = dsa.verify(signatureDER);
            return result;
        } catch (Exception e) {
            // Key loading, Base64 decoding and verification failures all count as an invalid
            // token.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "unable to check signature", e);
            return false;
        }
    }

    private synchronized PublicKey getPublicKey() throws KeyStoreException {
        if (m_publicKey == null) {
            m_publicKey = m_keyStore.getCertificate(KEY_ALIAS).getPublicKey();
        }
        return m_publicKey;
    }

    /**
     * Synchronized so concurrent callers create and load the keystore only once; the resource is
     * resolved relative to this class's package.
     */
    private synchronized void initKeyStore() throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        if (m_keyStore == null) {
            m_keyStore = KeyStore.getInstance("JKS");
            
            try (java.io.InputStream tokenKeyStoreInputStream = this.getClass().getResourceAsStream("tokenkeystore.jks")) {
                m_keyStore.load(tokenKeyStoreInputStream, KEYSTOREPASSWORD);
            }
        }
    }

}
