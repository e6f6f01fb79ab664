/*
 * Runs one script debugging session between a script editor canvas and a server-side debug proxy.
 * enterDebugMode saves the script, starts the server session, sends breakpoints and switches the
 * debug panel on; go, runToCursor and the step methods each make one blocking proxy call and pass
 * the result to handleReturnData. That result either moves the editor to a new position through
 * updateWindow or finishes the run, with shell commands, dynamic dialogs and dialog function
 * results handled on the way. Sources the server reports are kept as read-only buffers keyed by
 * URL until internalExitDebugMode closes them and restores the buffer that was open before
 * debugging.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.AClientPath;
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
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Controls a debugging session.
 */

public class ADebugSession {
    /**
     * Editor tab that owns this session; all GUI updates, bundles and proxies are reached through
     * it.
     */
    protected AScriptCanvas m_canvas;
    protected AClientScriptInfoAndCode m_scriptInfo;
    /**
     * Server-side report ID; stays -1 until startDebugSession returns a session, and every proxy
     * call after that is addressed with it.
     */
    protected long m_nReportID = -1;
    /**
     * Only set for macro components (7 or 8) while a session runs; each exit and failure path
     * cleans it up and sets it back to null.
     */
    protected AMacroDebug m_macroDebug = null;
    protected AReportClientInfo m_reportClientInfo;

    /**
     * Debug proxy for the script's server, component and language; null before enterDebugMode and
     * again after internalExitDebugMode, which debugStop checks.
     */
    private ADebugProxy m_debugger;
    private IScriptEditorDebugger m_debugPanel;
    /**
     * Buffer that was shown when debugging started; it is shown again on exit and gets the
     * editor's breakpoints and markers during the session.
     */
    private ABuffer m_bufferBeforeDebugging;
    
	/**
	 * Semantic check profile, loaded only for component 3; its rules add import keys in
	 * collectBreakpointInformations.
	 */
	private AProfile m_semcheckProfile = null;
    /**
     * Part of the script ID up to and including the first separator, put in front of each rule
     * GUID when import keys are built.
     */
    private String m_semcheckPrefix = ""; 

    /**
     * The actual contents of debugged scripts and their source information.
     */
    private Map m_mapDebugFiles = new HashMap();
    
    /**
     * mapping from url (file name) to code
     */
    HashMap m_mapURL2Code = new HashMap();

    private AContextData m_lastContextData = null;
    
    /**
     * Loaded lazily on the first macro debug run and then reused by later runs of this session.
     */
    private IMacroHandler[] m_aMacroHandler = null;
    /**
     * Shared between threads: handleReturnData stores it through finishDialogFuncCall and
     * callDialogFunc polls it under the session lock.
     */
    AReportResult m_dialogFuncResult = null;

    /**
     * Looks up the debug panel of the canvas's container. For component 3 it also loads the
     * semantic check profile named by the part of the script ID after the separator; any failure
     * there is only logged, so the session is still built and simply has no profile rules.
     */
    public ADebugSession(AScriptCanvas canvas, AClientScriptInfoAndCode scriptInfo) {
        m_canvas = canvas;
        m_scriptInfo = scriptInfo;
        m_debugPanel = 
        	AScriptEditorDebuggerComponent.getScriptEditorDebugger(canvas.getActionHandler()
                                                                         .getIContainer());
        if (m_scriptInfo.getComponentID() == 3) {
            try {
            	String semcheckProfileGUID = getSemcheckProfileGUID(canvas);
                m_semcheckProfile = getSemCheckAdmin(canvas, scriptInfo)
                            .getProfile(AClientRuntime.theInstance().getGUIDFactory().createGUID(semcheckProfileGUID), false);
                m_semcheckPrefix = getSemcheckPrefix(canvas);
            } catch (Exception ex) {
                AClientDebug.printStackTrace(ex);
            }
        }
    }

    public long getReportID() {
        return m_nReportID;
    }

    /**
     * Watches are kept on the script info, so they outlast the session.
     */
    public String[] getWatches() {
        return m_scriptInfo.getDebugWatches();
    }

    public void setWatchesPersistent(String[] watches) {
        m_scriptInfo.setDebugWatches(watches);
    }

    /**
     * Returns null for a URL that no debug buffer was created for.
     */
    private ABufferAndSourceInfo getFileWindow(String sFilename) {
        return (ABufferAndSourceInfo)m_mapDebugFiles.get(sFilename);
    }
    
    /**
     * Updates the files of the breakpointList to have correctly process the breakpointList.
     * @param sFileName filename for update
     */
    protected void updateBreakpoints(String sFileName) {
        // Only acts when the named file already has a debug buffer.
        ABufferAndSourceInfo fileInfo = getFileWindow(sFileName);
        if (fileInfo != null) {
            // A common file starts with an empty flag array; if no collected entry refills it, the
            // check after the loop clears its buffer.
            if (sFileName.startsWith("[common]")) {
                fileInfo.m_sourceInfo.breakpoints = new byte[0];
            }
            
            // Sends the whole breakpoint list to the server again before the local flag arrays are
            // rebuilt.
            setBreakpointList(true);
            
            for (ABreakpointInformation breakpointInformation : collectBreakpointInformations(m_scriptInfo)) {
                // Only common files are rebuilt locally; other entries were already sent by
                // setBreakpointList.
                if (breakpointInformation.getFileName().startsWith("[common]")) {
                    ABufferAndSourceInfo commonFileInfo = getFileWindow(breakpointInformation.getFileName());
                    if (commonFileInfo != null) {
                        int[] newBreakpoints =  breakpointInformation.getLineNumbers();
                        
                        // A new array sized to the breakable lines is allocated only when there
                        // are breakpoints; otherwise the old array is zeroed as it is.
                        if (newBreakpoints.length > 0) {
                            commonFileInfo.m_sourceInfo.breakpoints = new byte[commonFileInfo.m_sourceInfo.breakableLines.length];
                        }
                        
                        for(int u = 0; u < commonFileInfo.m_sourceInfo.breakpoints.length; u++) {
                            commonFileInfo.m_sourceInfo.breakpoints[u] = 0;  
                        }
                        
                        for (int u : newBreakpoints) {
                            if (commonFileInfo.m_sourceInfo.breakableLine(u)) {
                                commonFileInfo.m_sourceInfo.breakpoints[u] = 1;
                            }
                        }
                        
                        commonFileInfo.m_buffer.setBreakpoints(newBreakpoints, false);
                    }
                }
            }

            if (sFileName.startsWith("[common]") && fileInfo.m_sourceInfo.breakpoints.length == 0) {
                fileInfo.m_buffer.setBreakpoints(new int[0], false); // no breakpoints left: clear them in the buffer too
            }
        }
    }

    /**
     * The buffer is swapped only when the canvas shows a different one, and the source info and
     * debug line are always set. A null buffer returns at once.
     */
    private void setCurrentWindow(final ABuffer p_buffer, final ACommonSourceInfo si, final int line, boolean invokeAndWaitIfNeeded) {
        if (p_buffer == null) {
            return;
        }
        if (invokeAndWaitIfNeeded) {
            // Used when the caller needs the edit pane switched on the AWT thread right away, as
            // on exit before the debug buffers are closed.
            AThreadManager.runInAWTimmediately(new Runnable() {
                public void run() {
                    AEditPane editPane = m_canvas.getEditPane();

                    if (m_canvas.getBuffer() != p_buffer) {
                        editPane.setBuffer(p_buffer);
                    }
                    editPane.setSourceInfo(si);
                    editPane.setDebugLine(line);
                }
            });
        } else {
            // Queued for later, by which time the canvas or its edit pane may already be gone, so
            // both are checked for null.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	if (m_canvas == null) return;
                    AEditPane editPane = m_canvas.getEditPane();
                    if (editPane == null) return;
                    if (m_canvas.getBuffer() != p_buffer) {
                        editPane.setBuffer(p_buffer);
                    }
                    editPane.setSourceInfo(si);
                    editPane.setDebugLine(line);
                }
            });
        }
    }

    /**
     * Closes all Buffers of debugged files and clears the list.
     */
    private void clearMapDebugFiles() {
        // Closes each debug buffer before the maps are emptied; the cached sources go too, so a
        // new session starts with no transferred code.
        for (ABufferAndSourceInfo wnd : (Collection<ABufferAndSourceInfo>) m_mapDebugFiles.values()) {
            wnd.m_buffer.close();
        }
        m_mapDebugFiles.clear();
        m_mapURL2Code.clear();
    }

    /**
     * Adds an entry in the list of debugged files and stores its code.
     * @param sFilename the filename to add
     * @param file the filename with buffer to add
     */
    private void addDebugFile(String sFilename, ABufferAndSourceInfo file) {
        // The URL is the key in both maps, so adding the same URL twice replaces the old buffer
        // and source.
        m_mapDebugFiles.put(sFilename, file);
        // store code for later retrieval
        m_mapURL2Code.put(sFilename, file.m_sourceInfo.getSource());
    }

    /**
     * Builds a read-only buffer from the server source using the script's language and component
     * for syntax highlighting. Carriage returns are removed; for example "a\r\nb" becomes "a\nb".
     * The index steps back after each deletion so that a following '\r' is checked too.
     */
    private ABuffer createNewBuffer(ACommonSourceInfo si) {
        final ABuffer buf = new ABuffer(si.getUrl(), false, false, new Hashtable());
        buf.initSyntax(m_scriptInfo.getScriptLanguage(), m_scriptInfo.getComponentID(), m_canvas.getSelection());
        StringBuffer sb = new StringBuffer(si.getSource());
        for (int i = 0; i < sb.length(); i++) {
            if (sb.charAt(i) == '\r') {
                sb.deleteCharAt(i--);
            }
        }
        buf.insert(0, sb.toString());
        buf.setReadOnly(true);
        // Starts clean because the text was inserted by code, so the buffer never asks to be
        // saved.
        buf.setDirty(false); //avoid a needSave

        // Needs m_bufferBeforeDebugging, which enterDebugMode sets. When the debugged source is
        // the edited file itself (path compared without case), the editor's markers are copied
        // onto it, on the AWT thread after the current events.
        if (buf.getPath().equalsIgnoreCase(m_bufferBeforeDebugging.getPath())) {
            final ABuffer fBuffer = buf;
            final Vector vEditorMarkers = m_bufferBeforeDebugging.getMarkers();
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    fBuffer.setMarkers(vEditorMarkers);
                }
            });
        }

        return buf;
    }

    /**
     * Gets called whenever a new source code file must be loaded for debugging
     * @param si contains th source code
     * @param line specifies the line to display, if -1 ignore this
     */
    private void createFileWindow(ACommonSourceInfo si, int line) {
        // The buffer is registered before anything is shown, so later lookups by URL find it.
        ABuffer buf = createNewBuffer(si);
        addDebugFile(si.getUrl(), new ABufferAndSourceInfo(buf, si));
        
        // A real line means a new position: the old debug line marker in the current window is
        // cleared first so that only one line is marked.
        if (line != -1) {
            if (m_canvas.getCurrentWindow() != null) {
                m_canvas.getCurrentWindow().setDebugLine(-1);
            }
        }

        if (line != -1) {
            setCurrentWindow(buf, si, line, false);
        }
    }

    /**
     * @param si the source info that was set by getCurrentFile() before
     * @param line -1 means no line
     */
    public void setCurrentFileTo(ACommonSourceInfo si, int line) {
        // A null source info only triggers the assertion and then fails on the next line; callers
        // must pass one.
        if (si == null) {
    		ADebug.Assert(false, "SourceInfo must not be null!");
        }
        if (si.getSource() == null) {
        	ADebug.println("Undefined debugger state. source is null.");
        }
        // Three cases: a known file is shown or has its marker cleared, an unknown file that has
        // source gets a new buffer, and anything else is ignored.
        ABufferAndSourceInfo fileInfo = getFileWindow(si.getUrl());
        if (fileInfo != null) {
            boolean bFlagSetFocusToCanvas = true; // CONSTANT
            // Line -1 only clears the debug line; a null buffer passed to setCurrentWindow returns
            // at once.
            if (line == -1) {
                if (m_canvas.getBuffer() == fileInfo.m_buffer) {
                    setCurrentWindow(null, null, -1, false);
                }
                m_canvas.getEditPane().setDebugLine(-1);
            }
            else {
                setCurrentWindow(fileInfo.m_buffer, si, line, false);
            }
            // Always true, so focus returns to the canvas after every position change.
            if (bFlagSetFocusToCanvas) {
                m_canvas.requestFocus();
            }
        }
        else if (si.getSource() != null) { // external documents where no url is given but only the source
            createFileWindow(si, line);
        } //else undefined state: no clients
    }

    /**
     * The file chosen in the debug panel; handleReturnData uses it to decide whether to jump to an
     * error line.
     */
    String getContextFileName() {
        return m_debugPanel.getSelectedFile();
    }

    /**
     * Makes sure each file the script has loaded has a buffer, without marking a debug line.
     */
    private void loadedFile(ACommonSourceInfo si) {
        String sFilename = si.getUrl();
        
        ABufferAndSourceInfo fileInfo = getFileWindow(sFilename);
        if (fileInfo != null) {
            setCurrentWindow(fileInfo.m_buffer, si, -1, false);
            m_canvas.getEditPane().setVisible(true);
        }
        else if (!sFilename.equals("<stdin>")) { // external documents where no url is given but only the source
            createFileWindow(si, -1);
        } //else undefined state: no clients
    }

    private void ensureLoadedFiles(AFunctionPosition[] loadedFiles) {
        if (loadedFiles != null) {
            for (int i = 0; i < loadedFiles.length; i++) {
                loadedFile(loadedFiles[i].getSourceInfo());
            }
        }
    }

    /**
     * Must run before setCurrentFileTo. A source info flagged as already transferred arrives
     * without text, so the text is filled in from the URL cache; a full source is cached only the
     * first time its URL is seen.
     */
    private void repairSourceAndPosition(AContextData debugData) {

        if (debugData.sourceAndPosition != null) {
            if (debugData.sourceAndPosition.getSourceInfo().isAlreadyTransferredSource()) {
                String sSource = (String)m_mapURL2Code.get(debugData.sourceAndPosition.getSourceInfo()
                                                                                             .getUrl());
                debugData.sourceAndPosition.getSourceInfo().setSource(sSource);
            } else {
                if (!m_mapURL2Code.containsKey(debugData.sourceAndPosition.getSourceInfo().getUrl())) {
                    m_mapURL2Code.put(debugData.sourceAndPosition.getSourceInfo().getUrl(),
                                      debugData.sourceAndPosition.getSourceInfo().getSource());
                }
            }
        }
    }

    AContextData getLastContextData() {
        return m_lastContextData;
    }

    /**
     * Applies one debug step result to the GUI. A null result, or one without a position or with a
     * negative report ID, means the script is no longer stopped, and the canvas leaves debug mode.
     */
    private void updateWindow(AContextData debugData) {
        // Kept even when null, so getLastContextData reflects the latest step.
        m_lastContextData = debugData;
        if (debugData == null) {
            this.m_canvas.exitDebugMode();
            return;
        }
        m_debugPanel.update(debugData);
        AFocusManager.requestFocus(m_canvas);
        // Loaded files get their buffers first, so setCurrentFileTo finds the current file among
        // them.
        ensureLoadedFiles(debugData.loadedFiles);
        repairSourceAndPosition(debugData);

        if ((debugData.sourceAndPosition != null) && (debugData.m_nReportID >= 0)) {
            setCurrentFileTo(debugData.sourceAndPosition.getSourceInfo(),
                             debugData.sourceAndPosition.getLineNumber());
        } else {
            m_canvas.getEditPane().setDebugLine(-1);
            this.m_canvas.exitDebugMode();
        }

        //sone palette enablements must take care
        m_canvas.getActionHandler().debuggerUpdate();
    }

    /**
     * Replaces every breakpoint the server holds for this report ID. The current window's
     * breakpoints are used only if it shows the debugged script itself; otherwise those stored on
     * the script info are used. Breakpoints of open imported scripts and those from the command
     * controller are sent too. Returns only the debugged script's own breakpoints, or an empty
     * array when no window is current.
     */
    private int [] setBreakpointList(boolean force) {
    	
        // the following code tries to remove all the possible breakpoints for this report ID
        // the next code sends all the possible breakpoints found in all editors that are
        // opened.
        m_debugger.clearAllBreakpoints(m_nReportID);
        int [] breakpoints = new int[]{};

        String selfKey = m_scriptInfo.getName(getGuiLocale());
        if (m_canvas.getCurrentWindow() != null) {
            if (m_canvas.getCurrentWindow().getBuffer().getName().equals(m_scriptInfo.getName(getGuiLocale()))) {
                breakpoints = m_canvas.getCurrentWindow().getBreakpoints(true);
                // Storing breakpoints marks the script info as modified; unless force is set, a
                // script that was unmodified before is reset to unmodified.
                boolean isModified = m_scriptInfo.isModified();
                m_scriptInfo.setBreakpoints(breakpoints);
                if (!isModified && !force) {
                    m_scriptInfo.clearModified();
                }
                // The pre-debug buffer gets the same breakpoints, so they are still there when it
                // is shown again on exit.
                m_bufferBeforeDebugging.setBreakpoints(breakpoints, true);
            } else {
                breakpoints = m_scriptInfo.getBreakpoints();
            }
        }
        
        // Search all tabs for breakpoints and send them to the client debugger

        LinkedList bpList = collectBreakpointInformations(m_scriptInfo);

        // The debugged script's own entry is added under its localized name, the same key used
        // when the session started.
        if (breakpoints.length > 0) {
            bpList.add(new ABreakpointInformation(selfKey, breakpoints));
        }

        if (bpList.size() != 0) {
            m_debugger.setBreakpointList(m_nReportID, (ABreakpointInformation[]) bpList.toArray(new ABreakpointInformation[bpList.size()]));
        }        
                
        // The command controller's breakpoints are sent in a second, separate call when there are
        // any.
        ArrayList alBps = m_canvas.getActionHandler().getIContainer().getCommandController().getBreakpointInformations(m_scriptInfo.toCO());
        if (!alBps.isEmpty()) {
            ABreakpointInformation[] bps = new ABreakpointInformation[alBps.size()];
            for (int i=0; i<alBps.size(); i++) {
                bps[i] = (ABreakpointInformation) alBps.get(i);
            }
            m_debugger.setBreakpointList(m_nReportID, bps);
        }

        return breakpoints;
    }

    /**
     * The return value provides two informations:
     * <UL>
     * <LI> bSuccess if false the execution of the macro was aborted for some reason.
     * <LI> bBreakpointHitBeforeSet this means when updateWindow was called the getLastResult method of the
     * IRemoteDebugger returned a breakpoint hit. In this case the bp list was set before
     * a getLastResult was performed and two stepInto calls has to be performed
     * </UL>
     * @param reportClientInfo
     * @return the result of entering the debug mode
     */
    synchronized EnterDebugModeResult enterDebugMode(AReportClientInfo reportClientInfo, IClientEvent contextEvent) {
        m_debugger = m_canvas.getDebugProxy(m_scriptInfo.getServer(), m_scriptInfo.getComponentID(), 
        									m_scriptInfo.getScriptLanguage());

        m_reportClientInfo = reportClientInfo;

        if (m_debugger == null) {
            return new EnterDebugModeResult(false, false);
        }

        // Captured before saving, and createNewBuffer and setBreakpointList need it later.
        m_bufferBeforeDebugging = m_canvas.getCurrentWindow().getBuffer();

        m_canvas.save(); // save before debug!

        // Notify the command center that the script has been saved
        m_canvas.getActionHandler().getIContainer().getCommandController().notifyAboutScriptSave();

        // Saving can change the name and with it the script ID, so the ID is set only after the
        // save.
        m_reportClientInfo.setScriptID(m_scriptInfo.getID()); // changed name => new scriptID

        /* the I_ATTR_NAME must be the same value for start and continue on server */
        String selfKey = m_scriptInfo.getName(getGuiLocale());

        m_canvas.getCurrentWindow().getTextArea().getCaretPosition();
        AContextData context = null;

        AGuiHelper.setWaitCursor(m_canvas, true);
        try {
            // Macro components (7 and 8) need a macro debugger that wraps the proxy, plus the
            // macro code, name and string table in the client info, before the server session
            // starts.
            if (m_scriptInfo.isComponent(7) ||
                m_scriptInfo.isComponent(8)
                ) {
                if (m_aMacroHandler == null) {
                    m_aMacroHandler = 
                    	AMacroBase.getAllMacroComponents(m_canvas.getActionHandler()
                                                             .getIContainer().getComponentController());
                }
                m_macroDebug = new AMacroDebug(m_aMacroHandler,
                                               ((AClientDebugProxy) (Object) m_debugger),
                                               m_scriptInfo, m_reportClientInfo,
                                               new ABaseResourceProviderImpl(m_canvas.getActionHandler()),
                                               contextEvent);
                ((AMacroClientInfo)m_reportClientInfo).setMacroCode(m_scriptInfo.getCode());
                ((AMacroClientInfo)m_reportClientInfo).setMacroName(selfKey);

                // The locale strings are passed on only when the canvas has a locales panel.
                ALocaleData[] localestring = 
                    (ALocaleData[])m_macroDebug.prepareDebug(m_canvas.getActionHandler()
                                                                   .getInterfaceLocale(),
                                                             m_scriptInfo);
                if (m_canvas.getLocalesPanel() != null) {
                    ((AMacroClientInfo)m_reportClientInfo).setMacroStringTable(m_canvas.getLocalesPanel()
                                                                                      .getLanguage(),
                                                                               localestring);
                }
            }

            context = m_debugger.startDebugSession(m_reportClientInfo);
            m_nReportID = context.m_nReportID;
        } catch (Throwable e1) {
            if (m_macroDebug != null) {
                m_macroDebug.cleanupDebug();
                m_macroDebug = null;
            }
            AClientDebug.printStackTrace(e1);
            return new EnterDebugModeResult(false, false);
        } finally {
            AGuiHelper.setWaitCursor(m_canvas, false);
        }
            
        // The server returns report ID -1 when it could not start the script; its errors, if any,
        // are shown.
        if (context.m_nReportID == -1) {
            if (context.errors.length > 0) {
                DisplayErrorMessage(context.errors);
            }
            if (m_macroDebug != null) {
                m_macroDebug.cleanupDebug();
                m_macroDebug = null;
            }
            return new EnterDebugModeResult(false, false);
        }
        
        // The canvas may have been closed while the server was starting, so the new server session
        // is ended again.
        if (m_canvas.getCurrentWindow() == null) { // maybe canvas closed by user => cancel
            m_debugger.Exit(m_nReportID);
            if (m_macroDebug != null) {
                m_macroDebug.cleanupDebug();
                m_macroDebug = null;
            }
            return new EnterDebugModeResult(false, false);
        }

        // Breakpoints are sent only now, because setBreakpointList addresses the server by the
        // report ID just received.
        int[] setted = this.setBreakpointList(false);

        boolean bBreakpointHitBeforeSet = false;
        if ((context.sourceAndPosition != null) &&
            context.sourceAndPosition.getSourceInfo().getUrl().equalsIgnoreCase(selfKey)) {

            for (int i = 0; i < setted.length; i++) {
                if (setted[i] == context.sourceAndPosition.getLineNumber()) {
                    bBreakpointHitBeforeSet = true;

                    break;
                }
            }
        }

        m_debugPanel.setRunning();
        // Taken from the OID of the first selected item; 0 when there is no selection or the OID
        // is null.
        short nSwcv = 0; //the selected swcv if a tree action
        if (m_reportClientInfo.getSelection() != null &&
            m_reportClientInfo.getSelection().length > 0) {
            IOID oid = m_reportClientInfo.getSelection()[0].getOID();
            if (oid != null) {
                nSwcv = oid.getSwcv();
            }
        }
        m_debugPanel.startDebugMode(m_debugger, nSwcv, this);
        AFocusManager.requestFocus(m_canvas);
        updateWindow(context);

        return new EnterDebugModeResult(true, bBreakpointHitBeforeSet);
    }

    /**
     * Ignores positions outside the current text, so a stale offset does nothing; the check runs
     * on the AWT thread.
     */
    private void setCaretPosition(final int p_nPosition) {
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (p_nPosition >= 0 && p_nPosition < m_canvas.getCurrentWindow().getTextArea()
                        .getBuffer().getLength()) {
                        m_canvas.getCurrentWindow().getTextArea().setCaretPosition(p_nPosition);
                    }
                }
            });
    }

    /**
     * Order matters: the edit pane is switched back to the original buffer at once, before
     * clearMapDebugFiles closes the debug buffers, and the proxy is dropped only after that.
     */
    public void internalExitDebugMode() {
        //update records that depends on the debug context
        if (m_macroDebug != null) {
            m_macroDebug.cleanupDebug();
            m_macroDebug = null;
        }
        setCurrentWindow(m_bufferBeforeDebugging, null, -1, true);
        m_bufferBeforeDebugging = null;
        clearMapDebugFiles();
        m_debugger = null;
        m_debugPanel.endDebugMode(this); 
        AFocusManager.requestFocus(m_canvas);
    }
    
    /**
     * Calls a dialog function in the debugged script. Result type 2 gives the data at once;
     * otherwise the call blocks and polls until handleReturnData delivers a result with state bit
     * 0x20. A proxy exception becomes an error result with line -1.
     */
    public AReportResult callDialogFunc(final long reportID, final ADialogStateData a, final long dialogID, final int funcIdx, int dialogFunctionComponentID) {
        ADebugStepResult debugResult = null;
        try {
            debugResult = m_debugger.callDialogFunc(reportID, a, dialogID, funcIdx, dialogFunctionComponentID);
        } catch (AReportProxyException e2) {
            return AReportResult.createError("", -1, e2.getMessage());
        }

        if (debugResult.getType() == 2) {         
            return debugResult.getReportData();
        } else {
           synchronized (this) {
                // Reset first, so a result left over from an earlier call is not returned.
                m_dialogFuncResult = null;
                while (m_dialogFuncResult == null) {
                    try {
                        // Polls every 50 ms; an interrupt is ignored and polling goes on.
                        wait(50); // the result is set by finishDialogFuncCall (see below)
                    } catch (InterruptedException e) {
                    }
                }
           }
           return m_dialogFuncResult;
        }
    }
    
    
    /**
     * Button labels for the dynamic dialogs, read from the canvas's resource bundle.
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
     * Only stores the result; the waiting loop in callDialogFunc sees it on its next poll.
     */
    private void finishDialogFuncCall(AReportResult result) {
        m_dialogFuncResult = result;
    }

    public IResourceBundle getResource() {
        return m_canvas.getActionHandler().getBundle();
    }
    
    /**
     * Anonymous Runnables can only read final locals, so this holder lets them pass back a
     * boolean.
     */
    private static class BoolHolder {
        boolean value;
    }

    /**
     * Handles one step result and returns whether the session goes on. Type 1 is a new stop
     * position; otherwise the result carries report data whose state bits choose between shell
     * command, dynamic dialog, dialog function result and end of run. Shell commands and dialogs
     * continue the script and handle the next result recursively.
     */
    private boolean handleReturnData(ADebugStepResult result) {
        final BoolHolder bh = new BoolHolder();
        bh.value = false;
        if (result.getType() == 1) {

            final ADebugStepResult f_dr = result;

            AThreadManager.runInAWTimmediately(new Runnable() {
                public void run() {
                    // Only the first error is shown and the session ends; if the error is in this
                    // canvas's own file, the caret jumps to its line after the current events.
                    if (f_dr.getDebugData().errors.length > 0) { //an error occurs
                        DisplayErrorMessage(f_dr.getDebugData().errors);
                        m_canvas.exitDebugMode();
                        final AErrorEntry ee = f_dr.getDebugData().errors[0];
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                if (ee.sURL.equalsIgnoreCase(m_canvas.getName())) {
                                    m_canvas.getTextArea().gotoLine(ee.nLine);
                                }
                            }
                        });
                        bh.value = false;
                        return;
                    }
                    updateWindow(f_dr.getDebugData());
                    bh.value = true;
                }
            });

            // Holds whatever the Runnable has set when runInAWTimmediately returns.
            return bh.value;
        } else {
            AReportResult reportResult = result.getReportData();
            
            // A STOP warning of the error macro turns a successful result into a cancelled one.
            if((reportResult.getState() == 0) && (m_macroDebug != null)){
            	AErrorEntry[] stopWarning = m_macroDebug.getErrorReporter().getWarnings(); 
            	for (AErrorEntry err : stopWarning) {
            		if(err.sErrorText.endsWith("STOP")){
            			reportResult = AReportResult.createCancelled();
            		}
            	}
            }
            
            final AReportResult result2 = reportResult;
            // Bits are tested in a fixed order, so a state with several bits set takes the first
            // match. Example: 0x14 has bit 4 and is handled as a shell command.
            final int nResult = result2.getState();
            // dynamic dailog or shell command call handling
            if ((nResult & 4) == 4) {
               return handleReturnData(showShellCommand(result2, m_nReportID));
            } else if ((nResult & 0x10) == 0x10) {
            	// dynamic dialog (if many dialogs then do it recursively)
                return handleReturnData(showDynDialog(result2, m_nReportID));
            } else if ((nResult & 0x20) == 0x20) {
                // the result is picked up by the waiting callDialogFunc
                finishDialogFuncCall(result2);
                return true;
            } else {

                AThreadManager.runInAWTimmediately(new Runnable() {
                    public void run() {
                        // Final result: the run is over. Bit 0x200 marks an error and bit 0x100 is
                        // tested alongside it.
                        AResultHandler resultHandler = new AResultHandler();
                        // goto line if it is an error in the selected file
                        if (((nResult & 0x200) == 0x200) && (result2.getErrorLog().length > 0) &&
                            result2.getErrorLog()[0].sURL.equalsIgnoreCase(getContextFileName())) {
                            m_canvas.getTextArea().gotoLine(result2.getErrorLog()[0].nLine);
                        }
                        // Error bit clear, 0x100 clear and a single output format of -1 means
                        // there is nothing to show, so only an information message appears.
                        if (((nResult & 0x200) == 0) && 
                                ((nResult & 0x100) == 0) &&
                            (m_scriptInfo.getOutputFormats().length == 1) &&
                            (m_scriptInfo.getOutputFormats()[0] == -1)
                            ) { /* no result data available => show a message but no result handling */
                            AMessageDialog.showInformation(m_canvas.getActionHandler().getParentFrame(),
                                                           m_canvas.getActionHandler()
                                                                   .getBundle()
                                                                   .getString("REPORT.EXEC_WITHOUT_DEFRESULT.INF"),
                                                           m_canvas.getActionHandler()
                                                                   .getBundle()
                                                                   .getString("REPORT.ERRORDIALOG.DBT"));
                        } else {
                            resultHandler.showResult(m_canvas.getActionHandler().getIContainer(),
                                                     m_canvas.getActionHandler().getBundle(),
                                                     result2, m_reportClientInfo, "");
                        }
                        // The debug session is stopped in the editor before the error jump below
                        // is queued.
                        m_canvas.debugStop(false); //false: no need for changing focus
                        // An error always returns false; the caret jump is queued only when the
                        // first error is in this canvas's file.
                        if ((nResult & 0x200) == 0x200) {
                            if (result2.getErrorLog().length > 0) {
                                if (result2.getErrorLog()[0].sURL
                                        .equalsIgnoreCase(m_canvas.getName())) {
                                    final AErrorEntry ee = result2.getErrorLog()[0];
                                    SwingUtilities.invokeLater(new Runnable() {

                                        public void run() {
                                            m_canvas.getTextArea().gotoLine(ee.nLine);
                                        }
                                    });
                                }
                            }
                            bh.value = false;
                            return;
                        }
                        bh.value = true;
                    }
                });
                return bh.value;
            }

        }
    }

    /**
     * Reports only the first entry, formatted with its URL, line and text. A non-empty server
     * exception stack is shown in an exception dialog, passed as the message of a new Throwable;
     * an empty array gives a generic error message.
     */
    private void DisplayErrorMessage(AErrorEntry[] errorEntries) {
        if (errorEntries.length > 0) {
            // display error message
            AErrorEntry entry = errorEntries[0];
            String sMessage = 
            	ATextHelper.FormatString(m_canvas.getActionHandler()
                                                 .getBundle()
                                                 .getString("RESULT.ExecutionErrorWithLineInfo.ERR"),
                                         new String[] { entry.sURL, String.valueOf(entry.nLine),
                                                        entry.sErrorText });
            if ((entry.sExceptionStack != null) && (entry.sExceptionStack.length() > 0)) { /* display error ex. */
                AExceptionDialog.showErrorDialog(m_canvas.getActionHandler().getParentFrame(),
                                                 m_canvas.getActionHandler()
                                                         .getBundle()
                                                         .getString("report.errormessage.DBT"),
                                                 sMessage, new Throwable(entry.sExceptionStack));
            } else {
                AMessageDialog.showErrorDialog(m_canvas.getActionHandler().getParentFrame(),
                                               sMessage);
            }
        } else {
            AGUIUtilities.message(m_canvas.getActionHandler(), "report.errormessage",
                                  new String[] { });
        }
    }

    /**
     * Shows a dynamic dialog whose buttons talk to the debugger through a dialog connector. Errors
     * from showing it, or no dialog result, end the run with an error result; otherwise the script
     * continues with the dialog state. Any Throwable becomes an error result named after the
     * script with line -1.
     */
    private ADebugStepResult showDynDialog(AReportResult result2, long nReportID) {
        ADebugStepResult dResult = null;
        try {
            AScriptActionHandler ah = m_canvas.getActionHandler();
            AActionInput ai = 
                new AActionInput(ah.getIComponent(), 
                				 new AResourceAccessHandler(ah.getBundle()),
                                 null, ah.getParentFrame());
            ADialogConnector dialogConnector = new ADialogConnector(ai, m_debugger);
            ADynDialog diag = new ADynDialog(dialogConnector, result2, nReportID);

            AErrorEntry[] errors = diag.show();
            if (errors.length > 0) {
                dResult = new ADebugStepResult(AReportResult.createError(errors));
            } else {
                // debugger handling on enter 
                ADialogStateData data = diag.getDialogResult();
                if (data == null) {
                   AReportResult r = AReportResult.createError(diag.getErrorResult());
                    dResult = new ADebugStepResult(r);
                } else {
                	dResult = m_debugger.continueScript(nReportID, data);   
                }
            }
        } catch (Throwable t) {
            String message = 
                "Dialogs.show: " + 
                m_canvas.getActionHandler().getBundle().getString("RESULT.DialogExecutionError.ERR");
            if (t.getLocalizedMessage() != null) {
                message = message + "\n" + t.getLocalizedMessage();
            }
            AReportResult endError = 
                AReportResult.createError(m_scriptInfo.getName(getGuiLocale()),
                                          -1, message);
            return new ADebugStepResult(endError);
        }
        return dResult;
    }

    /**
     * The first dialog entry's title holds the URL to show. If the result carries a valid file, it
     * is extracted to the documents directory and its file URL is used instead; if extraction
     * fails, the error is only logged and the title URL is kept.
     */
    private ADebugStepResult showShellCommand(AReportResult result2, long nReportID) {
        String url2Show = result2.getDialogData(0).getTitle(); //"URL ...

        boolean bUseTempFile = result2.getResultFiles().isValidFileName();
        if (bUseTempFile) {
            try {
                // tempfile handling
                final File tempFile = 
                    AFileResultExtractor.extractToPath(result2.getResultFiles(),
                                                       AClientPath.getDocumentsDir());
                if (tempFile != null) {
                    url2Show = tempFile.toURL().toString();
                }
            } catch (AException e) {
                ADebug.printStackTrace(e);
            } catch (MalformedURLException e) {
                AGUIUtilities.message(m_canvas.getActionHandler(), "badurl",
                                      new String[] { url2Show, e.getLocalizedMessage() });
                // A file URL that cannot be built is reported, and the script continues without
                // showing anything.
                ADialogStateData data = new ADialogStateData(true);
                return  m_debugger.continueScript(nReportID, data);
            }
        }

        try {
            // A malformed URL is only reported; the script goes on either way.
            m_canvas.getActionHandler().getIContainer().getEnvironmentController().showDocument(new URL(url2Show)); // this is in a new thread 
            // (is stated in the interface)
        } catch (MalformedURLException e1) {
            AGUIUtilities.message(m_canvas.getActionHandler(), "badurl",
                                  new String[] { url2Show, e1.getLocalizedMessage() });
        }
        // goto after SHELL (by OK Pressed)
        
        ADialogStateData data = new ADialogStateData(true);
        return  m_debugger.continueScript(nReportID, data);
    }

    /**
     * go and the step methods share one pattern: the panel shows running, the wait cursor wraps
     * the blocking proxy call and is reset in finally even if the call throws, and the result then
     * goes to handleReturnData.
     */
    public void go() {
        m_debugPanel.setRunning();
        ADebugStepResult retVal = null;
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        try {
        	retVal = m_debugger.go(m_nReportID);
        } finally {
        	AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        handleReturnData(retVal);
    }

    public void runToCursor(String url, int nLine) {
        m_debugPanel.setRunning();
        ADebugStepResult retVal = null;
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        try {
            retVal = m_debugger.runToCursor(m_nReportID, url, nLine);
        } finally {
            AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        // Unlike go, a null result is skipped here and not passed to handleReturnData.
        if (retVal != null) {
            handleReturnData(retVal);
        }
    }

    public void doBreak() {
        // The break result goes to updateWindow directly; a null result makes the canvas leave
        // debug mode.
        updateWindow(m_debugger.doBreak(m_nReportID));
    }

    public void debugStop() {
        // Does nothing before enterDebugMode sets the proxy or after internalExitDebugMode drops
        // it.
        if (m_debugger != null) {
            m_debugger.Exit(m_nReportID);
        }
    }

    public void debugStepInto() {
        m_debugPanel.setRunning();
        ADebugStepResult retVal = null;
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        try {
        	retVal = m_debugger.stepInto(m_nReportID);
        } finally {
        	AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        handleReturnData(retVal);
    }

    public void debugStepOver() {
        m_debugPanel.setRunning();
        ADebugStepResult retVal = null;
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        try {
        	retVal = m_debugger.stepOver(m_nReportID);
        } finally {
        	AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        handleReturnData(retVal);
    }

    public void debugStepOut() {
        m_debugPanel.setRunning();
        ADebugStepResult retVal = null;
        AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), true);
        try {
        	retVal = m_debugger.stepOut(m_nReportID);
        } finally {
        	AGuiHelper.setWaitCursor(m_canvas.getActionHandler().getParentFrame(), false);
        }
        handleReturnData(retVal);
    }

    /**
     * Add a watch. Can be activated through an action or a popupmenu. 
     * @param watchText watch to add
     */

     public void debugAddWatch(String watchText) {
        // Focus goes back to the canvas after the current events, once the panel has taken the new
        // watch.
        m_debugPanel.addWatch(watchText); //execute Watch later(performance) 
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                AFocusManager.requestFocus(m_canvas);
            }
        });
    }

    public void debugToggleBreakpoint() {
        // Sends the whole list again with force, so storing the breakpoints leaves the script info
        // marked as modified.
        setBreakpointList(true);
    }

    /**
     * The locale in which script names are read; it comes from the script admin proxy of the
     * canvas's first selected item, so a selection must exist.
     */
    private Locale getGuiLocale() {
    	IScriptAdminProxy proxy = getScriptAdminProxy(m_canvas);
        return proxy.getGetScriptAttributeLanguage();
    }
    
    /**
     * Builds the import keys first: the script's own imports and, for component 3 with a profile,
     * the prefix plus each rule kind GUID. It then collects non-empty breakpoint lists from open
     * script tabs that match a key or are the atsall file. Common scripts (component 0), except
     * the atsall file, are named with the "[common]" prefix. An exception stops the scan, is
     * logged, and the list built so far is returned.
     */
    private LinkedList<ABreakpointInformation> collectBreakpointInformations(AScriptInfo p_si) {
        LinkedList<ABreakpointInformation> bpList = new LinkedList<ABreakpointInformation>();    
        
        Set importSet = new HashSet();        
        String[] imports = p_si.getImports();
        
        for (String importID : imports) {
        	importSet.add(importID);
        }
        
        if (m_scriptInfo.getComponentID() == 3 && m_semcheckProfile != null) {
            for (AProfileRules pr: m_semcheckProfile.getRules()) {
                importSet.add(m_semcheckPrefix + pr.getRuleKindGUID().toExtendedString());
            }
        }

        try {
            Locale lang = getGuiLocale();
            IScriptTabItem[] tabItems = m_canvas.getActionHandler().getTabHandler().getAllTabItems();
            for (int i = 0; i < tabItems.length; i++) {
                if (tabItems[i] instanceof AScriptCanvas && (isImportedScript(tabItems[i], importSet) || isAtsallXX(tabItems[i]))) {
                   AScriptCanvas canvas = (AScriptCanvas) tabItems[i];                                   
                   
                   int[] bps = canvas.getCurrentWindow().getBreakpoints(true);
                   if (bps.length > 0) {
                   	String scriptName = tabItems[i].getScriptInfo().getName(lang);
                   	
                   	if (tabItems[i].getScriptInfo().getComponentID() == 0 && !isAtsallXX(tabItems[i])) {
                   		scriptName = "[common]" + scriptName;
                   	}

                    bpList.add(new ABreakpointInformation(scriptName, bps));                        
                  }

                }
            }
        } catch (Exception e) {
            AClientDebug.printStackTrace(e);
        }
        
        return bpList;
    }
    
    /**
	    * @param currentCanvas
	    */
	   private ISemanticCheckAdmin getSemCheckAdmin(AScriptCanvas currentCanvas, AScriptInfo scriptInfo) {
	       ISemanticCheckProxy scProxy = 
	           (ISemanticCheckProxy) (currentCanvas.getActionHandler()
	                   .getServerContext(scriptInfo.getServer())
	                   .getProxy(AServerProxyType.SEMANTICCHECK));
	       ISemanticCheckAdmin admin = scProxy.getAdmin();
	       return admin;
	   }
    
    private IScriptAdminProxy getScriptAdminProxy(AScriptCanvas canvas) {
    	return AScriptProxyHelper.getScriptAdminProxy(canvas.getSelection()[0]);
    }
    
    /**
     * The debugged script itself never counts as imported. Common scripts are matched as
     * "[common]" plus their ID, script tabs by the file ID taken from the script ID, and other
     * tabs by their localized name. Tabs that are not component 0 must be
     * AAbstractReportTabCanvas.
     */
    private boolean isImportedScript(IScriptTabItem tabItem, Set p_ImportSet) {
    	AScriptInfo si = tabItem.getScriptInfo();
    	String id = si.getID();
    	
        if (m_scriptInfo.getID().compareTo(id) == 0) {
            return false;
        }
        
        if (si.getComponentID() == 0) {
        	
        		return p_ImportSet.contains("[common]" + id);
        	
        } else {
        	String fileID = AScriptProxyHelper.getFileIdFromScriptId(id);
        	if (((AAbstractReportTabCanvas)tabItem).isScript()) {
        		return p_ImportSet.contains(fileID);
        	} else {
        		return p_ImportSet.contains(si.getName(getGuiLocale()));
        	}	
        }

    }
    
    /**
     * Compares the script name with "atsall" plus the GUI language plus ".js"; for language code
     * "de" that is "atsallde.js".
     */
    boolean isAtsallXX(IScriptTabItem tabItem) {
        Locale lang = getGuiLocale();

        return tabItem.getScriptInfo().getName(lang).equals("atsall" + lang.getLanguage() + ".js");        
    }
	   
    /**
     * Returns the text after the first "/"; only when there is no "/" is "\\" used instead.
     * Example: "abc/def" gives "def". Without either separator the result is "".
     */
    private String getSemcheckProfileGUID(AScriptCanvas canvas) {
		String scriptID = canvas.getScriptInfo().getID();
    	
    	if (scriptID.indexOf("/") != -1) {
    		return scriptID.substring(scriptID.indexOf("/") + 1);
    	} else if (scriptID.indexOf("\\") != -1) {
    		return scriptID.substring(scriptID.indexOf("\\") + 1);
    	}
    	return "";
    }
	
    /**
     * Counterpart of getSemcheckProfileGUID that keeps the separator: "abc/def" gives "abc/", and
     * with no separator the result is "".
     */
    private String getSemcheckPrefix(AScriptCanvas canvas) {
    	String scriptID = canvas.getScriptInfo().getID();
    	
    	if (scriptID.indexOf("/") != -1) {
    		return scriptID.substring(0, scriptID.indexOf("/") + 1);
    	} else if (scriptID.indexOf("\\") != -1) {
    		return scriptID.substring(0, scriptID.indexOf("\\") + 1);
    	}
    	return "";
    }    
    
    /**
     * Holds a debug buffer together with the server source info whose breakable lines and
     * breakpoint flags updateBreakpoints rewrites.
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
     * Two sessions are equal only if they are the same object.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * bSuccess is false whenever the session could not start. bBreakpointHitBeforeSet is true when
     * the first stop is on one of the script's own breakpoints that were set after the server had
     * already stopped there.
     */
    public static class EnterDebugModeResult {
        public boolean bSuccess;
        public boolean bBreakpointHitBeforeSet;
        public EnterDebugModeResult(boolean b1, boolean b2) {
            bSuccess = b1;
            bBreakpointHitBeforeSet = b2;
        }
    }
    
}
