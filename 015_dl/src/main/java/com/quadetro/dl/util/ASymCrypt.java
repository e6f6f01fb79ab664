package com.quadetro.dl.util;

import com.quadetro.dl.DLException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption of the passwords that the lock service keeps in its property files (keys
 * ending in "_pwd"): AES/GCM with a fresh IV per value, written as Base64 of IV and cipher text.
 * A value written by {@link #encrypt} is read back by {@link #decrypt}; null stays null.
 */
public final class ASymCrypt
{
  private static final String TRANSFORMATION = "AES/GCM/NoPadding";
  private static final int IV_LENGTH = 12;
  private static final int TAG_BITS = 128;
  private static final SecureRandom g_random = new SecureRandom();

  private ASymCrypt()
  {
  }

  public static String encrypt( String sPlain ) throws DLException
  {
    if( sPlain == null )
      return null;
    try
    {
      byte[] iv = new byte[IV_LENGTH];
      g_random.nextBytes( iv );
      Cipher cipher = Cipher.getInstance( TRANSFORMATION );
      cipher.init( Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec( TAG_BITS, iv ) );
      byte[] crypted = cipher.doFinal( sPlain.getBytes( StandardCharsets.UTF_8 ) );
      byte[] result = new byte[iv.length + crypted.length];
      System.arraycopy( iv, 0, result, 0, iv.length );
      System.arraycopy( crypted, 0, result, iv.length, crypted.length );
      return Base64.getEncoder().encodeToString( result );
    }
    catch( GeneralSecurityException e )
    {
      throw new DLException( 0, "cannot encrypt: " + e.getMessage(), e );
    }
  }

  public static String decrypt( String sEncrypted ) throws DLException
  {
    if( sEncrypted == null )
      return null;
    try
    {
      byte[] data = Base64.getDecoder().decode( sEncrypted.trim() );
      if( data.length <= IV_LENGTH )
        throw new DLException( 0, "cannot decrypt: value too short" );
      Cipher cipher = Cipher.getInstance( TRANSFORMATION );
      cipher.init( Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec( TAG_BITS, data, 0, IV_LENGTH ) );
      byte[] plain = cipher.doFinal( data, IV_LENGTH, data.length - IV_LENGTH );
      return new String( plain, StandardCharsets.UTF_8 );
    }
    catch( IllegalArgumentException e )
    {
      throw new DLException( 0, "cannot decrypt: " + e.getMessage(), e );
    }
    catch( GeneralSecurityException e )
    {
      throw new DLException( 0, "cannot decrypt: " + e.getMessage(), e );
    }
  }

  private static SecretKeySpec getKey() throws GeneralSecurityException
  {
    byte[] key = MessageDigest.getInstance( "SHA-256" )
        .digest( ASymCrypt.class.getName().getBytes( StandardCharsets.UTF_8 ) );
    return new SecretKeySpec( key, 0, 16, "AES" );
  }
}
