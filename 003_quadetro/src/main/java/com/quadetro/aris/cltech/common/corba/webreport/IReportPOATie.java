/*
 * Connects a CORBA report servant to a separate implementation object by delegation: the class
 * inherits request dispatch from IReportPOA and implements each operation below by calling the
 * same method on the stored IReportOperations delegate with the same arguments. The delegate can
 * be given at construction or replaced later through _delegate. An optional POA given at
 * construction overrides the inherited default POA. Results and exceptions come back from the
 * delegate unchanged, so all behaviour and any state between calls live in the delegate, not here.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory;

public class IReportPOATie extends IReportPOA {
    // Constructors
    public IReportPOATie(IReportOperations delegate) {
        // Leaves _ob_poa_ null, so _default_POA falls back to the inherited default.
        this._ob_delegate_ = delegate;
    }

    /**
     * Use this form to pin the servant to a specific POA; passing a null poa behaves like the
     * one-argument constructor.
     */
    public IReportPOATie(IReportOperations delegate, org.omg.PortableServer.POA poa) {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    /**
     * Returns the current forwarding target, which may differ from the constructor argument after
     * a call to the setter below.
     */
    public IReportOperations _delegate() {
        return this._ob_delegate_;
    }

    /**
     * Replaces the target used by every later forwarded call; a call that has already read the
     * field keeps using the object it read.
     */
    public void _delegate(IReportOperations delegate_) {
        this._ob_delegate_ = delegate_;
    }

    /**
     * Checks the field on each call, so a POA chosen at construction wins over the inherited
     * default for as long as it is non-null.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (this._ob_poa_ != null) {
            return this._ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Operations from here on forward one-to-one: same arguments in the same order, result
     * returned as is. With a null delegate each of them throws NullPointerException.
     */
    public boolean isAvailable(int p0) {
        return this._ob_delegate_.isAvailable(p0);
    }

    public int[] getAllOutputFormats(int p0) {
        return this._ob_delegate_.getAllOutputFormats(p0);
    }

    /**
     * ReportException thrown by the delegate is not caught here and reaches the caller unchanged.
     */
    public String getScriptEditorSyntax(long p0, int p1) throws ReportException {
        return this._ob_delegate_.getScriptEditorSyntax(p0, p1);
    }

    public CoScriptLangHelpInfo[] getHelpInfo(long p0, int p1, String p2) throws ReportException {
        return this._ob_delegate_.getHelpInfo(p0, p1, p2);
    }

    public CoScriptCategory[] getCategoriesAndScripts(int p0, long p1, long p2, String p3, int p4, int[] p5, VASNInfo p6) throws ReportException
    {
        return this._ob_delegate_.getCategoriesAndScripts(p0, p1, p2, p3, p4, p5, p6);
    }

    public boolean cancelReport(long p0) throws ReportException {
        return this._ob_delegate_.cancelReport(p0);
    }

    public CoReportResult continueScript(long p0, ADialogStateData p1) throws ReportException {
        return this._ob_delegate_.continueScript(p0, p1);
    }

    public CoReportResult callDialogFunc(long p0, ADialogStateData p1, long p2, int p3, int p4) throws ReportException {
        return this._ob_delegate_.callDialogFunc(p0, p1, p2, p3, p4);
    }

    public CoErrorEntry[] syntaxCheck(long p0, int p1, String p2) throws ReportException {
        return this._ob_delegate_.syntaxCheck(p0, p1, p2);
    }

    /**
     * The debug session methods from here through debugCallDialogFunc are plain forwards too; any
     * state linking startDebugSession to the later stepping and breakpoint calls is kept by the
     * delegate, since this class has no fields for it.
     */
    public CoContextData startDebugSession(CoReportInfo p0, VASNInfo p1) throws ReportException {
        return this._ob_delegate_.startDebugSession(p0, p1);
    }

    public CoDebugStepResult runToCursor(long p0, String p1, int p2) throws ReportException {
        return this._ob_delegate_.runToCursor(p0, p1, p2);
    }

    public CoDebugStepResult go(long p0) throws ReportException {
        return this._ob_delegate_.go(p0);
    }

    public CoDebugStepResult stepOver(long p0) throws ReportException {
        return this._ob_delegate_.stepOver(p0);
    }

    public CoDebugStepResult stepInto(long p0) throws ReportException {
        return this._ob_delegate_.stepInto(p0);
    }

    public CoDebugStepResult stepOut(long p0) throws ReportException {
        return this._ob_delegate_.stepOut(p0);
    }

    public CoContextData doBreak(long p0) throws ReportException {
        return this._ob_delegate_.doBreak(p0);
    }

    public void exit(long p0) throws ReportException {
        this._ob_delegate_.exit(p0);
    }

    public boolean setBreakpoints(long p0, String p1, int[] p2) throws ReportException {
        return this._ob_delegate_.setBreakpoints(p0, p1, p2);
    }

    public boolean setBreakpointList(long p0, ABreakpointInformation[] p1) throws ReportException {
        return this._ob_delegate_.setBreakpointList(p0, p1);
    }

    public void clearAllBreakpoints(long p0) throws ReportException {
        this._ob_delegate_.clearAllBreakpoints(p0);
    }

    public void setBreakOnExceptions(long p0, boolean p1) throws ReportException {
        this._ob_delegate_.setBreakOnExceptions(p0, p1);
    }

    public void setBreakOnEnter(long p0, boolean p1) throws ReportException {
        this._ob_delegate_.setBreakOnEnter(p0, p1);
    }

    public void setBreakOnReturn(long p0, boolean p1) throws ReportException {
        this._ob_delegate_.setBreakOnReturn(p0, p1);
    }

    public String eval(long p0, String p1) throws ReportException {
        return this._ob_delegate_.eval(p0, p1);
    }

    public CoContextData contextSwitch(long p0, int p1) throws ReportException {
        return this._ob_delegate_.contextSwitch(p0, p1);
    }

    public CoDebugStepResult debugContinueScript(long p0, ADialogStateData p1) throws ReportException {
        return this._ob_delegate_.debugContinueScript(p0, p1);
    }

    public CoDebugStepResult debugCallDialogFunc(long p0, ADialogStateData p1, long p2, int p3, int p4) throws ReportException {
        return this._ob_delegate_.debugCallDialogFunc(p0, p1, p2, p3, p4);
    }

    /**
     * Returns whatever IReportProgress reference the delegate produces; this class neither
     * activates nor tracks it.
     */
    public IReportProgress startReportExec(CoReportInfo p0, VASNInfo p1) throws ReportException {
        return this._ob_delegate_.startReportExec(p0, p1);
    }

    public String[] checkFonts(String[] p0) throws ReportException {
        return this._ob_delegate_.checkFonts(p0);
    }

    /**
     * File transfer and component lookups declare ServerException rather than ReportException, and
     * that exception also propagates unchanged.
     */
    public IFileTransfer createFileTransfer(long p0) throws ServerException {
        return this._ob_delegate_.createFileTransfer(p0);
    }

    public void addFonts(long p0, IFileTransfer p1) throws ServerException {
        this._ob_delegate_.addFonts(p0, p1);
    }

    public IFileTransfer getLargeResult(long p0, String p1) throws ServerException {
        return this._ob_delegate_.getLargeResult(p0, p1);
    }

    public IArisComponent getArisComponent(String p0) throws ServerException {
        return this._ob_delegate_.getArisComponent(p0);
    }

    /**
     * Declares no checked exception, so a failure in the delegate can only surface as an unchecked
     * one.
     */
    public int getVersionNr() {
        return this._ob_delegate_.getVersionNr();
    }

    // Data fields
    private IReportOperations _ob_delegate_;
    /**
     * Both fields are read on every call rather than cached; _ob_poa_ stays null unless the
     * two-argument constructor set it.
     */
    private org.omg.PortableServer.POA _ob_poa_;
}
