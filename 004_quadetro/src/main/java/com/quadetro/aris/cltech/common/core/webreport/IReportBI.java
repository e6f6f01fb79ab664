/*
 * Declares the operations of a report component: availability and output-format queries, script
 * help, syntax and category lookups, script runs with dialogs, and a debugger. Every method except
 * isAvailable, getAllOutputFormats, startDebugSession, startReportExec and checkFonts takes a long
 * session id, which ties a series of calls together. Script runs yield CoReportResult, either
 * directly from continueScript and callDialogFunc or through the IReportProgressBI that
 * startReportExec returns. Most failures surface as ReportException, but createFileTransfer,
 * addFonts and getLargeResult throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;

public interface IReportBI extends IArisWebComponentBI
{
    public abstract boolean isAvailable(int kind);
    public abstract int [] getAllOutputFormats(int kind);
    public abstract String getScriptEditorSyntax(long sessionId, int language) throws ReportException;
    public abstract CoScriptLangHelpInfo [] getHelpInfo(long sessionId, int language, String name) throws ReportException;
    public abstract CoScriptCategory [] getCategoriesAndScripts(int mode, long sessionId, long id, String text, int language, int types[], VASNInfo asnInfo) throws ReportException;
    public abstract boolean cancelReport(long sessionId) throws ReportException;
    /**
     * continueScript and callDialogFunc send the current ADialogStateData back and return a
     * CoReportResult. debugContinueScript and debugCallDialogFunc take the same arguments but
     * return a CoDebugStepResult.
     */
    public abstract CoReportResult continueScript(long sessionId, ADialogStateData dialogState) throws ReportException;
    public abstract CoReportResult callDialogFunc(long sessionId, ADialogStateData dialogState, long elementId, int function, int argument) throws ReportException;
    public abstract CoErrorEntry [] syntaxCheck(long sessionId, int language, String script) throws ReportException;
    /**
     * startDebugSession, doBreak and contextSwitch return CoContextData, while runToCursor, go and
     * the three step methods return CoDebugStepResult.
     */
    public abstract CoContextData startDebugSession(CoReportInfo reportInfo, VASNInfo asnInfo) throws ReportException;
    public abstract CoDebugStepResult runToCursor(long sessionId, String sourceUrl, int line) throws ReportException;
    public abstract CoDebugStepResult go(long sessionId) throws ReportException;
    public abstract CoDebugStepResult stepOver(long sessionId) throws ReportException;
    public abstract CoDebugStepResult stepInto(long sessionId) throws ReportException;
    public abstract CoDebugStepResult stepOut(long sessionId) throws ReportException;
    public abstract CoContextData doBreak(long sessionId) throws ReportException;
    public abstract void exit(long sessionId) throws ReportException;
    /**
     * setBreakpoints names one source url and an int array of lines, while setBreakpointList takes
     * ABreakpointInformation entries with no url parameter; both return a boolean.
     */
    public abstract boolean setBreakpoints(long sessionId, String sourceUrl, int lines[]) throws ReportException;
    public abstract boolean setBreakpointList(long sessionId, ABreakpointInformation breakpoints[]) throws ReportException;
    public abstract void clearAllBreakpoints(long sessionId) throws ReportException;
    public abstract void setBreakOnExceptions(long sessionId, boolean enabled) throws ReportException;
    public abstract void setBreakOnEnter(long sessionId, boolean enabled) throws ReportException;
    public abstract void setBreakOnReturn(long sessionId, boolean enabled) throws ReportException;
    public abstract String eval(long sessionId, String expression) throws ReportException;
    public abstract CoContextData contextSwitch(long sessionId, int index) throws ReportException;
    public abstract CoDebugStepResult debugContinueScript(long sessionId, ADialogStateData dialogState) throws ReportException;
    public abstract CoDebugStepResult debugCallDialogFunc(long sessionId, ADialogStateData dialogState, long elementId, int function, int argument) throws ReportException;
    /**
     * The returned IReportProgressBI exposes the current message, state and CoReportResult, and
     * answers dialogs without a session id.
     */
    public abstract IReportProgressBI startReportExec(CoReportInfo reportInfo, VASNInfo asnInfo) throws ReportException;
    public abstract String [] checkFonts(String fonts[]) throws ReportException;
    /**
     * createFileTransfer returns an IFileTransferBI of the kind that addFonts takes as its second
     * argument.
     */
    public abstract IFileTransferBI createFileTransfer(long sessionId) throws ServerException;
    public abstract void addFonts(long sessionId, IFileTransferBI fileTransfer) throws ServerException;
    public abstract IFileTransferBI getLargeResult(long sessionId, String identifier) throws ServerException;
}
