/*
 * Hosts a report designer panel for one script in the script editor and ties it to the server. The
 * constructor reads the stored report definition into a model through the script admin proxy and
 * attaches it; if that fails, it offers to open the script as code. An undo listener's flag holds
 * the modified state, which drives saving and the save-or-discard prompt on close, and closing
 * also releases the script lock. Debug runs ask once for run parameters through a start dialog,
 * save, and then execute the report on the Swing event thread. Selected nodes are turned into
 * aggregated property pages by node kind and type, and editor operation ids are mapped to enabled
 * states; of these, only saving is executed here.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.scripteditor.dialogs.AStartScriptDialog;
import com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.AReportParameterEditorFactory;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AAggregatedPropertyPages;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ADataTableProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetChartProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetDataFieldProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetGroupProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetHyperLinkProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetImageProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetReportProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetSectionProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetTableCellProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetTableProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetTextProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.AEditNotifyMessage;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.editnotify.IEditBusComponent;
import com.quadetro.aris.client.components.scripteditor.logic.AAbstractReportTabCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptEditorStringtable;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISReportDesignerPanel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisDataField;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCopyAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCutAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDeleteAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerPasteAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AScriptEditorNodeId;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.ASelectionHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.actions.AActionManager;
import com.quadetro.reportdesigner.client.gui.actions.undo.IUndoListener;
import com.quadetro.reportdesigner.client.gui.components.AAbstractMergeableReportTable;
import com.quadetro.reportdesigner.client.gui.components.AChartComponent;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.ALinkHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.components.IEditorPanel;
import com.quadetro.reportdesigner.common.settings.AAbstractLink;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.undo.UndoableEdit;

/**
 * Canvas wraps a report designer component.
 */
public class AReportDesignerCanvas extends AAbstractReportTabCanvas implements IEditBusComponent {

    /**
     * Supplies the interface locale, server contexts, bundles and frames used by nearly every
     * method, and receives the events this canvas sends.
     */
    private AScriptActionHandler m_scriptActionHandler;

    /**
     * The designer panel shown in the centre of the canvas. It is created in the constructor and
     * taken out of the canvas only by the full close path.
     */
    private AARISReportDesignerPanel m_Report;
    /**
     * Cached run parameters for debug runs. getReportInfo fills it on demand,
     * startDebuggerFromEvent can replace it, and clearDebugRunData drops it so that the start
     * dialog is shown again.
     */
    private AReportClientInfo m_reportInfo = null;
    /**
     * Created with the canvas, so isModified can be called even if the model never loaded. It is
     * registered with the undo manager only after the model is attached.
     */
    private UndoListener m_undoListener = new UndoListener();
    /**
     * Set only in the constructor: true once the model, actions and undo listener are in place and
     * the panel has been added; false if any of these steps threw.
     */
    private boolean m_loadedCorrectly;

    /**
     * @param p_code
     *            script information
     * @param p_handler
     *            script action handler
     * @param p_sStringtable
     *            locales panel
     */
    public AReportDesignerCanvas(final AClientScriptInfoAndCode p_code, 
                                 final AScriptActionHandler p_handler, 
                                 IScriptEditorStringtable p_sStringtable) {
        // The script info passed to the superclass is read back through m_scriptInfo throughout
        // this constructor and the rest of the class.
        super(new BorderLayout(), p_code);

        m_scriptActionHandler = p_handler;

        // The action manager is initialised before any model exists; the model is attached and the
        // actions are configured further down.
        m_Report = new AARISReportDesignerPanel(p_code, m_scriptActionHandler);
        m_Report.initActionManager();
        // Must run before the model is built, because every later locale lookup relies on the
        // handler and proxy fields and not on this panel.
        setLocalesPanel(p_sStringtable);

        // When the script has no stored definition, this freshly initialised model is attached
        // unread, giving an empty report.
        AArisReportDefinitionModel model = new AArisReportDefinitionModel(getCurrentLocale(), m_scriptInfo);
        model.initModel();
        AReportProxyException readError = null;
        if (p_code.getReportDefinition() != null) {
            try {
                // Resolved from the script's own server, so a script from another server reads
                // through that server's proxy.
                AScriptAdminProxy scriptAdminProxy = getScriptAdminProxy();
                AStringTable stringTable = new AStringTable(m_scriptInfo);
                // Fills the string table with developer-language entries before the definition is
                // read, so that localised texts in the definition can be resolved.
                addDeveloperLanguageToStringTable(scriptAdminProxy, stringTable);

                // The object model is built for the script's component and evaluation filter.
                // getFullMethod may return null when the method proxy is not an AMethodProxy.
                AObjectModelDefinition objectModelDefinition = scriptAdminProxy.getObjectModelDefinition(
                    m_scriptInfo.getComponentID(),
                    m_scriptInfo.getEvaluationFilterGUID(),
                    m_scriptActionHandler.getInterfaceLocale(),
                    new AReportParameterEditorFactory(m_scriptActionHandler, getFullMethod()));

                // Reads the stored definition into the model using the same locale that save()
                // later uses to write it back.
                model.read(getCurrentLocale(), 
                           scriptAdminProxy, 
                           objectModelDefinition, 
                           m_scriptInfo.getComponentID(), 
                           m_scriptInfo.getID(), 
                           stringTable);
            } catch (AReportProxyException p_e) {
                AClientDebug.printStackTrace(p_e);
                // Kept rather than rethrown so that the single catch below handles every load
                // failure the same way.
                readError = p_e;
            }
        }
        
        // Any failure while attaching the model leaves the canvas flagged as not loaded, and the
        // user is offered to open the script as code instead. A proxy failure while reading the
        // definition above is logged and then handled here like any other failure, so the unread
        // model is not attached.
        try {
            if (readError != null) {
                throw readError;
            }
            m_Report.setModel(model);
            ((AActionManager) m_Report.getActionHandler()).configureActions();
            m_Report.getActionHandler().getUndoManager().addUndoListener(m_undoListener);
            add("Center", m_Report);
            
            // Reached only when every step above succeeded, so isLoadedCorrectly is true only for
            // a fully attached model.
            m_loadedCorrectly = true;
        } catch (Exception e) {
            m_loadedCorrectly = false;
            AClientDebug.printStackTrace(e);
            
            IResourceBundle bundle = AScriptEditorBundle.getBundle(getCurrentLocale());
            AOptionPane.showMessageDialog(
                m_scriptActionHandler.getParentFrame(),
                bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_ERROR.ERR"), 
                bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_ERROR.DBT"), 
                0);
            // A second dialog follows the error message, so the user first sees why loading failed
            // and then chooses whether to switch to the code view.
            int nDialogResult = AOptionPane.showConfirmDialog(
                m_scriptActionHandler.getParentFrame(),
                bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_ERROR.OPEN_AS_CODE.MNI"), 
                bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_ERROR.OPEN_AS_CODE.DBT"), 
                0);
            if (nDialogResult == 0) {
                // open the script as code instead
                p_handler.sendEvent(6014
                    , new ANodeId[] {new AScriptNodeId(m_scriptInfo
                        , m_scriptActionHandler.getServerContext(m_scriptInfo.getServer()))});
            }
        }
    }

    /**
     * Gets current locale.
     * @return Locale
     */
    private Locale getCurrentLocale() {
        // Uses the developer locale while the developer language is active, otherwise the
        // interface locale. Every read and write of the definition goes through this choice, so
        // both use the same language.
        Locale currentLocale;
        if (getScriptAdminProxy().isDeveloperLanguageActive()) {
            currentLocale = ADeveloperLanguage.DEVELOPER_LOCALE;
        } else {
            currentLocale = m_scriptActionHandler.getInterfaceLocale();
        }
        return currentLocale;
    }    
    
    
    /**
     * Set cursor in first group
     */
    public void setCursorInFirstGroup() {
        // Prefers the group the action handler considers active and falls back to the first group.
        // With no active group and no groups, nothing gets focus.
        AGroup group = m_Report.getActionHandler().getActiveGroup();
        if (group == null && m_Report.getGroupCount() > 0) {
            group = m_Report.getGroupAt(0);
        }
        if (group != null) { 
            // A group without a header gets focus in its body's initial text pane instead.
            if (group.getHeader() != null) {
                group.getHeader().getInitialTextPane().requestFocus();
            } else {
                group.getBody().getInitialTextPane().requestFocus();
            }
        }
    }
        
    /**
     * Assigns the localesPanel of the report designer canvas and disables it.
     * 
     * @param p_stringTable
     *            localesPanel to assign
     */
    protected final void setLocalesPanel(IScriptEditorStringtable p_stringTable) {
        // Stores the panel in the field inherited from the superclass and disables it. The panel
        // stays disabled for the canvas's lifetime, and visibilityChanged disables it again.
        m_localesPanel = p_stringTable;
        if (m_localesPanel != null) {
            m_localesPanel.setEnabled(false);
        }
    }

    public String getName() {
        Locale currentLocale;
        // Unlike getCurrentLocale, this checks for a missing proxy and falls back to the interface
        // locale. The name is then looked up by that locale's language code.
        if (getScriptAdminProxy() != null && getScriptAdminProxy().isDeveloperLanguageActive()) {
            currentLocale = ADeveloperLanguage.DEVELOPER_LOCALE;
        } else {
            currentLocale = m_scriptActionHandler.getInterfaceLocale();
        }
        return m_scriptInfo.getName(currentLocale.getLanguage());
    }
    
    /**
     * @return the action handler of the report panel
     */
    public IActionHandler getReportActionManager() {
        // The returned handler is the one getSelection casts to AARISActionManager, and whose undo
        // manager backs undo, redo and the modified flag.
        return m_Report.getActionHandler();
    }

       
    /**
     * the report panel
     */
    public AARISReportDesignerPanel getReport() {
        return m_Report;
    }

    /**
     * a message with logical editor visibility that the reportdesigner is responsible for.
     */
    public void visibilityChanged(boolean p_isVisible) {
        if (m_localesPanel != null) {
            // the locales panel stays disabled when the visibility changes
            m_localesPanel.setEnabled(false);
        }
    }

    @Override
    protected void closeInternal() {
        // Do nothing
    }	

    /**
     * Saving is offered exactly when the undo listener has recorded a change.
     */
    protected boolean canSave() {
        return isModified();
    }

    protected boolean saveMechanismIsOutsourced() {
        return false;
    }    
    
    
    /**
     * Lets the caller decide whether to keep this canvas after construction. False means the model
     * was not attached and the panel was never added.
     */
    public boolean isLoadedCorrectly() {
        return m_loadedCorrectly;
    }

    /**
     * notifies scripteditor whether modified flag changed or not.
     * 
     */
    private class UndoListener implements IUndoListener {
        /**
         * Set to true by any undo edit and by confirmed property pages, and reset only after a
         * successful save. Undoing back to the original state therefore still counts as modified.
         */
        private boolean m_bChanged = false;

        public void undoEditAdded(UndoableEdit p_edit) {
            m_bChanged = true;
        }
    }
    
    /**
     * @return boolean if the designer is in a unsaved state
     */
    public boolean isModified() {
        // Reads the listener's flag directly; there is no other modified state in this class.
        return m_undoListener.m_bChanged;
    }
    
    public boolean isScript() {
        return true;
    }    
    
    /**
     * Works in three stages: the model is serialised before anything is sent, the serialised
     * definition is stored in the script info, and the info is saved through the script admin
     * proxy. An unmodified designer returns true, which is what lets close() go ahead.
     */
    public boolean save() {
        if (isModified()) {
            try {
                // Serialising first means a model that cannot be written fails before super.save()
                // or the proxy is called, and lands in the outer catch, which returns false.
                String newReportDefinition = ((AArisReportDefinitionModel) m_Report.getModel()).writeToString(getCurrentLocale(), m_localesPanel);
                super.save();
                
                m_scriptInfo.setReportDefinition(newReportDefinition);
                AScriptNodeId nodeId = new AScriptNodeId(m_scriptInfo, m_scriptActionHandler.getServerContext(m_scriptInfo.getServer()));
                boolean saved = false;
                
                try {
                    // Both proxy exceptions below show a message and leave saved false, so the
                    // change flag and the script's modified state are kept for a later retry.
                    saved = getScriptAdminProxy().save(m_scriptInfo, getCurrentLocale(), false, nodeId);
                } catch (AReportProxyException e) {
                    AOptionPane.showMessageDialog(m_scriptActionHandler.getIContainer().getParentFrame(),
                        ATextHelper.FormatString(m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT_ERR_EX.STR"),
                            e.getMessage(m_scriptActionHandler.getBundle())),
                        m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"), 0);
                } catch (AReportProxyLockException e) {
                    // The lock message names the user and client that hold the lock, taken from
                    // the exception.
                    AOptionPane.showMessageDialog(m_scriptActionHandler.getIContainer().getParentFrame(), 
                        ATextHelper.FormatString(m_scriptActionHandler.getBundle().getString("ID_SCRIPT_SAVE_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()), 
                        m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"),
                        0);
                }
                
                // Only a confirmed save clears the change flag and the script's modified state,
                // and notifies the explorer about the nodes selected right now.
                if (saved) {
                    m_undoListener.m_bChanged  = false;
                    m_scriptInfo.clearModified();
                    m_scriptActionHandler.sendGeneralChangeEvent();
                    AExplorerHelper.notifyNodesChanged(m_scriptActionHandler.getIComponent(), 
                                                       getSelection());
                }
                
                return saved;
            } catch (Exception e) {
                // Catches failures outside the proxy call, such as serialisation or super.save().
                // The dialog shows the localised exception message and the method reports failure.
                AClientDebug.printStackTrace(e);
                AOptionPane.showMessageDialog(m_scriptActionHandler.getIContainer().getParentFrame(), 
                                                ATextHelper.FormatString(m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT_ERR_EX.STR"), e.getLocalizedMessage()), 
                                                m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"), 0);
                return false;
            }
        } else {
            //nothing to save
            return true;
        }
    }    
    
    
    /**
     * Returns the method for the script's evaluation filter when one is set, and otherwise the
     * full method, both in the method locale with the license key. For example, an empty filter
     * GUID has length 0 and takes the full-method branch. It returns null when the server's method
     * proxy is not an AMethodProxy.
     */
    private IMethod getFullMethod() {
        IServerProxy serverProxy = m_scriptActionHandler.getServerContext(m_scriptInfo.getServer()).getProxy(AServerProxyType.METHOD);
        if (serverProxy instanceof AMethodProxy) {
            Locale methLocale = m_scriptActionHandler.getIContainer().getLocaleController().getMethodLocale();
            String licenseerString = m_scriptActionHandler.getIContainer().getLicenseController().getLicenseKey();
            if (m_scriptInfo.getEvaluationFilterGUID().length() > 0) {
                IGUID guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(m_scriptInfo.getEvaluationFilterGUID());
                return ((IMethodProxy) serverProxy).getMethod(guid, methLocale, licenseerString);
            } else {
                return ((IMethodProxy) serverProxy).getFullMethod(methLocale, licenseerString);
            }
        }
        return null;
    }    
    

    
    /**
     * Looked up again on every call from the script's server context, with no caching, so it
     * always reflects that context's current proxy.
     */
    private AScriptAdminProxy getScriptAdminProxy() {
        return (AScriptAdminProxy) m_scriptActionHandler.getServerContext(m_scriptInfo.getServer()).getProxy(AServerProxyType.SCRIPTADMIN);
    }

    private AReportProxy getReportProxy() {
        return (AReportProxy) m_scriptActionHandler.getServerContext(m_scriptInfo.getServer()).getProxy(AServerProxyType.REPORT);
    }    
    
    
    /**
     * Sets cursor.
     * @param p_boolean
     *            true for the wait cursor, false for the default cursor
     */
    public void setWaitCursor(boolean p_boolean) {
        // Applied to both the canvas and the designer panel so the cursor is the same over the
        // whole editing area.
        Cursor cursor = Cursor.getPredefinedCursor(p_boolean ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR);
        super.setCursor(cursor);
        m_Report.setCursor(cursor);
    }
     
    
    public void requestFocus(){
        m_Report.requestFocus();
    }
    
    public void clearDebugRunData() {
        // After this, the next debug run asks for parameters again through the start dialog.
        m_reportInfo = null;
        m_scriptActionHandler.sendEvent(6006);        
    }
    
    public boolean hasDebugRunData() {
        // True once parameters have been gathered or handed in, until clearDebugRunData runs.
        return m_reportInfo != null; 
    }
    
    public AScriptActionHandler getActionHandler() {
        return m_scriptActionHandler;
    }

    /**
     * @see com.quadetro.aris.client.components.scripteditor.logic.AAbstractReportTabCanvas#setReadOnly(boolean)
     */
    public void setReadOnly(boolean p_readOnly) {
        // Only the script info's flag changes. The operation state for save (id 15) and the close
        // prompt read this flag back.
        m_scriptInfo.setReadOnly(p_readOnly);
    }    
    
    
    protected AReportClientInfo getReportInfo() {
        // Asks for the parameters through the start dialog only once and reuses them afterwards.
        // If the dialog throws, the error is logged and null is returned, which debugRun treats as
        // a cancelled run.
        if (m_reportInfo == null) {
            try {
                AStartScriptDialog dlg = new AStartScriptDialog(m_scriptActionHandler, m_scriptInfo);
                m_reportInfo = dlg.getReportInfo();
            } catch (Exception e) {
                AClientDebug.printStackTrace(e);
            }
        }
        return m_reportInfo;
    }
     
    
    public void startDebuggerFromEvent(AReportClientInfo runData, IClientEvent p_event) {
        // A null argument keeps any parameters that are already cached, so the run either uses
        // them or falls back to the dialog.
        if (runData != null) {
            m_reportInfo = runData;
        }
    	this.debugRun();
    }    

    
    public boolean isReadonly() {
        return m_scriptInfo.isReadOnly();
    }
    
    public boolean isDebugging() {
        // Written only by debugRun's task, which sets it for the duration of one run.
        return m_bDebugging;
    }
    
    
    /**
     * Stays true from the start of a scheduled run until the report has finished or failed.
     */
    private boolean m_bDebugging = false;    
      
    public void debugRun() {
        // The whole run, including the start dialog, is queued on the Swing event thread, so it
        // starts only after the events already waiting there have been handled.
        SwingUtilities.invokeLater(new Runnable() {
            
            public void run() {
                m_bDebugging = true;
                setWaitCursor(true);
                AReportClientInfo info = getReportInfo();
    
                // Without parameters nothing runs; the flag and cursor are reset before returning.
                if (info == null) {
                    setWaitCursor(false);
                    m_bDebugging = false;
                    return;
                }
      
                try {
                    // The same event is sent before and after execution, bracketing the period in
                    // which m_bDebugging is true.
                    m_scriptActionHandler.sendEvent(6006);
                    // The definition is saved before execution. The returned result is not
                    // checked, so the report executes even if saving failed.
                    save();
                    // The resource provider forwards every request to the script action handler,
                    // so the performer's dialogs use the editor's bundle, frames and locale.
                    AReportPerformer performer = new AReportPerformer(info, new IBaseResourceProvider(){
    
                        public IResourceBundle getBundle() {
                            return m_scriptActionHandler.getBundle();
                        }
    
                        public IClientComponent getIClientComponent() {
                            return m_scriptActionHandler.getIComponent();
                        }
    
                        public IClientContainer getIContainer() {
                            return m_scriptActionHandler.getIContainer();
                        }
    
                        public Locale getInterfaceLocale() {
                            return m_scriptActionHandler.getInterfaceLocale();
                        }

                        public Frame getParentFrame() {
                            return m_scriptActionHandler.getParentFrame();
                        }

                    }, getReportProxy());
                    performer.executeReport();
                } catch (Throwable e) {
                    AClientDebug.printStackTrace(e);
                }
                
                m_bDebugging = false;
                m_scriptActionHandler.sendEvent(6006);
                setWaitCursor(false);
            }
        });
    }    



    public JComponent getComponent() {
        return m_Report;
    }
    
    /**
     * If the connection state cannot be determined, the server is treated as connected, so the
     * normal close path with its save prompt is taken.
     */
    private boolean isConnectionAlive(String p_server) {
        try {
            return m_scriptActionHandler.getServerContext(p_server).isConnected();
        } catch (Exception p_e) {
            return true;
        }
    }
    
    /**
     * Decides between four outcomes. A lost connection closes at once, an unmodified designer
     * closes after releasing the locales panel and the lock, a read-only modified script is
     * discarded without a prompt, and otherwise the user is asked to save, discard or cancel.
     * Returning false means the canvas stays open.
     */
    public boolean close(boolean p_ignoreQuerySave) {
        if (!isConnectionAlive(m_scriptInfo.getServer())) {
            // With no connection, nothing is saved or unlocked, since neither could reach the
            // server. closeInternal does nothing here.
            closeInternal();
            return true;
        }

        // not modified: close without asking
        if (!isModified()) {
            if (m_localesPanel != null) {
                m_localesPanel.close(false);
                m_localesPanel = null;
            }
            unlock();
            return true;
        }

        // A modified read-only script skips the prompt and falls through, so its changes are
        // discarded.
        if (!isReadonly()) {
            int nReturn = AOptionPane.showConfirmDialog(
                m_scriptActionHandler.getIContainer().getParentFrame(),
                ATextHelper.FormatString(
                    m_scriptActionHandler.getBundle().getString("CLOSEDIALOG.Text.STR"),
                    this.getName()),
                m_scriptActionHandler.getBundle().getString("CLOSEDIALOG.Title.DBT"),
                p_ignoreQuerySave ? 1 : 0,
                3);
            // 0 saves (a failed save cancels the close and returns false), 1 discards, and any other
            // answer cancels the close and returns false. p_ignoreQuerySave only changes the
            // option argument passed to the dialog.
            switch (nReturn) {
                case 0 :
                    if (!this.save()) {
                        return false;
                    }
                    break;
                case 1 :
                    break;
                default :
                    return false;
            }
        }

        // The listener is removed before the panel is taken out, so no further edits can mark this
        // canvas as modified.
        m_Report.getActionHandler().getUndoManager().removeUndoListener(m_undoListener);
        if (m_localesPanel != null) {
            m_localesPanel.close(false);
            m_localesPanel = null;
        }

        // The lock is released only after the panel has been removed and the locales panel closed,
        // at the end of a close that has succeeded.
        this.remove(m_Report);
        unlock();
        return true;
    }
    
    private void unlock() {
        // The lock is identified by the script's component id, script id and server.
        AScriptLockHelper.unlockFromScriptEditor(m_scriptActionHandler.getIComponent(), 
                                                 m_scriptInfo.getComponentID(),
                                                 m_scriptInfo.getID(), 
                                                 m_scriptInfo.getServer());
    }

    public INodeId[] getSelection() {
        AARISActionManager arisActionManager = (AARISActionManager) this.getReportActionManager();        
        // Builds the node ids for whatever the designer's action manager has selected. save()
        // passes them to the explorer, and property pages fall back to them when no event is
        // given.
        return ASelectionHelper.getSelection(arisActionManager);
    }

    
    public boolean isObjectPropertyPageAvailable(IClientEvent p_event) {    
        INodeId[] selectedNodes;
        // A null event means the request comes from the designer itself, so its own selection is
        // used.
        if (p_event == null) {
            selectedNodes = this.getSelection();
        } else {
            selectedNodes = p_event.getSelectedNodes();
        }
        // Returns true as soon as any node is a designer item or the report itself. An empty
        // selection returns false.
        for (int i = 0; i < selectedNodes.length; i++) {
            INodeId nodeId = selectedNodes[i];
            if (nodeId.getKind().equals(ANodeKind.REPORTDESIGNER_ITEM)) {
                return true;
            } 
            if (nodeId.getKind().equals(ANodeKind.REPORT)) {
                return true;
            }
        }
        return false;
    }    
    

    
    /**
     * Returns the pages for the first node that is a designer item or the report, in array order,
     * and ignores the rest. For example, for nodes [other, REPORT, REPORTDESIGNER_ITEM] the script
     * pages are built. It returns null when no node matches.
     */
    public ISelectionProperties createObjectPropertyPages(IExternalTreeNode p_treeNode, IClientEvent p_event) {
        INodeId[] selectedNodes;
        if (p_event == null) {
            selectedNodes = this.getSelection();
        } else {
            selectedNodes = p_event.getSelectedNodes();
        }
        
        for (int i = 0; i < selectedNodes.length; i++) {
            INodeId nodeId = selectedNodes[i];
            if (nodeId.getKind().equals(ANodeKind.REPORTDESIGNER_ITEM)) {
                return getReportDesignerPropertyPages(p_treeNode, (AScriptEditorNodeId) nodeId);                
            } 
            if (nodeId.getKind().equals(ANodeKind.REPORT)) {
                return createScriptPropertyPages(p_treeNode);
            }
        }
        return null;
    }         
    
    
    private ISelectionProperties createScriptPropertyPages(IExternalTreeNode p_treeNode) {
        AAggregatedPropertyPages pages = new AAggregatedPropertyPages(this);
        // The report pages take the page attributes of the current model, so changes made there
        // come back through propertyPagesClosed.
        pages.add(new AGetReportProperties(m_scriptActionHandler.getIContainer(), m_scriptInfo, m_Report.getModel().getPageProperties().getPageAttributes()));
        pages.getPages(p_treeNode, true);
        return pages;
    }
    
    private ISelectionProperties getReportDesignerPropertyPages(IExternalTreeNode p_treeNode, AScriptEditorNodeId p_editorNodeId) {
        AAggregatedPropertyPages pages = new AAggregatedPropertyPages(this);
        // Chooses the pages by the node type stored in the node id. Every call here passes false
        // for the parent-section flag, so only the group's own page is added, or the section's
        // page when the group is itself a section.
        if (p_editorNodeId.getNodeType() == 1) {
            //header or footer
            addThisGroupAndParentSectionProperties(p_editorNodeId.getGroup(), pages, false);
        } else if (p_editorNodeId.getNodeType() == 2) {
            //textpane
            addThisGroupAndParentSectionProperties(p_editorNodeId.getGroup(), pages, false);
            // Table properties are offered for a text pane only when its parent table is a
            // mergeable report table.
            if (p_editorNodeId.getTextPane().getParentTable() instanceof AAbstractMergeableReportTable) {
                //table properties
                pages.add(new AGetTableProperties(p_editorNodeId.getTextPane()));
            }
        } else if (p_editorNodeId.getNodeType() == 3) {
            //table cell
            addThisGroupAndParentSectionProperties(p_editorNodeId.getGroup(), pages, false);
            // A cell of a data table has no general table page; the data table's own page comes
            // from the group call above.
            if (!(p_editorNodeId.getGroup() instanceof ADataTable)) {
                pages.add(new AGetTableProperties(p_editorNodeId.getTextPane()));
            }
            pages.add(new AGetTableCellProperties(p_editorNodeId.getTextPane(), m_scriptActionHandler));
            // Each of the two helpers returns null when no data field or link is at the selection.
            pages.add(getPagesIfDataFieldIsSelected(p_editorNodeId.getTextPane()));
            pages.add(getPagesIfLinkIsSelected(p_editorNodeId.getTextPane()));
            
            // A cell can hold an image or a chart, and each adds its own page next to the text
            // page.
            if (p_editorNodeId.getComponent() instanceof AIconComponent) {
                pages.add(new AGetImageProperties(m_scriptActionHandler, p_editorNodeId.getTextPane(), (AIconComponent) p_editorNodeId.getComponent()));
            }
            if (p_editorNodeId.getComponent() instanceof AChartComponent) {
                pages.add(new AGetChartProperties((AChartComponent)p_editorNodeId.getComponent(), m_scriptActionHandler, m_scriptInfo));
            }
            
            pages.add(new AGetTextProperties(p_editorNodeId.getTextPane(), m_scriptActionHandler));
        } else if (p_editorNodeId.getNodeType() == 99) {
            //pagenumbers are identical to texts
            pages.add(new AGetTextProperties(p_editorNodeId.getTextPane(), m_scriptActionHandler));
        } else if (p_editorNodeId.getNodeType() == 4) {
            //image
            pages.add(new AGetImageProperties(m_scriptActionHandler, p_editorNodeId.getTextPane(), (AIconComponent) p_editorNodeId.getComponent()));
        } else if (p_editorNodeId.getNodeType() == 7) {
            //chart
            addThisGroupAndParentSectionProperties(p_editorNodeId.getGroup(), pages, false);
            pages.add(new AGetChartProperties((AChartComponent)p_editorNodeId.getComponent(), m_scriptActionHandler, m_scriptInfo));
        } else if (p_editorNodeId.getNodeType() == 6) {
            //datafield
            pages.add(getPagesIfDataFieldIsSelected(p_editorNodeId.getTextPane()));
            pages.add(new AGetTextProperties(p_editorNodeId.getTextPane(), m_scriptActionHandler));                    
        } else if (p_editorNodeId.getNodeType() == 5) {
            //label
            pages.add(new AGetTextProperties(p_editorNodeId.getTextPane(), m_scriptActionHandler));
        } else if (p_editorNodeId.getNodeType() == 8) {
            //hyperlink
            pages.add(getPagesIfLinkIsSelected(p_editorNodeId.getTextPane()));
        } else {
            //group otherwise
            addThisGroupAndParentSectionProperties(p_editorNodeId.getGroup(), pages, false);
        }
        
        // Built once, after all chosen pages have been added, for the given tree node.
        pages.getPages(p_treeNode, true);
        return pages;
    }
    
    
    /**
     * Adds the property page of the given group or section.
     * @param p_group
     * @param p_pages
     * @param p_addThisAndParentSection if true the page of the parent section is added as well
     */
    private void addThisGroupAndParentSectionProperties(AGroup p_group, AAggregatedPropertyPages p_pages, boolean p_addThisAndParentSection) {
        // A null group adds nothing. A section gets only its section page, and the parent-section
        // flag is never consulted for it.
        if (p_group != null) {
            if (p_group instanceof ASection) {
                // or for the section
                p_pages.add(new AGetSectionProperties(m_Report.getModel(), getScriptInfo(), (ASection) p_group, m_scriptActionHandler));
            } else {
                if (p_addThisAndParentSection) {
                    // for the parent section
                    ASection section = AComponentHierarchyHelper.getSectionAncestor(p_group);
                    if (section != null) {
                        p_pages.add(new AGetSectionProperties(m_Report.getModel(), getScriptInfo(), section, m_scriptActionHandler));
                    }
                }
                
                // the group
                if (p_group instanceof ADataTable) {
                    // For a data table, inIteration is true only when the table has a parent group
                    // whose body reports that it contains the table; with no parent group, or no
                    // body, it stays false.
                    boolean inIteration = false;                     
                    AGroup parentGroup = AComponentHierarchyHelper.getGroupAncestor(p_group);
                    if (parentGroup != null) {
                        IEditorPanel parentEditorPanel = parentGroup.getBody();
                        inIteration = parentEditorPanel != null ? parentEditorPanel.contains(p_group) : false;
                    }
                    p_pages.add(new ADataTableProperties(getScriptInfo(), m_scriptActionHandler, (ADataTable) p_group, inIteration));
                } else {
                    p_pages.add(new AGetGroupProperties(getScriptInfo(), p_group, m_scriptActionHandler));
                }
            }
        }
    }

    
    
    
    private ISelectionProperties getPagesIfDataFieldIsSelected(AReportTextPane p_textPane) {
        // Asks the designer's action handler for the data field at the text pane's selection; null
        // means no data field is selected.
        ADataField datafield = this.getActionHandler().getReportDesignerActionHandler().getDatafield(p_textPane);
        if (datafield != null) {
            // if true we got a datafield
            boolean inIteration = false;
            // A data field outside any group yields no page, even though a field was found.
            AGroup parentGroup = AComponentHierarchyHelper.getGroupAncestor(p_textPane);
            if (parentGroup != null) {
                // The iteration state comes from the parent group, checked against the editor
                // panel that directly holds the text pane.
                inIteration = parentGroup.isInIteration(AComponentHierarchyHelper.getEditorPanelAncestor(p_textPane)); 
                return new AGetDataFieldProperties(getScriptInfo(), m_scriptActionHandler, (AArisDataField) datafield, parentGroup, inIteration);
            }
        }
        return null;
    }
    
    private ISelectionProperties getPagesIfLinkIsSelected(AReportTextPane p_textPane) {
        // When a link is selected, the text selection is adjusted to start at the selection start,
        // or at the caret when nothing is selected, and to span exactly the link text's length.
        AAbstractLink link = ALinkHelper.getSelectedLink(p_textPane);
        if (link != null) {
            //adjust the selection to the text of the link
            int linkLength = link.getLinkedString().length();
            String selectedText = p_textPane.getSelectedText();
            // For example, with the link text "Home" (length 4) and the selection "Ho" starting at
            // 10, the selection becomes 10 to 14. A selection that is already 4 characters long is
            // left unchanged.
            if ((selectedText != null) && (selectedText.length() != linkLength)) {
                p_textPane.select( p_textPane.getSelectionStart(), p_textPane.getSelectionStart() + linkLength);
            }
            if (selectedText == null) {
                // With no selection and the caret at 7, the link "Home" selects 7 to 11.
                p_textPane.select( p_textPane.getCaretPosition(), p_textPane.getCaretPosition() + linkLength);
            }
            return new AGetHyperLinkProperties(link, m_scriptActionHandler.getReportDesignerActionHandler().getDocumentLinkList(), m_scriptActionHandler.getInterfaceLocale(), p_textPane);
        }
        return null;
    }

    /**
     * On OK, the edit list is recorded before the pages apply their changes; propertyPagesClosed
     * then saves it, so both steps belong to one confirmed dialog.
     */
    public void propertyPagesWillBeClosed(ISelectionProperties selectionProperties, boolean p_okPressed) {
        if (p_okPressed) {
            this.m_scriptActionHandler.getReportDesignerActionHandler().recordEditList();
        }
    }

    
    
    /**
     * Runs only after OK. The panel is repainted, changed page attributes are applied, the
     * designer is marked modified, the structural changes are propagated, a change event is sent,
     * and the recorded edit list is saved.
     */
    public void propertyPagesClosed(ISelectionProperties selectionProperties, boolean p_okPressed) {
        if (p_okPressed) {
            m_Report.repaint();
            if ((selectionProperties instanceof AAggregatedPropertyPages) 
                && ((AAggregatedPropertyPages) selectionProperties).getPageAttributesChanged()) {
                AReportPageAttributes pageAttributes = ((AAggregatedPropertyPages) selectionProperties).getModifiedPageAttributes();
                if (pageAttributes != null) {
                    m_Report.setPageAttributes(pageAttributes);
                }
            }
            // Setting the flag directly marks the designer modified even though no undo edit was
            // added.
            m_undoListener.m_bChanged = true;
            m_scriptActionHandler.getReportDesignerActionHandler().propagateDataChanges(selectionProperties.getChangedStructuralElements());
            m_scriptActionHandler.sendGeneralChangeEvent();
            m_scriptActionHandler.getReportDesignerActionHandler().saveEditList();
        }
    }
    
    

    
    
    /**
     * Maps the boolean from opEnabled to ACTIVE or INACTIVE, with no third state.
     */
    public AGuiActionState getOperationState(AOperation p_op, Object[] p_args) {
        return (
            opEnabled(
                p_op) ? com.quadetro.aris.client.common.gui.actions.AGuiActionState.ACTIVE : com.quadetro.aris.client.common.gui.actions.AGuiActionState.INACTIVE);
    }

    private boolean opEnabled(AOperation p_op) {

        // Explicit cases are checked first and the ranges only in the default branch. For example,
        // id 24 is listed and disabled, id 30 is not listed and falls in 23 to 52, so it is
        // enabled, and id 60 falls in 54 to 81 and is enabled.
        switch (p_op.getId()) {

            case 0 :
                // Cut, copy and paste ask their actions, which check the designer's current state
                // through the script action handler.
                return AReportDesignerCutAction.isEnabled(m_scriptActionHandler);
            case 1 :
                return AReportDesignerCopyAction.isEnabled(m_scriptActionHandler);
            case 3 :
                return AReportDesignerPasteAction.isEnabled(m_scriptActionHandler);
            case 4 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
            case 9 :
                return false;
            case 12 :
                return false;
            case 13 :
                return true;
            case 16 :
                return false;
            case 17 :
                return true;
            case 19 :
                return false;
            case 20 :
                return false;
            case 21 :
                // Undo and redo follow the designer panel's own undo manager.
                return m_Report.getActionHandler().getUndoManager().canUndo();
            case 22 :
                return m_Report.getActionHandler().getUndoManager().canRedo();
            case 23 :
            case 51 :
                return false;
            case 24 :
            case 29 :
            case 52 :
            case 54 :
            case 62 :
            case 63 :
            case 64 :
            case 107 :
            case 108 :
            case 109 :
            case 110 :
            case 111 :
            case 121 :
            case 122 :
            case 123 :
            case 124 :
            case 125 :
            case 126 :
            case 127 :
            case 128 :
            case 129 :
            case 130 :
            case 140 :
            case 141 :
            case 142 :
            case 143 :
            case 144 :
            case 145 :
            case 146 :
            case 147 :
            case 148 :
            case 149 :
                return false;
            case 112 :
                return false;
            case 113 :
                return false;
            case 114 :
                return false;
            case 115 :
                return false;
            case 116 :
                return false;
            case 136 :
                return true;

            default :
                // Reached only for ids without an explicit case above, so listed ids such as 54 or
                // 52 keep their own result instead of the range result.
                if ((p_op.getId() >= 54)
                    && (p_op.getId() <= 81)) {
                    return true;
                }
                if ((p_op.getId() >= 23)
                    && (p_op.getId() <= 52)) {
                    return true;
                }

                switch (p_op.getId()) {

                    case 15 :
                        // Id 15 is the operation executeOperation handles by saving, and it is
                        // enabled only while the script is not read-only.
                        return !m_scriptInfo.isReadOnly();
                    case 151 :
                    case 152 :
                    case 154 :
                    case 155 :
                    case 156 :
                    case 157 :
                    case 158 :
                        return false;
                    case 153 :
                        return false;
                    default :
                        // Ids that reach this switch are not in either range and not 15 or 151 to
                        // 158. For example, id 2 arrives here and takes the delete action's state,
                        // and id 10 ends in the default and is disabled.
                        switch (p_op.getId()) {

                            case 0 :
                                return true;
                            case 2 :
                                return AReportDesignerDeleteAction.isEnabled(m_scriptActionHandler);
                            case 3 :
                                return true;
                            default :
                                return false;
                        }
                }
        }
    }

    /**
     * Executes the given operation; only saving is handled here.
     * 
     * @param p_op
     *            The operation.
     * @param p_vecArgs
     *            The arguments, if any.
     */
    public void executeOperation(AOperation p_op, Object[] p_vecArgs) {
        // Every other id is ignored here, even ids that opEnabled reports as active.
        long nOp = p_op.getId();
        switch ((int) nOp) {

            case 15 :
                save();
        }
    }
    
    public void handleMessage(AEditNotifyMessage p_message) {
    }
    
}
