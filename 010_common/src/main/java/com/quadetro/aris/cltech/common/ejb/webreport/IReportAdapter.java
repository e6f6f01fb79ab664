/*
 * Forwards each IReportBI call to a remote IReport stub. Every method follows the same sequence:
 * it opens a log record with _entering, calls the stub with the adapter's key placed before the
 * caller's arguments, and closes the record in finally. Along the way, arguments are converted to
 * their remote form and results back to the core form through the matching convertor classes.
 * Remote failures are mapped two ways: the remote ReportException or ServerException becomes its
 * core counterpart, and any other RemoteException becomes the exception built by
 * _createCLException. The key and stub are handed to AAdapter at construction and read back
 * through _getKey and _getStub.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.ABreakpointInformationConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.ADialogStateDataConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptCategoryConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

/**
 * Die Adapter-Implementierung erlaubt mittels Wrapper-Stub-Interface 
 * auf einem entfernten EJB-Object aufzurufen.
 */
public class IReportAdapter extends AAdapter implements IReportBI {

	/**
	 * Takes the key and the IReport stub that every forwarded call uses; typing the parameter as
	 * IReport is what lets _stub() cast _getStub() back to IReport for adapters built here.
	 */
	public IReportAdapter(String key, IReport stub) {
		super(key, stub);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAvailable(int flagsContext) {
		// The ILogInfo returned here must be passed to _exiting in the finally block, so each
		// _entering is paired with one _exiting whether the call returns or throws.
		ILogInfo info = _entering("isAvailable");
		try {
			// The key goes first in every stub call; flagsContext follows it unchanged.
			return _stub().isAvailable(
				_getKey(), 
				flagsContext
			);
		} catch (java.rmi.RemoteException ex) {
			// isAvailable declares no checked exception, so whatever _createCLException returns
			// must be unchecked; a RemoteException therefore reaches the caller without a throws
			// clause.
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int[] getAllOutputFormats(int flagsContext) {
		ILogInfo info = _entering("getAllOutputFormats");
		try {
			// The int array from the stub is returned as is, since a primitive array has no remote
			// form to convert.
			return _stub().getAllOutputFormats(
				_getKey(), 
				flagsContext
			);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getScriptEditorSyntax(
		long nototype,
		int flagsSyntaxType
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("getScriptEditorSyntax");
		try {
			return _stub().getScriptEditorSyntax(
				_getKey(), 
				nototype, 
				flagsSyntaxType
			);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			// The remote ReportException is converted into the core ReportException that this
			// method declares, so callers see the same checked type as with any other IReportBI;
			// the RemoteException clause after it handles every other remote failure.
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[] getHelpInfo(
		long nototype,
		int flagsContext,
		String topic
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("getHelpInfo");
		try {
			// The stub returns the remote help-info form; CoScriptLangHelpInfoConvertor maps it to
			// the core array type this interface promises, while topic is sent unconverted.
			return CoScriptLangHelpInfoConvertor.convert(_stub().getHelpInfo(
				_getKey(), 
				nototype, 
				flagsContext, 
				topic
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CoScriptCategory[] getCategoriesAndScripts(
		int flagsCategory,
		long nodeId,
		long modelId,
		String nLS,
		int flagsContext,
		int[] formats,
		VASNInfo vsnInfo
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("getCategoriesAndScripts");
		try {
			// Arguments and result are converted in opposite directions: vsnInfo goes from core
			// VASNInfo to its remote form before the call, and the returned categories come back
			// through CoScriptCategoryConvertor; formats and the plain values are passed as given.
			return CoScriptCategoryConvertor.convert(_stub().getCategoriesAndScripts(
				_getKey(), 
				flagsCategory, 
				nodeId, 
				modelId, 
				nLS, 
				flagsContext, 
				formats, 
				VASNInfoConvertor.convert(vsnInfo)
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean cancelReport(long requestId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("cancelReport");
		try {
			// The boolean answer of the remote call is returned unchanged; requestId is the only
			// argument besides the key.
			return _stub().cancelReport(_getKey(), 
				requestId
			);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoReportResult continueScript(
		long reportId,
		ADialogStateData dlgState
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("continueScript");
		try {
			// dlgState is converted before the call so the remote side receives its own dialog
			// state type, and the returned result is converted back to the core CoReportResult.
			return CoReportResultConvertor.convert(_stub().continueScript(
				_getKey(), 
				reportId, 
				ADialogStateDataConvertor.convert(dlgState)
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoReportResult callDialogFunc(
		long reportId,
		ADialogStateData dlgState,
		long itemId,
		int index,
		int oldindex
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("callDialogFunc");
		try {
			// Same path as continueScript, with itemId, index and oldindex forwarded as plain
			// values next to the converted dialog state.
			return CoReportResultConvertor.convert(_stub().callDialogFunc(
				_getKey(), 
				reportId, 
				ADialogStateDataConvertor.convert(dlgState), 
				itemId, 
				index, 
				oldindex
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] syntaxCheck(
		long requestId,
		int resultTypes,
		String sourceCode
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("syntaxCheck");
		try {
			// sourceCode is sent as a plain string, and the error entries come back through
			// CoErrorEntryConvertor, so callers get core CoErrorEntry objects.
			return CoErrorEntryConvertor.convert(_stub().syntaxCheck(
				_getKey(), 
				requestId, 
				resultTypes, 
				sourceCode
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoContextData startDebugSession(
		com.quadetro.aris.cltech.common.core.webreport.CoReportInfo reportInfo,
		VASNInfo vsnInfo
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("startDebugSession");
		try {
			// Both reportInfo and vsnInfo are converted to their remote forms before the call, and
			// the remote context data is mapped back through CoContextDataConvertor.
			return CoContextDataConvertor.convert(_stub().startDebugSession(
				_getKey(), 
				CoReportInfoConvertor.convert(reportInfo), 
				VASNInfoConvertor.convert(vsnInfo)
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult runToCursor(
		long sessionId,
		String scriptName,
		int line
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("runToCursor");
		try {
			// scriptName and line are forwarded unchanged with sessionId; the step result is
			// converted the same way as in go, stepOver, stepInto and stepOut, which all use
			// CoDebugStepResultConvertor.
			return CoDebugStepResultConvertor.convert(_stub().runToCursor(
				_getKey(), 
				sessionId, 
				scriptName, 
				line
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult go(long sessionId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("go");
		try {
			return CoDebugStepResultConvertor.convert(_stub().go(_getKey(), 
				sessionId
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult stepOver(long sessionId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("stepOver");
		try {
			return CoDebugStepResultConvertor.convert(_stub().stepOver(
				_getKey(), 
				sessionId
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult stepInto(long sessionId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("stepInto");
		try {
			return CoDebugStepResultConvertor.convert(_stub().stepInto(
				_getKey(), 
				sessionId
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult stepOut(long sessionId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("stepOut");
		try {
			return CoDebugStepResultConvertor.convert(_stub().stepOut(
				_getKey(), 
				sessionId
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoContextData doBreak(long sessionId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("doBreak");
		try {
			// doBreak returns context data rather than a step result, so it uses
			// CoContextDataConvertor, as startDebugSession and contextSwitch do.
			return CoContextDataConvertor.convert(_stub().doBreak(_getKey(), 
				sessionId
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void exit(long sessionId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("exit");
		try {
			// exit returns nothing, so the try only forwards the call; exceptions are still mapped
			// and the log record is still closed in finally.
			_stub().exit(_getKey(), sessionId);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean setBreakpoints(long sessionId, String scriptOid, int[] lines) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("setBreakpoints");
		try {
			// lines is a primitive array and is passed without conversion, unlike
			// setBreakpointList, whose breakpoint objects must be converted first.
			return _stub().setBreakpoints(_getKey(), 	sessionId, scriptOid, lines);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean setBreakpointList(long sessionId, ABreakpointInformation[] breakpoints) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("setBreakpointList");
		try {
			// ABreakpointInformationConvertor maps the whole array to the remote type in one call
			// before it is sent; the boolean result is returned unchanged.
			return _stub().setBreakpointList(_getKey(), 	sessionId, ABreakpointInformationConvertor.convert(breakpoints));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clearAllBreakpoints(long sessionId) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("clearAllBreakpoints");
		try {
			// Like the setBreakOn methods below, this forwards only plain values, so no convertor
			// is involved on either side.
			_stub().clearAllBreakpoints(_getKey(), 	sessionId);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setBreakOnExceptions(long sessionId, boolean onOff) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("setBreakOnExceptions");
		try {
			_stub().setBreakOnExceptions(_getKey(), 	sessionId, onOff);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setBreakOnEnter(long sessionId, boolean onOff) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("setBreakOnEnter");
		try {
			_stub().setBreakOnEnter(_getKey(), 	sessionId, onOff);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setBreakOnReturn(long sessionId, boolean onOff) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("setBreakOnReturn");
		try {
			_stub().setBreakOnReturn(_getKey(), 	sessionId, onOff);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String eval(long sessionId, String str) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("eval");
		try {
			// The expression string and the returned string cross the remote boundary unconverted.
			return _stub().eval(_getKey(), 	sessionId, str);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoContextData contextSwitch(long sessionId, int newContext) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("contextSwitch");
		try {
			// newContext is passed as a plain int; the resulting context data is converted back to
			// the core type.
			return CoContextDataConvertor.convert(_stub().contextSwitch(_getKey(), 	sessionId, newContext));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult debugContinueScript(
		long sessionId,
		ADialogStateData dlgState
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("debugContinueScript");
		try {
			// Counterpart of continueScript: the dialog state is converted the same way, but the
			// result goes through CoDebugStepResultConvertor instead of CoReportResultConvertor.
			return CoDebugStepResultConvertor.convert(_stub().debugContinueScript(
				_getKey(), 
				sessionId, 
				ADialogStateDataConvertor.convert(dlgState)
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult debugCallDialogFunc(
		long reportId,
		ADialogStateData dlgState,
		long itemId,
		int index,
		int oldindex
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("debugCallDialogFunc");
		try {
			// Mirrors callDialogFunc argument for argument, differing only in the convertor
			// applied to the result.
			return CoDebugStepResultConvertor.convert(_stub().debugCallDialogFunc(
				_getKey(), 
				reportId, 
				ADialogStateDataConvertor.convert(dlgState), 
				itemId, 
				index, 
				oldindex
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IReportProgressBI startReportExec(
		com.quadetro.aris.cltech.common.core.webreport.CoReportInfo reportInfo,
		VASNInfo vsnInfo
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("startReportExec");
		try {
			// The remote progress object returned by the stub is converted by
			// IReportProgressConvertor, so the caller receives the core IReportProgressBI type
			// rather than the remote one.
			return IReportProgressConvertor.convert(_stub().startReportExec(
				_getKey(), 
				CoReportInfoConvertor.convert(reportInfo), 
				VASNInfoConvertor.convert(vsnInfo)
			));
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] checkFonts(String[] fontNames) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
		ILogInfo info = _entering("checkFonts");
		try {
			// The font name array goes out and comes back as a plain String array; no element
			// conversion happens here.
			return _stub().checkFonts(_getKey(), 
				fontNames
			);
		} catch (com.quadetro.aris.cltech.common.ejb.webreport.ReportException ex) {
			throw ReportExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IFileTransferBI createFileTransfer(long fileSize) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("createFileTransfer");
		try {
			// The returned transfer object is converted by IFileTransferConvertor into an
			// IFileTransferBI; fileSize is forwarded as given.
			return IFileTransferConvertor.convert(_stub().createFileTransfer(
				_getKey(), 
				fileSize
			));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			// From this method on, the interface declares the core ServerException instead of
			// ReportException, so the remote ServerException is caught and converted through
			// ServerExceptionConvertor.
			throw ServerExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addFonts(long reportId, IFileTransferBI fontFile) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("addFonts");
		try {
			// fontFile travels the other way: IFileTransferConvertor turns the core
			// IFileTransferBI into its remote form before it is passed with reportId.
			_stub().addFonts(_getKey(), 
				reportId, 
				IFileTransferConvertor.convert(fontFile)
			);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IFileTransferBI getLargeResult(
		long reportId,
		String resultName
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("getLargeResult");
		try {
			// reportId and resultName are forwarded as given; the transfer object returned is
			// converted to IFileTransferBI as in createFileTransfer.
			return IFileTransferConvertor.convert(_stub().getLargeResult(
				_getKey(), 
				reportId, 
				resultName
			));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IArisComponentBI getArisComponent(String arisComponentName) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo info = _entering("getArisComponent");
		try {
			// The component comes back in its remote form and is mapped by IArisComponentConvertor
			// to IArisComponentBI.
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), 
				arisComponentName
			));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getVersionNr() {
		ILogInfo info = _entering("getVersionNr");
		try {
			// Only the key is sent; like isAvailable, this method declares no checked exception,
			// so a RemoteException can only surface as what _createCLException returns.
			return _stub().getVersionNr(_getKey());
		} catch (java.rmi.RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

	/**
	 * Every forwarding method reaches the remote object through this cast, which relies on the
	 * stub held by AAdapter being an IReport, as the constructor requires.
	 */
	private IReport _stub() {
		return (IReport) _getStub();
	}
}
