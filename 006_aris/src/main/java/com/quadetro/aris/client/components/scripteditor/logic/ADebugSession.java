/*
 * Runs one interactive debug session of the script shown in an editor canvas against a server-side
 * debug proxy. enterDebugMode saves the script, starts the session, pushes breakpoints and shows
 * the first stop position. After that, go, step and run-to-cursor requests send the proxy's step
 * results through handleReturnData. That method updates the editor, opens dialogs or documents and
 * feeds their answers back in a loop, or shows the final result. Each source file the server
 * reports gets its own read-only buffer, kept in m_mapDebugFiles until internalExitDebugMode
 * closes them and restores the original buffer. Dialog callback functions wait for their result
 * through a field that handleReturnData fills in.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADynDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.script.AMacroDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ADialogConnector;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AResultHandler;
import com.quadetro.aris.client.components.scripteditor.gui.AGUIUtilities;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AThreadManager;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientDebugProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfileRules;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AFileResultExtractor;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.report.execution.debugger.clientserver.ACommonSourceInfo;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.AFunctionPosition;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Holds the state of a single debug session for one canvas and script. m_debugger and m_nReportID
 * are only meaningful between a successful enterDebugMode and internalExitDebugMode, and every
 * proxy call below passes m_nReportID.
 */
public class ADebugSession {
    protected AScriptCanvas m_canvas;
    protected AClientScriptInfoAndCode m_scriptInfo;
    /**
     * Stays -1 until startDebugSession returns a context, and is then overwritten with that
     * context's report ID, which is -1 when the server did not start the session.
     */
    protected long m_nReportID = -1;
    /**
     * Only created for scripts of component 7 or 8 in enterDebugMode, and cleaned up and nulled on
     * every failed start and in internalExitDebugMode.
     */
    protected AMacroDebug m_macroDebug = null;
    protected AReportClientInfo m_reportClientInfo;
    /**
     * Null before enterDebugMode and after internalExitDebugMode, so debugStop checks it before
     * calling Exit.
     */
    private ADebugProxy m_debugger;
    private IScriptEditorDebugger m_debugPanel;
    /**
     * The editor buffer active when debugging began. createNewBuffer compares against its path to
     * copy markers, and internalExitDebugMode shows it again before nulling it.
     */
    private ABuffer m_bufferBeforeDebugging;
    /**
     * Both semantic-check fields are only filled by the constructor for component 3.
     * collectBreakpointInformations then adds the prefix plus each rule GUID to the set of imports
     * it matches against.
     */
    private AProfile m_semcheckProfile = null;
    private String m_semcheckPrefix = "";

    /**
     * Looks up the debugger panel of the canvas's container. For component 3 it also loads the
     * semantic-check profile whose GUID is the part of the script ID after the first separator.
     * Any exception during that lookup is printed and leaves the profile null, so no rule imports
     * are considered later.
     */
    public ADebugSession(AScriptCanvas canvas, AClientScriptInfoAndCode scriptInfo) {
        m_canvas = canvas;
        m_scriptInfo = scriptInfo;

        m_debugPanel = AScriptEditorDebuggerComponent.getScriptEditorDebugger(canvas.getActionHandler().getIContainer());

        if (scriptInfo.getComponentID() == 3) {
            // initialize profile
            try {
                String guid = getSemcheckProfileGUID(m_canvas);
                ISemanticCheckAdmin admin = getSemCheckAdmin(canvas, scriptInfo);
                m_semcheckProfile = admin.getProfile(AClientRuntime.theInstance().getGUIDFactory().createGUID(guid), false);
                m_semcheckPrefix = getSemcheckPrefix(m_canvas);
            } catch (Exception ex) {
                AClientDebug.printStackTrace(ex);
            }
        }

    }

    public long getReportID() {
        return m_nReportID;
    }

    /**
     * Watches are read from and written to the script info, so they are shared by every session
     * opened on that script info object.
     */
    public String[] getWatches() {
        return m_scriptInfo.getDebugWatches();
    }

    public void setWatchesPersistent(String[] saWatches) {
        m_scriptInfo.setDebugWatches(saWatches);
    }

    /**
     * Maps a source URL to the read-only buffer and source info created for it during this
     * session. Entries are only added by addDebugFile, and clearMapDebugFiles closes every buffer.
     */
    private Map m_mapDebugFiles = new HashMap();

    private ABufferAndSourceInfo getFileWindow(String sURL) {
        return (ABufferAndSourceInfo) m_mapDebugFiles.get(sURL);
    }

    /**
     * Shows the buffer in the canvas's edit pane with the given source info and marks the debug
     * line. A null buffer returns at once without touching the pane. With invokeNow the work goes
     * through AThreadManager.runInAWTimmediately; otherwise it is queued with invokeLater, and the
     * queued runnable rechecks canvas and edit pane for null because they are read only when it
     * finally runs.
     */
    private void setCurrentWindow(final ABuffer p_buffer, final ACommonSourceInfo sourceInfo, final int line, boolean invokeNow) {
        if (p_buffer == null) {
            return;
        }
        if (invokeNow) {
            AThreadManager.runInAWTimmediately(new Runnable() {
                public void run() {
                    AEditPane editPane = m_canvas.getEditPane();

                    // The buffer is only replaced when it differs, so stepping within one file
                    // only moves the debug line.
                    if (m_canvas.getBuffer() != p_buffer)
                        editPane.setBuffer(p_buffer);
                    editPane.setSourceInfo(sourceInfo);
                    editPane.setDebugLine(line);
                }
            });
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (m_canvas == null)
                        return;

                    AEditPane editPane = m_canvas.getEditPane();
                    if (editPane == null)
                        return;

                    if (m_canvas.getBuffer() != p_buffer)
                        editPane.setBuffer(p_buffer);
                    editPane.setSourceInfo(sourceInfo);
                    editPane.setDebugLine(line);
                }
            });
        }
    }

    /**
     * Pairs a debug buffer with the source info it was built from, so a later stop in the same URL
     * can reuse the buffer.
     */
    private static class ABufferAndSourceInfo {
        ABuffer m_buffer;
        ACommonSourceInfo m_sourceInfo;

        public ABufferAndSourceInfo(ABuffer buffer, ACommonSourceInfo sourceInfo) {
            m_buffer = buffer;
            m_sourceInfo = sourceInfo;
        }
    }

    /**
     * Closes each buffer before dropping the entries.
     */
    private void clearMapDebugFiles() {
        for (Iterator it = m_mapDebugFiles.values().iterator(); it.hasNext();) {
            ABufferAndSourceInfo ba = (ABufferAndSourceInfo)it.next();
            ba.m_buffer.close();
        }
        m_mapDebugFiles.clear();
    }

    /**
     * Also records the source text under the same URL, which repairSourceAndPosition uses to fill
     * in sources the server marks as already transferred.
     */
    private void addDebugFile(String sUrl, ABufferAndSourceInfo fw) {
        m_mapDebugFiles.put(sUrl, fw);
        m_mapURL2Code.put(sUrl, fw.m_sourceInfo.getSource());
    }

    /**
     * Builds a buffer named by the source URL, with syntax set from the script's language and
     * component. It copies in the source with every carriage return removed, then marks the buffer
     * read-only and not dirty. Requires m_bufferBeforeDebugging to be set, which enterDebugMode
     * does before any step result can arrive.
     */
    private ABuffer createNewBuffer(final ACommonSourceInfo sourceInfo) {
        ABuffer result = new ABuffer(sourceInfo.getUrl(), false, false, new Hashtable());
        
        result.initSyntax(m_scriptInfo.getScriptLanguage(), m_scriptInfo.getComponentID());

        StringBuffer sb = new StringBuffer(sourceInfo.getSource());
        // The index is stepped back after each deletion so the character that slides into position
        // i is checked too. For example "x\r\r\ny" becomes "x\ny".
        for (int i = 0; i < sb.length(); i++) {
            if (sb.charAt(i) == '\r')
                sb.deleteCharAt(i--);
        }

        result.insert(0, sb.toString());
        result.setReadOnly(true); //can't directly edit; must be via debugger

        result.setDirty(false);

        // re-apply last buffer markers if this debugged
        // script seems to be the main script
        if (result.getPath().equalsIgnoreCase(m_bufferBeforeDebugging.getPath())) {

            final ABuffer fBuffer = result;
            final Vector vEditorMarkers = m_bufferBeforeDebugging.getMarkers();

            // The markers are applied in a later event rather than here, after the buffer has been
            // created and possibly shown.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    fBuffer.setMarkers(vEditorMarkers);
                }
            });
        }

        return result;
    }

    /**
     * Creates and registers a buffer for a source not seen yet. An nLine of -1 only loads it; any
     * other line first clears the debug line in the current window and then shows the new buffer
     * at that line.
     */
    private void createFileWindow(ACommonSourceInfo sourceInfo, int nLine) {
        ABuffer buffer = createNewBuffer(sourceInfo);
        ABufferAndSourceInfo fw = new ABufferAndSourceInfo(buffer, sourceInfo);
        addDebugFile(sourceInfo.getUrl(), fw);

        //remove old debug info before setting current window info
        if (nLine != -1) {
            if (m_canvas.getCurrentWindow() != null) {
                m_canvas.getCurrentWindow().setDebugLine(-1);
            }

        }

        if (nLine != -1) {
            setCurrentWindow(buffer, sourceInfo, nLine, false);
        }

    }

    /**
     * Moves the editor to a stop position. For a known URL it either clears the debug line (nLine
     * -1) or shows that file's buffer at the line, then focuses the canvas. For an unknown URL a
     * window is only created when the source text is present. When both the window is missing and
     * the source is null, nothing beyond the log line happens.
     */
    public void setCurrentFileTo(final ACommonSourceInfo sourceInfo, final int nLine) {
        if (sourceInfo == null)
            ADebug.Assert(false, "SourceInfo must not be null!");

        if (sourceInfo.getSource() == null) {
            ADebug.println("Undefined debugger state. source is null.");
        }

        ABufferAndSourceInfo fw = getFileWindow(sourceInfo.getUrl());
        if (fw != null) {
            boolean nowSetFocus = true;

            if (nLine == -1) {
                if (m_canvas.getBuffer() == fw.m_buffer) {
                    setCurrentWindow(null, null, -1, false);
                }
                // clear debug line
                m_canvas.getEditPane().setDebugLine(-1);
            } else {

                setCurrentWindow(fw.m_buffer, sourceInfo, nLine, false);
            }
            if (nowSetFocus)
                m_canvas.requestFocus();

        } else if (sourceInfo.getSource() != null) {
            createFileWindow(sourceInfo, nLine);
        }
    }




    /**
     * The file currently selected in the debugger panel. handleReturnData only jumps to an error
     * line when the error's URL matches it.
     */
    String getContextFileName() {

        return m_debugPanel.getSelectedFile();
    }

    /**
     * Called for every file listed as loaded in a context. A known URL gets its buffer shown again
     * without a debug line and the edit pane made visible. An unknown URL gets a buffer created
     * without being shown, except for "<stdin>", which never gets a buffer.
     */
    private void loadedFile(ACommonSourceInfo sourceInfo) {
        String sUrl = sourceInfo.getUrl();

        ABufferAndSourceInfo fw = getFileWindow(sUrl);

        if (fw != null) {
            setCurrentWindow(fw.m_buffer, sourceInfo, -1, false);
            m_canvas.getEditPane().setVisible(true);

        } else {
            if (!sUrl.equals("<stdin>")) {
                createFileWindow(sourceInfo, -1);
            }
        }
    }


    /**
     * A null list of loaded files is skipped.
     */
    private void ensureLoadedFiles(AFunctionPosition[] functions) {
        if (functions != null) {
            for (int i = 0; i < functions.length; i++) {
                AFunctionPosition fp = functions[i];
                ACommonSourceInfo sourceInfo = fp.getSourceInfo();
                loadedFile(sourceInfo);

            }
        }
    }

    /**
     * URL to source text for this session. It is filled by addDebugFile and by the first context
     * that carries a source for a URL; later sources for the same URL do not replace it.
     */
    HashMap m_mapURL2Code = new HashMap();

    /**
     * A context whose source info is flagged as already transferred has its text restored from
     * m_mapURL2Code; that text is null if the URL was never recorded. Otherwise the source is
     * stored only when the URL is new.
     */
    private void repairSourceAndPosition(AContextData ctx) {
        if (ctx.sourceAndPosition != null) {
            if (ctx.sourceAndPosition.getSourceInfo().isAlreadyTransferredSource()) {
                // code already sent, needs to be restored
                String source = (String) m_mapURL2Code.get(ctx.sourceAndPosition.getSourceInfo().getUrl());
                ctx.sourceAndPosition.getSourceInfo().setSource(source);
            } else if (!m_mapURL2Code.containsKey(ctx.sourceAndPosition.getSourceInfo().getUrl())) {
                m_mapURL2Code.put(ctx.sourceAndPosition.getSourceInfo().getUrl(), ctx.sourceAndPosition.getSourceInfo().getSource());
            }
        }
    }

    /**
     * The context most recently passed to updateWindow; null after the script terminated.
     */
    private AContextData m_lastContextData = null;

    AContextData getLastContextData() {
        return m_lastContextData;
    }

    /**
     * brings the window up to date with script status.
     * @param ctx null, when the script terminated
     */
    private void updateWindow(AContextData ctx) {
        // Order matters: loaded files and repaired sources must be in place before
        // setCurrentFileTo, which only creates a window for a URL when its source text is
        // non-null.
        m_lastContextData = ctx;
        if (ctx == null) {
            //jump out of debug mode
            m_canvas.exitDebugMode();
            return;
        }
        m_debugPanel.update(ctx);

        AFocusManager.requestFocus(m_canvas);

        ensureLoadedFiles(ctx.loadedFiles);

        repairSourceAndPosition(ctx);

        // A stop position is only shown when the context has a position and a report ID of 0 or
        // more. Anything else clears the debug line and leaves debug mode even though the script
        // did not pass a null context.
        if ((ctx.sourceAndPosition != null) && (ctx.m_nReportID >= 0)) {
            setCurrentFileTo(ctx.sourceAndPosition.getSourceInfo(), ctx.sourceAndPosition.getLineNumber());
        } else {
            m_canvas.getEditPane().setDebugLine(-1);
            m_canvas.exitDebugMode();
        }
        // The action handler is notified last so it sees the updated window and panel state.
        m_canvas.getActionHandler().debuggerUpdate();

    }

    /**
     * Outcome of enterDebugMode. bBreakpointHitBeforeSet is true when the first stop position is
     * in the main script on a line that carries one of its breakpoints.
     */
    public static class EnterDebugModeResult {
        public boolean bSuccess;
        public boolean bBreakpointHitBeforeSet;

        public EnterDebugModeResult(boolean bSuccess, boolean bBreakpointHitBeforeSet) {
            this.bSuccess = bSuccess;
            this.bBreakpointHitBeforeSet = bBreakpointHitBeforeSet;
        }
    }

    /**
     * Replaces all breakpoints of the session on the server. The current window's breakpoints are
     * only taken when its buffer name equals the script's localized name, and they are also stored
     * in the script info. They are merged with those from open imported scripts and sent in one
     * call, skipped when empty. Breakpoints from the command controller go in a second call.
     * Returns the main script's breakpoints, or an empty array when another file is in front.
     */
    private int[] setBreakpointList() {
        m_debugger.clearAllBreakpoints(m_nReportID);
        int[] breakpoints = new int[0];
        String name = m_scriptInfo.getName(getGuiLocale());
        if (m_canvas.getCurrentWindow() != null) {
             // we only want result for the start script
            if(m_canvas.getCurrentWindow().getBuffer().getName().equals(m_scriptInfo.getName(getGuiLocale()))){
                breakpoints = m_canvas.getCurrentWindow().getBreakpoints(true);
                m_scriptInfo.setBreakpoints(breakpoints);
            }
        }
        LinkedList<ABreakpointInformation> aggregatedBreakpointInformations = collectBreakpointInformations(m_scriptInfo);
        if(breakpoints.length > 0){
            aggregatedBreakpointInformations.add(new ABreakpointInformation(name, breakpoints));
        }
        if (!aggregatedBreakpointInformations.isEmpty()) {
            m_debugger.setBreakpointList(m_nReportID, aggregatedBreakpointInformations.toArray(new ABreakpointInformation[aggregatedBreakpointInformations.size()]));
        }
        ArrayList<ABreakpointInformation> commandBreakPoints = m_canvas.getActionHandler().getIContainer().getCommandController().getBreakpointInformations(m_scriptInfo.toCO());
        if(!commandBreakPoints.isEmpty()){
            // The command controller's list is copied into an array of equal size for the proxy
            // call.
            ABreakpointInformation[] breakpointInformations = new ABreakpointInformation [commandBreakPoints.size()];
            for (int i = 0; i < commandBreakPoints.size(); i++) {
                breakpointInformations[i] = commandBreakPoints.get(i);                
            }
            m_debugger.setBreakpointList(m_nReportID, breakpointInformations);
        }
        return breakpoints;
    }

    /**
     * Fetched once on the first macro debug start and reused for later sessions of this instance.
     */
    private IMacroHandler[] m_aMacroHandler = null;

    /**
     * Starts the session. The proxy comes from the canvas for the script's server, component and
     * language, and a null proxy fails at once. The current buffer is saved and the save announced
     * before the server sees the script. Every failure path cleans up the macro debug object and
     * returns a result with bSuccess false. On success, breakpoints are sent, the panel enters
     * running mode and the first context is shown.
     */
    synchronized EnterDebugModeResult enterDebugMode(AReportClientInfo reportClientInfo, IClientEvent event) {
        m_debugger = m_canvas.getDebugProxy(m_scriptInfo.getServer(),
                m_scriptInfo.getComponentID(), m_scriptInfo.getScriptLanguage());

        m_reportClientInfo = reportClientInfo;
        if (m_debugger != null) {
            m_bufferBeforeDebugging = m_canvas.getCurrentWindow().getBuffer();
            m_canvas.save();
            m_canvas.getActionHandler().getIContainer().getCommandController().notifyAboutScriptSave();
            m_reportClientInfo.setScriptID(m_scriptInfo.getID());

            String macroName = m_scriptInfo.getName(getGuiLocale());
            m_canvas.getCurrentWindow().getTextArea().getCaretPosition();

            AContextData ctx = null;
            AGuiHelper.setWaitCursor(m_canvas, true);
            try {
                // Scripts of component 7 or 8 need an AMacroDebug, and the report client info is
                // cast to AMacroClientInfo to carry the macro code, name and string table.
                if (m_scriptInfo.isComponent(7)
                    || m_scriptInfo.isComponent(8)) {

                   if (m_aMacroHandler == null) {
                       m_aMacroHandler = AMacroBase.getAllMacroComponents(m_canvas.getActionHandler().getIContainer().getComponentController());

                   }

                   m_macroDebug = new AMacroDebug(m_aMacroHandler,
                           (AClientDebugProxy) m_debugger,
                           m_scriptInfo, m_reportClientInfo,
                           new ABaseResourceProviderImpl(m_canvas.getActionHandler()), event);
                   // pass the script code to the debug info
                   ((AMacroClientInfo)m_reportClientInfo).setMacroCode(m_scriptInfo.getCode());

                   ((AMacroClientInfo)m_reportClientInfo).setMacroName(macroName);
                   // pass the locale data
                   ALocaleData[] localeData = (ALocaleData[]) m_macroDebug.prepareDebug(
                                        m_canvas.getActionHandler().getInterfaceLocale(), m_scriptInfo);
                    // The string table from prepareDebug is only attached when the canvas has a
                    // locales panel, using that panel's language.
                    if (m_canvas.getLocalesPanel() != null) {
                            ((AMacroClientInfo)m_reportClientInfo).setMacroStringTable(m_canvas.getLocalesPanel().getLanguage(), localeData);
                    }
                }
                ctx = m_debugger.startDebugSession(m_reportClientInfo);
                // From here on every proxy call of this session uses this report ID.
                m_nReportID = ctx.m_nReportID;
            } catch (Throwable ex) {
                AClientDebug.printStackTrace(ex);
                if (m_macroDebug != null) {
                    m_macroDebug.cleanupDebug();
                    m_macroDebug = null;
                }
                return new EnterDebugModeResult(false, false);
            } finally {
                AGuiHelper.setWaitCursor(m_canvas, false);
            }

            // A report ID of -1 means the server did not start a session. Its errors, if any, are
            // shown through DisplayErrorMessage, of which only the first entry appears.
            if (ctx.m_nReportID == -1) {
                if (ctx.errors.length > 0) {
                    DisplayErrorMessage(ctx.errors);

                }
                if (m_macroDebug != null) {
                    m_macroDebug.cleanupDebug();
                    m_macroDebug = null;
                }
                return new EnterDebugModeResult(false, false);
            }
            if (m_canvas.getCurrentWindow() == null) {
                if (m_macroDebug != null) {
                    m_macroDebug.cleanupDebug();
                    m_macroDebug = null;
                }
                return new EnterDebugModeResult(false, false);
            }
            // Set breakpoints in running scripts before it continue running
            int[] aBreakpoints = setBreakpointList();

            // debugger started at a breakpoint on the first execution?
            boolean breakpointHitBeforeSet = false;
            if (ctx.sourceAndPosition != null
                && ctx.sourceAndPosition.getSourceInfo().getUrl().equalsIgnoreCase(macroName)) {
                for (int i = 0; i < aBreakpoints.length; i++) {
                    if (aBreakpoints[i] == ctx.sourceAndPosition.getLineNumber()) {
                        breakpointHitBeforeSet = true;
                        break;
                    }
                }
            }

            m_debugPanel.setRunning(); //enter debug mode with running state
            // 0 unless the first selected item has a non-null OID, in which case its getSwcv value
            // is passed to the panel.
            short swcv = 0;
            if (m_reportClientInfo.getSelection() != null && m_reportClientInfo.getSelection().length > 0){
                final IOID oid = m_reportClientInfo.getSelection()[0].getOID();
                if ( oid != null) {
                   swcv = oid.getSwcv();
                }
            }

            m_debugPanel.startDebugMode(m_debugger, swcv, this);
            AFocusManager.requestFocus(m_canvas);
			
            // updateWindow shows the first stop position, or leaves debug mode again if the
            // context has no position.
            updateWindow(ctx);
            return new EnterDebugModeResult(true, breakpointHitBeforeSet);
        } else {
            return new EnterDebugModeResult(false, false);
        }
    }

    /**
     * Clamps nothing: a position outside 0 up to the buffer length minus one is ignored. The check
     * and the move run later on the event thread against the current window's buffer.
     */
    private void setCaretPosition(int p_nPosition) {
        final int nPosition = p_nPosition;

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                //make sure we don't go out bounds
                if (nPosition>= 0 && nPosition < m_canvas.getCurrentWindow().getTextArea().getBuffer().getLength()) {
                    m_canvas.getCurrentWindow().getTextArea().setCaretPosition(nPosition);
                }
            }
        });
    }

    /**
     * Tears the session down in a fixed order: macro cleanup, original buffer back, debug buffers
     * closed, proxy dropped, panel out of debug mode.
     */
    public void internalExitDebugMode() {
        if (m_macroDebug != null) {
            m_macroDebug.cleanupDebug();
            m_macroDebug = null;
        }

        // Runs immediately rather than queued, so the edit pane shows the original buffer again
        // before clearMapDebugFiles closes the debug buffers it may be displaying.
        setCurrentWindow(m_bufferBeforeDebugging, null, -1, true);
        m_bufferBeforeDebugging = null;

        clearMapDebugFiles();
        m_debugger = null;

        m_debugPanel.endDebugMode();
        AFocusManager.requestFocus(m_canvas);

    }

    /**
     * Filled by finishDialogFuncCall from handleReturnData and polled by callDialogFunc, which
     * resets it to null before waiting.
     */
    AReportResult m_dialogFuncResult = null;

    /**
     * call a callfunction (beforeopen, onskip, ...) and wait for result
     */
    public AReportResult callDialogFunc(long reportID, ADialogStateData dlgState, long dlgGUID, int dlgID, int nCmdNr) {
        ADebugStepResult result = null;

        try {
            result = m_debugger.callDialogFunc(reportID, dlgState, dlgGUID, dlgID, nCmdNr);
        } catch (AReportProxyException e) {
            return AReportResult.createError("", -1, e.getMessage());
        }

        // otherwise we have to wait until the result is delivered
        if (result.getType() == 2) {
            return result.getReportData();
        } else {
            synchronized (this) {
                m_dialogFuncResult = null;
                // finishDialogFuncCall sets the field without notify, so the loop wakes every 50
                // ms to recheck it; wait releases this object's monitor meanwhile. Interrupts are
                // swallowed and the wait goes on.
                while (m_dialogFuncResult == null) {
                    try {
                        wait(50);
                    } catch (InterruptedException e) {
                        //ignore
                    }
                }
            }
            return m_dialogFuncResult;
        }

    }

    /**
     * Button labels for dialogs come from the action handler's bundle under fixed keys.
     */
    public String getAbortString() {
        return m_canvas.getActionHandler().getBundle().getString("DYNDIALOG.Abort.BTN");
    }
    public String getRetryString() {
        return m_canvas.getActionHandler().getBundle().getString("DYNDIALOG.Retry.BTN");
    }
    public String getIgnoreString() {
        return m_canvas.getActionHandler().getBundle().getString("DYNDIALOG.Ignore.BTN");
    }
    public String getCancelString() {
        return m_canvas.getActionHandler().getBundle().getString("DYNDIALOG.Cancel.BTN");
    }


    /**
     * Hands a dialog function's result to a waiting callDialogFunc.
     */
    private void finishDialogFuncCall(AReportResult arrResult) {
        m_dialogFuncResult = arrResult;
    }
    //for dyndialogs
    public IResourceBundle getResource() {
        return m_canvas.getActionHandler().getBundle();
    }


    /**
     * Lets anonymous runnables report a boolean back to handleReturnData, since captured locals
     * must be final.
     */
    private static class BoolHolder {
        boolean value;
    }


    /**
     * @return true for continue running false if the script is finished
     */
    private boolean handleReturnData(ADebugStepResult p_debugResult) {
        final BoolHolder resultHolder = new BoolHolder();
        resultHolder.value = false;
        final ADebugStepResult stepResult = p_debugResult;
        if (stepResult.getType() == 1) {
            AThreadManager.runInAWTimmediately(new Runnable() {
                public void run() {
                    if (p_debugResult.getDebugData().errors.length > 0) {
                        resultHolder.value = false;

                        // because of errors debugging exitted:
                        DisplayErrorMessage(p_debugResult.getDebugData().errors);

                        m_canvas.exitDebugMode();
                        // Only the first error is used to place the caret, and only when its URL
                        // equals the canvas name ignoring case. The jump is queued so it runs
                        // after leaving debug mode.
                        final AErrorEntry error = p_debugResult.getDebugData().errors[0];
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                if (error.sURL.equalsIgnoreCase(m_canvas.getName())) {
                                    m_canvas.getTextArea().gotoLine(error.nLine);
                                }
                            }
                        });
                        return;
                    }
                    updateWindow(p_debugResult.getDebugData());
                    resultHolder.value = true;
                }
            });
            // Returns what the runnable set. It stays false unless updateWindow ran without
            // errors.
            return resultHolder.value;

        } else { //STOPPED_WITH_RETURN

            AReportResult res = stepResult.getReportData();

            // a STOP warning of a macro cancels the result
            if ((res.getState() == 0) && (m_macroDebug != null)) {
                AErrorEntry ml_errors[] = m_macroDebug.getErrorReporter().getWarnings();
                for (int i = 0; i < ml_errors.length; i = i + 1) {
                    if (ml_errors[i].sErrorText.endsWith("STOP") == true) {
                        res = AReportResult.createCancelled();
                     }
                }
            }

            final AReportResult result = res;
            final int nResult = result.getState();

            // Bits are tested in this order. A state of 0x14 has both 0x4 and 0x10 set, and takes
            // the shell-command branch because it is checked first.
            if ((nResult & 0x4) == 0x4) {
                return handleReturnData(showShellCommand(result, m_nReportID)); //call next step
            }

            // The dialog's answer, or an error result, is processed as if it were the next step
            // from the proxy.
            if ((nResult & 0x10) == 0x10) {
                ADebugStepResult dlgResult = showDynDialog(result, m_nReportID);
                return handleReturnData(dlgResult);

            }
            // The result answers a pending callDialogFunc. No editor update happens here, and the
            // caller keeps stepping.
            if ((nResult & 0x20) == 0x20) {
                finishDialogFuncCall(result);
                return true; //call next step
            }

            AThreadManager.runInAWTimmediately(new Runnable() {
                public void run() {
                    // we continue to run the script
                    resultHolder.value = true;


                    AResultHandler resHandler = new AResultHandler();


                    // With bit 0x200 set, the first error log entry moves the caret immediately,
                    // but only when its URL matches the file selected in the debugger panel.
                    if (((nResult & 0x200) == 0x200)
                        && result.getErrorLog().length > 0
                        && result.getErrorLog()[0].sURL.equalsIgnoreCase(getContextFileName())) {
                        m_canvas.getTextArea().gotoLine(result.getErrorLog()[0].nLine);
                    }

                    // When neither 0x200 nor 0x100 is set and the script's only output format is
                    // -1, an information message replaces the result display.
                    if (((nResult & 0x200) == 0)
                        && ((nResult & 0x100) == 0)
                        && (m_scriptInfo.getOutputFormats().length == 1)
                        && (m_scriptInfo.getOutputFormats()[0] == -1)) {

                        AMessageDialog.
                            showInformation(m_canvas.getActionHandler().getParentFrame(),
                            m_canvas.getActionHandler().getBundle().getString("REPORT.EXEC_WITHOUT_DEFRESULT.INF"),
                            m_canvas.getActionHandler().getBundle().getString("REPORT.ERRORDIALOG.DBT"));

                    } else
                        resHandler.showResult(m_canvas.getActionHandler().getIContainer(), m_canvas.getActionHandler().getBundle(), result, m_reportClientInfo, "");

                    // From here on the session is over, whichever branch showed the result.
                    m_canvas.debugStop(false); //we are dead


                    // With bit 0x200 the method returns false. The caret moves to the first
                    // error's line in a queued event when that error's URL matches the canvas
                    // name.
                    if ((nResult & 0x200) == 0x200) {
                        // We have to leave the debug mode and let the user see the error in
                    	// the script
                    	
                        resultHolder.value = false;
                        if (result.getErrorLog().length > 0 && result.getErrorLog()[0].sURL.equalsIgnoreCase(m_canvas.getName())) {
                            final AErrorEntry error = result.getErrorLog()[0];
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    m_canvas.getTextArea().gotoLine(error.nLine);
                                }
                            });
                        }
                    }
                }
            });

            return resultHolder.value;

        }

    }

    /**
     * Shows only the first entry, formatted as URL, line and error text. A non-empty exception
     * stack is wrapped in a Throwable's message so the exception dialog can display it. An empty
     * array falls back to a generic message from the "report.errormessage" key.
     */
    private void DisplayErrorMessage(AErrorEntry[] entrys) {
        if (entrys.length > 0) {
            AErrorEntry e = entrys[0];
            String message = ATextHelper.
                FormatString(m_canvas.getActionHandler().getBundle().getString("RESULT.ExecutionErrorWithLineInfo.ERR"),
                new String[] { e.sURL, String.valueOf(e.nLine), e.sErrorText });

            if (e.sExceptionStack != null && e.sExceptionStack.length() > 0) {
                AExceptionDialog.showErrorDialog(m_canvas.getActionHandler().getParentFrame(),
                    m_canvas.getActionHandler().getBundle().getString("report.errormessage.DBT"), message,
                    new Throwable(e.sExceptionStack));
            } else {
                AMessageDialog.showErrorDialog(m_canvas.getActionHandler().getParentFrame(),
                    message);
            }
        } else {
            AGUIUtilities.message(m_canvas.getActionHandler(), "report.errormessage", new String[0]);
        }
    }

    /**
     * Shows the dialog described by the result through a connector to the debug proxy and turns
     * the outcome into the next step result. Dialog errors, or a missing dialog state (using the
     * dialog's error result), become error results. A dialog state is sent back with
     * continueScript. Any Throwable becomes an error naming the script with line -1, with the
     * exception's localized message appended when present.
     */
    private ADebugStepResult showDynDialog(AReportResult result, long nReportID) {
        try {
            // dyndialog requires an AActionInput
            // so we create a minimal one here

            AScriptActionHandler actionHandler = m_canvas.getActionHandler();
            AActionInput actionInput = new AActionInput(actionHandler.getIComponent(), new AResourceAccessHandler(actionHandler.getBundle()), null, actionHandler.getParentFrame());
            // build clients for dialog and run it
            ADialogConnector connector = new ADialogConnector(actionInput, m_debugger);

            ADynDialog dlg = new ADynDialog(connector, result, nReportID);

            AErrorEntry[] errors = dlg.show();

            if (errors.length > 0)
                return new ADebugStepResult(AReportResult.createError(errors));

            ADialogStateData dialogResult = dlg.getDialogResult();
            if (dialogResult == null) {
                return new ADebugStepResult(AReportResult.createError(dlg.getErrorResult()));
            }else{
                return m_debugger.continueScript(nReportID, dialogResult);
            }
        } catch (Throwable e) {
            String message = "Dialogs.show: " + m_canvas.getActionHandler().getBundle().getString("RESULT.DialogExecutionError.ERR");
            if (e.getLocalizedMessage() != null) {
                message += "\n" + e.getLocalizedMessage();
            }
            return new ADebugStepResult(AReportResult.createError(m_scriptInfo.getName(getGuiLocale()), -1, message)); //result
        }
    }

    /**
     * Opens a document for the script and then continues it with an abort-dialog state. The URL
     * starts as the title of the first dialog data. A valid result file replaces it with the URL
     * of the extracted temp file; an extraction AException is printed and the title kept. A bad
     * file URL shows a message and continues the script at once.
     */
    private ADebugStepResult showShellCommand(AReportResult p_result, long nReportID) {
        AReportResult result = p_result;

        String sURL = result.getDialogData(0).getTitle();

        if (result.getResultFiles().isValidFileName()) {
            try {
                File tmpFile = AFileResultExtractor.extractToPath(result.getResultFiles(), null);
                if (tmpFile != null) {
                    sURL = tmpFile.toURL().toString();
                }
            } catch (AException e) {
                ADebug.printStackTrace(e);
            } catch (MalformedURLException e) {
                AGUIUtilities.message(m_canvas.getActionHandler(), "badurl", new String[] { sURL, e.getLocalizedMessage()});

                ADialogStateData dialogResult = new ADialogStateData(true); //abort this dialog
                return m_debugger.continueScript(nReportID, dialogResult); //call next step

            }
        }
        // An invalid URL only shows a message; the script is continued either way.
        try {
            URL url = new URL(sURL);
            m_canvas.getActionHandler().getIContainer().getEnvironmentController().showDocument(url);
        } catch (MalformedURLException e) {
            AGUIUtilities.message(m_canvas.getActionHandler(), "badurl", new String[] { sURL, e.getLocalizedMessage() });
        }

        ADialogStateData dialogResult = new ADialogStateData(true); //abort this dialog
        return m_debugger.continueScript(nReportID, dialogResult); //call next step
    }

    /**
     * Each run or step request marks the panel running and shows a wait cursor on the parent
     * frame, reset in finally even when the proxy throws. handleReturnData's boolean is not used
     * here, because that method already updated the editor or left debug mode.
     */
    public void go() {

        m_debugPanel.setRunning();
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        ADebugStepResult ctx;
        try {
            ctx = m_debugger.go(m_nReportID);
        } finally {
            AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        handleReturnData(ctx);

    }

    /**
     * Unlike the other run requests, a null step result from the proxy is skipped instead of being
     * passed on.
     */
    public void runToCursor(String sFileName, int nLine) {
        m_debugPanel.setRunning();
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        ADebugStepResult ctx;
        try {
            ctx = m_debugger.runToCursor(m_nReportID, sFileName, nLine);
        } finally {
            AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }

        if (ctx != null)
            handleReturnData(ctx);

    }

    /**
     * Break returns context data directly, so it goes straight to updateWindow; a null context
     * leaves debug mode.
     */
    public void doBreak() {
        AContextData ctx;

        ctx = m_debugger.doBreak(m_nReportID);
        updateWindow(ctx);
    }


    /**
     * Only tells the server to exit; local state is torn down by internalExitDebugMode.
     */
    public void debugStop() {
        if (m_debugger != null) {
            m_debugger.Exit(m_nReportID);
        }
    }

    /**
     * Same pattern as go, using the proxy's step-into call.
     */
    public void debugStepInto() {
        m_debugPanel.setRunning();
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        ADebugStepResult ctx;
        try {
            ctx = m_debugger.stepInto(m_nReportID);
        } finally {
            AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        handleReturnData(ctx);
    }

    /**
     * Same pattern as go, using the proxy's step-over call.
     */
    public void debugStepOver() {
        m_debugPanel.setRunning();
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        ADebugStepResult ctx;
        try {
            ctx = m_debugger.stepOver(m_nReportID);
        } finally {
            AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        handleReturnData(ctx);
    }

    /**
     * Same pattern as go, using the proxy's step-out call.
     */
    public void debugStepOut() {
        m_debugPanel.setRunning();
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        ADebugStepResult ctx;
        try {
            ctx = m_debugger.stepOut(m_nReportID);
        } finally {
            AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        handleReturnData(ctx);
    }

    /**
     * Focus is returned to the canvas in a queued event, after the panel has handled the new
     * watch.
     */
    public void debugAddWatch(String sWatch) {
        m_debugPanel.addWatch(sWatch);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                AFocusManager.requestFocus(m_canvas);
            }
        });


    }

    /**
     * A toggle resends the complete breakpoint list rather than a single breakpoint.
     */
    public void debugToggleBreakpoint() {
        setBreakpointList();
    }

    /**
     * Script names depend on this locale, so every name comparison in this class goes through it.
     * It asks the script admin proxy each time whether the developer language is active.
     */
    private Locale getGuiLocale() {
        boolean isDeveloperScript = getScriptAdminProxy(m_canvas, m_scriptInfo).isDeveloperLanguageActive();
        if (isDeveloperScript) {
            return ADeveloperLanguage.DEVELOPER_LOCALE;
        } else {
            return m_canvas.getActionHandler().getInterfaceLocale();
        }
    }

    /**
     * Builds the import set from the script's imports plus, for component 3 with a profile, the
     * semantic-check prefix followed by each rule GUID. Every open script tab that is imported or
     * an atsall script contributes its non-empty breakpoints under its localized name. Component 0
     * scripts other than atsall get the "[common]" prefix. An exception stops the scan and returns
     * what was collected so far.
     */
    private LinkedList<ABreakpointInformation> collectBreakpointInformations(AScriptInfo p_scriptInfo) {

        LinkedList<ABreakpointInformation> breakpointInfos = new LinkedList<ABreakpointInformation>();
        Set importList = new HashSet();

        String[] imports = p_scriptInfo.getImports();

        for (String imp : imports) {
            importList.add(imp);
        }

        if (m_scriptInfo.getComponentID() == 3 && m_semcheckProfile != null) {
            for (AProfileRules rules : m_semcheckProfile.getRules()) {
                importList.add(m_semcheckPrefix + rules.getRuleKindGUID().toExtendedString());
            }
        }
        try {
            Locale locale = getGuiLocale();
            IScriptTabItem[] tabItems = m_canvas.getActionHandler().getTabHandler().getAllTabItems();
            for (int i = 0; i < tabItems.length; i++) {
                if ((tabItems[i] instanceof AScriptCanvas) && (isImportedScript(tabItems[i], importList) || isAtsallXX(tabItems[i]))) {

                    int[] breakpoints = ((AScriptCanvas) tabItems[i]).getCurrentWindow().getBreakpoints(true);
                    if (breakpoints.length > 0) {

                        String scriptName = tabItems[i].getScriptInfo().getName(locale);
                        // prefix user common scripts with "[common]"
                        if (tabItems[i].getScriptInfo().getComponentID() == 0 && !isAtsallXX(tabItems[i])) {
                            scriptName = "[common]" + scriptName;
                        }
                        breakpointInfos.add(new ABreakpointInformation(scriptName, breakpoints));
                    }
                }
            }
        } catch (Exception ex) {
            AClientDebug.printStackTrace(ex);
        }
        return breakpointInfos;
    }

    /**
     * Both proxies come from the server context of the given script's server.
     */
    private ISemanticCheckAdmin getSemCheckAdmin(AScriptCanvas p_scriptCanvas, AScriptInfo p_scriptInfo) {

        ISemanticCheckProxy proxy = (ISemanticCheckProxy) p_scriptCanvas.getActionHandler().getServerContext(p_scriptInfo.getServer()).getProxy(AServerProxyType.SEMANTICCHECK);
        return proxy.getAdmin();
    }

    private AScriptAdminProxy getScriptAdminProxy(AScriptCanvas p_scriptCanvas, AScriptInfo p_scriptInfo) {
        return (AScriptAdminProxy) p_scriptCanvas.getActionHandler().getServerContext(p_scriptInfo.getServer()).getProxy(AServerProxyType.SCRIPTADMIN);
    }

    /**
     * The script being debugged never matches itself, since identical IDs return false. Component
     * 0 scripts match as "[common]" plus the ID, so ID "X" matches import "[common]X". Others
     * match by ID when their tab is a script, otherwise by localized name.
     */
    private boolean isImportedScript(IScriptTabItem p_tabItem, Set p_importList) {
        boolean result = false;
        AScriptInfo importedScriptInfo = p_tabItem.getScriptInfo();
        String guid = importedScriptInfo.getID();
        
        
        if(m_scriptInfo.getID().compareTo(guid) == 0){
            //skip own breakpoints
            return result;
        }
        
        if (importedScriptInfo.getComponentID() != 0) {
            if (((AAbstractReportTabCanvas) p_tabItem).isScript()) {
                result = p_importList.contains(guid);
            } else {
                result = p_importList.contains(importedScriptInfo.getName(getGuiLocale()));
            }

        } else {
            result = p_importList.contains("[common]" + guid);
        }
        return result;
    }

    /**
     * With a locale whose language is "de", only a script named "atsallde.js" matches.
     */
    private boolean isAtsallXX(IScriptTabItem p_tabItem) {
        Locale locale = getGuiLocale();
        return p_tabItem.getScriptInfo().getName(locale).equals("atsall" + locale.getLanguage() + ".js");
    }

    /**
     * Returns the part of the script ID after the first "/", or if there is none after the first
     * backslash. For example "abc/def" gives "def". An ID with neither separator gives an empty
     * string.
     */
    private String getSemcheckProfileGUID(AScriptCanvas p_canvas) {
        String id = p_canvas.getScriptInfo().getID();
        if (id.indexOf("/") != -1) {
            return id.substring(id.indexOf("/") + 1);
        } else {
            if (id.indexOf("\\") != -1) {
                return id.substring(id.indexOf("\\") + 1);
            }
        }
        return "";
    }

    /**
     * The counterpart of getSemcheckProfileGUID, keeping the separator. "abc/def" gives "abc/", so
     * prefix plus a rule GUID has the same shape as a script ID.
     */
    private String getSemcheckPrefix(AScriptCanvas p_canvas) {
        String id = p_canvas.getScriptInfo().getID();
        if (id.indexOf("/") != -1) {
            return id.substring(0, id.indexOf("/") + 1);
        } else {
            if (id.indexOf("\\") != -1) {
                return id.substring(0, id.indexOf("\\") + 1);
            }
        }
        return "";
    }
}
