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
import com.quadetro.report.execution.javascript.IClassShutter;
import com.quadetro.report.execution.result.logic.AReportResult;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

/**
 *  Specialized implementation for client-side scripts
 */
public class AClientDebugProxy extends ADebugProxy {

	/**
	 * Shared by every proxy instance, so a macro id stays taken across proxies until
	 * unregisterMacro clears it. Sized for ids 0 to 999; BitSet grows if a higher index is set.
	 */
	private static BitSet m_bitsetUsedIds = new BitSet(1000);
	
	/**
	 * Per-instance cursor into the shared bitset; it is not advanced after an id is handed out, so
	 * the next call skips that id through the set bit.
	 */
	private int m_nCurrentMacroId = 0;

	/**
	 * Constructor
	 */
	AClientDebugProxy( int nReportComponentID, Locale clientCurrentLanguage, IClassShutter classShutter ) {
		super( nReportComponentID, clientCurrentLanguage, classShutter );
	}
	
	public AJReportDebugger getDebugger(){
		// The cast holds because the ADebugProxy constructor always creates an AJReportDebugger.
		return (AJReportDebugger)m_clientDebugger;
	}

	/**
	 *  runs the syntax check.
	 *
	 * @param sCode - javascript source to check.
	 * @return syntax error(s)
	 */
	public AErrorEntry[] syntaxCheck(String sCode) {
		return m_clientDebugger.syntaxCheck( m_nReportComponentID, sCode );
	}

	/**
	 *	Removes all breakpoints
	 */
	public void clearAllBreakpoints(long scriptID) {
		m_clientDebugger.clearAllBreakpoints();		
	}

	/**
	 *	returns the current context to the specified level
	 *
	 * @param contextID_I level to return to, top level = 0
	 * @return context-sensitive data
	 */
	public AContextData contextSwitch(long scriptID, int contextID_I) {
		AContextData data = m_clientDebugger.contextSwitch( contextID_I );
		// Overwrites the id the interpreter returned so the caller sees the script id it passed
		// in.
		data.m_nReportID = scriptID; // support server context
		return data;	
	}

	/**
	 *  breaks at the current position.
	 *
	 * @return current context and line
	 */
	public AContextData doBreak(long reportID) {
		AContextData data = m_clientDebugger.doBreak();
		data.m_nReportID = reportID; // support server context
		return(data);
	}

	/**
	 *	evaluates the given expression.
	 *
	 * @param sScript JavaScript expression
	 * @return value as String
	 */
	public String eval(long reportID, short nFormat, String sScript){
		//ignore report ID
		return m_clientDebugger.eval( sScript );			
	}

	/**
	 *	Stops the current macro run
	 */
	public void Exit(long reportID){
		m_clientDebugger.Exit();
		// Narrows the long id to int. Exit also runs for id 0, but unregisterMacro never frees id
		// 0.
		unregisterMacro((int)reportID);
	}

	/**
	 *	Stops the current script execution.
	 *
	 * @param scriptID the ID of the executed script, negative IDs are ignored
	 */
	public boolean cancel(long scriptID) {
		// Negative ids skip Exit entirely; the result is true either way.
		if (scriptID >= 0) {
			Exit(scriptID);
		}
		return(true);		
	}

	/**
	 *gets Function Names
	 */
	public Hashtable getFunctionNames(long scriptID) {	
		//ignore report id
		return m_clientDebugger.getFunctionNames();
	}
	/**
	 *	sets the breakpoint-behavior when entering functions
	 *
	 * @param bBreak	Breakpoints for all function entries are set/cleared
	 */
	public void setBreakOnEnter(long scriptID, boolean bBreak){
		m_clientDebugger.setBreakOnEnter(bBreak);		
		
	}

	/**
	 *	sets the breakpoint-behavior when exceptions are thrown
	 *
	 * @param bBreak how to behave when exceptions are thrown
	 */
	public void setBreakOnExceptions(long scriptID, boolean bBreak){
		m_clientDebugger.setBreakOnExceptions(bBreak);		
	}
	/**
	 *	sets the breakpoint-behavior when returning from functions
	 *
	 * @param bBreak	Breakpoints for all function returns are set/cleared
	 */
	public void setBreakOnReturn(long scriptID, boolean bBreak) {
		m_clientDebugger.setBreakOnReturn(bBreak);
	}

	/**
	 *	sets the breakpoints for the given file
	 *
	 * @param sFile identifies the script
	 * @param breakpointArray contains the row for each breakpoint
	 * @return true if setting the BPs was successful
	 */
	public boolean setBreakpoints(long scriptID, String sFile, int breakpointArray[]){
		return m_clientDebugger.setBreakpoints(sFile, breakpointArray);		
	}

	/**
	 * sets the breakpoints for every file mentioned in the BreakpointInformation objects
	 * @return false if any file fails or on a bad operation
	 */
	public boolean setBreakpointList(long scriptID, ABreakpointInformation[] documentSet){
		try{
			boolean success = true;
	
			// An empty array returns true.
			for (int i = 0; i < documentSet.length; ++i) {
				success = m_clientDebugger.setBreakpoints(documentSet[i].getFileName(),
												documentSet[i].getLineNumbers()) && success;
			}
			
			return(success);
		}catch( BadOperationException e ){
			return(false);
		} 
	}

	/**
	 * Returns the first free id from the cursor upward and marks it taken. The cursor wraps to 0
	 * only when it equals exactly 1000. Example: ids 0 and 1 taken, cursor 0, so 2 is returned and
	 * marked.
	 */
	private synchronized int getNextMacroID() {
		synchronized (m_bitsetUsedIds) {
			//after 1000 ids round we start again
			if(m_nCurrentMacroId == 1000) {
				m_nCurrentMacroId = 0;
			}
			while (m_bitsetUsedIds.get(m_nCurrentMacroId)){
				++m_nCurrentMacroId;
			}
			m_bitsetUsedIds.set(m_nCurrentMacroId);
			return m_nCurrentMacroId;
		}
	}


	/**
	 * Stops a running script before the id is released. Only ids above 0 are cleared, so id 0
	 * stays marked once issued.
	 */
	protected synchronized void unregisterMacro(int nID) {
		if ( getDebugger().isScriptRunning() ){
			getDebugger().Exit();
		}
		//only if real id is passed in
		if(nID > 0) {
			synchronized (m_bitsetUsedIds) {
				m_bitsetUsedIds.clear(nID);
			}
		}
	}
   	
	public AContextData startDebugSession(AReportInfo reportInfo) {
		//ignore real report id, use own macro id here
		AContextData contextData = m_clientDebugger.startDebugSession (m_nReportComponentID, reportInfo.getScriptID(),
				((AMacroClientInfo)reportInfo).getMacroName(), ((AMacroClientInfo)reportInfo).getMacroCode(),((AMacroClientInfo)reportInfo).getUILocale(), 
				((AMacroClientInfo)reportInfo).getMacroStringTable(), new HashMap()
		);
		
		// Only a start with no errors and at least one frame gets a macro id; otherwise the report
		// id from the debugger is returned unchanged.
		if( contextData.errors.length == 0 && contextData.frameItems.length > 0 ){
			//context data that contain no error and contain at least one frame item
			//means that the script execution was successfully started and the report 
			//id was created
			contextData.m_nReportID = getNextMacroID();  
		}
		
		return contextData;
	
	}
	
	private ADebugStepResult assembleResult(ADebugStepResult result, long scriptID) {
		
		if (result.getDebugData() != null) {
			result.getDebugData().m_nReportID = scriptID;
		}
		// When the script has ended, the step result becomes a final report result.
		if ( !((AJReportDebugger)m_clientDebugger).isScriptRunning() ) {
			// Releases the id last issued by getNextMacroID, not the scriptID argument.
			unregisterMacro(m_nCurrentMacroId);
			AErrorEntry[]	errors = ((AJReportDebugger)m_clientDebugger).getErrorReporter().getErrors();
			// Errors from the interpreter's reporter take precedence over the step's own result.
			if (errors.length > 0) {
			    return new ADebugStepResult(AReportResult.createError( errors ));
			}
					
			// Type 2 results are passed through unchanged.
			if (result.getType() == 2) {
				//unmodified in case of xml dialogs
				return(result);
			} else {
				AContextData data = result.getDebugData();
				AReportResult reportResult;
				if( data != null && data.errors.length > 0 ){
					reportResult = AReportResult.createError(data.errors);
				}
				else {
					//macro has finished
					reportResult = AReportResult.createEmptyResult();
				}

				return new ADebugStepResult(reportResult);
			}
			
		}
		
		return result;
	}
	
	/**
	 * steps into the next function.
	 *
	 * @return current context and line
	 */
	public ADebugStepResult stepInto( long scriptID ) {		
		
		return assembleResult(m_clientDebugger.stepInto(), scriptID);
	}

	/**
	 * continues the current script until end or breakpoint.
	 *
	 * @return current context and line
	 */
	public ADebugStepResult go( long scriptID ) {
				
		return assembleResult(m_clientDebugger.go(), scriptID);
	}
	
	/**
	 * Continues the current script until a certain pisition is reached.
	 *
	 * @param fileName JavaScript file name.
	 * @param lineNumber line number.
	 * @return current context and line
	 */ 
	public ADebugStepResult runToCursor( long scriptID, String fileName, int lineNumber ) {
		return assembleResult(m_clientDebugger.runToCursor( fileName, lineNumber ), scriptID);
	}
	
	/**
	 * breaks at the next function exit.
	 *
	 * @return current context and line
	 */
	public ADebugStepResult stepOut( long scriptID ) {
		
		return assembleResult(m_clientDebugger.stepOut(), scriptID);
	}
	
	/**
	 * breaks at the next (sub)function of the current context.
	 *
	 * @return current context and line
	 */
	public ADebugStepResult stepOver( long scriptID ) {
		return assembleResult(m_clientDebugger.stepOver(), scriptID);
	}


	public ADebugStepResult continueScript(long scriptID, ADialogStateData dialogStateData) {
		//this should be never called in C/S
		ADebug.Assert(false, "Auf Clientseite gibt es keine ARIS-Dialoge! (unsupported operation");
		return m_clientDebugger.continueScript(dialogStateData);
	}
	
	public ADebugStepResult callDialogFunc(long scriptID, ADialogStateData dialogStateData,
			long dialogRef, int nFuncID, int nFuncType) throws AReportProxyException {
		//this should be never called in C/S
		ADebug.Assert(false, "Auf Clientseite gibt es keine ARIS-Dialoge! (unsupported operation");
		return m_clientDebugger.callDialogFunc(dialogStateData, dialogRef, nFuncID, nFuncType);
	}	
}
