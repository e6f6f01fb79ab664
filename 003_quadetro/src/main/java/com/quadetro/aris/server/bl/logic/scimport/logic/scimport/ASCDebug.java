/*
 * Debug console output switched by the constant DEBUG; while DEBUG is false, neither method prints
 * anything.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;

public final class ASCDebug {
  public static final boolean DEBUG = false;

  public static void println(String str) {
    if ( DEBUG ) {
      System.out.println(str);
    }
  }

  public static void printStackTrace(Exception e) {
    if ( DEBUG ) {
      e.printStackTrace(System.out);
    }
  }
}
