/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, carrying the ciphertext as
 * Base64. encryptText encodes the text as UTF-8, encrypts it and Base64-encodes the result;
 * decryptText reverses those steps. Both methods build a new Cipher on each call and share only
 * the static key spec. Both log failures through ADebug and return null instead of throwing.
 */
package com.quadetro.aris.common.crypt;

import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.encoding.ABase64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AUTFCrypter
{
	private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

	private static final byte[] aeskey = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Built once at class load; 16 key bytes select AES-128.
	 */
	private static final SecretKeySpec aessecretKeySpec = new SecretKeySpec(aeskey, "AES");

	public static String encryptText(String plainText)
	{
		try
		{
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, aessecretKeySpec);

			byte[] ardtpw = plainText.getBytes("UTF-8");

			// PKCS5 pads up to the next 16-byte block: a 5-byte input gives 16 bytes, and a
			// 16-byte input gives 32.
			byte[] encrypted = cipher.doFinal(ardtpw);
			return new String(ABase64.encode(encrypted));
		}
		catch (NoSuchPaddingException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (NoSuchAlgorithmException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (InvalidKeyException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (BadPaddingException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (IllegalBlockSizeException e)
		{
			ADebug.printStackTrace(e);
		}
        catch (IllegalStateException e)
        {
            ADebug.printStackTrace(e);
        }
		catch (UnsupportedEncodingException e)
		{
			ADebug.printStackTrace(e);
		}
		return null;
	}

	public static String decryptText(String encryptedText)
	{
		try
		{
			if (encryptedText == null)
				return null;
			// bei ungerader Länge wird ein leerer String geliefert
			if ((encryptedText.length() % 2) != 0)
				return "";

			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, aessecretKeySpec);

			// The Base64 text is read in the default charset and the plaintext in UTF-8; a wrong
			// key or damaged data normally fails here as BadPaddingException.
			byte[] decrypted = cipher.doFinal(ABase64.decode(encryptedText.getBytes()));
			return new String(decrypted, "UTF-8");
		}
		catch (NoSuchPaddingException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (NoSuchAlgorithmException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (InvalidKeyException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (BadPaddingException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (IllegalBlockSizeException e)
		{
			ADebug.printStackTrace(e);
		}
        catch (IllegalStateException e)
        {
            ADebug.printStackTrace(e);
        }
		catch (UnsupportedEncodingException e)
		{
			ADebug.printStackTrace(e);
		}
		// Caught failures give null, which callers can tell apart from the empty string returned
		// for odd-length input.
		return null;
	}
}
