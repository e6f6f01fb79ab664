package com.quadetro.aris.common;

import com.quadetro.framework.gui.AExceptionDialog;

/**
 * brute force method used to show exception dialog with icon and string information.
 */
public class AUncatchedSwingExceptionHandler
{
  private static boolean g_dialogVisible = false;

  /**
   * handle(Throwable e) handles all errors
   */
  public void handle(Throwable t)
  {
    handleThrowable(t);
  }

  /**
   * While a showErrorDialog call has not returned, further exceptions are dropped rather than
   * queued.
   */
  protected static void handleThrowable(Throwable t)
  {
    // show only one dialog at a time
    if (!g_dialogVisible)
    {
      g_dialogVisible = true;
      AExceptionDialog.showErrorDialog(null, "Unexpected Exception", t);
      g_dialogVisible = false;
    }
  }
}
