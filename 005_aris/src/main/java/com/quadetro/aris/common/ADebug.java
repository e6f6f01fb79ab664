package com.quadetro.aris.common;

import com.quadetro.framework.gui.AExceptionDialog;

import java.awt.GraphicsEnvironment;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * list debug functions: raise assertion, print message etc.
 */
public class ADebug implements IDebug
{
  /**
   * Read once at class load. A dialog is used only when the property is "true" (in any case) and a
   * display exists; headless runs always fall back to System.err.
   */
  static public boolean SHOW_STACK_TRACE_IN_DIALOG = "true".equalsIgnoreCase(System.getProperty("SHOW_STACK_TRACE_IN_DIALOG")) && !GraphicsEnvironment.isHeadless();

  public static void Assert(boolean bs)
  {
    Assert(bs, "no message");
  }

  /**
   * A false condition throws the unchecked AAssertException, whose message is prefixed with
   * "assertion failed: ".
   */
  public static void Assert(boolean bs, String sMsg)
  {
    if (bs != true)
      throw new ADebug.AAssertException(sMsg);
  }

  /**
   * Logs the message and a stack trace if the condition is false; never throws.
   */
  public static void SoftAssert(boolean b, String str)
  {
    if (!b)
    {
      println("soft assertion failed: " + str);
      printStackTrace(new Exception());
    }
  }

  /**
   * Logs a stack trace if the condition is false; never throws.
   */
  public static void SoftAssert(boolean b)
  {
    SoftAssert(b, "");
  }

  public static void println(String str)
  {
    Logger.getLogger(ADebug.class.getName()).log(Level.INFO, str);
  }

  public static void print(String str)
  {
    Logger.getLogger(ADebug.class.getName()).log(Level.INFO, str);
  }

  /**
   * The timestamp goes to the logger but the trace goes to a dialog or System.err, so the two can
   * end up in different outputs.
   */
  public static void printStackTrace(Throwable e)
  {
    print((new Date()).toString() + ": ");

    if (SHOW_STACK_TRACE_IN_DIALOG)
    {
      AExceptionDialog.showErrorDialog(null, "PrintStackTrace Exception", e);
    }
    else
    {
      e.printStackTrace(System.err);
    }
  }

  static class AAssertException extends RuntimeException
  {
    AAssertException(String sMsg)
    {
      super("assertion failed: " + sMsg);
    }
  }
}
