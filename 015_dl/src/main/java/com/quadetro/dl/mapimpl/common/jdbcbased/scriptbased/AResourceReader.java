/*
 * Loads a classpath resource next to a given class and returns its whole text as a String.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AResourceReader
{
  // =============================
  // public static methods
  // =============================
  
  
  public static String readRessource(Class cls, String sResourceName)
  throws AGenerationException
  {
    // Names without a leading slash resolve relative to the package of cls.
    InputStream ins = cls.getResourceAsStream(sResourceName);
    if (ins==null)
    {
      throw new AGenerationException("resource not found: " +sResourceName);
    }
    
    StringBuffer b = new StringBuffer(1000);
    // The reader decodes with the platform default charset.
    InputStreamReader reader = new InputStreamReader(ins);
    try
    {
      char[] cBuffer =new char[1000];
      int  n;
      // Reads in chunks of up to 1000 chars until end of stream; for example, 2500 chars arrive as
      // 1000, 1000 and 500.
      while ((n=reader.read(cBuffer))>0)
      {
        b.append(cBuffer, 0, n);
      }
    }
    catch (IOException ex)
    {
      throw new AGenerationException(
          "could not read resource file " +sResourceName,
          ex);
    }
    finally
    {
      try
      {
        if (reader!=null)
        {
          reader.close(); // also closes the underlying InputStream
        }
      }
      catch (IOException ex2)
      {
        // ignore error on close
      }
    }
    
    return b.toString();
  }
}
