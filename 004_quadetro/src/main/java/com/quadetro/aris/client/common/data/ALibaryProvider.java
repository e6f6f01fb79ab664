/*
 * Copies a native library or other resource from the classpath into the client temp directory, so
 * that it exists as a real file, and loads a library from that directory with System.load on
 * Windows only. unpackDll inserts a "/" between the temp directory and any sub path, while
 * getLibraryPathName appends the file name to the temp directory directly.
 */
package com.quadetro.aris.client.common.data;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides access to native dlls. Unpacks the dlls i.e. if packed in a JAR file.
 */
public class ALibaryProvider
{

  public static void unpackDll(String resourcePath) throws IOException
  {
    String targetPath = AClientPath.getTempDir();
    String filename = resourcePath;

    // The resource path is split at its last slash, so "help/atsr3tacen.hlp" is written as
    // "atsr3tacen.hlp" under tempDir + "/help", and a path with no slash goes straight into the
    // temp directory.
    int pos = resourcePath.lastIndexOf("/");
    if (pos >= 0)
    {
      filename = resourcePath.substring(pos + 1);
      String add = resourcePath.substring(0, pos);
      targetPath = targetPath + "/" + add;
    }
    // Class.getResourceAsStream resolves a path with no leading "/" against this class's package.
    InputStream is = ALibaryProvider.class.getResourceAsStream(resourcePath);
    AResourceHelper.saveResource(is, targetPath, filename);
  }

  public static boolean exists(String filename)
  {
    File f = new File(getLibraryPathName(filename));
    return f.exists();
  }

  public static String getLibraryPathName(String filename)
  {
    return AClientPath.getTempDir() + filename;
  }

  public static boolean loadLibrary(String filename) throws SecurityException, UnsatisfiedLinkError
  {
    ADebug.println("ALibaryProvider::loadLibrary");
    // On other platforms nothing is loaded and false is returned; a SecurityException or
    // UnsatisfiedLinkError from System.load reaches the caller.
    if (AConstants.RUNNING_UNDER_WINDOWS)
    {
      System.load(getLibraryPathName(filename));
      return true;
    }
    return false;
  }

  static public void main(String[] args) throws IOException
  {
    unpackDll("arsr3cen.dll");
    unpackDll("help/atsr3tacen.hlp");
  }

}
