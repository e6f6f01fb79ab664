/*
 * Runs interactive debug sessions for JavaScript reports, each looked up by report ID through the
 * base class's script contexts. startDebugSession builds a debugger thread, dialog support,
 * extensions and an AJReportDebugger into the script context, starts the thread and returns the
 * first context data. The step commands (go, runToCursor, stepInto, stepOut, stepOver,
 * continueScript) first kick the debugger and then poll the thread state in returnWhenFinished.
 * That poll ends in either paused-context data or a final report result. Breakpoint, eval and
 * break-flag methods forward straight to the debugger held by the thread, while Exit, cancelReport
 * and unregisterReport tear the session down.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.AExceptionFactory;
import com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation;
import com.quadetro.aris.server.bl.logic.webreport.dialog.ADialogSupport;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IReportContext;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.IThread;
import com.quadetro.report.execution.AJavaScriptFactory;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.interpreter.AJReportDebugger;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

class AJavaScriptDebugger extends AScriptExecBase implements IScriptDebugger {
  public AJavaScriptDebugger(IScriptServiceBI scriptService) {
    super(scriptService);
  }

  /**
   * Relies on startDebugSession having stored an AJavaScriptDebuggerThread in script.reportThread,
   * because the cast fails for any other thread type.
   */
  private AJReportDebugger getCurrentDebugger(AScriptWithContextToRefactor script) {
    return ((AJavaScriptDebuggerThread)script.reportThread).getDebugger();
  }

  @Override
  public AContextData startDebugSession(long reportID) throws AScriptExecutionNotProperlyInitializedException {
    // Now create the Debugger
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    // The thread, dialog support and extensions are stored on the script context before
    // createDebugger, so the context handed to the factory already holds them.
    AJavaScriptDebuggerThread reportThread = new AJavaScriptDebuggerThread(script.m_resourceBundle);
    script.reportThread = reportThread;
    script.dialogSupport = new ADialogSupport(script.m_resourceBundle, reportThread);

    script.m_aExtensions = getExtensions(script, script.dialogSupport);

    AJReportDebugger debugger = AJavaScriptFactory.createDebugger(script);
    // setDebugger also installs the debugger as the thread's interpreter, so the thread's run
    // executes the report through this debugger.
    reportThread.setDebugger(debugger);

      // Fill in the base objects
    try
    {
      // Binds the root report context to the thread; any exception escaping init is rethrown as a
      // not-initialized exception that keeps the original as its cause.
      script.reportThread.init((IReportContext)m_contextFactoryExtension.getRootObject());
    }
    catch(Exception e)
    {
      throw (AScriptExecutionNotProperlyInitializedException) AExceptionFactory.createException(new AScriptExecutionNotProperlyInitializedException(e.getMessage()), e);
    }

    // Create Thread
    IThread reportThreadWrapper = ATimerCreater.theInstance().createThread(script.reportThread,
                                                            "ReportDebugger", 4);
    try
    {
      // The debugger is marked busy before the thread starts, because the debugger thread reports
      // STATE_DEBUG for running or dialog states only while the debugger is not busy.
      debugger.setBusy();
      setOperationType();

      reportThreadWrapper.start();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // Takes the session's first context data from the debugger once the thread has been started.
    AContextData data = debugger.returnWhenFinished(true);

    // No file, no debug
    if (data.sourceAndPosition.getSourceInfo().getSource().length() == 0)
    {
      AErrorEntry error = new AErrorEntry(script.sFileName, 0,
                                          script.m_resourceBundle.getString("REPORT.ERROR.CANNOT_EXECUTE.ERR"));
      if (data.errors != null && data.errors.length != 0)
      {
        // The existing errors are kept and the new entry goes last; for example, 2 earlier errors
        // give a 3-element array with the new error at index 2.
        AErrorEntry[] newErrors = new AErrorEntry[data.errors.length+1];
        System.arraycopy(data.errors, 0, newErrors, 0, data.errors.length);
        newErrors[data.errors.length] = error;
        data.errors = newErrors;
      }
      else
        data.errors = new AErrorEntry[] { error };
    }

    return data;
  }

  @Override
  public void clearAllBreakpoints(long reportID) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    debugger.clearAllBreakpoints();
  }

  @Override
  public boolean setBreakpoints(long reportID, String file, int[] lines) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    return(debugger.setBreakpoints(file, lines));
  }

  /**
   * Every entry is applied even after one fails, and &= makes the result true only if all succeed;
   * an empty array returns true.
   */
  public boolean setBreakpointList(long reportID, ABreakpointInformation[] breakpoints) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    boolean bResult = true;
    for (int i=0; i<breakpoints.length; ++i)
      bResult &= debugger.setBreakpoints(breakpoints[i].getFileName(), breakpoints[i].getLineNumbers());
    return(bResult);
  }

  @Override
  public AContextData contextSwitch(long reportID, int contextIndex) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    return(debugger.contextSwitch(contextIndex));
  }

  @Override
  public AContextData doBreak(long reportID) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    AContextData data = debugger.doBreak();
    // The report ID is written into the paused context data before it is returned.
    data.m_nReportID = reportID;
    return(data);
  }

  @Override
  public String eval(long reportID, String expression) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    return(debugger.eval(expression));
  }

  @Override
  public boolean cancelReport(int nReportID) throws
      AScriptExecutionNotProperlyInitializedException {
    // The debugger is stopped first, and a report with no script context is ignored here so the
    // base cancellation still runs.
    try {
      Exit(nReportID);
    }
    catch (AScriptExecutionNotProperlyInitializedException ex) {
    }
    return(super.cancelReport(nReportID));
  }

  @Override
  public void Exit(long reportID) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = null;
    try
    {
      // An unknown report ID is treated as an already closed session, so Exit does nothing instead
      // of throwing.
      script = getScriptContextByReportID(reportID);
    }
    catch (AScriptExecutionNotProperlyInitializedException ex)
    {
      script = null;
    }

    if (script != null)
    {
      AJReportDebugger debugger = getCurrentDebugger(script);
      // The debugger is stopped before the extensions are closed.
      debugger.Exit();
      closeExtensions(script);
    }
  }

  @Override
  public void setBreakOnEnter(long reportID, boolean bBreak) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    debugger.setBreakOnEnter(bBreak);
  }

  @Override
  public void setBreakOnExceptions(long reportID, boolean bBreak) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    debugger.setBreakOnExceptions(bBreak);
  }

  @Override
  public void setBreakOnReturn(long reportID, boolean bBreak) throws AScriptExecutionNotProperlyInitializedException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    debugger.setBreakOnReturn(bBreak);
  }

  /**
   * Polls every 50 ms while the thread state is 0, 1 or 6. An interrupt calls terminate, which
   * sets state 5 and so ends the loop. Because the debugger thread turns running or dialog into
   * STATE_DEBUG once the debugger is idle, state 1 lasts only while the debugger is busy, and
   * state 2 shows up here only as a dialog opened while the debugger is still busy.
   */
  private ADebugStepResult returnWhenFinished(long reportID, AScriptWithContextToRefactor script,
                                              AJReportDebugger debugger) {

    // As long as the report thread is in state 0, 1 or 6, wait
    while (script.reportThread.getState() == 0 ||
           script.reportThread.getState() == 1 ||
           script.reportThread.getState() == 6)
    {
      try {
        // Give other threads a chance to work
       Thread.currentThread().sleep(50);
      } catch (InterruptedException ex) {
        // Something happened to the thread
        script.reportThread.terminate();
      }
    }

    // STATE_DEBUG means the script is paused in the debugger, so only context data is returned and
    // the thread is left alive for the next step command.
    if (script.reportThread.getState() == AJavaScriptDebuggerThread.STATE_DEBUG) {
        // A Debug function was called so we can return the context information
        // The function does not kill the thread we simply return the current information,
        // the thread remains alive until the context is finished
        AContextData data = debugger.returnWhenFinished(false);
        data.m_nReportID = reportID;
        // Debugger errors are copied into the context and force state 5. setState(1) refuses to
        // leave 5, so a later continueScript falls straight through to the error result.
        if (debugger.getError().length > 0) {
          data.errors = debugger.getError();
          // error state
          script.reportThread.setState(5);
        }
        return(new ADebugStepResult(data));
    } else {
       // A dialog result keeps the report registered so continueScript or callDialogFunc can still
       // find its context, while finished, cancelled and error results close the extensions and
       // unregister the report.
       AReportResult result= script.reportThread.getResult(script);
       if (result.isDialog() == false) {
         closeExtensions(script);
         unregisterReport(reportID);
       }
       return(new ADebugStepResult(result));
    }
  }

  @Override
  public ADebugStepResult go(long reportID) throws AScriptExecutionNotProperlyInitializedException,
      IScriptExecBase.AScriptExecutionException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    // Try to kick another debug step
    if (debugger.kickGo() == false)
      // We simply cant debug right now
      throw new IScriptExecBase.AScriptExecutionException("ex.debug_go.invalid");

    // Wait until the script is finished, has a dialog, created a debug context, or got an error
    return (returnWhenFinished(reportID, script, debugger));
  }

  @Override
  public ADebugStepResult runToCursor(long reportID, String file, int line) throws AScriptExecutionNotProperlyInitializedException,
      IScriptExecBase.AScriptExecutionException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    // Unlike the other step commands, a failed kick here returns an error result placed at the
    // requested file and line instead of throwing.
    if (debugger.kickRunToCursor(file, line) == false)
    // We simply cant debug right now
    {
      AReportResult result = AReportResult.createError(file, line, script.m_resourceBundle.getString("REPORT.ERROR.ex.debug_run_to_cursor.invalid.ERR"));

      return(new ADebugStepResult(result));
    }

    // Wait until the script is finished, has a dialog, created a debug context, or got an error
    return(returnWhenFinished(reportID, script, debugger));
  }

  @Override
  public ADebugStepResult stepInto(long reportID) throws AScriptExecutionNotProperlyInitializedException,
      IScriptExecBase.AScriptExecutionException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    if (debugger.kickStepInto() == false)
    // We simply cant debug right now
    throw new IScriptExecBase.AScriptExecutionException("ex.debug_step_into.invalid");

    // Wait until the script is finished, has a dialog, created a debug context, or got an error
    return(returnWhenFinished(reportID, script, debugger));
  }

  @Override
  public ADebugStepResult stepOut(long reportID) throws AScriptExecutionNotProperlyInitializedException,
      IScriptExecBase.AScriptExecutionException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    if (debugger.kickStepOut() == false) {
      // We simply cant debug right now
      throw new IScriptExecBase.AScriptExecutionException("ex.debug_step_out.invalid");
    }

    // Wait until the script is finished, has a dialog, created a debug context, or got an error
    return(returnWhenFinished(reportID, script, debugger));
  }

  @Override
  public ADebugStepResult stepOver(long reportID) throws AScriptExecutionNotProperlyInitializedException,
      IScriptExecBase.AScriptExecutionException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    if (debugger.kickStepOver() == false)
    // We simply cant debug right now
    {
      throw new IScriptExecBase.AScriptExecutionException("ex.debug_step_over.invalid");
    }

    // Wait until the script is finished, has a dialog, created a debug context, or got an error
    return(returnWhenFinished(reportID, script, debugger));
  }

  @Override
  public ADebugStepResult continueScript(long reportID, IDialogStateData dialogStateData) throws
      AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException {
    AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
    AJReportDebugger debugger = getCurrentDebugger(script);
    // The dialog state is handed over before state 1 is set, so the resumed script reads the
    // client's values. If the thread is already in state 3, 4 or 5, setState(1) has no effect and
    // returnWhenFinished returns that final result at once.
    script.dialogSupport.setDialogStateData(dialogStateData);

    // Notify the reportThread that it can return from the dialog
    // And wait until the script is finished, has a dialog, created a debug context, or got an error
    script.reportThread.setState(1);
    return (returnWhenFinished(reportID, script, debugger));
  }

    @Override
    public ADebugStepResult callDialogFunc(long reportID, IDialogStateData dialogStateData,
                                           long nFunc,
                                           int nData1, int nData2)
            throws AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException {
        AScriptWithContextToRefactor script = getScriptContextByReportID(reportID);
        // Runs the dialog callback on the calling thread and returns its result directly, with no
        // polling and no unregistering, so the dialog session stays open.
        AReportResult result = script.reportThread.callDialogFunc(dialogStateData, nFunc, nData1, nData2);
        return new ADebugStepResult(result);
    }

  @Override
  protected synchronized void unregisterReport(long reportID) {
    // Resets the operation type set in startDebugSession before the base class drops the report.
    resetOperationType();
    super.unregisterReport(reportID);
  }
}
