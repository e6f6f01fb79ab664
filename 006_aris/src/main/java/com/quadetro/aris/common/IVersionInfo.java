package com.quadetro.aris.common;

/**
 * interface IVersionInfo
 *
 * provides feedback to the methods version as a constant
 * and / or a combined Strings
 */
public interface IVersionInfo {

  /**
   * Routing the literal through a method call keeps the field from being a compile-time constant.
   * Other classes then read it at runtime instead of copying the value when they are compiled.
   */
  public static final String VERSION_TEXT               = preventinlining.getText("7.1.0.304389");
  public static final int    USER_CFG_VERSION_TEXT      = 2;

  // MAJOR_VERSION=V6 is OBSOLETE!
  public static final int    MAJOR_VERSION              = 7;
  public static final int    MINOR_VERSION              = 1;

  /**
   * The int constants are concatenated as decimal digits: 7 and 1 give "V71".
   */
  public static final String VERSION_LICENSE_KEY        = preventinlining.getText("V" + MAJOR_VERSION + MINOR_VERSION);
  public static final String SCHEMA_VERSION             = preventinlining.getText("25");
  public static final String BO_SCHEMA_VERSION          = preventinlining.getText("5");

  // Keeps the version strings from being inlined as compile-time constants
  class preventinlining {
    static String getText(String s) {
      return s;
    }
  }
}
