/*
 * Turns passwords into hex strings and back using one AES transformation and one key spec built at
 * class load. It checks a plain password by decrypting the stored form and comparing. Each call
 * creates a fresh Cipher, so no cipher state is shared between calls or threads. Checked failures
 * from the cipher or the UTF-8 conversion, and IllegalStateException, are passed to
 * ADebug.printStackTrace and become a null return instead of propagating.
 */
package com.quadetro.aris.common.crypt;

import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.crypt.AByteArrayHelper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper class to encrypt and decrypt passwords using AES/ECB/PKCS5Padding
 */
public class APasswordHelper {

  /**
   * Both directions must use this same transformation, or decryption fails.
   */
  private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

  /**
   * At 16 bytes, this key gives AES its 128-bit key size.
   */
  private static final byte[] aeskey = new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  private static final SecretKeySpec aessecretKeySpec = new SecretKeySpec(aeskey, "AES");
  
  /**
   * Encrypts a password using algorithm <code>ALGORITHM</code>
   * 
   * @param plainPassword
   * @return the encrypted password
   */
  public static String encryptPassword(String plainPassword) {
    try {
      Cipher instance = Cipher.getInstance(ALGORITHM);
      instance.init(Cipher.ENCRYPT_MODE, aessecretKeySpec);
      // UTF-8 is used in both directions so non-ASCII characters survive the round trip. A null
      // password throws here, outside the caught exceptions. PKCS5 padding extends the bytes to
      // the next multiple of 16, so 5 bytes become 16 and 16 bytes become 32.
      byte[] encryptedPassword = instance.doFinal(plainPassword.getBytes("UTF-8"));

      String encryptedPasswordAsString = AByteArrayHelper.convertToHexString(encryptedPassword);

      return encryptedPasswordAsString;

    } catch (NoSuchPaddingException e) {
      ADebug.printStackTrace(e);
    } catch (NoSuchAlgorithmException e) {
      ADebug.printStackTrace(e);
    } catch (InvalidKeyException e) {
      ADebug.printStackTrace(e);
    } catch (BadPaddingException e) {
      ADebug.printStackTrace(e);
    } catch (IllegalBlockSizeException e) {
      ADebug.printStackTrace(e);
    } catch (IllegalStateException e) {
      ADebug.printStackTrace(e);
    } catch (UnsupportedEncodingException e) {
      ADebug.printStackTrace(e);
    }

    return null;

  }

  public static String decryptPassword(String encryptedPasswordAsString) {
    try {
      if (encryptedPasswordAsString==null) {
        return null;
      }
      
      // Ciphertext is whole 16-byte blocks, which is a multiple of 32 hex characters at two per
      // byte: a 5-byte password pads to 16 bytes, giving 32 characters. Other lengths skip
      // decryption and return a fixed non-null string, not null.
      if (encryptedPasswordAsString.length() % 32 != 0) {
        // not a valid encrypted value, just return a wrong password value
        return "DummyWrongPW";
      }
      
      Cipher instance = Cipher.getInstance(ALGORITHM);
      instance.init(Cipher.DECRYPT_MODE, aessecretKeySpec);

      byte[] encryptedPassword = AByteArrayHelper.convertHexStringToBytes(encryptedPasswordAsString);
      byte[] decryptedPassword = instance.doFinal(encryptedPassword);

      // The bytes are decoded as UTF-8 to match the encoding used in encryptPassword.
      String ret = new String(decryptedPassword, "UTF-8");

      return ret;
    } catch (NoSuchPaddingException e) {
      ADebug.printStackTrace(e);
    } catch (NoSuchAlgorithmException e) {
      ADebug.printStackTrace(e);
    } catch (InvalidKeyException e) {
      ADebug.printStackTrace(e);
    } catch (BadPaddingException e) {
      ADebug.printStackTrace(e);
    } catch (IllegalBlockSizeException e) {
      ADebug.printStackTrace(e);
    } catch (IllegalStateException e) {
      ADebug.printStackTrace(e);
    } catch (UnsupportedEncodingException e) {
      ADebug.printStackTrace(e);
    }

    return null;
  }
  
  /**
   * @param plainPassword the password to be validated
   * @param encryptedPassword the encrypted password to compare against
   * @return <code>true</code> if the decrypted version of <code>encryptedPassword</code> equals <code>plainPassword</code>
   */
  public static boolean isPasswordValid(String plainPassword, String encryptedPassword) {
    // A null plainPassword throws NullPointerException. A null from decryptPassword gives false,
    // because equals(null) is false.
    return plainPassword.equals(decryptPassword(encryptedPassword));
  }
  
}
