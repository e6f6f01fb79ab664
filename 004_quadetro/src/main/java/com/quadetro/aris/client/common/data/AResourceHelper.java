/*
 * Writes an input stream to a file, creating the target directory first and copying in 16 KB
 * chunks, then marks the file for deletion when the JVM exits. The stream is closed here on every
 * path, so the caller gives up ownership of it.
 */
package com.quadetro.aris.client.common.data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class provides utility methods for accessing resources.
 */
public class AResourceHelper
{

  public static void saveResource(InputStream is, String targetPath, String filename) throws IOException
  {
    File dir = new File(targetPath);
    dir.mkdirs();

    File f = new File(targetPath + "/" + filename);

    FileOutputStream fos = null;
    try
    {
      fos = new FileOutputStream(f);
      byte buf[] = new byte[0x4000];
      int len;
      while ((len = is.read(buf)) > 0)
      {
        fos.write(buf, 0, len);
      }
    }
    finally
    {
      // The nested finally still closes the input stream when closing the output stream throws.
      try
      {
        if (fos != null)
        {
          fos.close();
        }
      }
      finally
      {
        is.close();
      }
    }

    // Reached only after a successful copy, so an unpacked file lasts for this JVM session only.
    f.deleteOnExit();
  }

}
