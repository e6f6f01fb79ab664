/*
 * Each method except the three _get name methods passes its arguments unchanged to the target held
 * by the ADelegate base, which _delegate() casts to IReportBI on every call. The methods cover
 * script editing support (syntax, help, categories), report runs with dialog callbacks, a step
 * debugger keyed by a long session id, font and file transfer handling, and component lookup. No
 * fields are kept here, so results and exceptions are exactly those of the target. The _get
 * methods return fixed strings naming the interface, the registry class IReportProvider and a
 * lookup name.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IReportDelegate extends ADelegate implements IReportBI
{
	/**
	 * key, ref and refOwner go unchanged to ADelegate; IReportFactory passes refOwner false unless
	 * its three-argument createAdapter is used.
	 */
	public IReportDelegate(
		final String key, 
		final IReportBI ref,
		final boolean refOwner
	)
	{
		super(key, ref, refOwner);
	}

	
	/**
	 * The language code is passed through as is; what counts as available is decided by the
	 * target.
	 */
	public boolean isAvailable(int language)
	{
		return _delegate().isAvailable(language);
	}

	/**
	 * The format codes array comes straight from the target for the given flags, with nothing
	 * filtered or copied here.
	 */
	public int[] getAllOutputFormats(int flags)
	{
		return _delegate().getAllOutputFormats(flags);
	}
	
	/**
	 * gets the USER file via the file transfer interface (getLargeResult).
	 * 
	 * The representation of the USER file is different from the ScriptSynHighSyntax.
	 * 
	 * @param sessionId
	 * @param flags
	 * @throws ReportException
	 * @return String file handle
	 * 		
	 */
	public String getScriptEditorSyntax(long sessionId, int flags)
		throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().getScriptEditorSyntax(sessionId, flags);
	}

	/**
	 * removes the HELP file in an xml file and returns them as CoScriptLangHelpInfo objects.
	 * 
	 * @param sessionId
	 * @param flags
	 * @param helpfile
	 * @throws ReportException
	 * @return CoScriptLangHelpInfo[]
	 */
	public CoScriptLangHelpInfo[] getHelpInfo(
		long sessionId, 
		int flags,	
		java.lang.String helpfile
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().getHelpInfo(sessionId, flags, helpfile);
	}
	
	
	/**
	 * All seven arguments keep their order; note that mode comes first, before sessionId, unlike
	 * the other session methods in this class.
	 */
	public CoScriptCategory[] getCategoriesAndScripts(
		int mode,
		long sessionId,
		long id, 
		java.lang.String text, 
		int flags, 
		int[] values, 
		VASNInfo vasnInfo
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().getCategoriesAndScripts(mode, sessionId, id, text, flags, values, vasnInfo);
	}
	

	/**
	 * The target's boolean is returned unchanged, and a ReportException from the target reaches
	 * the caller as is.
	 */
	public boolean cancelReport(long sessionId)
	throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().cancelReport(sessionId);
	}
	
	
	/**
	 * Takes the session and dialog state and returns a CoReportResult; debugContinueScript takes
	 * the same arguments but returns a CoDebugStepResult, and at this layer the two differ only in
	 * that return type.
	 */
	public CoReportResult continueScript(
		long sessionId, 
		ADialogStateData dialogState
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().continueScript(sessionId, dialogState);
	}
	
	/**
	 * handle, action and value are not interpreted here; debugCallDialogFunc has the same
	 * parameters but returns a CoDebugStepResult.
	 */
	public CoReportResult callDialogFunc(
		long sessionId, 
		ADialogStateData dialogState, 
		long handle, 
		int action, 
		int value
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().callDialogFunc(sessionId, dialogState, handle, action, value);
	}
	
	
	
	/**
	 * checks the script by a syntax check.
	 * If an error occurs, the error code is returned by a CoErrorEntry object
	 * otherwise the code is null.
	 * 
	 * The result of the syntax check (without exception / result = null) is null too.
	 * 
	 * 
	 * @param sessionId
	 * @param flags
	 * @param script
	 * @return CoErrorEntry[]
	 * @throws ReportException
	 */
	public CoErrorEntry[] syntaxCheck(
		long sessionId, 
		int flags, 
		java.lang.String script
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().syntaxCheck(sessionId, flags, script);
	}

	
	/**
	 * Unlike the other debug methods it takes no sessionId but a CoReportInfo and VASNInfo; the
	 * later debug calls here are all keyed by a long sessionId.
	 */
	public CoContextData startDebugSession(
		CoReportInfo reportInfo,	
		VASNInfo vasnInfo
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().startDebugSession(reportInfo, vasnInfo);
	}

	/**
	 * userFileName and line pass through without any range check, so an invalid line is left for
	 * the target to reject.
	 */
	public CoDebugStepResult runToCursor(
		long sessionId,	
		java.lang.String userFileName, 
		int line
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().runToCursor(sessionId, userFileName, line);
	}

	/**
	 * go, stepOver, stepInto and stepOut share one shape, a sessionId in and a CoDebugStepResult
	 * out, with nothing added at this layer.
	 */
	public CoDebugStepResult go(
		long sessionId
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().go(sessionId);
	}

	public CoDebugStepResult stepOver(
		long sessionId
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().stepOver(sessionId);
	}

	public CoDebugStepResult stepInto(
		long sessionId	
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().stepInto(sessionId);
	}

	public CoDebugStepResult stepOut(
		long sessionId
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().stepOut(sessionId);
	}

	/**
	 * Returns CoContextData, the same type as startDebugSession and contextSwitch, rather than a
	 * step result.
	 */
	public CoContextData doBreak(
		long sessionId
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().doBreak(sessionId);
	}
 
	/**
	 * Returns nothing, so a failure reaches the caller only as a ReportException.
	 */
	public void exit(
		long sessionId	
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		_delegate().exit(sessionId);
	}

	/**
	 * Takes plain line numbers for one user file, whereas setBreakpointList takes
	 * ABreakpointInformation entries; both return the target's boolean unchanged.
	 */
	public boolean setBreakpoints(
		long sessionId,	
		java.lang.String userFileName, 
		int[] lines
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().setBreakpoints(sessionId, userFileName, lines);
	}

	
	public boolean setBreakpointList(
		long sessionId, 
		ABreakpointInformation[] abreakpointinformation
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().setBreakpointList(sessionId, abreakpointinformation);
	}

	
	public void clearAllBreakpoints(long sessionId)
	throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		_delegate().clearAllBreakpoints(sessionId);
	}
	
	/**
	 * The three setBreakOn methods each forward one boolean switch for the session; nothing here
	 * combines or remembers them.
	 */
	public void setBreakOnExceptions(
		long sessionId,
		boolean enabled
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		_delegate().setBreakOnExceptions(sessionId, enabled);
	}

	public void setBreakOnEnter(
		long sessionId, 
		boolean enabled
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		_delegate().setBreakOnEnter(sessionId, enabled);
	}

	public void setBreakOnReturn(
		long sessionId, 
		boolean enabled
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		_delegate().setBreakOnReturn(sessionId, enabled);
	}

	/**
	 * The expression goes over as text and the answer returns as a String; no parsing happens at
	 * this layer.
	 */
	public java.lang.String eval(
		long sessionId, 
		java.lang.String expression
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().eval(sessionId, expression);
	}

		 
	/**
	 * contextIndex is not checked against any bounds here; out-of-range values are left to the
	 * target.
	 */
	public CoContextData contextSwitch(
		long sessionId, 
		int contextIndex
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().contextSwitch(sessionId, contextIndex);
	}

	public CoDebugStepResult debugContinueScript(
		long sessionId, 
		ADialogStateData dialogState
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().debugContinueScript(sessionId, dialogState);
	}
	
	public CoDebugStepResult debugCallDialogFunc(
		long sessionId,
		ADialogStateData dialogState, 
		long handle, 
		int action, 
		int value
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().debugCallDialogFunc(sessionId, dialogState, handle, action, value);
	}

	/**
	 * The returned IReportProgressBI has methods without a sessionId, so follow-up calls for this
	 * run go through that object.
	 */
	public IReportProgressBI startReportExec(
		CoReportInfo reportInfo,
		VASNInfo vasnInfo
	) throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().startReportExec(reportInfo, vasnInfo);
	}
	

	/**
	 * Which font names come back in the returned array is decided by the target.
	 */
	public String[] checkFonts(String[] fonts)
		throws com.quadetro.aris.cltech.common.core.webreport.ReportException
	{
		return _delegate().checkFonts(fonts);
	}
	
	/**
	 * This and the three methods after it throw ServerException, not ReportException like the rest
	 * of the class.
	 */
	public IFileTransferBI createFileTransfer(long sessionId)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		return _delegate().createFileTransfer(sessionId);
	}
	
	/**
	 * fileTransfer has the type createFileTransfer returns, so one can be obtained for a session
	 * and passed here with the same sessionId.
	 */
	public void addFonts(long sessionId, IFileTransferBI fileTransfer)
	throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
			_delegate().addFonts(sessionId, fileTransfer);
	}
	
	/**
	 * largeResultId is a string handle, such as the one getScriptEditorSyntax returns; the data
	 * comes back as an IFileTransferBI.
	 */
	public IFileTransferBI getLargeResult(
		long sessionId, 
		java.lang.String largeResultId
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		return _delegate().getLargeResult(sessionId, largeResultId);
	}

	public IArisComponentBI getArisComponent(String componentName)
	throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		return _delegate().getArisComponent(componentName);
	}
	
	/**
	 * Declares no checked exception, so the target cannot raise one through this call.
	 */
	public int getVersionNr()
	{
		return _delegate().getVersionNr();
	}
	

	/**
	 * Fixed fully qualified name of the implemented interface; it must be changed along with the
	 * interface if that is renamed or moved.
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.core.webreport.IReportBI";
	}

	/**
	 * Names IReportProvider, the registry in this package that maps keys to IReportDelegate
	 * instances.
	 */
	public String _getProvider()
	{
		return "com.quadetro.aris.cltech.common.core.webreport.IReportProvider";
	}

	/**
	 * Fixed lookup string; unlike the other two _get methods it is not a class name.
	 */
	public String _getJndiName()
	{
		return "quadetro.com/aris/webreport.IReportBean";
	}

	/**
	 * Casts on every call instead of caching, so it reflects whatever _getDelegate returns now; a
	 * target that is not an IReportBI fails here with ClassCastException.
	 */
	private IReportBI _delegate()
	{
		return (IReportBI)_getDelegate();
	}

	
}
