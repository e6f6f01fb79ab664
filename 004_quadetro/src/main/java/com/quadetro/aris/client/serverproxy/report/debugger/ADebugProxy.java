/*
 * Defines the debugger operations shared by client and server proxies as abstract methods keyed by
 * report ID, plus the dialog calls from IDialogFuncCaller. The constructor always builds a local
 * AJReportDebugger, so both kinds of proxy hold one. That instance backs syntaxCheckRelaxed and
 * every call in the client subclass.
 */
package com.quadetro.aris.client.serverproxy.report.debugger;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation;
import com.quadetro.aris.cscommon.webreportbase.javascript.IClassShutterFactory;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.IDebuggerCommands;
import com.quadetro.report.execution.interpreter.AJReportDebugger;

import java.util.Hashtable;
import java.util.Locale;

// Base class, handles debugging of client- AND server-dialogs and macros.
// Contains APIs and proxies to the debugger itself. 
// Knows if it has to handle a server or client debug session.
public abstract class ADebugProxy implements IDialogFuncCaller
{
  ADebugProxy (int nReportComponentID, Locale userLoc)
  {
    // Gets the class shutter factory from the client runtime's plugin manager; the local debugger
    // is given a shutter created by it.
    IClassShutterFactory clientClassShutterFct = (IClassShutterFactory) AClientRuntime.theInstance ().getPluginManager ().getPlugin (IClassShutterFactory.class);
    // The debugger uses the interface locale passed in by the caller.
    m_clientDebugger = new AJReportDebugger (userLoc, clientClassShutterFct.createClassShutter());
    m_nReportComponentID = nReportComponentID;
  }

  /**
   * Uses the debugger's boolean syntax check, which returns only pass or fail instead of the error
   * entries that syntaxCheck returns.
   */
  public boolean syntaxCheckRelaxed (String sCode)
  {
    return m_clientDebugger.syntaxCheck (sCode);
  }

  public abstract boolean setBreakpointList (long nReportID, ABreakpointInformation [] breakpointInfoArray);

  public abstract AErrorEntry [] syntaxCheck (String sCode); 

  public abstract void clearAllBreakpoints (long nReportID);

  public abstract AContextData contextSwitch (long nReportID, int nContextIndex);

  public abstract AContextData doBreak (long nReportID);

  public abstract String eval (long nReportID, short sContextIdx, String sStatement);

  public abstract void Exit (long nReportID);

  public abstract Hashtable getFunctionNames (long nReportID);

  public abstract void setBreakOnEnter (long nReportID, boolean bBreak);

  public abstract void setBreakOnExceptions (long nReportID, boolean bBreak);

  public abstract void setBreakOnReturn (long nReportID, boolean bBreak);

  public abstract boolean setBreakpoints (long nReportID, String sFilename, int [] aLinenumbers);

  public abstract AContextData startDebugSession (AReportInfo reportInfo); 
  
  public abstract ADebugStepResult stepInto (long nReportID);

  public abstract ADebugStepResult go (long nReportID);

  public abstract ADebugStepResult runToCursor (long nReportID, String sFileName, int nLinenumber);
  
  public abstract ADebugStepResult stepOut (long nReportID);

  public abstract ADebugStepResult stepOver (long nReportID);


  /**
   * These two dialog methods are declared again here with the same signatures as in
   * IDialogFuncCaller.
   */
  public abstract ADebugStepResult continueScript (long reportID, ADialogStateData dialogResult);
  
  public abstract ADebugStepResult callDialogFunc (long reportID, ADialogStateData dialogData, long funcID, int mode, int flags) throws AReportProxyException;

  /**
   * Component ID passed to the constructor; the client subclass forwards it to the debugger for
   * syntax checks and session start.
   */
  protected int m_nReportComponentID;
  /**
   * Declared as the command interface; code that needs AJReportDebugger methods casts it.
   */
  protected IDebuggerCommands m_clientDebugger;
}
