/*
 * Static helpers for the repair tool's diagnostics: assertions pass straight to ADebug, while
 * messages go either to standard output or, at SEVERE level, to one shared logger.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.logging;

import com.quadetro.aris.common.ADebug;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ALogging
{
  public static void SoftAssert(boolean p_expr, String p_msg)
  {
    ADebug.SoftAssert(p_expr, p_msg);
  }

  public static void Assert(boolean p_expr)
  {
    // Falls back to a fixed placeholder text so the two-argument overload always gets a message.
    ALogging.Assert(p_expr, "no message");
  }

  public static void Assert(boolean p_expr, String p_msg)
  {
    ADebug.Assert(p_expr, p_msg);
  }

  public static void println(String msg)
  {
    // Attaching a new RuntimeException makes the log record carry the caller's stack trace, even
    // though nothing was thrown.
    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, msg, new RuntimeException("for debug"));
  }
  
  public static void printMessage(String msg){
    // Writes to standard output and bypasses the logger, so logging configuration does not filter
    // these progress messages.
    System.out.println(msg);
  }
  
  public static void printStackTrace(Throwable e)
  {
    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
  }
}
