/*
 * Defines the fixed set of runtime modes as named constants, parses a mode from its text, and
 * keeps one process-wide test-mode flag.
 */
package com.quadetro.aris.client.framework.core;

public class ARuntimeMode {

  public static final ARuntimeMode APPLET = new ARuntimeMode("applet");

  public static final ARuntimeMode JAVAAPP = new ARuntimeMode("javaapp");

  public static final ARuntimeMode LAUNCHERAPP = new ARuntimeMode("launcherapp");

  public static final ARuntimeMode WEBSTART = new ARuntimeMode("webstart");

  public static final ARuntimeMode EMBEDDED = new ARuntimeMode("embedded");

  public static final ARuntimeMode IDEA = new ARuntimeMode("idea");

  /**
   * Static and shared by all callers, false until setRunningInTestMode changes it.
   */
  private static boolean g_inTestMode;

  private final String m_type;

  private ARuntimeMode(String type) {
    m_type = type;
  }

  private String getType() {
    return m_type;
  }

  /**
   * Matching ignores case, and any other text, including null, for which equalsIgnoreCase returns
   * false, falls back to IDEA; "WebStart" gives WEBSTART and "foo" gives IDEA. Because toString
   * returns the same text, a mode round-trips through this method.
   */
  public static ARuntimeMode getModeFromString(String typeName) {
    if (APPLET.getType().equalsIgnoreCase(typeName)) {
      return APPLET;
    }
    if (JAVAAPP.getType().equalsIgnoreCase(typeName)) {
      return JAVAAPP;
    }
    if (LAUNCHERAPP.getType().equalsIgnoreCase(typeName)) {
      return LAUNCHERAPP;
    }
    if (EMBEDDED.getType().equalsIgnoreCase(typeName)) {
      return EMBEDDED;
    }
    if (WEBSTART.getType().equalsIgnoreCase(typeName)) {
      return WEBSTART;
    }
    return IDEA;
  }

  public String toString() {
    return m_type;
  }

  public static boolean isInTestMode() {
    return g_inTestMode;
  }

  public static void setRunningInTestMode(boolean inTestMode) {
    g_inTestMode = inTestMode;
  }
}
