/*
 * Checks whether a URL can be opened, and reads everything behind a URL into a byte array. Any
 * failure, from parsing the URL to reading the stream, is thrown as AException. The String
 * overload only parses the URL and passes it on to the URL overload.
 */
package com.quadetro.aris.common.io;

import com.quadetro.aris.common.AException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class AURLHelper
{
  private AURLHelper()
  {}// Do not instantiate
  
  /**
   * Any failure throws AException rather than returning false. The opened stream is closed
   * before returning.
   */
  public static final boolean URLExists(String sUrl) throws AException
  {
    try 
    {
      URL url = new URL(sUrl);
      url.openStream().close();
      return true;
    } catch (Exception ex) 
    {
      throw new AException(ex.getMessage(), ex);
    }
  }
  
  public static final byte[] getBytesFromURL(String sUrl) throws AException
  {
    URL url = null;
    
    try
    {
      url = new URL(sUrl);
    } 
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }
    
    return getBytesFromURL(url);
  }
  
  public static final byte[] getBytesFromURL(URL url) throws AException
  {
    InputStream is = null;
    try
    {
      is = url.openStream();
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] chunk = new byte[4096];
      int count;

      // Reading stops as soon as read returns a value that is not positive.
      while ((count = is.read(chunk)) > 0)
      {
        bos.write(chunk, 0, count);
      }

      is.close();
      bos.close();

      return bos.toByteArray();
    } 
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }
    finally
    {
      // This runs on success and on failure; after a normal close the second close does nothing,
      // and its errors are ignored so they cannot hide the real result.
      if (is != null)
      {
        try { is.close(); } catch (Exception ignored) {}
      }
    }
  }
}
