/*
 * Debugger operations on a script session, each addressed by a session id and able to throw
 * AScriptExecutionNotProperlyInitializedException. startDebugSession, contextSwitch and doBreak
 * return context data, while go, runToCursor, the step calls and the dialog calls return a step
 * result and may also throw AScriptExecutionException. Breakpoints and the break-on-enter,
 * exception and return flags are set per session, and eval turns an expression into a string.
 * Report creation, cancellation, destroy and script updates are inherited.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.result.IDialogStateData;

public interface IScriptDebugger extends IScriptExecBase, IScriptProgressBase {
   AContextData startDebugSession(long lSessionID) throws AScriptExecutionNotProperlyInitializedException;

   /**
    * Breakpoints are given as line numbers within one named file, with a boolean result.
    */
   boolean setBreakpoints(long lSessionID, String sFileName, int[] lines) throws AScriptExecutionNotProperlyInitializedException;

   void clearAllBreakpoints(long lSessionID) throws AScriptExecutionNotProperlyInitializedException;

   AContextData contextSwitch(long lSessionID, int iContext) throws AScriptExecutionNotProperlyInitializedException;

   void Exit(long lSessionID) throws AScriptExecutionNotProperlyInitializedException;

   String eval(long lSessionID, String sExpression) throws AScriptExecutionNotProperlyInitializedException;

   AContextData doBreak(long lSessionID) throws AScriptExecutionNotProperlyInitializedException;

   ADebugStepResult go(long lSessionID) throws AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException;

   /**
    * Targets a position given as a file name and a line number.
    */
   ADebugStepResult runToCursor(long lSessionID, String sFileName, int iLine) throws AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException;

   void setBreakOnEnter(long lSessionID, boolean bEnable) throws AScriptExecutionNotProperlyInitializedException;

   void setBreakOnExceptions(long lSessionID, boolean bEnable) throws AScriptExecutionNotProperlyInitializedException;

   void setBreakOnReturn(long lSessionID, boolean bEnable) throws AScriptExecutionNotProperlyInitializedException;

   ADebugStepResult stepInto(long lSessionID) throws AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException;

   ADebugStepResult stepOut(long lSessionID) throws AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException;

   ADebugStepResult stepOver(long lSessionID) throws AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException;

   /**
    * Dialog state data is passed in while debugging, and the answer comes back as a step result
    * rather than a report result.
    */
   ADebugStepResult continueScript(long lSessionID, IDialogStateData dialogStateData) throws AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException;

   /**
    * The dialog call is identified by the dialog state id, button id and command id together with
    * the state data.
    */
   ADebugStepResult callDialogFunc(long lSessionID, IDialogStateData dialogStateData, long lDialogStateID, int iButtonID, int iCommandID) throws AScriptExecutionNotProperlyInitializedException, IScriptExecBase.AScriptExecutionException;
}
