/*
 * Copies a stream into a file inside a folder, creating the folder first; the file is deleted when
 * the JVM exits unless the caller opts out.
 */
package com.quadetro.aris.client.common.data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AResourceHelper
{
  public static void saveResource(final InputStream inputStream, final String folder, final String fileName)
      throws IOException
  {
    // Defaults to deleting the file when the JVM exits.
    saveResource(inputStream, folder, fileName, true);
  }

  public static void saveResource(final InputStream inputStream, final String folder, final String fileName,
      final boolean destroyOnExit) throws IOException
  {
    new File(folder).mkdirs();

    File fileOnDisk = new File(folder + "/" + fileName);
    try
    {
      FileOutputStream fileOutputStream = new FileOutputStream(fileOnDisk);
      try
      {
        byte[] buffer = new byte[16 * 1024];
        int read;
        // Copies in 16 KB chunks until read returns -1 at end of stream.
        while ((read = inputStream.read(buffer)) > 0)
          fileOutputStream.write(buffer, 0, read);
      }
      finally
      {
        fileOutputStream.close();
      }
    }
    finally
    {
      // The caller's stream is closed here even if writing fails, so it cannot be reused
      // afterwards.
      inputStream.close();
    }

    if (destroyOnExit)
      fileOnDisk.deleteOnExit();
  }
}
