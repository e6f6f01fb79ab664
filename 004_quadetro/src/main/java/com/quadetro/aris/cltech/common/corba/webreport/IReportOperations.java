/*
 * Declares the remote operations of the report component on top of those inherited from
 * IArisWebComponentOperations. They cover availability and output-format queries, script-editor
 * support (syntax, help, categories and syntax check), running reports and answering their
 * dialogs, and a debugger (session start, stepping, breakpoints, break flags, evaluation and
 * context switch). The rest handle fonts and file transfer. Most operations take a long id as
 * their first argument.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory;

public interface IReportOperations
    extends IArisWebComponentOperations
{
    /**
     * isAvailable and getAllOutputFormats are the only operations here that declare no exception.
     */
    public abstract boolean isAvailable(int value);

    public abstract int[] getAllOutputFormats(int value);

    public abstract String getScriptEditorSyntax(long id, int value)
        throws ReportException;

    public abstract CoScriptLangHelpInfo[] getHelpInfo(long id, int value, String text)
        throws ReportException;

    /**
     * Has the longest argument list: two ints, two longs, a string, an int array and VASN
     * information. It returns the result as a CoScriptCategory array.
     */
    public abstract CoScriptCategory[] getCategoriesAndScripts(int value, long id, long secondId, String text, int secondValue, int values[], VASNInfo vasnInfo)
        throws ReportException;

    public abstract boolean cancelReport(long id)
        throws ReportException;

    /**
     * continueScript and callDialogFunc take dialog state and return a CoReportResult. Their debug
     * counterparts take the same arguments but return a CoDebugStepResult.
     */
    public abstract CoReportResult continueScript(long id, ADialogStateData dialogStateData)
        throws ReportException;

    public abstract CoReportResult callDialogFunc(long id, ADialogStateData dialogStateData, long secondId, int value, int secondValue)
        throws ReportException;

    public abstract CoErrorEntry[] syntaxCheck(long id, int value, String text)
        throws ReportException;

    /**
     * startDebugSession, doBreak and contextSwitch return CoContextData. The stepping calls go,
     * stepOver, stepInto, stepOut and runToCursor return CoDebugStepResult.
     */
    public abstract CoContextData startDebugSession(CoReportInfo reportInfo, VASNInfo vasnInfo)
        throws ReportException;

    public abstract CoDebugStepResult runToCursor(long id, String text, int value)
        throws ReportException;

    public abstract CoDebugStepResult go(long id)
        throws ReportException;

    public abstract CoDebugStepResult stepOver(long id)
        throws ReportException;

    public abstract CoDebugStepResult stepInto(long id)
        throws ReportException;

    public abstract CoDebugStepResult stepOut(long id)
        throws ReportException;

    public abstract CoContextData doBreak(long id)
        throws ReportException;

    public abstract void exit(long id)
        throws ReportException;

    /**
     * Breakpoints can be sent two ways: as a string with an int array, or as an
     * ABreakpointInformation array. Both report the outcome as a boolean.
     */
    public abstract boolean setBreakpoints(long id, String text, int values[])
        throws ReportException;

    public abstract boolean setBreakpointList(long id, ABreakpointInformation breakpointInformation[])
        throws ReportException;

    public abstract void clearAllBreakpoints(long id)
        throws ReportException;

    /**
     * Each of the three break flags takes the id and a boolean, and none returns a value.
     */
    public abstract void setBreakOnExceptions(long id, boolean flag)
        throws ReportException;

    public abstract void setBreakOnEnter(long id, boolean flag)
        throws ReportException;

    public abstract void setBreakOnReturn(long id, boolean flag)
        throws ReportException;

    public abstract String eval(long id, String text)
        throws ReportException;

    public abstract CoContextData contextSwitch(long id, int value)
        throws ReportException;

    public abstract CoDebugStepResult debugContinueScript(long id, ADialogStateData dialogStateData)
        throws ReportException;

    public abstract CoDebugStepResult debugCallDialogFunc(long id, ADialogStateData dialogStateData, long secondId, int value, int secondValue)
        throws ReportException;

    /**
     * Returns an IReportProgress reference, the type IReportProgressAdapter is built around.
     */
    public abstract IReportProgress startReportExec(CoReportInfo reportInfo, VASNInfo vasnInfo)
        throws ReportException;

    public abstract String[] checkFonts(String fonts[])
        throws ReportException;

    /**
     * createFileTransfer, addFonts and getLargeResult work with IFileTransfer references. They are
     * the only operations that declare ServerException instead of ReportException.
     */
    public abstract IFileTransfer createFileTransfer(long id)
        throws ServerException;

    public abstract void addFonts(long id, IFileTransfer fileTransfer)
        throws ServerException;

    public abstract IFileTransfer getLargeResult(long id, String text)
        throws ServerException;
}
