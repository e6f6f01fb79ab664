/*
 * Static console tracing switch: setLogType stores a bit mask and turns tracing on for any
 * non-zero mask.
 */
package com.quadetro.dl.logic;

public class ADBTrace {
  public static boolean g_bIsTraceOn = false;

  public static final int LOG_NONE = 0;

  public static final int LOG_CONNECTION = 1;

  private static int g_nLogType = LOG_NONE;

  public static final boolean isTraceOn() {
    return g_bIsTraceOn;
  }

  public static void setLogType(int _nLogType) {
    g_nLogType = _nLogType;
    if (g_nLogType != LOG_NONE) g_bIsTraceOn = true;
    else g_bIsTraceOn = false;
  }

  public static final void log(int _nLogType, final String _sStr) {
      // Prints only if the stored mask shares a bit with the argument: with LOG_CONNECTION set,
      // log(1, s) prints and log(0, s) never does.
      if (g_bIsTraceOn && (g_nLogType & (_nLogType)) != 0) {
      System.out.println("[DBTRACE] : " + _sStr);
    }
  }
}
