package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.report.execution.interpreter.AJReportDebugger;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Report thread that also carries the debugger and reports a paused debugger as its own state.
 */
public class AJavaScriptDebuggerThread extends AJavaScriptReportThread
{
  /**
   * Only ever returned by getState; setState here never stores it.
   */
  public static final int STATE_DEBUG = 42;

  private AJReportDebugger m_debugger;

  public AJavaScriptDebuggerThread(IResourceBundle bundle)
  {
    super(bundle);
  }

  void setDebugger(AJReportDebugger debugger)
  {
    m_debugger = debugger;
    // The debugger doubles as the interpreter the base thread executes.
    super.setInterpreter(debugger);
  }

  public AJReportDebugger getDebugger()
  {
    return m_debugger;
  }

  @Override
  public void run()
  {
    super.run();
  }

  /**
   * Go into DebugState if we are running or in a dialog
   * but the debugger is not busy.  This means that the
   * script has not terminated but the debugger has returned.
   *
   * @return int
   */
  @Override
  public int getState()
  {
    int nState = super.getState();

    // 1 = running, 2 = dialog
    if (nState != 2 &&
        nState != 1)
    {
      // Leave the state alone unless we are running or in a dialog
      return nState;
    }

    // Not busy while running or in a dialog means the debugger has stopped at a break, even though
    // the script is still alive.
    if (getDebugger().isBusy())
    {
      // Keep the current state if we are running
      return nState;
    }

    // Override dialog and running only
    return STATE_DEBUG;
  }
}
