/*
 * Runs one report script on an interpreter and tracks its progress in a volatile state code that
 * other threads poll. setInterpreter and init come before run, and run executes the report and
 * ends in state 3 (finished) or 5 (error) unless state 4 (cancelled) was set. Dialogs and shell
 * files opened by the running script move the state to 2. getResult turns the current state into
 * an AReportResult: dialog data or a packed shell file for 2, output files or errors for 3 and 6,
 * cancellation for 4 and the collected errors for 5. callFunction, hasFunction, addObjectProperty
 * and callDialogFunc let other code reach the same interpreter.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.server.bl.common.reportobjects.IClientInfoSupport;
import com.quadetro.aris.server.bl.logic.webreport.dialog.IBaseUserDialog;
import com.quadetro.aris.server.bl.logic.webreport.dialog.IServerDialogParent;
import com.quadetro.aris.server.bl.logic.webreport.dialog.IUserDialog;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AContextAccessor;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AReportExecutionException;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.helper.AJReportLogger;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IReportContext;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.concurrent.IThread;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.exceptions.AInterpreterExecutionException;
import com.quadetro.report.execution.interpreter.IJReportInterpreter;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.logging.Level;

/**
 * State values: 1 running, 2 dialog, 3 finished, 4 cancelled, 5 error.
 */
public class AJavaScriptReportThread implements Runnable, ICanCallScriptFunction, IServerDialogParent
{
  /**
   * Written by the script thread and read by polling threads; it is 0 until run starts, and every
   * write goes through the synchronized setState.
   */
  private volatile int m_nState = 0;
  /**
   * Set only while running outside imports, then read by callDialogFunc and by getResult in state
   * 2.
   */
  private IBaseUserDialog m_activeDialog = null;
  private IJReportInterpreter m_ReportInterpreter = null;
  private IReportContext m_AReportContext = null;
  /**
   * Null until run has finished or failed; getResult in state 5 reports these entries.
   */
  private AErrorEntry[] m_aLastErrors = null;
  private IResourceBundle m_bundle = null;

 /**
  * The bundle supplies the localized text for a dialog function called while no dialog is open.
  */
 public AJavaScriptReportThread(IResourceBundle bundle) { m_bundle = bundle; }

  private String m_shellFileName = null;

 /**
  * Must be called before run, because every delegating method dereferences this interpreter.
  */
 protected void setInterpreter(IJReportInterpreter interpreter)
 {
   m_ReportInterpreter = interpreter;
 }

  /**
   * Registers this object as the report context's thread control; a failure is only logged, and
   * the method returns false in every case.
   */
  public boolean init(IReportContext contextObject)
  {
    m_AReportContext = contextObject;
    try
    {
      // In JavaScript the context is global, so we have to make sure the
      // report context has access to execution environment
      AContextAccessor.setThreadControl(m_AReportContext, this);
    }
    catch (AReportExecutionException e)
    {
      AContextAccessor.getReportLogger(m_AReportContext).log(Level.SEVERE, e.getMessage(), e);
    }
    return(false);
  }

  protected IReportContext getContextObject() { return(m_AReportContext); }

  public void setThread(IThread reportThread) { }

  public void run()
  {
    // A cancel recorded before run skips execution entirely, and the later check skips too, so the
    // state stays 4.
    if(getState()!=4)
    {
      // Has no effect if the state is already 3, 4 or 5.
      setState(1); // We run the script
      // Now do the execution
        try
        {
          m_ReportInterpreter.executeReport();
        }
        catch (AInterpreterExecutionException e) // Interpreter unhandled error, so the script  aborts!
        {
          // Keeps the interpreter's errors; if it reported none, one entry with empty URL, line -1
          // and the exception message is made, so state 5 has something to report.
          AContextAccessor.getReportLogger(m_AReportContext).log(Level.SEVERE, e.getMessage(), e);
          m_aLastErrors = m_ReportInterpreter.getError();
          if (m_aLastErrors.length == 0)
            m_aLastErrors = new AErrorEntry[] { new AErrorEntry("", -1, e.getMessage()) };
          setState(5);
          return;
        }
       catch(Throwable t) // Interpreter unhandled error, so the script  aborts!
       {
          // Any other Throwable, Errors included, is handled the same way but uses the localized
          // message.
          AContextAccessor.getReportLogger(m_AReportContext).log(Level.SEVERE, t.getLocalizedMessage(), t);
          m_aLastErrors = m_ReportInterpreter.getError();
          if (m_aLastErrors.length == 0)
            m_aLastErrors = new AErrorEntry[] { new AErrorEntry("", -1, t.getLocalizedMessage()) };
          setState(5);
          return;
       }
      // check errors
      m_aLastErrors = m_ReportInterpreter.getError();
    }

    // The state is read again because it can have been set to 4 while the script ran, and a
    // cancelled run must not be overwritten with 3 or 5.
    if (getState() != 4)
    {
      if (m_aLastErrors.length > 0)
      {
        StringBuilder sb = new StringBuilder();
        for(AErrorEntry entry : m_aLastErrors)
        {
          sb.append(entry.sURL);
          sb.append("(");
          sb.append(entry.nLine);
          sb.append("): ");
          sb.append(entry.sErrorText);
          sb.append('\n');
        }
        // log the error
        AJReportLogger logger = AContextAccessor.getReportLogger(m_AReportContext);
        // The logger can be null here, in which case the errors are not logged but state 5 is
        // still set.
        if (logger != null)
          logger.log(Level.SEVERE, sb.toString(), null);
        // Let the caller know about the error:
        setState(5);
      }
      else
      {
        // report finished
        setState(3);
      }
    }
  }

  public void addObjectProperty(Object objectFact, String sName, Object value)
  {
    m_ReportInterpreter.addObjectProperty(objectFact, sName, value);
  }

   /**
    * Any Throwable from the interpreter is wrapped in a plain Exception that keeps the localized
    * message and the cause.
    */
   public Object callFunction(Object objectFact, String sFunctionName, Object[] aFunctionParam) throws Exception
   {
      try
      {
        return(m_ReportInterpreter.executeFunction(objectFact, sFunctionName, aFunctionParam));
      }
      catch(Throwable t)
      {
        throw(new Exception(t.getLocalizedMessage(), t));
      }
   }

  /**
   * Any failure while asking the interpreter counts as the function being absent.
   */
  public boolean hasFunction(Object xObj, String sFuncName)
  {
    try
    {
      return(m_ReportInterpreter.hasFunction(xObj, sFuncName));
    }
    catch(Throwable t)
    {
      return(false);
    }
  }

  /**
   * Works only while a dialog is active. The interpreter's inside-dialog-function flag is set for
   * the callback and cleared again on both the success and the Exception path, and a successful
   * result carries the non-temporary actions and user data.
   */
  public AReportResult callDialogFunc(IDialogStateData state,
                                      long nFunc,
                                      int nData1, int nData2)
  {
    if (m_activeDialog != null)
    {
      try
      {
        m_ReportInterpreter.setInsideDialogFunc(true);

        AReportResult result =
            ((IUserDialog)m_activeDialog).callDialogFunc(
                (ADialogStateData)state, nFunc, nData1,
                nData2, m_ReportInterpreter);

        m_ReportInterpreter.setInsideDialogFunc(false);

        result.setActions(AContextAccessor.getNoTempActionResults(m_AReportContext));
        result.setUserData(AContextAccessor.getNoTempUserData(m_AReportContext));

        return result;
      }
      catch (Exception e)
      {
        m_ReportInterpreter.setInsideDialogFunc(false);
        return getErrorResult(e.getLocalizedMessage());
      }
    }
    // With no active dialog, the localized dialog-outside-dialog error text is returned.
    return getErrorResult(m_bundle.getString("REPORT.EXECUTE.DialogFuncCalledOutsideDialog.STR"));
  }

  public synchronized void setState(int state)
  {
    // A request to run is ignored once the thread has finished, been cancelled or failed, while
    // every other state value is stored as given.
    if (state == 1)
    {
      // Do not go back to running once finished, cancelled or failed
      if ((m_nState != 3) &&
        (m_nState != 4) &&
        (m_nState != 5))
        m_nState = state;
    }
    else
      m_nState = state;
  }

  public int getState() { return(m_nState); }

  /**
   * Only in state 1 and outside imports does a dialog switch the state, to 2 for a dialog and back
   * to 1 for null. In every other state, 2 included, the call only clears the active dialog and
   * leaves the state unchanged.
   */
  public void setUserDialog(IBaseUserDialog oDialog)
  {
    if (getState() == 1)
    {
      if(!m_ReportInterpreter.isExecutingImports())
      {
        m_activeDialog = oDialog;
        if (oDialog != null)
          setState(2);
        else
          setState(1);
      }
    }
    else
    {
      m_activeDialog = null;
    }
  }

  /**
   * Follows the same rule as setUserDialog, but for the shell file name that getResult packs in
   * state 2.
   */
  public void setShell(String sFile)
  {
    if (getState() == 1)
    {
      if(!m_ReportInterpreter.isExecutingImports())
      {
        m_shellFileName = sFile;
        if (sFile != null)
          setState(2);
        else
          setState(1);
      }
    }
    else
    {
      m_shellFileName = null;
    }
  }

  public void terminate()
  {
    // Marks the run as failed (5), not cancelled, so getResult reports the stored errors or a
    // blank error.
    setState(5);
  }

  public void cancel()
  {
    // A waiting dialog is moved back to running before the interpreter is told to stop; cancel
    // itself never sets state 4.
    if (getState() == 2)
    {
      setState(1);
    }
    m_ReportInterpreter.stopScript();
  }

  public static AReportResult getErrorResult(String message)
  {
    // Builds an error result with no source and line -1.
    return(AReportResult.createError("", -1, message));
  }

  /**
   * States not handled below, such as 0, end in the final return null.
   */
  public AReportResult getResult(AScriptWithContextToRefactor script)
  {
    switch(getState())
    {
      case 1: ADebug.Assert(false, "Why do we return a result while we are running???");
        return(null);

      case 2: if (m_activeDialog != null)
                         {
                           AReportResult result = m_activeDialog.getDialogData();
                           result.setActions(AContextAccessor.getNoTempActionResults(m_AReportContext));
                           result.setUserData(AContextAccessor.getNoTempUserData(m_AReportContext));

                           return(result);
                         }
                         else if (m_shellFileName != null)
                         {
                           // The shell name is cleared as it is read, so a second call in state 2
                           // with no dialog falls into the inconsistent-state branch.
                           String sFile = m_shellFileName;
                           m_shellFileName = null;

                           // The shell file name is resolved against the context's temp path, and
                           // that temp directory is also the base path given to the archiver.
                           File sourceFile = new File(m_AReportContext.getTempPath());
                           File file = new File(sourceFile, sFile);
                           if (file.exists())
                           {
                             AReportResult result = null;
                             try
                             {
                               byte buf[] = AArchivator.pack(sourceFile.getAbsolutePath(), new File[] {file}, false);
                               result = AReportResult.createShell(sFile, buf);
                             }
                             catch (Exception e)
                             {
                               // A packing failure becomes an error result naming the shell file
                               // with line -1.
                               return(AReportResult.createError(sFile, -1, e.getLocalizedMessage()));
                             }
                             result.setActions(AContextAccessor.getNoTempActionResults(m_AReportContext));
                             result.setUserData(AContextAccessor.getNoTempUserData(m_AReportContext));

                             return(result);
                           }
                           else
                           {
                             return(AReportResult.createError(sFile, -1, "File not found: "+file.getAbsolutePath()));
                           }
                         }
                         else // Inconsistent state ... should never occur!
                         {
                           ADebug.Assert(false, "Inkonsistenter Zustand: Im Dialog aber keine Dialogdaten");
                           return(null);
                         }
      case 3:
      // States 3 and 6 are mapped by the context's script error code: 0 and 4 give output files, 1
      // gives cancelled, 2 gives the interpreter's errors, and any other code gives a blank error.
      case 6: switch(m_AReportContext.getScriptError())
                          {
                           case 0:
                           case 4:
                                // Client information from every extension that implements
                                // IClientInfoSupport is added as actions before the result is
                                // built.
                                for(int i=0;i<script.m_aExtensions.length;++i)
                                {
                                  // Extract the information the Extensions have for the client.
                                  if(script.m_aExtensions[i] instanceof IClientInfoSupport)
                                  {
                                    IClientInfoSupport.AReportClientTransfer[] aClientInfos = ((IClientInfoSupport)script.m_aExtensions[i]).getClientInfo();
                                    for(int j=0; j<aClientInfos.length; ++j)
                                      AContextAccessor.addAction(m_AReportContext, aClientInfos[j]);
                                  }
                                }
                                // Now return the result information for Showfile:
                                if(m_AReportContext.getSelectedFile().length() > 0)
                                  return(AContextAccessor.getResultFiles(m_AReportContext));
                                else // There is no Show file specified!
                                {
                                  // With no selected file, an empty file result is returned that
                                  // carries the full action and user data lists rather than the
                                  // non-temporary ones.
                                  AReportResult result = AReportResult.createFileResult("", new byte[0]);
                                  result.setActions(AContextAccessor.getActionResults(m_AReportContext));
                                  result.setUserData(AContextAccessor.getUserData(m_AReportContext));
                                  return(result);
                                }
                           case 1:
                                return(AReportResult.createCancelled());
                           case 2:
                                      // Uses the interpreter's own error list if it has entries,
                                      // and otherwise a blank error with line -1.
                                      if(script.reportThread.m_ReportInterpreter.getError().length > 0)
                                        return(AReportResult.createError(script.reportThread.m_ReportInterpreter.getError()));
                                      return(AReportResult.createError("", -1, ""));
                           default:
                                return(AReportResult.createError("", -1, ""));
                          }
      case 4: return(AReportResult.createCancelled());
      case 5:  // Check if an error did really occur
                         // Stored errors exist only if run recorded them; a state 5 set by
                         // terminate or by the debugger before that gives a blank error.
                         if (m_aLastErrors != null)
                         {
                           // Make result with all errors
                           return(AReportResult.createError(m_aLastErrors));
                         }
                         else
                         {
                           return(AReportResult.createError("", -1, ""));
                         }
    }
    return(null);
  }
}
