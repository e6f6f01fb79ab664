/*
 * Shows a script's report definition as an editable visual report design and keeps it in step with
 * the server. The constructor reads the definition through the script admin proxy into a
 * definition model and puts it in a designer panel, or offers to open the source code if that
 * fails. An undo listener, property-page callbacks and the save method share one modified flag
 * that drives saving and the close prompt. Debug runs ask for run parameters once, cache them,
 * save, and then execute the report on the event thread. Editor operations are enabled or run
 * through numeric operation ids.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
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
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCopyGroupAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCutAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerCutGroupAction;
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
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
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
 * Tab canvas for the report designer; it also takes edit-bus messages, which it ignores.
 */
public class AReportDesignerCanvas extends AAbstractReportTabCanvas implements IEditBusComponent
{
  /**
   * Shared script editor handler used for dialogs, events, server contexts and the report designer
   * action handler.
   */
  private AScriptActionHandler      m_scriptActionHandler;

  /**
   * Designer panel. Its action handler also supplies the explorer selection from which the script
   * admin proxy is found.
   */
  private AARISReportDesignerPanel  m_Report;
  /**
   * Run parameters cached between debug runs; null means the start dialog must be shown again.
   */
  private AReportClientInfo         m_reportInfo                  = null;
  /**
   * Records whether any edit happened since the last successful save.
   */
  private UndoListener              m_undoListener                = new UndoListener();
  /**
   * False when reading failed or the user declined to open a definition written in a newer XML
   * version.
   */
  private boolean                   m_loadedCorrectly;

  /**
   * True while a debug run on the event thread is in progress.
   */
  private boolean                   m_bDebugging                  = false;

  /**
   * Creates the Report Designer Canvas with the source code
   */
  public AReportDesignerCanvas(AClientScriptInfoAndCode _scriptInfo, AScriptActionHandler _scriptActionHandler, IScriptEditorStringtable _locales)
  {
    // The panel is created and its action manager set up before getCurrentLocale is first called,
    // because that lookup reaches the script admin proxy through the panel's action handler and
    // its selection.
    super(new BorderLayout(), _scriptInfo);
    m_scriptActionHandler = _scriptActionHandler;
    
    // initialize ActionManager
    m_Report = new AARISReportDesignerPanel(_scriptInfo, m_scriptActionHandler);
    m_Report.initActionManager();
    
    setLocalesPanel(_locales);

    AArisReportDefinitionModel model = new AArisReportDefinitionModel(getCurrentLocale(), m_scriptInfo);
    model.initModel();

    // Without a report definition the model stays as initModel left it; a proxy error while
    // reading is logged and then handled below like any other failure, so the unread model is not
    // shown.
    AReportProxyException readError = null;
    if (_scriptInfo.getReportDefinition() != null)
    {
      try
      {
        // get ObjectModel and String Table from Server
        IScriptAdminProxy reportProxy = getScriptAdminProxy();
        AStringTable strLib = new AStringTable(m_scriptInfo);
        // The developer language is added to the string table before the model reads texts with
        // it.
        addDeveloperLanguageToStringTable(reportProxy, strLib);
        AObjectModelDefinition objModel = reportProxy.getObjectModelDefinition(m_scriptInfo.getComponentID(), m_scriptInfo.getEvaluationFilterGUID(), m_scriptActionHandler.getInterfaceLocale(), new AReportParameterEditorFactory(m_scriptActionHandler, getFullMethod()));

        model.read(getCurrentLocale(), reportProxy, objModel, m_scriptInfo.getComponentID(), m_scriptInfo.getID(), strLib);
      }
      catch (AReportProxyException ex)
      {
        AClientDebug.printStackTrace(ex);
        readError = ex;
      }
    }

    try
    {
      if (readError != null)
      {
        // The read error is rethrown inside this block so that it is handled by the same catch as
        // a failure while setting the model, with the same error dialog and open-as-code offer.
        throw readError;
      }
      m_Report.setModel(model);
      m_Report.getActionHandler().configureActions();
      // Registered after configureActions so that only edits made by the user mark the canvas as
      // modified.
      m_Report.getActionHandler().getUndoManager().addUndoListener(m_undoListener);
      add(BorderLayout.CENTER, m_Report);

      // Definitions whose XML version is newer than 1.1 are shown only after the user has been
      // warned and has confirmed.
      if(model.getReadXmlVersion() > 1.1)
      {
        IResourceBundle bundle = AScriptEditorBundle.getBundle(getCurrentLocale());
        AOptionPane.showMessageDialog(m_scriptActionHandler.getParentFrame(),
            bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_NEWER_XML_ERROR.ERR"),
            bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_NEWER_XML_ERROR.DBT"),
            0);
        
        if(AOptionPane.showConfirmDialog(m_scriptActionHandler.getParentFrame(),
                bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_NEWER_XML_ERROR.OPEN_NEWER_XML.MNI"),
                bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_NEWER_XML_ERROR.OPEN_NEWER_XML.DBT"), 0) == 0)
        {
          // A result of 0 from the confirmation keeps the newer definition open. Any other result
          // leaves the canvas marked as not loaded correctly.
          m_loadedCorrectly = true;

          // report was read correctly, but xml version of the report is greater than the supported version
          AClientDebug.println(m_scriptInfo.getScriptInfo().m_contextInfo.m_sScriptID +
          " was opened using an older client version than it was created for - (" +  model.getReadXmlVersion() + " > " + 1.1 + ")");
        }
        else
          m_loadedCorrectly = false;
      }
      else
        m_loadedCorrectly = true; // report was read correctly
    }
    catch (Exception e)
    {
      // report was not read correctly, open source code instead
      m_loadedCorrectly = false;

      AClientDebug.printStackTrace(e);
      IResourceBundle bundle = AScriptEditorBundle.getBundle(getCurrentLocale());
      AOptionPane.showMessageDialog(m_scriptActionHandler.getParentFrame(),
          bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_ERROR.ERR"),
          bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_ERROR.DBT"),
          0);

      if(AOptionPane.showConfirmDialog(m_scriptActionHandler.getParentFrame(),
          bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_ERROR.OPEN_AS_CODE.MNI"),
          bundle.getString("ID_REPORTDESIGNER_CANVAS_OPEN_REPORT_ERROR.OPEN_AS_CODE.DBT"),
          0) == 0)
      {
        // Sends event 6014 with the script node when the user confirms, so the script can be
        // opened as source code instead.
        m_scriptActionHandler.sendEvent(6014, new ANodeId[]{new AScriptNodeId(m_scriptInfo, m_scriptActionHandler.getServerContext(m_scriptInfo.getServer()))});
      }
    }
  }

  /**
   * Locale used for reading, writing and naming the definition. It comes from the script admin
   * proxy of the first selected node.
   */
  private Locale getCurrentLocale()
  {
    return getScriptAdminProxy().getGetScriptAttributeLanguage();
  }

  /**
   * This is a hack to start the cursor at the correct position and draw a caret. *
   */
  public void setCursorInFirstGroup()
  {
    // Focus goes first to the first page panel. Otherwise it goes to the active group, or to group
    // 0 when there is no active group, and within that group to the header when there is one, else
    // to the body.
    if (m_Report.getFirstPagePanel() != null)
    {
      m_Report.getFirstPagePanel().getEditorPanel().getTextPane().requestFocus();
    }
    else
    {
      AGroup group = m_Report.getActionHandler().getActiveGroup();
      if (group == null && m_Report.getGroupCount() > 0)
        group = m_Report.getGroupAt(0);

      if (group != null)
      {
        if (group.getHeader() != null)
          group.getHeader().getInitialTextPane().requestFocus();
        else
          group.getBody().getInitialTextPane().requestFocus();
      }
    }
  }

  @Override
  protected final void setLocalesPanel(IScriptEditorStringtable _localesPanel)
  {
    // The string table panel is kept, for writing definitions and for closing, but it is always
    // disabled in this view.
    m_localesPanel = _localesPanel;
    if (m_localesPanel != null) m_localesPanel.setEnabled(false);
  }

  @Override
  public String getName()
  {
    // Returns a fixed text while no action handler is set. Otherwise it returns the script name in
    // the language of the script attribute locale.
    if (m_scriptActionHandler == null) return "Report design view";
    Locale locale = getScriptAdminProxy().getGetScriptAttributeLanguage();
    return m_scriptInfo.getName(locale.getLanguage());
  }

  public IActionHandler getReportActionManager()
  {
    return m_Report.getActionHandler();
  }

  public AARISReportDesignerPanel getReport()
  {
    return m_Report;
  }

  public void visibilityChanged(boolean _visible)
  {
    // Disables the string table panel again whether the canvas became visible or hidden.
    if (m_localesPanel != null) m_localesPanel.setEnabled(false);
  }

  @Override
  protected void closeInternal()
  {
    // nothing
  }

  @Override
  protected boolean canSave()
  {
    // Saving is offered only while there are unsaved edits.
    return isModified();
  }

  @Override
  protected boolean saveMechanismIsOutsourced()
  {
    // Report Designer Canvas saves it own script definition code, so it is not outsourced
    return false;
  }

  public boolean isLoadedCorrectly()
  {
    return m_loadedCorrectly;
  }

  public boolean isModified()
  {
    // The flag is set by the undo listener and by closed property pages, and cleared only by a
    // successful save.
    return m_undoListener.m_bChanged;
  }

  public boolean isScript()
  {
    return true;
  }

  @Override
  public void handleArisEvent(IClientEvent _evt)
  {
    // Event 6212 makes the spell checker state be checked before the normal handling in the
    // superclass.
    if (_evt.getID() == 6212)
    {
      m_scriptActionHandler.getReportDesignerActionHandler().checkIfSpellCheckerIsActive();
    }
    super.handleArisEvent(_evt);
  }

  public boolean save()
  {
    // An unmodified canvas counts as saved without contacting the server.
    if (isModified())
    {
      try
      {
        AArisReportDefinitionModel arisReportDefinitionModel = (AArisReportDefinitionModel) m_Report.getModel();
        // The definition is serialized before anything is stored. If writing fails, the catch
        // below reports it and neither the script info nor the server is changed.
        String definition = arisReportDefinitionModel.writeToString(getCurrentLocale(), m_localesPanel);

        // save string definition in the script object.
        super.save();
        m_scriptInfo.setReportDefinition(definition);

        AScriptNodeId xNode = new AScriptNodeId(m_scriptInfo, m_scriptActionHandler.getServerContext(m_scriptInfo.getServer()));
        boolean bSaved = false;

        try
        {
          // Proxy and lock errors are shown to the user and leave bSaved false, so the modified
          // flag stays set and the method returns false.
          bSaved = getScriptAdminProxy().save(m_scriptInfo, getCurrentLocale(), false, xNode);
        }
        catch (AReportProxyException e)
        {
          AOptionPane.showMessageDialog(m_scriptActionHandler.getIContainer().getParentFrame(), ATextHelper.FormatString(m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT_ERR_EX.STR"), e.getMessage(m_scriptActionHandler.getBundle())), m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"), 0);
        }
        catch (AReportProxyLockException e)
        {
          AOptionPane.showMessageDialog(m_scriptActionHandler.getIContainer().getParentFrame(), ATextHelper.FormatString(m_scriptActionHandler.getBundle().getString("ID_SCRIPT_SAVE_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()), m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"), 0);
        }

        if (bSaved)
        {
          // Only after the server has accepted the save are the local and script-level modified
          // states cleared and listeners told about the change.
          m_undoListener.m_bChanged = false;
          m_scriptInfo.clearModified();
          m_scriptActionHandler.sendGeneralChangeEvent();
          AExplorerHelper.notifyNodesChanged(m_scriptActionHandler.getIComponent(), getSelection());
        }
        return bSaved;
      }
      catch (Exception e)
      {
        AClientDebug.printStackTrace(e);
        AOptionPane.showMessageDialog(m_scriptActionHandler.getIContainer().getParentFrame(), ATextHelper.FormatString(m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT_ERR_EX.STR"), e.getLocalizedMessage()), m_scriptActionHandler.getBundle().getString("ID_SAVE_SCRIPT.DBT"), 0);
        return false;
      }
    }
    else
    {
      return true;
    }
  }

  private IMethod getFullMethod()
  {
    // Looks up the method proxy for the script's server. Proxies of any other type give null.
    IServerProxy proxy = m_scriptActionHandler.getServerContext(m_scriptInfo.getServer()).getProxy(AServerProxyType.METHOD);
    if (proxy instanceof AMethodProxy)
    {
      Locale locMethod = m_scriptActionHandler.getIContainer().getLocaleController().getMethodLocale();
      String sLicSvrKey = m_scriptActionHandler.getIContainer().getLicenseController().getLicenseKey();
      // An empty evaluation filter GUID loads the full method. Otherwise only the method filtered
      // by that GUID is loaded.
      if (m_scriptInfo.getEvaluationFilterGUID().length() > 0)
      {
        IGUID guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(m_scriptInfo.getEvaluationFilterGUID());
        return ((IMethodProxy) proxy).getMethod(guid, locMethod, sLicSvrKey);
      }
      else
      {
        return ((IMethodProxy) proxy).getFullMethod(locMethod, sLicSvrKey);
      }
    }

    return null;
  }

  private IScriptAdminProxy getScriptAdminProxy()
  {
    // Uses the first node of the current selection, so at least one node must be selected.
    return AScriptProxyHelper.getScriptAdminProxy(getSelection()[0]);
  }

  private AReportProxy getReportProxy()
  {
    // Builds a server node for the script's server context and gets that server's report proxy.
    return (AReportProxy) AScriptProxyHelper.getReportProxy(ANodeIdFactory.createNodeId(ANodeKind.SERVER, m_scriptActionHandler.getServerContext(m_scriptInfo.getServer())));
  }

  public void setWaitCursor(boolean w)
  {
    // Sets the cursor on both the canvas and the designer panel, so the wait cursor shows over the
    // whole view.
    Cursor cursor = Cursor.getPredefinedCursor(w ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR);
    super.setCursor(cursor);
    m_Report.setCursor(cursor);
  }

  public void requestFocus()
  {
    m_Report.requestFocus();
  }

  // discard stored execution context data
  public void clearDebugRunData()
  {
    // Forgets the cached run parameters, so the next debug run opens the start dialog again, and
    // sends event 6006.
    m_reportInfo = null;
    m_scriptActionHandler.sendEvent(6006);
  }

  public boolean hasDebugRunData()
  {
    return m_reportInfo != null;
  }

  public AScriptActionHandler getActionHandler()
  {
    return m_scriptActionHandler;
  }

  public void setReadOnly(boolean b)
  {
    m_scriptInfo.setReadOnly(b);
  }

  protected AReportClientInfo getReportInfo()
  {
    // The start dialog is shown only when nothing is cached. If it throws, the error is logged and
    // null is returned, and debugRun then stops without running.
    if (m_reportInfo == null)
    {
      try
      {
        AStartScriptDialog asp = new AStartScriptDialog(m_scriptActionHandler, m_scriptInfo);
        m_reportInfo = asp.getReportInfo();
      }
      catch (Exception ex)
      {
        AClientDebug.printStackTrace(ex);
      }
    }
    return m_reportInfo;
  }

  public void startDebuggerFromEvent(AReportClientInfo reportInfo, IClientEvent _evt)
  {
    // A null argument keeps the parameters already cached, so a run started by an event can reuse
    // earlier input.
    if (reportInfo != null) this.m_reportInfo = reportInfo;
    debugRun();
  }

  public boolean isReadonly()
  {
    return m_scriptInfo.isReadOnly();
  }

  public boolean isDebugging()
  {
    return m_bDebugging;
  }

  /**
   * Runs the code report-compatible
   */
  public void debugRun()
  {
    // Runs later on the Swing event thread, after the current event has been processed.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        m_bDebugging = true;
        setWaitCursor(true);
        // Parameter entry happens with the debugging flag set and the wait cursor shown. If it
        // yields nothing, both are reset before returning.
        AReportClientInfo info = getReportInfo();
        if (info == null)
        {
          setWaitCursor(false);
          m_bDebugging = false;
          return;
        }

        try
        {
          m_scriptActionHandler.sendEvent(6006);
          // Pending edits are saved first, so the server runs the current definition.
          save();
          // The resource provider forwards every request to the script action handler.
          AReportPerformer performer = new AReportPerformer(info, new IBaseResourceProvider()
          {
            public IResourceBundle getBundle()
            {
              return m_scriptActionHandler.getBundle();
            }

            public IClientComponent getIClientComponent()
            {
              return m_scriptActionHandler.getIComponent();
            }

            public IClientContainer getIContainer()
            {
              return m_scriptActionHandler.getIContainer();
            }

            public Locale getInterfaceLocale()
            {
              return m_scriptActionHandler.getInterfaceLocale();
            }

            public Frame getParentFrame()
            {
              return m_scriptActionHandler.getParentFrame();
            }
          }, getReportProxy());

          performer.executeReport(false);
        }
        catch (Throwable ex)
        {
          AClientDebug.printStackTrace(ex);
        }
        m_bDebugging = false;
        m_scriptActionHandler.sendEvent(6006);
        setWaitCursor(false);
      }
    });
  }

  public JComponent getComponent()
  {
    return m_Report;
  }

  /**
   * @return true if the given server is reachable or its state can't be determined.
   */
  private boolean isConnectionAlive(String server)
  {
    try
    {
      // Treats the server as reachable when its state cannot be read, so close then takes its
      // normal path with prompt and unlock.
      return m_scriptActionHandler.getServerContext(server).isConnected();
    }
    catch (Exception ex)
    {
      return true;
    }
  }

  @Override
  public boolean close(boolean _save)
  {
    // With the server unreachable the canvas closes at once. There is no prompt, the script is not
    // unlocked, the listener stays registered and the string table panel is not closed.
    if (!isConnectionAlive(m_scriptInfo.getServer()))
    {
      closeInternal();
      return true;
    }
    // An unmodified canvas closes its string table panel and unlocks the script without asking.
    if (!isModified())
    {
      if (m_localesPanel != null)
      {
        m_localesPanel.close(false);
        m_localesPanel = null;
      }
      
      unlock();
      return true;
    }

    // Read-only canvases skip the prompt and discard their edits.
    if (!isReadonly())
    {
      switch (AOptionPane.showConfirmDialog(m_scriptActionHandler.getIContainer().getParentFrame(), ATextHelper.FormatString(m_scriptActionHandler.getBundle().getString("CLOSEDIALOG.Text.STR"), getName()), m_scriptActionHandler.getBundle().getString("CLOSEDIALOG.Title.DBT"), _save ? 1 : 0, 3))
      {
        // Result 0 saves. If saving fails the close is cancelled; if it succeeds, control falls
        // through into case 1, which closes without saving again. Any other result cancels the
        // close.
        case 0:
          if (!save())
            return false;
        case 1:
          break;
        default:
          return false;
      }
    }

    // Teardown: detach the undo listener, close the string table panel, remove the panel from the
    // canvas, and release the lock last.
    m_Report.getActionHandler().getUndoManager().removeUndoListener(m_undoListener);
    if (m_localesPanel != null)
    {
      m_localesPanel.close(false);
      m_localesPanel = null;
    }
    remove(m_Report);
    
    unlock();
    
    return true;
  }

  private void unlock()
  {
    // Releases the script lock, using the first selected node.
    AScriptLockHelper.unlockFromScriptEditor(m_scriptActionHandler.getIComponent(), m_scriptInfo.getComponentID(), m_scriptInfo.getID(), m_scriptInfo.getServer(), getSelection()[0]);
  }
  
  /**
   * @return selected node of explorer tree
   */
  public INodeId[] getSelection()
  {
    // Gets the selection through the panel's action manager, which must be an AARISActionManager
    // for the cast to succeed.
    return ASelectionHelper.getSelection((AARISActionManager) getReportActionManager());
  }

  /**
   * Returns true if there are property pages for the given selection, otherwise false.
   */
  public boolean isObjectPropertyPageAvailable(IClientEvent _evt)
  {
    // Uses the event's selected nodes when an event is given, otherwise the canvas's own
    // selection. The first node of one of the three kinds decides the answer.
    INodeId[] nodeIds = _evt == null ? getSelection() : _evt.getSelectedNodes();
    for (INodeId selectedNodeID : nodeIds)
    {
      if (selectedNodeID.getKind().equals(ANodeKind.REPORTDESIGNER_ITEM)) return true;
      if (selectedNodeID.getKind().equals(ANodeKind.REPORT)) return true;
      if (selectedNodeID.getKind().equals(ANodeKind.REPORTTEMPLATE)) return true;
    }
    return false;
  }

  public ISelectionProperties createObjectPropertyPages(IExternalTreeNode _selectionRoot, IClientEvent _evt)
  {
    // The first node of a matching kind decides which pages are built. Report and report template
    // nodes both get the script-level report pages. With no match the result is null.
    INodeId[] nodeIds = _evt == null ? getSelection() : _evt.getSelectedNodes();
    for (INodeId selectedNodeID : nodeIds)
    {
      if (selectedNodeID.getKind().equals(ANodeKind.REPORTDESIGNER_ITEM))
      {
        return getReportDesignerPropertyPages(_selectionRoot, (AScriptEditorNodeId) selectedNodeID);
      }

      if (selectedNodeID.getKind().equals(ANodeKind.REPORT))
      {
        return createScriptPropertyPages(_selectionRoot);
      }

      if (selectedNodeID.getKind().equals(ANodeKind.REPORTTEMPLATE))
      {
        return createScriptPropertyPages(_selectionRoot);
      }
    }
    return null;
  }

  private ISelectionProperties createScriptPropertyPages(IExternalTreeNode _selectionRoot)
  {
    AAggregatedPropertyPages pages = new AAggregatedPropertyPages(this);

    // The report pages are given the page attributes held by the current model, together with the
    // first selected node.
    pages.add(new AGetReportProperties(m_scriptActionHandler.getIContainer(), m_scriptInfo, m_Report.getModel().getPageProperties().getPageAttributes(), getSelection()[0]));

    pages.getPages(_selectionRoot, true);
    return pages;
  }

  private ISelectionProperties getReportDesignerPropertyPages(IExternalTreeNode _selectionRoot, AScriptEditorNodeId _id)
  {
    AAggregatedPropertyPages pages = new AAggregatedPropertyPages(this);
    
    // The node type decides which pages are added. Every call to
    // addThisGroupAndParentSectionProperties here passes false, so an enclosing section's pages
    // are never added unless the group is itself a section.
    if (_id.getNodeType() == 1)
    {
      addThisGroupAndParentSectionProperties(_id.getGroup(), pages, false);
    }
    else if (_id.getNodeType() == 2)
    {
      addThisGroupAndParentSectionProperties(_id.getGroup(), pages, false);
      // Types 1 and 2 get the group pages. Type 2 also gets table pages when the pane's parent
      // table is a mergeable report table.
      if (_id.getTextPane().getParentTable() instanceof AAbstractMergeableReportTable)
        pages.add(new AGetTableProperties(_id.getTextPane()));
    }
    else if (_id.getNodeType() == 3)
    {
      addThisGroupAndParentSectionProperties(_id.getGroup(), pages, false);
      
      // Type 3 gets the fullest set: group, table (unless the group is a data table), cell, data
      // field, link, image or chart when the component is one, and text.
      if (_id.getGroup() instanceof ADataTable == false)
        pages.add(new AGetTableProperties(_id.getTextPane()));

      pages.add(new AGetTableCellProperties(_id.getTextPane(), m_scriptActionHandler));

      // The data field and link helpers return null when nothing of that kind is selected. Their
      // result is passed to add as it is.
      pages.add(getPagesIfDataFieldIsSelected(_id.getTextPane()));
      pages.add(getPagesIfLinkIsSelected(_id.getTextPane()));

      if (_id.getComponent() instanceof AIconComponent)
        pages.add(new AGetImageProperties(m_scriptActionHandler, _id.getTextPane(), (AIconComponent) _id.getComponent()));
      if (_id.getComponent() instanceof AChartComponent)
        pages.add(new AGetChartProperties((AChartComponent) _id.getComponent(), m_scriptActionHandler, m_scriptInfo));
      pages.add(new AGetTextProperties(_id.getTextPane(), m_scriptActionHandler));
    }
    else if (_id.getNodeType() == 99)
    {
      pages.add(new AGetTextProperties(_id.getTextPane(), m_scriptActionHandler));
    }
    else if (_id.getNodeType() == 4)
    {
      pages.add(new AGetImageProperties(m_scriptActionHandler, _id.getTextPane(), (AIconComponent) _id.getComponent()));
    }
    else if (_id.getNodeType() == 7)
    {
      addThisGroupAndParentSectionProperties(_id.getGroup(), pages, false);
      pages.add(new AGetChartProperties((AChartComponent) _id.getComponent(), m_scriptActionHandler, m_scriptInfo));
    }
    else if (_id.getNodeType() == 6)
    {
      pages.add(getPagesIfDataFieldIsSelected(_id.getTextPane()));
      pages.add(new AGetTextProperties(_id.getTextPane(), m_scriptActionHandler));

    }
    else if (_id.getNodeType() == 5)
    {
      pages.add(new AGetTextProperties(_id.getTextPane(), m_scriptActionHandler));
    }
    else if (_id.getNodeType() == 8)
    {
      pages.add(getPagesIfLinkIsSelected(_id.getTextPane()));
    }
    else
    {
      // Any node type not listed above gets only the group pages.
      addThisGroupAndParentSectionProperties(_id.getGroup(), pages, false);
    }

    pages.getPages(_selectionRoot, true);
    return pages;
  }

  /**
   * Adds section properties, group properties or data table properties to the
   * given aggregated pages, depending on the type of the group.
   * <p> 
   * If the group is a section, the section properties are shown. 
   * Otherwise the properties of the parent section are only shown, if the given flag is true.
   */
  private void addThisGroupAndParentSectionProperties(AGroup _group, AAggregatedPropertyPages _pages,
                                                      boolean _bAddSectionPropertiesToo)
  {
    // A null group adds nothing. A section gets only section pages.
    if (_group != null)
    {
      if (_group instanceof ASection)
      {
        _pages.add(new AGetSectionProperties(m_Report.getModel(), getScriptInfo(), (ASection) _group, m_scriptActionHandler));
      }
      else
      {
        if (_bAddSectionPropertiesToo)
        {
          ASection section = AComponentHierarchyHelper.getSectionAncestor(_group);
          if (section != null)
            _pages.add(new AGetSectionProperties(m_Report.getModel(), getScriptInfo(), section, m_scriptActionHandler));
        }
        if (_group instanceof ADataTable)
        {
          // A data table counts as an info-object table when the body of its enclosing group
          // contains it. Without an enclosing group or body it does not.
          boolean bIsInfoObjectTable = false;
          AGroup group = AComponentHierarchyHelper.getGroupAncestor(_group);
          if (group != null)
          {
            IEditorPanel body = group.getBody();
            if (body != null)
              bIsInfoObjectTable = body.contains(_group);
            else
              bIsInfoObjectTable = false;
          }

          _pages.add(new ADataTableProperties(getScriptInfo(), m_scriptActionHandler, (ADataTable) _group, bIsInfoObjectTable));
        }
        else
          _pages.add(new AGetGroupProperties(getScriptInfo(), _group, m_scriptActionHandler));
      }
    }
  }

  private ISelectionProperties getPagesIfDataFieldIsSelected(AReportTextPane _reportTextPane)
  {
    ADataField df = getActionHandler().getReportDesignerActionHandler().getDatafield(_reportTextPane);
    // Returns null when the pane holds no data field or has no enclosing group.
    if (df != null)
    {
      AGroup group = AComponentHierarchyHelper.getGroupAncestor(_reportTextPane);
      if (group == null)
        return null;

      // The iteration flag tells whether the group iterates over the editor panel that holds this
      // pane.
      boolean bWithIteration = group.isInIteration(AComponentHierarchyHelper.getEditorPanelAncestor(_reportTextPane));
      return new AGetDataFieldProperties(getScriptInfo(), m_scriptActionHandler, (AArisDataField) df, group, bWithIteration);
    }
    return null;
  }

  private ISelectionProperties getPagesIfLinkIsSelected(AReportTextPane _reportTextPane)
  {
    // Finding a link also changes the text selection so that it covers exactly the linked string.
    AAbstractLink link = ALinkHelper.getSelectedLink(_reportTextPane);
    if (link != null)
    {
      int linkedStringLength = link.getLinkedString().length();
      
      String selectedText = _reportTextPane.getSelectedText();
      // If selection length differs from length of linked string,
      // set selection length to length of linked string.
      if (selectedText != null && selectedText.length() != linkedStringLength)
        _reportTextPane.select(_reportTextPane.getSelectionStart(), _reportTextPane.getSelectionStart() + linkedStringLength);
      
      // With no selection, the range starts at the caret. A caret at 7 with "Home" selects 7 to
      // 11.
      if(selectedText == null)
      {
        _reportTextPane.select(_reportTextPane.getCaretPosition(), _reportTextPane.getCaretPosition() + linkedStringLength);  
      }

      // The page is given the document's link list and the interface locale.
      return new AGetHyperLinkProperties(link, m_scriptActionHandler.getReportDesignerActionHandler().getDocumentLinkList(), m_scriptActionHandler.getInterfaceLocale(), _reportTextPane);
    }
    return null;
  }

  /**
   * Any new edit, undo or redo marks the canvas as modified. Undoing back to the saved state still
   * counts as a change.
   */
  private class UndoListener implements IUndoListener
  {
    private boolean m_bChanged = false;

    public void undoEditAdded(UndoableEdit _undoableEdit)
    {
      m_bChanged = true;
    }

    public void undoOrRedoDone()
    {
      m_bChanged = true;
    }
  }

  public void propertyPagesWillBeClosed(ISelectionProperties _changedProps, boolean _modified)
  {
    // When the pages report changes, the edit list is recorded before the changes are applied.
    // propertyPagesClosed saves it afterwards.
    if (_modified)
      m_scriptActionHandler.getReportDesignerActionHandler().recordEditList();
  }

  public void propertyPagesClosed(ISelectionProperties _changedProps, boolean _modified)
  {
    if (_modified)
    {
      // Unchanged pages cause no repaint and do not touch the modified flag.
      m_Report.repaint();
      if (_changedProps instanceof AAggregatedPropertyPages)
      {
        AAggregatedPropertyPages aggregatedProps = (AAggregatedPropertyPages) _changedProps;
        // Page attributes changed in the dialog are pushed to the panel only when the aggregated
        // pages report a change and supply non-null attributes.
        if (aggregatedProps.getPageAttributesChanged())
        {
          AReportPageAttributes pageAttributes = aggregatedProps.getModifiedPageAttributes();
          if (pageAttributes != null)
            m_Report.setPageAttributes(pageAttributes);
        }
      }

      m_undoListener.m_bChanged = true; // mark as changed
      // Changed structural elements are propagated before the general change event, so the redraw
      // already shows the propagated data.
      m_scriptActionHandler.getReportDesignerActionHandler().propagateDataChanges(_changedProps.getChangedStructuralElements());
      m_scriptActionHandler.sendGeneralChangeEvent(); // redraws screen and fires change event
      m_scriptActionHandler.getReportDesignerActionHandler().saveEditList();
    }
  }

  // ***************************************************************************
  // ************* ACTIONHANDLING **********************************************
  // ***************************************************************************

  public AGuiActionState getOperationState(AOperation operation, Object[] params)
  {
    // Maps whether an operation is enabled onto the active or inactive GUI state.
    return opEnabled(operation) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
  }
  
  private boolean opEnabled(AOperation op)
  {
    // Ids are checked in order: the first switch, then the ranges 54–81 and 23–52, then the second
    // switch, and false for any other id. Ids listed in the first switch are settled there, so 54
    // and 62–64 are disabled although they fall in 54–81.
    switch(op.getId())
    {
      case 0:
        return AReportDesignerCutAction.isEnabled(m_scriptActionHandler) || AReportDesignerCutGroupAction.isEnabled(m_scriptActionHandler);
      case 1:
        return AReportDesignerCopyAction.isEnabled(m_scriptActionHandler) || AReportDesignerCopyGroupAction.isEnabled(m_scriptActionHandler);
      case 3:
        return AReportDesignerPasteAction.isEnabled(m_scriptActionHandler);
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
        return false;
      case 12:
        return false;
      case 13:
        return true;
      case 16:
        return false;
      case 17:
        return true;
      case 19:
      case 20:
        return false;

      // Undo / Redo
      case 21:
        return m_Report.getActionHandler().getUndoManager().canUndo();
      case 22:
        return m_Report.getActionHandler().getUndoManager().canRedo();

      case 23:
      case 24:
      case 29:
      case 51:
      case 52:
      case 54:
      case 62:
      case 63:
      case 64:
      case 107:
      case 108:
      case 109:
      case 110:
      case 111:
      case 112:
      case 113:
      case 114:
      case 115:
      case 116:
      case 121:
      case 122:
      case 123:
      case 124:
      case 125:
      case 126:
      case 127:
      case 128:
      case 129:
      case 130:
      case 140:
      case 141:
      case 142:
      case 143:
      case 144:
      case 145:
      case 146:
      case 147:
      case 148:
      case 149:
      case 161:
        return false;

      case 136:
        return true;
    }

    // Example: id 30 is not in the first switch and lies in 23–52, so it is enabled. Id 100
    // matches nothing and is disabled.
    if (op.getId() >= 54 && op.getId() <= 81)
      return true;
    
    if (op.getId() >= 23 && op.getId() <= 52)
      return true;

    switch(op.getId())
    {
      // Load and Save
      case 15:
        // Id 15 reaches this switch because it is in neither range. It is enabled only for
        // writable scripts, and executeOperation saves for it.
        return !m_scriptInfo.isReadOnly();

      case 151:
      case 152:
      case 153:
      case 154:
      case 155:
      case 156:
      case 157:
      case 158:
        return false;

      case 0:
        return true;
      case 2:
        // Id 2 depends on whether the designer delete action is enabled.
        return AReportDesignerDeleteAction.isEnabled(m_scriptActionHandler);
      case 3:
        return true;
    }
    return false;
  }

  public void executeOperation(AOperation operation, Object[] args)
  {
    // Only id 15 is handled here, by saving. All other ids do nothing.
    switch (operation.getId())
    {
      case 15:
          save();
        break;
    }    
  }

  /**
   * Messages from the edit bus are ignored by this canvas.
   */
  public void handleMessage(AEditNotifyMessage _message)
  {
  }
}
