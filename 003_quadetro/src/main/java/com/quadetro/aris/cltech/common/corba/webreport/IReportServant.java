/*
 * Exposes a report service over CORBA by forwarding each call of the IReportOperations interface
 * to a core delegate of type IReportBI. Every forwarding method follows the same path: it opens a
 * log handle with _entering under its own name, converts CORBA-side argument objects into core
 * types with the matching Convertor classes, calls the delegate, converts the returned core object
 * back to its CORBA type, and closes the handle with _exiting in a finally block. Checked core
 * ReportException and ServerException failures are rethrown as their CORBA counterparts, so the
 * checked exceptions leaving the servant are the types the interface declares. The class declares
 * no fields; each call reaches the delegate through _delegate().
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory;

/**
 * Each public forwarding method has the same try/catch/finally shape, and its _entering label
 * equals the method name. A method added here should keep that shape: convert each CORBA struct or
 * object argument and result through its Convertor, and pass primitives, strings and primitive or
 * string arrays as they are.
 */
public class IReportServant extends com.quadetro.aris.common.cl.framework.corba.AServant
    implements IReportOperations
{
    /**
     * Hands the delegate to the AServant base; this class keeps no reference of its own and reads
     * it back through _getDelegate() on every call.
     */
    public IReportServant(com.quadetro.aris.common.cl.framework.IDelegate delegate)
    {
        super(delegate);
    }

    /**
     * This method, getAllOutputFormats and getVersionNr declare no checked exception, so they have
     * no catch block; an unchecked exception from the delegate leaves unconverted, after _exiting
     * has run.
     */
    public boolean isAvailable(int type)
    {
        // The handle is kept in a local so the finally block closes exactly the entry this call
        // opened, even when other calls run at the same time.
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("isAvailable");
        try
        {
            return _delegate().isAvailable(type);
        }
        finally
        {
            // Runs on normal return and on any exception, so each _entering is matched by one
            // _exiting.
            _exiting(m);
        }
    }

    /**
     * The int type goes in unchanged and the delegate's int array is returned as the same array
     * object, with no conversion step.
     */
    public int[] getAllOutputFormats(int type)
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("getAllOutputFormats");
        try
        {
            return _delegate().getAllOutputFormats(type);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * The core ReportException from the delegate is caught and rethrown as the CORBA
     * ReportException of the same simple name, the only checked type the throws clause allows; the
     * packages in the qualified names tell the two apart.
     */
    public String getScriptEditorSyntax(long userGuid, int scriptLangType) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("getScriptEditorSyntax");
        try
        {
            return _delegate().getScriptEditorSyntax(userGuid, scriptLangType);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            // The conversion runs inside the catch, so the finally block still closes the log
            // entry after the converted exception is thrown; exceptions other than the core
            // ReportException are not caught here.
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * The delegate returns core help entries, which CoScriptLangHelpInfoConvertor maps to the
     * CORBA array type; how an empty or null result is mapped is up to the convertor.
     */
    public CoScriptLangHelpInfo[] getHelpInfo(long userGuid, int scriptLangType, String scriptName) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("getHelpInfo");
        try
        {
            // The result conversion runs inside try, so a core ReportException from the delegate
            // skips it and goes straight to the catch block.
            return com.quadetro.aris.cltech.common.corba.webreport.CoScriptLangHelpInfoConvertor.convert(_delegate().getHelpInfo(userGuid, scriptLangType, scriptName));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Only dbInfo is converted on the way in; the guids, name pattern, flags and the langFlags
     * array are passed as they are, the array without a copy, so the delegate sees the caller's
     * array object.
     */
    public CoScriptCategory[] getCategoriesAndScripts(int scriptLangType, long userGuid, long assetGuid, String namePattern, int resFlags, int[] langFlags, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo dbInfo) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("getCategoriesAndScripts");
        try
        {
            // Order of work: VASNInfoConvertor converts dbInfo while the argument list is
            // evaluated, the delegate runs, then CoScriptCategoryConvertor converts the returned
            // categories.
            return com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryConvertor.convert(_delegate().getCategoriesAndScripts(scriptLangType, userGuid, assetGuid, namePattern, resFlags, langFlags, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(dbInfo)));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Returns the delegate's boolean unchanged; a false result is not turned into an exception
     * here.
     */
    public boolean cancelReport(long reportId) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("cancelReport");
        try
        {
            return _delegate().cancelReport(reportId);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * ADialogStateDataConvertor turns the CORBA dialog state into core form before the delegate
     * call, and CoReportResultConvertor maps the core result back; the report id travels
     * unchanged.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoReportResult continueScript(long reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData dlgStateData) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("continueScript");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoReportResultConvertor.convert(_delegate().continueScript(reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor.convert(dlgStateData)));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Same conversions as continueScript; callbackDlgId, callDuring and bBufferMessages are
     * forwarded as raw numbers, so bBufferMessages is not checked against any range here.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoReportResult callDialogFunc(long reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData dlgStateData, long callbackDlgId, int callDuring, int bBufferMessages) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("callDialogFunc");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoReportResultConvertor.convert(_delegate().callDialogFunc(reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor.convert(dlgStateData), callbackDlgId, callDuring, bBufferMessages));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * The script text passes unchanged and the core error list is mapped to CoErrorEntry values;
     * whether a script without errors yields an empty array depends on the delegate and the
     * convertor.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoErrorEntry[] syntaxCheck(long userGuid, int scriptLang, String scriptTxt) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("syntaxCheck");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoErrorEntryConvertor.convert(_delegate().syntaxCheck(userGuid, scriptLang, scriptTxt));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Unlike the other debug methods this one takes no report id; it converts both the report info
     * and the database info into core types, and the returned context is mapped by
     * CoContextDataConvertor.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoContextData startDebugSession(com.quadetro.aris.cltech.common.corba.webreport.CoReportInfo reportInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo dbInfo) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("startDebugSession");
        try
        {
            // Both arguments are converted before the delegate is entered, so a failure inside a
            // convertor happens before the delegate call and still passes through finally.
            return com.quadetro.aris.cltech.common.corba.webreport.CoContextDataConvertor.convert(_delegate().startDebugSession(com.quadetro.aris.cltech.common.corba.webreport.CoReportInfoConvertor.convert(reportInfo), com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(dbInfo)));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * scriptName and lineNumber are forwarded unchanged; any check that the line exists is left to
     * the delegate.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResult runToCursor(long reportId, String scriptName, int lineNumber) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("runToCursor");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResultConvertor.convert(_delegate().runToCursor(reportId, scriptName, lineNumber));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * go, stepOver, stepInto and stepOut share one shape: the report id is the only input and the
     * core step result is mapped by CoDebugStepResultConvertor.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResult go(long reportId) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("go");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResultConvertor.convert(_delegate().go(reportId));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Differs from go only in the delegate method called and the log label.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResult stepOver(long reportId) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("stepOver");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResultConvertor.convert(_delegate().stepOver(reportId));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Same shape as go; only the delegate method and the log label change.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResult stepInto(long reportId) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("stepInto");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResultConvertor.convert(_delegate().stepInto(reportId));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Same shape as go; only the delegate method and the log label change.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResult stepOut(long reportId) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("stepOut");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResultConvertor.convert(_delegate().stepOut(reportId));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Returns context data rather than a step result, so it uses CoContextDataConvertor like
     * startDebugSession and contextSwitch.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoContextData doBreak(long reportId) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("doBreak");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoContextDataConvertor.convert(_delegate().doBreak(reportId));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * A void delegate call with nothing to convert; only the exception conversion and the log
     * pairing apply.
     */
    public void exit(long reportId) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("exit");
        try
        {
            _delegate().exit(reportId);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * The lineNumbers array reaches the delegate as the same object, with no copy and no null or
     * range check in this method.
     */
    public boolean setBreakpoints(long reportId, String scriptName, int[] lineNumbers) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("setBreakpoints");
        try
        {
            return _delegate().setBreakpoints(reportId, scriptName, lineNumbers);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Converts the whole ABreakpointInformation array with one convertor call and returns the
     * delegate's boolean unchanged.
     */
    public boolean setBreakpointList(long reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformation[] breakpoints) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("setBreakpointList");
        try
        {
            return _delegate().setBreakpointList(reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformationConvertor.convert(breakpoints));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Like the three setBreakOn methods below, this forwards the report id, and any flag, as given
     * and returns nothing.
     */
    public void clearAllBreakpoints(long reportId) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("clearAllBreakpoints");
        try
        {
            _delegate().clearAllBreakpoints(reportId);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * The boolean is passed straight through; this method keeps no record of the setting.
     */
    public void setBreakOnExceptions(long reportId, boolean value) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("setBreakOnExceptions");
        try
        {
            _delegate().setBreakOnExceptions(reportId, value);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Same forwarding as setBreakOnExceptions, to the delegate's setBreakOnEnter.
     */
    public void setBreakOnEnter(long reportId, boolean value) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("setBreakOnEnter");
        try
        {
            _delegate().setBreakOnEnter(reportId, value);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Same forwarding as setBreakOnExceptions, to the delegate's setBreakOnReturn.
     */
    public void setBreakOnReturn(long reportId, boolean value) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("setBreakOnReturn");
        try
        {
            _delegate().setBreakOnReturn(reportId, value);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * The expression string and the string result pass through without conversion.
     */
    public String eval(long reportId, String expression) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("eval");
        try
        {
            return _delegate().eval(reportId, expression);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * level is forwarded unchanged; the delegate decides which values are valid.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoContextData contextSwitch(long reportId, int level) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("contextSwitch");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoContextDataConvertor.convert(_delegate().contextSwitch(reportId, level));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Same argument conversion as continueScript, but the result is mapped as a CoDebugStepResult
     * instead of a CoReportResult.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResult debugContinueScript(long reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData dlgStateData) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("debugContinueScript");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResultConvertor.convert(_delegate().debugContinueScript(reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor.convert(dlgStateData)));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Counterpart of callDialogFunc with a step result; its last parameter is named bMessages
     * here, and the three numbers after the dialog state pass through unchanged.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResult debugCallDialogFunc(long reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData dlgStateData, long callbackDlgId, int callDuring, int bMessages) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("debugCallDialogFunc");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.CoDebugStepResultConvertor.convert(_delegate().debugCallDialogFunc(reportId, com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataConvertor.convert(dlgStateData), callbackDlgId, callDuring, bMessages));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Converts the report info and database info into core form, then maps the core progress
     * object back through IReportProgressConvertor.
     */
    public com.quadetro.aris.cltech.common.corba.webreport.IReportProgress startReportExec(com.quadetro.aris.cltech.common.corba.webreport.CoReportInfo info, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo dbInfo) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("startReportExec");
        try
        {
            return com.quadetro.aris.cltech.common.corba.webreport.IReportProgressConvertor.convert(_delegate().startReportExec(com.quadetro.aris.cltech.common.corba.webreport.CoReportInfoConvertor.convert(info), com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(dbInfo)));
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Font names go in and come out as plain string arrays, so no convertor is involved.
     */
    public String[] checkFonts(String[] fontNames) throws ReportException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("checkFonts");
        try
        {
            return _delegate().checkFonts(fontNames);
        }
        catch(com.quadetro.aris.cltech.common.core.webreport.ReportException e)
        {
            throw com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * In this method and the three after it the catch targets the core ServerException and
     * converts it with ServerExceptionConvertor, matching their throws clauses; a core
     * ReportException is not caught in these four.
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer createFileTransfer(long reportId) throws ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("createFileTransfer");
        try
        {
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_delegate().createFileTransfer(reportId));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            // As with ReportException, the rethrow happens inside the catch and finally still
            // closes the log entry.
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Conversion runs the other way from createFileTransfer: the CORBA file-transfer object is
     * converted to the core type before the delegate receives it.
     */
    public void addFonts(long reportId, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer ft) throws ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("addFonts");
        try
        {
            _delegate().addFonts(reportId, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(ft));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * fileName is forwarded unchanged; the delegate's core file-transfer object is converted as in
     * createFileTransfer.
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer getLargeResult(long reportId, String fileName) throws ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("getLargeResult");
        try
        {
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_delegate().getLargeResult(reportId, fileName));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * compName is forwarded unchanged and the returned core component is converted through
     * IArisComponentConvertor.
     */
    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String compName) throws ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("getArisComponent");
        try
        {
            return com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor.convert(_delegate().getArisComponent(compName));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Returns the delegate's number unchanged, with no catch block since no checked exception is
     * declared.
     */
    public int getVersionNr()
    {
        com.quadetro.aris.common.cl.framework.ILogInfo m = _entering("getVersionNr");
        try
        {
            return _delegate().getVersionNr();
        }
        finally
        {
            _exiting(m);
        }
    }

    /**
     * Returns a fixed interface name without logging or touching the delegate; the name ends in
     * IReport, not in this class's name.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.webreport.IReport";
    }

    /**
     * Casts whatever _getDelegate() returns to IReportBI on every call, so that object must
     * implement IReportBI or each forwarded call throws ClassCastException before reaching the
     * delegate.
     */
    private com.quadetro.aris.cltech.common.core.webreport.IReportBI _delegate()
    {
        return (com.quadetro.aris.cltech.common.core.webreport.IReportBI)_getDelegate();
    }
}
