/*
 * File utilities: read a UTF-8 file into bytes, delete a single file, and delete every .cpf file
 * in the sysconfig directory.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling;

import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AFileHandler
{

  public static byte[] load(String name) throws Exception
  {
    // A missing file gives null instead of an exception. Other I/O errors propagate to the caller.
    File f = new File(name);
    if (!f.exists())
    {
      return null;
    }

    FileInputStream is = new FileInputStream(f);
    InputStreamReader r = new InputStreamReader(is, "UTF-8");
    BufferedReader br = new BufferedReader(r);
    StringBuffer sb = new StringBuffer();

    String line = null;
    while ((line = br.readLine()) != null)
    {
      // readLine drops line terminators, so a file with lines "a" and "b" comes back as the bytes
      // of "ab".
      sb.append(line);
    }
    is.close();
    br.close();

    return sb.toString().getBytes("UTF-8");
  }

  public static boolean delete_cpf()
  {
    try
    {
      File dir = new File(AHelper.getSysConfigDir());
      File[] files = dir.listFiles();

      // If the directory cannot be listed, files is null and the loop throws. The catch below
      // turns that into false.
      for (File f : files)
      {
        if (f.getName().endsWith(".cpf"))
        {
          // The result of each delete is ignored, so true only means that the loop finished.
          f.delete();
        }
      }

      return true;

    }
    catch (Throwable t)
    {
      return false;
    }

  }

  public static void delete(String filename)
  {
    File f = new File(filename);
    // A failed delete is logged at SEVERE and not thrown, so callers cannot detect it.
    if (!f.delete())
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe")
          .log(Level.SEVERE, "Could not delete file: " + filename + "'!");
    }
  }

}
