/*
 * Declares the remote operations a client uses to list, run and debug reports on a server and to
 * support script editing, all keyed by a session number string. Calls on an existing run also pass
 * a long reportServerNumber, while startReportExec and startDebugSession take a CoReportInfo and
 * VASNInfo instead. Every method may throw RemoteException. Most also throw ReportException, but
 * createFileTransfer, addFonts and getLargeResult throw ServerException, and isAvailable and
 * getAllOutputFormats throw nothing else. Dialog state goes in as ADialogStateData, with the debug
 * variants returning step results instead of report results.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webreportbase.ABreakpointInformation;
import com.quadetro.aris.cltech.common.ejb.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptCategory;

import java.rmi.RemoteException;

/**
 * Remote interface for running and debugging reports.
 */
public interface IReport extends IArisWebComponent
{

    /**
     * The int contextType is the only input besides the session for this method and for
     * getAllOutputFormats, and neither needs a report server number.
     */
    boolean isAvailable( String sessionNumber, int contextType ) throws RemoteException;

    int[] getAllOutputFormats( String sessionNumber, int contextType ) throws RemoteException;

    String getScriptEditorSyntax( String sessionNumber, long reportServerNumber, int language ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    CoScriptLangHelpInfo[] getHelpInfo( String sessionNumber, long reportServerNumber, int language, String keyword ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /**
     * The filter combines an entry type, a context id, a server number, a startup-types string, a
     * language filter, output MIME type codes and VASN info, and the result is an array of
     * CoScriptCategory.
     */
    CoScriptCategory[] getCategoriesAndScripts( String sessionNumber, int reportlistEntryType, long contextId, long specifiedServerNumber, String startupTypes, int languageFilter, int[] outputMIMETypes, VASNInfo vasnInfo ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    boolean cancelReport( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    com.quadetro.aris.cltech.common.ejb.webreport.CoReportResult continueScript( String sessionNumber, long reportServerNumber, ADialogStateData interactive ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /**
     * Takes the same dialog state as continueScript plus a handle, an argument count and a
     * function number, and returns the same CoReportResult type.
     */
    com.quadetro.aris.cltech.common.ejb.webreport.CoReportResult callDialogFunc( String sessionNumber, long reportServerNumber, ADialogStateData interactive, long handle, int argCount, int funcNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    CoErrorEntry[] syntaxCheck( String sessionNumber, long reportServerNumber, int language, String script ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /**
     * Returns a CoContextData, the same type doBreak and contextSwitch return, whereas the
     * stepping calls below return CoDebugStepResult.
     */
    CoContextData startDebugSession( String sessionNumber, CoReportInfo reportInfo, VASNInfo vasnInfo ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /**
     * Unlike the other stepping calls, this one names its target by fileName and lineNumber, the
     * same pairing setBreakpoints uses.
     */
    com.quadetro.aris.cltech.common.ejb.webreport.CoDebugStepResult runToCursor( String sessionNumber, long reportServerNumber, String fileName, int lineNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    com.quadetro.aris.cltech.common.ejb.webreport.CoDebugStepResult go( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    com.quadetro.aris.cltech.common.ejb.webreport.CoDebugStepResult stepOver( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    com.quadetro.aris.cltech.common.ejb.webreport.CoDebugStepResult stepInto( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    com.quadetro.aris.cltech.common.ejb.webreport.CoDebugStepResult stepOut( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    CoContextData doBreak( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    void exit( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /**
     * Sets breakpoints for one file by plain line numbers and reports the outcome as a boolean,
     * whereas setBreakpointList takes ABreakpointInformation records and clearAllBreakpoints takes
     * no file.
     */
    boolean setBreakpoints( String sessionNumber, long reportServerNumber, String fileName, int[] lineNumbers ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    boolean setBreakpointList( String sessionNumber, long reportServerNumber, com.quadetro.aris.cltech.common.ejb.webreportbase.ABreakpointInformation[] breakpoints ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    void clearAllBreakpoints( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /**
     * This switch and the two below each take one boolean flag and return nothing.
     */
    void setBreakOnExceptions( String sessionNumber, long reportServerNumber, boolean enabled ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    void setBreakOnEnter( String sessionNumber, long reportServerNumber, boolean enabled ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    void setBreakOnReturn( String sessionNumber, long reportServerNumber, boolean enabled ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /**
     * The expression is sent as a string and its result comes back as a string, not as a typed
     * value.
     */
    String eval( String sessionNumber, long reportServerNumber, String expression ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    com.quadetro.aris.cltech.common.ejb.webreport.CoContextData contextSwitch( String sessionNumber, long reportServerNumber, int contextIndex ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /** to continue a script while debugging */
    com.quadetro.aris.cltech.common.ejb.webreport.CoDebugStepResult debugContinueScript( String sessionNumber, long reportServerNumber, ADialogStateData interactiveHandleData ) throws ReportException, RemoteException;

    /** to call a dialog function while debugging */
    com.quadetro.aris.cltech.common.ejb.webreport.CoDebugStepResult debugCallDialogFunc( String sessionNumber, long reportServerNumber, ADialogStateData interactiveHandleData, long handle, int argCount, int funcNumber ) throws ReportException, RemoteException;

    /** start script execution */
    StubHolder startReportExec( String sessionNumber, com.quadetro.aris.cltech.common.ejb.webreport.CoReportInfo reportInfo, VASNInfo vasnInfo ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    /**
     * Sends font names and receives a string array back, without needing a report server number.
     */
    String[] checkFonts( String sessionNumber, String[] names ) throws com.quadetro.aris.cltech.common.ejb.webreport.ReportException, RemoteException;

    StubHolder createFileTransfer( String sessionNumber, long reportServerNumber ) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, RemoteException;

    /**
     * fileTransferHolder is a StubHolder, the type createFileTransfer returns for a session and
     * report server number.
     */
    void addFonts( String sessionNumber, long reportServerNumber, StubHolder fileTransferHolder ) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, RemoteException;

    /**
     * The result is requested by a name string and returned as a StubHolder, not as the data
     * itself.
     */
    StubHolder getLargeResult( String sessionNumber, long reportServerNumber, String name ) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, RemoteException;

}
