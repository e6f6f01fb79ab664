package com.quadetro.aris.server.bl.logic.variants.logic.exception;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class AVariantsExceptionHelper is a helper for exception printing of the variants.
 */
public class AVariantsExceptionHelper
{

  /**
   * Debug level without console output.
   */
  private final static short ID_EXCEPTION_LOG_NORMAL = 0;

  /**
   * Debug level with console output.
   */
  private final static short ID_DEVELOPER_LOG_NORMAL = 1;

  /**
   * Logs the given exception; also prints it to the console if the debug level is above
   * {@link #ID_EXCEPTION_LOG_NORMAL}.
   * 
   * @param aException Log this exception as stack trace
   */
  public static void printStackTrace(Exception aException)
  {
    // print for debug
    if (isDebugLevel() > ID_EXCEPTION_LOG_NORMAL)
    {
      // isDebugLevel() returns ID_DEVELOPER_LOG_NORMAL (1), so this branch is always taken; the
      // null check guards only the console output.
      if (aException != null)
      {
        aException.printStackTrace();
      }
    }

    // Logs at SEVERE to the shared exceptions logger even when aException is null.
    Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
    logger.log(Level.SEVERE, "Exception!", aException);
  }

  /**
   * Logs the given content as warning; also prints it to the console if the debug level is above
   * {@link #ID_EXCEPTION_LOG_NORMAL}.
   * 
   * @param aContent Log this content as line
   */
  public static void println(String aContent)
  {
    // print for debug
    if (isDebugLevel() <= ID_DEVELOPER_LOG_NORMAL)
    {
      // With the debug level fixed at 1, this condition also always holds, so the content goes to
      // standard error as well as to the log.
      System.err.println(aContent);
    }

    Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
    logger.warning(aContent);
  }

  /**
   * Logs the given content and then the given exception.
   * 
   * @param aException Log this exception as stack trace
   * @param aContent Log this content as line
   */
  public static void printStackTrace(Exception aException, String aContent)
  {
    // The content line is written before the stack trace.
    println(aContent);

    printStackTrace(aException);
  }

  /**
   * Helper to get the current debug level.
   * 
   * @return Level of debug output currently used.
   */
  private static short isDebugLevel()
  {
    // Fixed value; the console branches in both print methods depend on it.
    return ID_DEVELOPER_LOG_NORMAL;
  }

} // end of class
