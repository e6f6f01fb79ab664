package com.quadetro.aris.client.common.adf;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ciphers of an ADF file, with a key derived from a password (PBKDF2, AES in CBC mode). Every call
 * hands out a new cipher, so that streams do not share one.
 */
public class ACipherManager
{
    private static final byte[] SALT = "ADF".getBytes(StandardCharsets.US_ASCII);

    private static final int ITERATIONS = 1000;

    private final SecretKeySpec m_key;

    private final IvParameterSpec m_iv;

    public ACipherManager(String password)
    {
        try
        {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            byte[] bytes = factory.generateSecret(new PBEKeySpec(password.toCharArray(), SALT, ITERATIONS, 256)).getEncoded();
            m_key = new SecretKeySpec(Arrays.copyOfRange(bytes, 0, 16), "AES");
            m_iv = new IvParameterSpec(Arrays.copyOfRange(bytes, 16, 32));
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public Cipher getEncryptCipher()
    {
        return createCipher(Cipher.ENCRYPT_MODE);
    }

    public Cipher getDecryptCipher()
    {
        return createCipher(Cipher.DECRYPT_MODE);
    }

    private Cipher createCipher(int mode)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, m_key, m_iv);
            return cipher;
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
