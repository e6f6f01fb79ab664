/*
 * Runs the report debugger locally: every call goes to the AJReportDebugger built by the base
 * class, and the report ID from the caller is mostly ignored or just stamped onto the returned
 * data. A session gets an ID from a bitset shared by all instances when startDebugSession
 * succeeds. Each stepping call passes through assembleResult, which releases that ID once the
 * script has stopped and turns the final state into a report result. Exit and cancel also release
 * the ID after ending the debugger session.
 */
package com.quadetro.aris.client.serverproxy.report.debugger;

import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.interpreter.AJReportDebugger;
import com.quadetro.report.execution.result.logic.AReportResult;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

// handles debugging on client side
// uses an AJReportDebugger instance
public class AClientDebugProxy extends ADebugProxy
{
  AClientDebugProxy (int nReportComponentID, Locale userLoc)
  {
    super (nReportComponentID, userLoc);
  }

  public AJReportDebugger getDebugger ()
  {
    // The cast holds because the base constructor always creates an AJReportDebugger.
    return (AJReportDebugger) m_clientDebugger;
  }

  @Override
  public AErrorEntry[] syntaxCheck (String sCode)
  {
    return m_clientDebugger.syntaxCheck (m_nReportComponentID, sCode);
  }

  @Override
  public void clearAllBreakpoints (long nReportID)
  {
    m_clientDebugger.clearAllBreakpoints ();
  }

  @Override
  public AContextData contextSwitch (long nReportID, int nContextIndex)
  {
    AContextData contextData = m_clientDebugger.contextSwitch (nContextIndex);
    // The local debugger does not know the caller's report ID, so it is written onto the context
    // before returning; doBreak does the same.
    contextData.m_nReportID = nReportID;
    return contextData;
  }

  @Override
  public AContextData doBreak (long nReportID)
  {
    AContextData contextData = m_clientDebugger.doBreak ();
    contextData.m_nReportID = nReportID;
    return contextData;
  }

  @Override
  public String eval (long nReportID, short sContextIdx, String sStatement)
  {
    // The context index is not used; the statement is evaluated in the debugger's current context.
    return m_clientDebugger.eval (sStatement);
  }

  /**
   * Ends the debug session first and then releases the ID, so the bit is cleared only after the
   * session it belonged to is gone.
   */
  @Override
  public void Exit (long nReportID)
  {
    // 1) end debug session
    m_clientDebugger.Exit ();

    // 2) unregister Macro ID
    unregisterMacro ((int) nReportID);
  }

  @Override
  public boolean cancel (long nReportID)
  {
    // A negative ID skips Exit, yet the result is true either way.
    if (nReportID >= 0)
      Exit (nReportID);
    return true;
  }

  @Override
  public Hashtable getFunctionNames (long nReportID)
  {
    return m_clientDebugger.getFunctionNames ();
  }

  @Override
  public void setBreakOnEnter (long nReportID, boolean bBreak)
  {
    m_clientDebugger.setBreakOnEnter (bBreak);
  }

  @Override
  public void setBreakOnExceptions (long nReportID, boolean bBreak)
  {
    m_clientDebugger.setBreakOnExceptions (bBreak);
  }

  @Override
  public void setBreakOnReturn (long nReportID, boolean bBreak)
  {
    m_clientDebugger.setBreakOnReturn (bBreak);
  }

  @Override
  public boolean setBreakpoints (long nReportID, String sFilename,
                                 int [] aLinenumbers)
  {
    return m_clientDebugger.setBreakpoints (sFilename, aLinenumbers);
  }

  @Override
  public boolean setBreakpointList (long nReportID, ABreakpointInformation [] aBPInfos)
  {
    try
    {
      // The call sits before && bSuccess so every file's breakpoints are still set after an
      // earlier file has failed.
      boolean bSuccess = true;
      // Returns false if setting the breakpoints of any file fails. An empty array
      // returns true; a BadOperationException returns false.
      for (int i = 0; i < aBPInfos.length; ++i)
        bSuccess = m_clientDebugger.setBreakpoints (aBPInfos [i].getFileName (),
                                                    aBPInfos [i].getLineNumbers ()) && bSuccess;
      return bSuccess;
    }
    catch (BadOperationException e)
    {
      return false;
    }
  }

  // ID-handling for client debugger
  private static BitSet m_bitsetUsedIds = new BitSet (1000);
  /**
   * Holds the last ID this instance allocated, and the search for the next free ID starts there.
   */
  private int m_nCurrentMacroId = 0;
  
  /**
   * The method lock guards only this instance's cursor; the inner lock on the static bitset
   * serializes allocations across all instances. Example: cursor 5 with bits 5 and 6 set returns
   * 7, and because bit 7 is then set, the next call moves past it.
   */
  private synchronized int getNextMacroID ()
  {
    synchronized (m_bitsetUsedIds)
    {
      // wrap around at the maximum number of IDs
      if (m_nCurrentMacroId == 1000) m_nCurrentMacroId = 0;
      // find free id
      while (m_bitsetUsedIds.get (m_nCurrentMacroId))
        m_nCurrentMacroId++;

      m_bitsetUsedIds.set (m_nCurrentMacroId);
      return m_nCurrentMacroId;
    }
  }
  
  /**
   * Stops a running script before freeing its ID; IDs of zero or less leave the bitset unchanged.
   */
  protected synchronized void unregisterMacro (int nID)
  {
    if (getDebugger ().isScriptRunning ())
      getDebugger ().Exit ();
    // delete bit flag whether macro id is used
    if (nID > 0)
      synchronized (m_bitsetUsedIds)
      {
        m_bitsetUsedIds.clear (nID);
      }
  }
  
  @Override
  public AContextData startDebugSession (AReportInfo reportInfo)
  {
    AContextData contextData = m_clientDebugger.startDebugSession (m_nReportComponentID, reportInfo.getScriptID (),
        ((AMacroClientInfo) reportInfo).getMacroName (), ((AMacroClientInfo) reportInfo).getMacroCode (),
        ((AMacroClientInfo) reportInfo).getUILocale (), ((AMacroClientInfo) reportInfo).getMacroStringTable (),
        new HashMap ());

    if (contextData.errors.length == 0 && contextData.frameItems.length > 0)
    {
      // An ID is allocated only when the session starts with no errors and at least one frame;
      // otherwise the context keeps whatever ID the debugger set.
      contextData.m_nReportID = getNextMacroID ();
    }
    return contextData;
  }

  /**
   * Stamps the report ID on any debug data. While the script runs, the step result passes through
   * unchanged. Once it has stopped, the ID is freed and the result is chosen in this order: errors
   * from the error reporter, then a type-2 result returned as is, then errors in the context data,
   * then an empty result.
   */
  private ADebugStepResult assembleResult(ADebugStepResult result, long nReportID)
  {
	if (result.getDebugData() != null)
	{
      result.getDebugData().m_nReportID = nReportID;
	}
    // cleanup/unregister
    if (!((AJReportDebugger) m_clientDebugger).isScriptRunning ())
    {
      // The cursor still equals the ID this proxy allocated last, so that ID is the one released.
      unregisterMacro (m_nCurrentMacroId);
      // assemble result
      AErrorEntry [] errors = ((AJReportDebugger) m_clientDebugger).getErrorReporter ().getErrors ();
      if (errors.length > 0)
      {
        return new ADebugStepResult (AReportResult.createError (errors));
      }
      else if (result.getType() == 2)
      {
        return result;
      }  
      AContextData contextData = result.getDebugData ();
      AReportResult reportResult;
      if (contextData != null && contextData.errors.length > 0)
        reportResult = AReportResult.createError (contextData.errors);
      else
        reportResult = AReportResult.createEmptyResult ();
      return new ADebugStepResult (reportResult);
    }
    return result;
  }
  
  @Override
  public ADebugStepResult stepInto(long nReportID)
  {
    // Every stepping command shares the same result handling, so ending a script through any of
    // them frees its ID.
    return assembleResult(m_clientDebugger.stepInto(), nReportID);
  }
    
  @Override
  public ADebugStepResult go(long nReportID)
  {
    return assembleResult(m_clientDebugger.go(), nReportID);
  }
  
  @Override
  public ADebugStepResult runToCursor(long nReportID, String sFileName, int nLinenumber)
  {
    return assembleResult(m_clientDebugger.runToCursor(sFileName, nLinenumber), nReportID);
  }  
  
  @Override
  public ADebugStepResult stepOut(long nReportID)
  {
    return assembleResult(m_clientDebugger.stepOut(), nReportID);
  }

  @Override
  public ADebugStepResult stepOver(long nReportID)
  {
    return assembleResult(m_clientDebugger.stepOver(), nReportID);
  }

  @Override
  public ADebugStepResult continueScript (long nReportID, ADialogStateData dialogData) 
  {
    // The assertion flags this call as unsupported on the client, but the call is still passed to
    // the debugger.
    ADebug.Assert (false, "Auf Clientseite gibt es keine ARIS-Dialoge! (unsupported operation");
    return m_clientDebugger.continueScript (dialogData);
  }

  @Override
  public ADebugStepResult callDialogFunc (long reportID, ADialogStateData dialogData, long funcID, int mode, int flags) throws AReportProxyException 
  {
    ADebug.Assert (false, "Auf Clientseite gibt es keine ARIS-Dialoge! (unsupported operation");    
    return m_clientDebugger.callDialogFunc (dialogData, funcID, mode, flags);
  }

  
}
