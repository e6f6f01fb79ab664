/*
 * Forwards each script-debugger command to a remote report service and converts the replies into
 * client objects with CorbaConverter. Covered commands are syntax check, session start, stepping,
 * breaks, breakpoints, evaluation, stack context switches and dialog callbacks. Failures are
 * mostly not thrown: calls that return results fold the error into the result instead, an
 * AErrorEntry array or an AContextData built around an exception. Void and boolean setters log
 * through ADebug and return nothing or false. The server interface and access handler are fixed at
 * construction, and every call after startDebugSession takes a report run ID naming the session on
 * the server.
 */
package com.quadetro.aris.client.serverproxy.report.debugger;

import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;

import java.io.File;
import java.util.Hashtable;

/**
 * Server-backed ADebugProxy; the constructor is package-private, so instances are created from
 * within this package.
 */
public class AServerDebugProxy extends ADebugProxy {
	/**
	 * Remote report interface that receives every debug call.
	 */
	private IReportBI				m_IReport;
	/**
	 * Gives the session ID for syntax checks and the locale passed to the base class.
	 */
	private IServerAccessHandler	m_serverAccessHandler;

	/**
	 * Initializes a new instance of the AServerDebugProxy class.
	 */
	AServerDebugProxy(IServerAccessHandler serverAccessHandler, IReportBI iReport, int reportComponentID) {
		// Passes the report component ID and the interface locale, read through the handler's
		// context, to the base class before either field is set.
		super(reportComponentID, serverAccessHandler.getContext().getContainer().getLocaleController().getInterfaceLocale(), null);
		m_IReport = iReport;
		m_serverAccessHandler = serverAccessHandler;
	}

	/**
	 * Starts the syntax check on the server side.
	 * 
	 * @param strToCheck
	 *            The script that should be checked.
	 */
	public AErrorEntry[] syntaxCheck(String strToCheck) {
		// Errors are turned into a single-entry array in both phases, so callers always get an
		// array and never an exception.
		long lSessionID;
		try {
			// get sessionID
			lSessionID = m_serverAccessHandler.getSession().getSessionId();
		} catch (ServerException e) {
			// Without a session ID the server cannot be called, so the session error text is
			// returned at once.
			return new AErrorEntry[] { new AErrorEntry("",-1, e.m_sErrorMessage) }; 						
		}
		try {
			// call report
			return CorbaConverter.fromCO(m_IReport.syntaxCheck(lSessionID, m_nReportComponentID, strToCheck));
		}
		catch (ReportException e) {
			return new AErrorEntry[] { new AErrorEntry("",-1, e.message) };
		}		
		catch (final Throwable e) {
			// Any other failure, including runtime errors from the remote call or the conversion,
			// ends up as one entry with its localized message.
			return new AErrorEntry[] { new AErrorEntry("",-1, e.getLocalizedMessage()) };
		}
	}

	public AContextData startDebugSession(AReportInfo info) {
		// call report
		AContextData reportInfos;
		
		try {
			String scriptID = info.getScriptID();

			String tempScriptID;
			// Rewrites the script path to the local separator style. On a backslash platform
			// "a/b#3" becomes "a\b#3"; elsewhere "a\b#3" becomes "a/b#3". A null script ID throws
			// here and ends in the Throwable branch.
			if(File.separatorChar == '\\') {
				tempScriptID = scriptID.replace('/', File.separatorChar);
			} else {
				tempScriptID = scriptID.replace('\\', File.separatorChar);
			}

			// The version suffix after '#' is read from the normalized ID and sent along with the
			// report info.
			IArchiveSequenceInfo asData = createArchiveSequenceInfo(tempScriptID);
			
			reportInfos = CorbaConverter.fromCO(m_IReport.startDebugSession(info.toCO(), AASNConvertor.toVASN(asData)));
		} catch (ReportException e) {
			// A report error keeps the run ID from the request; the generic branch below uses 0
			// instead.
			reportInfos = new AContextData(info.getReportRunID(), new Exception(e.message));
		}
		catch (final Throwable e) {
			reportInfos = new AContextData(0,e);
		}
		return reportInfos;
	}
	
	/**
	 * Reads the number after the first '#' as the version, or -1 if there is none. "x#12" gives
	 * 12; "x#abc", "x", "#5" and null give -1, because a '#' in position 0 is ignored (index must
	 * be above 0).
	 */
	private IArchiveSequenceInfo createArchiveSequenceInfo(String scriptID){
		// Parse for version number
		int nVersion = -1;
		int index = (scriptID != null) ? scriptID.indexOf("#") : -1;
		if(index > 0){
			try{
				String versionString = scriptID.substring(index+1, scriptID.length());
				// Parsing runs to the end of the string, so "x#12#3" fails as a number and leaves
				// the version at -1.
				nVersion = Integer.parseInt(versionString);
			} catch(NumberFormatException e){
				// do nothing
			}
		}
		// The version is combined with a fixed second value of 1.
		return new AArchiveSequenceInfo(nVersion, 1);
	}
	
	/**
	 * This and the following step commands share one pattern: call the server, convert its reply,
	 * and on failure return a step result wrapping an AContextData with the same run ID and the
	 * error.
	 */
	public ADebugStepResult runToCursor(long lReportID,String scriptID, int nLineNumber) {
		// call report over BL
		ADebugStepResult reportInfos;
		try {
			reportInfos = CorbaConverter.fromCO(m_IReport.runToCursor(lReportID,scriptID, nLineNumber));
		} catch (ReportException e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID, new Exception(e.message)));
		}
		catch (final Throwable e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID,e));
		}
		return reportInfos;
	}

	/**
	 * Resumes the run until the server stops it again.
	 */
	public ADebugStepResult go(long lReportID) {
			ADebugStepResult reportInfos;
		try {
			reportInfos = CorbaConverter.fromCO(m_IReport.go(lReportID));
		} catch (ReportException e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID, new Exception(e.message)));
		}
		catch (final Throwable e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID,e));
		}
		return reportInfos;
	}

	public ADebugStepResult stepOver(long lReportID) {
		ADebugStepResult reportInfos;
		try {
			reportInfos = CorbaConverter.fromCO(m_IReport.stepOver(lReportID));
		} catch (ReportException e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID, new Exception(e.message)));
		}
		catch (final Throwable e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID,e));
		}
		return reportInfos;
	}

	public ADebugStepResult stepInto(long lReportID) {
		ADebugStepResult reportInfos;
		try {
			reportInfos = CorbaConverter.fromCO(m_IReport.stepInto(lReportID));
		} catch (ReportException e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID, new Exception(e.message)));
		}
		catch (final Throwable e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID,e));
		}
		return reportInfos;
	}

	public ADebugStepResult stepOut(long lReportID) {
		ADebugStepResult reportInfos;
		try {
			reportInfos = CorbaConverter.fromCO(m_IReport.stepOut(lReportID));
		} catch (ReportException e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID, new Exception(e.message)));		
		}
		catch (final Throwable e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID,e));
		}
		return reportInfos;
	}

	/**
	 * Same error handling as the step commands, but the reply is a bare context rather than a step
	 * result.
	 */
	public AContextData doBreak(long lReportID) {
		AContextData reportInfos;
		try {
			reportInfos = CorbaConverter.fromCO(m_IReport.doBreak(lReportID));
		} catch (ReportException e) {
			reportInfos = new AContextData(lReportID, new Exception(e.message));	
		}
		catch (final Throwable e) {
			reportInfos = new AContextData(lReportID,e);
		}
		return reportInfos;
	}

	/**
	 * Negative run IDs skip the server call. Only report and CL errors are caught here, and they
	 * are only logged.
	 */
	public void Exit(long lReportID) {
		try {
			if (lReportID >= 0)
				m_IReport.exit(lReportID);
		} catch (ReportException e) {
			ADebug.printStackTrace(e);
		}
		catch (final CLException e){
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Ends the session through Exit and reports success even if Exit only logged an error.
	 */
	public boolean cancel(long lReportID) {
		Exit(lReportID);
		return true;
	}

	/**
	 * The server's answer is returned as is; a report error is logged and reported as false.
	 */
	public boolean setBreakpoints(long lReportID, String scriptID,int[] lineNumbers) {
		boolean reportInfos;
		try {
			reportInfos = m_IReport.setBreakpoints(lReportID, scriptID, lineNumbers);
		} catch (ReportException e) {
			ADebug.printStackTrace(e);
			reportInfos = false;
		}
		return reportInfos;
	}
	
	
	public void setBreakOnExceptions(long reportRunID, boolean breakOnExceptions) {
		try {
			m_IReport.setBreakOnExceptions(reportRunID, breakOnExceptions);
		} catch (ReportException e) {
			ADebug.printStackTrace(e);
		}
	}
	
	public void setBreakOnEnter(long reportRunID, boolean breakOnEnter) {
		try {
			m_IReport.setBreakOnEnter(reportRunID, breakOnEnter);
		} catch (ReportException e) {
			ADebug.printStackTrace(e);
		}
	}

	public void setBreakOnReturn(long reportRunID, boolean breakOnReturn) {
		try {
			m_IReport.setBreakOnReturn(reportRunID, breakOnReturn);
		} catch (ReportException e) {
			ADebug.printStackTrace(e);
		}
	}
	
	/**
	 * sContext is not used; only the run ID and expression reach the server. On a report error the
	 * error message comes back in place of the value, so callers get a string either way.
	 */
	public String eval(long lReportID, short sContext, String strValue) {
		// the stack frame context is not passed to the server
		String reportInfos;
		try {
			reportInfos = m_IReport.eval(lReportID, strValue);
		} catch (ReportException e) {
			reportInfos = e.message;
		}
		return reportInfos;
	}

	/**
	 * Changes the stack level the server uses for later context data and returns the context at
	 * that level.
	 */
	public AContextData contextSwitch(long lReportID, int stackLevel) {
		AContextData reportInfos;
		try {
			reportInfos = CorbaConverter.fromCO(m_IReport.contextSwitch(lReportID, stackLevel));
		} catch (ReportException e) {
			reportInfos = new AContextData(lReportID, new Exception(e.message));	
		}
		catch (final Throwable e) {
			reportInfos = new AContextData(lReportID,e);
		}
		return reportInfos;
	}

	/**
	 * Makes no server call: the result is always a new empty table, whatever the run ID.
	 */
	public Hashtable getFunctionNames(long lReportID) {
		return new Hashtable();
	}

	public ADebugStepResult continueScript( long lReportID, ADialogStateData dialogstate ){
		ADebugStepResult reportInfos;
		try {
			// Sends the converted dialog state to the server and continues the script from there.
			reportInfos = CorbaConverter.fromCO(m_IReport.debugContinueScript( lReportID, dialogstate.toCO() ));
		} catch (ReportException e) {
			// Unlike the other methods, the report error itself is wrapped, not a new Exception
			// built from its message.
			reportInfos = new ADebugStepResult(new AContextData(lReportID, e));	
		}
		catch (Throwable e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID,e));
		}
		
		return reportInfos;
	}

	/**
	 * Calls a dialog function during debugging, then steps out until the result type is 2 and
	 * returns that result.
	 */
	public ADebugStepResult callDialogFunc( long lReportID, ADialogStateData dialogstate, long methodID, int buttonNumber, int paramsCount ) throws AReportProxyException {
		ADebugStepResult reportInfos;
		try {
			reportInfos = CorbaConverter.fromCO(m_IReport.debugCallDialogFunc(lReportID, dialogstate.toCO(), methodID, buttonNumber, paramsCount ));
			// step out until the result type is 2
			while( reportInfos.getType() != 2 ){
				reportInfos = CorbaConverter.fromCO(m_IReport.stepOut(lReportID));
			}
		} catch (ReportException e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID, new Exception(e.message)));	
		}
		catch (final Throwable e) {
			reportInfos = new ADebugStepResult(new AContextData(lReportID,e));
		}
		return reportInfos;
	}

	/**
	 * Stays false if the server call fails with a report error.
	 */
	public boolean setBreakpointList(long reportRunID, ABreakpointInformation[] breakpointInformation) {
		boolean result = false;
		try {
			result = m_IReport.setBreakpointList(reportRunID, ABreakpointInformation.toCO(breakpointInformation));
		} catch (ReportException e) {
			ADebug.printStackTrace(e);
		}
		return result;
	}

	/**
	 * Errors are logged and not reported to the caller.
	 */
	public void clearAllBreakpoints(long reportRunID) {
		try {
			m_IReport.clearAllBreakpoints(reportRunID);
		} catch (ReportException e) {
			ADebug.printStackTrace(e);
		}
	}
}
