package com.quadetro.aris.client.common.jni;

/**
 * ACurrentDirectory wraps native code to set and get the current directory.
 */

final class ACurrentDirectory
{
  /**
   * Set the current working directory.
   *
   * @param directory select this directory as current directory
   * @return true for success, false for error
   */

  public native boolean setCurrentDirectory(String directory);

  /**
   * Get the currently active working directory.
   *
   * @return current working directory
   */

  public native String getCurrentDirectory();
}
