/*
 * Keeps a single logger shared across the process in one static field. initLogger sets or clears
 * it, and getLogger returns it, with the overload first changing its level.
 */
package com.quadetro.aris.server.plugins.bpelcommon;

public class LoggerFactory
{
  private static IBPELLogger g_theLogger = null;

  /**
   * The first non-null logger wins, and later non-null ones are ignored. Passing null clears the
   * field, so that another logger can then be set.
   */
  public static void initLogger(IBPELLogger logger)
  {
    if ((null == g_theLogger) && (null != logger)) {
      g_theLogger = logger;
    }
    if (null == logger)
      g_theLogger = null;
  }

  public static IBPELLogger getLogger()
  {
    return g_theLogger;
  }

  /**
   * Sets the level on the shared instance, so the change affects every holder of that logger. If
   * no logger is set, it does nothing and returns null.
   */
  public static IBPELLogger getLogger(int level)
  {
    if (null != g_theLogger) {
      g_theLogger.setLevel(level);
    }

    return g_theLogger;
  }
}
