/*
 * Runs a JavaScript report held in the single script context of AScriptExecBase and answers
 * status, dialog and cancel requests against it. initSWC must run first: it builds the report
 * thread, the dialog support and the interpreter on the context that createReport registered.
 * executeReport then drives the thread to its result and closes the extensions, while the other
 * methods query or steer that same thread. Each method looks the context up with id 1;
 * continueScript, callDialogFunc and executeReport throw when none is registered, and the rest
 * fall back to a default value.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.bl.logic.webreport.dialog.ADialogSupport;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AContextAccessor;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IReportContext;
import com.quadetro.report.execution.AJavaScriptFactory;
import com.quadetro.report.execution.interpreter.AJReportInterpreter;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

/**
 * class to execute JavaScripts
 */

class AJavaScriptRunner extends AScriptExecBase implements IScriptProgressRunner
{

  public AJavaScriptRunner(IScriptServiceBI scriptService)
  {
    super(scriptService);
  }

  /**
   * Pairs the prepared context with the interpreter created for it so initSWC can hand both back;
   * only m_swc is read in the code here.
   */
  private class SWCandInterpreter
  {
    AScriptWithContextToRefactor m_swc;
    AJReportInterpreter m_interpreter;

    public SWCandInterpreter(AScriptWithContextToRefactor swc, AJReportInterpreter interpreter)
    {
      m_swc = swc;
      m_interpreter = interpreter;
    }
  }

  /**
   * Order matters: the dialog support takes the new report thread, and the extension list must be
   * complete before the interpreter is created from the context. The interpreter is set on the
   * thread before init receives the root object of the context factory built in createReport. The
   * base class returns its single context for any id.
   */
  private SWCandInterpreter initSWC(long lReportID) throws AScriptExecutionNotProperlyInitializedException
  {
    AScriptWithContextToRefactor swc = getScriptContextByReportID(lReportID);
    swc.reportThread = new AJavaScriptReportThread(swc.m_resourceBundle);
    swc.dialogSupport = new ADialogSupport(swc.m_resourceBundle, swc.reportThread);
    // Prepends the dialog support, so the list becomes dialog support, constants factory, context
    // factory, then the login extensions.
    swc.m_aExtensions = getExtensions(swc, swc.dialogSupport);
    AJReportInterpreter interpreter = AJavaScriptFactory.createInterpreter(swc);
    swc.reportThread.setInterpreter(interpreter);
    swc.reportThread.init((IReportContext) m_contextFactoryExtension.getRootObject());
    return new SWCandInterpreter(swc, interpreter);
  }

  /* ---------------------------------------------------------------- */

  public AReportResult executeReport(String sReportId, IWritableProgress progress) throws AScriptExecutionNotProperlyInitializedException
  {
    // sReportId and progress are not read; the context is fetched with id 1. run is called
    // directly, so this method returns only after run returns, and only then is the result taken
    // and every extension deleted.
    SWCandInterpreter swcandInterpreter = initSWC(1);
    swcandInterpreter.m_swc.reportThread.run();
    AReportResult result = swcandInterpreter.m_swc.reportThread.getResult(swcandInterpreter.m_swc);
    closeExtensions(swcandInterpreter.m_swc);
    return result;
  }

  /* ---------------------------------------------------------------- */

  @Override
  public int getState()
  {
    try
    {
      // Any failure, including a context whose report thread is null, maps to -1.
      return getScriptContextByReportID(1).reportThread.getState();
    }
    catch (AScriptExecutionNotProperlyInitializedException e)
    {
      return -1;
    }
    catch (Throwable e)
    {
      return -1;
    }
  }

  /* ---------------------------------------------------------------- */

  @Override
  public String getCurrentMessage()
  {
    try
    {
      AJavaScriptReportThread thread = getScriptContextByReportID(1).reportThread;
      // Returns empty text while no thread or no context object exists, for example before initSWC
      // has run.
      if (thread == null || thread.getContextObject() == null)
        return "";
      return AContextAccessor.getStatusText(thread.getContextObject());
    }
    catch (Throwable e)
    {
      return "";
    }
  }

  /* ---------------------------------------------------------------- */

  @Override
  public AReportResult getCurrentDialogData()
  {
    try
    {
      AScriptWithContextToRefactor swc = getScriptContextByReportID(1);
      return swc.reportThread.getResult(swc);
    }
    catch (AScriptExecutionNotProperlyInitializedException e)
    {
      // Without a registered context an empty result is returned instead of an exception; other
      // failures propagate.
      return AReportResult.createEmptyResult();
    } // catch
  }

  /* ---------------------------------------------------------------- */

  @Override
  public boolean stop()
  {
    try
    {
      // Returns false only when no context is registered; whether cancel succeeded is not checked.
      getScriptContextByReportID(1).reportThread.cancel();
      return true;
    }
    catch (AScriptExecutionNotProperlyInitializedException e)
    {
      return false;
    } // catch
  }

  /* ---------------------------------------------------------------- */

  @Override
  public boolean continueScript(IDialogStateData dialogData) throws AScriptExecutionNotProperlyInitializedException
  {
    AScriptWithContextToRefactor swc = getScriptContextByReportID(1);
    // The dialog answer is stored before the thread state is set to 1, and true is returned
    // whenever no exception occurs.
    swc.dialogSupport.setDialogStateData(dialogData);
    swc.reportThread.setState(1);
    return true;
  }

  /* ---------------------------------------------------------------- */

  @Override
  public AReportResult callDialogFunc(IDialogStateData data, long lModelPtr, int iDialogFuncId, int iOpInfo) throws AScriptExecutionNotProperlyInitializedException
  {
    // Delegates to the report thread and throws when no context is registered.
    return getScriptContextByReportID(1).reportThread.callDialogFunc(data, lModelPtr, iDialogFuncId, iOpInfo);
  }

} // class
