package com.quadetro.aris.client.serverproxy.report.debugger;

import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller;
import com.quadetro.aris.client.serverproxy.report.IXMLDialogFuncCaller;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.IDebuggerCommands;
import com.quadetro.report.execution.interpreter.AJReportDebugger;
import com.quadetro.report.execution.javascript.IClassShutter;

import java.util.Hashtable;
import java.util.Locale;

/**
 * communication layer between common code to client- and server-side execution debugger.
 */
public abstract class ADebugProxy implements IDialogFuncCaller, IXMLDialogFuncCaller {
    /**
     * AGetDebugger passes the script type as this id.
     */
    protected int m_nReportComponentID;
    /**
     * Always an AJReportDebugger, set in the constructor; subclasses cast it on that basis.
     */
    protected IDebuggerCommands m_clientDebugger;
    
	/**
	 * Constructor
	 */
	ADebugProxy(int nReportComponentID, Locale clientCurrentLanguage, IClassShutter classShutter ) { 
		// Each proxy owns its own interpreter debugger. classShutter may be null when the caller
		// and the plugin supply none.
		m_clientDebugger = new AJReportDebugger(clientCurrentLanguage, classShutter);
		m_nReportComponentID = nReportComponentID;
	}

	/**
	 *  runs the relaxed syntax check.
	 *
	 * @param sCode - javascript source to check.
	 * @return result of the check
	 */
	public boolean syntaxCheckRelaxed(String sCode) {
		// Unlike syntaxCheck, this needs no component id and reports only pass or fail.
		return m_clientDebugger.syntaxCheck( sCode );
	}

	/**
	 *  runs the syntax check.
	 *
	 * @param sCode - javascript source to check.
	 * @return syntax error(s)
	 */
	public abstract AErrorEntry[] syntaxCheck(String sCode);

	/**
	 *	Removes all breakpoints
	 */
	public abstract void clearAllBreakpoints(long scriptID);

	/**
	 *	returns the current context to the specified level
	 *
	 * @param contextID_I level to return to, top level = 0
	 * @return context-sensitive data
	 */
	public abstract AContextData contextSwitch(long scriptID, int contextID_I);

	/**
	 *  breaks at the current position.
	 *
	 * @return current context and line
	 */
	public abstract AContextData doBreak(long scriptID);

	/**
	 *	evaluates the given expression.
	 *
	 * @param nFormat format specifier
	 * @param sScript expression to evaluate
	 * @return value as String
	 */
	public abstract String eval(long scriptID, short nFormat, String sScript);

	/**
	 *	Stops the current macro run
	 */
	public abstract void Exit(long scriptID);

	/**
	 *gets Function Names
	 */
	public abstract Hashtable getFunctionNames(long scriptID);

	/**
	 *	sets the breakpoint-behavior when entering functions
	 *
	 * @param bBreak	Breakpoints for all function entries are set/cleared
	 */
	public abstract void setBreakOnEnter(long scriptID, boolean bBreak);

	/**
	 *	sets the breakpoint-behavior when exceptions are thrown
	 *
	 * @param bBreak how to behave when exceptions are thrown
	 */
	public abstract void setBreakOnExceptions(long scriptID, boolean bBreak);
	/**
	 *	sets the breakpoint-behavior when returning from functions
	 *
	 * @param bBreak	Breakpoints for all function returns are set/cleared
	 */
	public abstract void setBreakOnReturn(long scriptID, boolean bBreak);

	/**
	 *	sets the breakpoints for the given file
	 *
	 * @param sFile identifies the script
	 * @param breakpointArray contains the row for each breakpoint
	 * @return true if setting the BPs was successful
	 */
	public abstract boolean setBreakpoints(long scriptID, String sFile, int breakpointArray[]);

	/**
	 * Applies setBreakpoints for each file in the array in one call.
	 */
	public abstract boolean setBreakpointList(long scriptID, ABreakpointInformation[] breakpointInformation);


   	
	/**
	 * The report id in the returned context is the scriptID the caller passes to the step and exit
	 * methods.
	 */
	public abstract AContextData startDebugSession(AReportInfo reportInfo);
	
	/**
	 * steps into the next function.
	 *
	 * @return current context and line
	 */
	public abstract ADebugStepResult stepInto( long scriptID ); 

	/**
	 * continues the current script until end or breakpoint.
	 *
	 * @return current context and line
	 */
	public abstract ADebugStepResult go( long scriptID );
	
	/**
	 * Continues the current script until a certain pisition is reached.
	 *
	 * @param fileName JavaScript file name.
	 * @param lineNumber line number.
	 * @return current context and line
	 */ 
	public abstract ADebugStepResult runToCursor( long scriptID, String fileName, int lineNumber );
	
	/**
	 * breaks at the next function exit.
	 *
	 * @return current context and line
	 */
	public abstract ADebugStepResult stepOut( long scriptID );
	
	/**
	 * breaks at the next (sub)function of the current context.
	 *
	 * @return current context and line
	 */
	public abstract ADebugStepResult stepOver( long scriptID );

	/**
	 * Resumes a script waiting on a dialog, using the dialog state sent back.
	 */
	public abstract ADebugStepResult continueScript(long scriptID, ADialogStateData dialogStateData);
	
	public abstract ADebugStepResult callDialogFunc(long scriptID, ADialogStateData dialogStateData,
			long dialogRef, int nFuncID, int nFuncType) throws AReportProxyException;	
}
