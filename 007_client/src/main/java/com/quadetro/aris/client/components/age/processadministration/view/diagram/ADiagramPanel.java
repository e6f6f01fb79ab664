/*
 * Shows the process model behind a selected process version or instance as a zoomable diagram,
 * with one tab per model found for the process. setVersion or setInstance chooses what to show and
 * refresh turns it into a data model of activity GUIDs marked active, failed or selected.
 * setDataModel then finds the database and logs in if needed, lists the models and builds one
 * empty tab holder per model. Selecting a tab moves the one shared scroll pane into that holder.
 * The diagram is then recorded from the designer model with temporary info tips on the marked
 * activities, and the marks are removed once the recording is taken. Zoom and BPMN toolbar actions
 * re-scale or re-record the current recording; they exist only after createGuiBarAccess has run,
 * which the show and hide listeners also need.
 */
package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.process.AProcessCacheController;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.age.processadministration.view.diagram.AGraphics2DRecorder.GfxExecutionList;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.AVersionActivity;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.AVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.AToggleButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.StringUtils;

public class ADiagramPanel extends ALayoutablePanel
    implements ComponentListener, IHelp
{
  /**
   * The zoom handlers write these values as literals: a step of 0.05, a ceiling near 3.0 and a
   * default level of 0.4. The 160 offset is the margin added when sizing the panel and taken off
   * when fitting the diagram to the view.
   */
  private static final double ZOOM_STEP = 0.05D;
  private static final double ZOOM_MAX = 3.0D;
  private static final double ZOOM_100P = 0.4D;
  private static final double SIZE_OFFSET = 160.0D;

  private final AProcessViewComponent m_component;
  private final IResourceBundle m_bundle;
  /**
   * Guards replacing the data model and rebuilding the tabs in setDataModel, and marking the
   * designer model in getGfxExecutionList; both can run on one thread in a nested call, which Java
   * monitors allow.
   */
  private final Object m_LOCK = new Object();
  private ADiagramDataModel m_dataModel = null;

  private JTabbedPane m_tabPane;
  private final ALabel m_errorLabel = new ALabel();

  /**
   * Draws the current execution list at the current scale; it is the only view inside m_scrPanel.
   */
  private AExecListPanel m_panel;

  private JScrollPane m_scrPanel;
  private AGuiAction m_actionZoomIn;
  private AGuiAction m_actionZoomOut;
  private AGuiAction m_actionZoomFit;
  private AGuiAction m_actionZoomOriginal;
  private AGuiAction m_actionShowBPMN;

  private AProcessVersion m_version;
  private AProcessInstance m_instance;
  private AProcessNodeType m_type;
  /**
   * Read only when an instance view builds its map, where it fills the SELECTED entry; it may be
   * null.
   */
  private List<AVersionActivity> m_activitiesToSelect = null;
  /**
   * Kept parallel to the tabs: the tab at index i shows the model at index i, which is how
   * getCurrentModel maps the selected tab back to a model.
   */
  private List<IModel> m_modelsBPMN;

  /**
   * Scale factor passed to the list panel; it is divided by the recording's initial X scale
   * whenever the fit or original size is computed.
   */
  private double m_zoomLevel = 0.4D;
  private AToggleButton m_toggleBPMN;
  private final ATabbedPane m_mainTabbedPane;

  /**
   * The panel and its listeners are built here; the toolbar actions are created later by
   * createGuiBarAccess, which must run before the panel is shown or hidden because componentShown
   * and componentHidden use those actions.
   */
  public ADiagramPanel(AProcessViewComponent age, ATabbedPane mainTabbedPane)
  {
    m_component = age;
    m_mainTabbedPane = mainTabbedPane;
    m_bundle = m_component.getPaUIBundle();

    createPanel();

    addComponentListener(this);
  }

  private void createPanel()
  {
    setLayout(new BorderLayout(0, 0));

    m_tabPane = new JTabbedPane();
    m_tabPane.setOpaque(false);
    m_tabPane.setBorder(BorderFactory.createEmptyBorder());

    m_tabPane.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        handleTabChangeEvent();
      }
    });
    // deriveFont with an int argument sets the style, so style 1 (Font.BOLD) makes the error text
    // bold.
    m_errorLabel.setFont(m_errorLabel.getFont().deriveFont(1));
    hideErrorText();

    JComponent panel = getJComponent();
    panel.add(m_errorLabel, "North");
    panel.add(m_tabPane, "Center");

    // One scroll pane around a single list panel serves every tab; it moves into the selected tab
    // and only the execution list inside it changes.
    m_scrPanel = new JScrollPane(m_panel = new AExecListPanel());
  }

  /**
   * Each handler only delegates to a zoom or repaint method of this panel, and its state follows
   * the panel's visibility through DVOperationHandler.
   */
  public void createGuiBarAccess(IGuiBarAccess tbar, IGuiBarAccess mbar)
  {
    DVOperationHandler handlerZoomIn = new DVOperationHandler(getJComponent()) {
      public void execute() {
        ADiagramPanel.this.handleZoomIn();
      }
    };
    m_actionZoomIn = AGuiActionType.GOVERNANCE_TA_DIAGRAM_ZOOM_IN.createToolBarAction(m_bundle, handlerZoomIn, null);

    tbar.addGuiAction(null, m_actionZoomIn);

    DVOperationHandler handlerZoomOut = new DVOperationHandler(getJComponent()) {
      public void execute() {
        ADiagramPanel.this.handleZoomOut();
      }
    };
    m_actionZoomOut = AGuiActionType.GOVERNANCE_TA_DIAGRAM_ZOOM_OUT.createToolBarAction(m_bundle, handlerZoomOut, null);

    tbar.addGuiAction(null, m_actionZoomOut);

    DVOperationHandler handlerZoomFit = new DVOperationHandler(getJComponent()) {
      public void execute() {
        ADiagramPanel.this.handleFitToScreen();
      }
    };
    m_actionZoomFit = AGuiActionType.GOVERNANCE_TA_DIAGRAM_ZOOM_WINDOW.createToolBarAction(m_bundle, handlerZoomFit, null);

    tbar.addGuiAction(null, m_actionZoomFit);

    DVOperationHandler handlerZoomOrigninal = new DVOperationHandler(getJComponent()) {
      public void execute() {
        ADiagramPanel.this.handleShowOriginalSize();
      }
    };
    m_actionZoomOriginal = AGuiActionType.GOVERNANCE_TA_DIAGRAM_ZOOM_ORIGINAL.createToolBarAction(m_bundle, handlerZoomOrigninal, null);

    tbar.addGuiAction(null, m_actionZoomOriginal);
    // The BPMN toggle re-records the diagram rather than just re-scaling it, because
    // getCurrentModel uses the toggle state to choose between the BPMN model and its source model.
    DVOperationHandler handlerShowBPMN = new DVOperationHandler(getJComponent()) {
      public void execute() {
        ADiagramPanel.this.repaintCurrentDiagram(true);
      }
    };
    m_toggleBPMN = new AToggleButton();
    m_toggleBPMN.setIcon(AIconType.AGE_TOGGLE_BPMN.getIcon());
    m_toggleBPMN.setToolTipText(m_bundle.getString("PA.DIAGRAMVIEW.SHOWBPMN.TTP"));
    m_actionShowBPMN = AGuiActionType.GOVERNANCE_TA_DIAGRAM_SHOW_BPMN.createToolBarAction(m_bundle, handlerShowBPMN, m_toggleBPMN, null);

    tbar.addGuiAction(null, m_actionShowBPMN);

    // Condition 1 is JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so the '+' and '-' keys zoom
    // while focus is anywhere inside the main tabbed pane.
    m_mainTabbedPane.registerKeyboardAction(m_actionZoomIn, KeyStroke.getKeyStroke('+'), 1);

    m_mainTabbedPane.registerKeyboardAction(m_actionZoomOut, KeyStroke.getKeyStroke('-'), 1);
  }

  /**
   * After this call m_type is VERSION with a null version, so refresh does nothing, and
   * setDataModel(null) leaves no tabs and shows the no-data-model error.
   */
  public void clearPanel()
  {
    setInstance(null);
    setVersion(null);
    setDataModel(null);
    setActivitiesToSelect(null);
  }

  public void setActivitiesToSelect(List<AVersionActivity> activities)
  {
    m_activitiesToSelect = activities;
  }

  /**
   * Each setter sets m_type as well as its own field, so the setter called last decides which
   * branch refresh takes.
   */
  public void setInstance(AProcessInstance instance) {
    m_instance = instance;
    m_type = AProcessNodeType.INSTANCE;
  }

  public void setVersion(AProcessVersion nodeItem) {
    m_version = nodeItem;
    m_type = AProcessNodeType.VERSION;
  }

  /**
   * Requires setVersion or setInstance to have run first: switching on a null m_type throws
   * NullPointerException.
   */
  public void refresh()
  {
    switch (m_type) {
    case VERSION:
      if (m_version != null)
        showDiagramVersion(m_version);
      break;
    case INSTANCE:
      if (m_instance != null) {
        showDiagramInstance(m_instance);
      }
      break;
    }
  }

  /**
   * A version has no run-time state, so an empty map is passed and the diagram is drawn with no
   * markers.
   */
  private void showDiagramVersion(AProcessVersion version)
  {
    Map emptyMap = AGEUtil.Common.newHashMap();
    updateDiagramView(emptyMap, version);
  }

  private void showDiagramInstance(AProcessInstance instance) {
    Map dataMap = createMap(instance);
    updateDiagramView(dataMap, instance.getProcessVersion());
  }

  /**
   * Builds the three marker lists for an instance. ACTIVE comes from the instance activities with
   * status ACTIVE or RUNNING, FAILED from the executed activities that failed, and SELECTED from
   * m_activitiesToSelect as given.
   */
  private Map<AItem.Type, List<AVersionActivity>> createMap(AProcessInstance pinst)
  {
    AProcessCacheController cacheController = m_component.getExplorerComponent().getCacheController();

    Map map = AGEUtil.Common.newHashMap();

    List instanceActivities = cacheController.getInstanceActivityCache().getList(pinst, pinst.getServerContext());

    List activeActivities = ADiagramHelper.filterActivitiesByStatus(instanceActivities, new AActivityStatus[] { AActivityStatus.ACTIVE, AActivityStatus.RUNNING });

    List failedActivities = AGEUtil.Common.newArrayList(new AVersionActivity[0]);
    // The executed activity list is loaded only for a failed instance; for any other status the
    // FAILED list stays empty.
    if (pinst.getStatus() == AProcessInstanceStatus.FAILED) {
      List<AExecutedActivity> executedActivities = cacheController.getExecutedActivityCache().getList(pinst, pinst.getServerContext());
      for (AExecutedActivity act : executedActivities) {
        if (act.getStatus() == AExecutedActivityStatus.FAILED) {
          failedActivities.add(act.getActivity());
        }
      }
    }
    map.put(AItem.Type.ACTIVE, ADiagramHelper.extractVersionList(activeActivities));
    map.put(AItem.Type.FAILED, failedActivities);
    // May put null; fillDataModel skips a null list.
    map.put(AItem.Type.SELECTED, m_activitiesToSelect);

    return map;
  }

  /**
   * Reads the context, database name, changelist number (dbAsn) and process GUID from the version,
   * then refills the data model's items before rebuilding the tabs through setDataModel.
   */
  private void updateDiagramView(Map<AItem.Type, List<AVersionActivity>> dataMap, AProcessVersion version)
  {
    IServerContext serverContext = version.getServerContext();
    String databaseName = version.getDatabaseName();
    int dbAsn = version.getDbAsn();
    String guid = version.getProcess().getId().toExtendedString();

    // The data model is reused only while it shows the same process GUID. Either way it takes the
    // current context, database name and version.
    if ((m_dataModel == null) || (m_dataModel.getGuidModel() == null) || (!m_dataModel.getGuidModel().equals(guid)))
    {
      m_dataModel = new ADiagramDataModel();
      m_dataModel.setGuidModel(guid);
    }
    m_dataModel.setServerContext(serverContext);
    m_dataModel.setDatabaseName(databaseName);
    m_dataModel.setVersion(dbAsn);

    // Old items are dropped even when the model is reused, so markers from a previous instance of
    // the same process do not remain.
    m_dataModel.clear();

    // With an empty map, for example from a version view, no type is looked up and the model stays
    // empty.
    if (!dataMap.isEmpty()) {
      for (AItem.Type type : AItem.Type.values()) {
        List data = (List)dataMap.get(type);
        fillDataModel(m_dataModel, data, type);
      }
    }
    setDataModel(m_dataModel);
  }

  /**
   * Adds one AItem per activity, keyed by the activity id's extended string, so items match
   * diagram occurrences by external GUID. It does nothing if any argument is null or the list is
   * empty.
   */
  private static void fillDataModel(ADiagramDataModel model, List<AVersionActivity> data, AItem.Type type) {
    if ((model != null) && (data != null) && (type != null) && (!data.isEmpty())) {
      for (AVersionActivity act : data) {
        String id = act.getId().toExtendedString();
        AItem item = new AItem(id, type);
        model.add(item);
      }
    }
  }

  public ADiagramDataModel getDataModel() {
    return m_dataModel;
  }

  /**
   * Rebuilds all tabs on each call, even when the same model object is passed in again.
   */
  public void setDataModel(ADiagramDataModel model)
  {
    synchronized (m_LOCK) {
      m_dataModel = model;

      setupTabbedPane();
    }
  }

  /**
   * Fills m_modelsBPMN with the models that contain the active activities, or with the process
   * model when none are found. On an early return the list is left cleared or null, and
   * setupTabbedPane then reports that the referenced models were not found.
   */
  private void setupModelList(IDesigner designer, IDatabase database) throws AMacroException
  {
    if (m_modelsBPMN != null) {
      m_modelsBPMN.clear();
    }

    if ((m_dataModel == null) || (m_dataModel.getGuidModel() == null))
    {
      return;
    }

    IModel modelToPaint = designer.getModelByGUID(database, m_dataModel.getGuidModel());
    if (modelToPaint == null) {
      return;
    }

    IServerContext context = m_dataModel.getServerContext();

    IDatabaseContext daco = null;
    try
    {
      // If the database context cannot be obtained, the search is skipped and only the process
      // model is listed.
      daco = context.getDatabaseContext(ADatabaseType.ARIS, m_dataModel.getDatabaseName());
    }
    catch (Exception ex) {
      m_modelsBPMN = new ArrayList(1);
      m_modelsBPMN.add(modelToPaint);
      return;
    }

    // The cast requires the database context to also be an IDatabaseAccessHandler; its session id
    // is passed to the model search.
    long dbSessionID = ((IDatabaseAccessHandler)daco).getDBSessionId();
    // Only ACTIVE item GUIDs decide the models, so a version view (with no items) falls through to
    // the process model.
    m_modelsBPMN = ADiagramHelper.findAllModels(context, m_component.getContainer(), database, dbSessionID, m_dataModel.getItemGuids(AItem.Type.ACTIVE));

    if (m_modelsBPMN.size() == 0)
    {
      m_modelsBPMN.add(modelToPaint);
    }
  }

  /**
   * Returns a macro IDatabase for the data model's database, connecting the server and logging in
   * when needed. It switches to the historical changelist when the data model's version differs
   * from the current one, and each failure shows an error and returns null.
   */
  private IDatabase getCurrentDatabase()
  {
    IClientContainer container = m_component.getContainer();
    IDatabaseContext context;
    try {
      if (m_dataModel == null) {
        setErrorText("PA.DIAGRAMVIEW.NO_DATAMODEL.ERR");
        return null;
      }

      IServerContext serverContext = m_dataModel.getServerContext();
      if (serverContext == null) {
        setErrorText("PA.DIAGRAMVIEW.NO_DATABASECONTEXT.ERR");
        return null;
      }

      // connectServer runs only when the server is disconnected; if it fails, the outer catch
      // reports the missing context.
      if (!(serverContext.isConnected())) {
        container.getServerAccessController().connectServer(serverContext);
      }

      context = serverContext.getDatabaseContext(ADatabaseType.ARIS, m_dataModel.getDatabaseName());
      if (context == null) {
        setErrorText("PA.DIAGRAMVIEW.NO_DATABASECONTEXT.ERR");
        return null;
      }

      if (!(context.isConnected())) {
        // the login may change the selection, so it is restored afterwards
        INodeId[] nodes = container.getSelectionController().getSelectedNodes();
        try {
          // A failed or cancelled login leaves the context disconnected, which is then treated as
          // no context.
          loginToDb(container, context);
          if (!(context.isConnected())) {
            context = null;
          }

        }
        catch (Exception e)
        {
          e.printStackTrace();
          context = null;
        }

        ADiagramHelper.restoreSelection(container, nodes);
      }
      // Only when the data model carries version info and the database supports versioning is the
      // context replaced by the sub-context for that changelist, with an archive-state session
      // opened on it. For example, a data model at changelist 12 on a database now at 15 reads the
      // model as of 12.
      if ((context != null) && (m_dataModel.hasVersionInfo()) && (context.isVersioningSupported()) && (context.getVersionContext().getChangelistNumber() != m_dataModel.getVersion()))
      {
        int version = m_dataModel.getVersion();
        IDatabaseContext dbContext = context.getSubDatabaseContext(version);
        context = dbContext;
        AVersioningDatabaseAccessHandler.createArchiveStateSession(context);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      setErrorText("PA.DIAGRAMVIEW.NO_DATABASECONTEXT.ERR");
      return null;
    }

    if (context == null) {
      setErrorText("PA.DIAGRAMVIEW.NO_DATABASECONTEXT.ERR");
      return null;
    }

    // The database node id is built from the final context, which may be the historical
    // sub-context.
    INodeId dbNodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, context);

    return (IDatabase)AMacroObjectFactory.createObject(dbNodeId);
  }

  /**
   * Tries three logins in order until the context connects: first with the PAA filter GUID, then
   * with the full method GUID, then, after an information message, an interactive login. A cancel
   * in that last step shows a message with the version's database name (empty when there is no
   * version); other login failures propagate to getCurrentDatabase.
   */
  private void loginToDb(IClientContainer container, IDatabaseContext context) throws AServerAccessException
  {
    if (context.isConnected()) {
      return;
    }
    IDatabaseAccessController daCtrl = container.getDatabaseAccessController();
    ALoginOptions lopt = ALoginOptions.getOptions(container, ADatabaseType.ARIS);
    String user = lopt.getUserName(AUserPropertyType.ARIS_USER);
    String password = lopt.getPassword(AUserPropertyType.ARIS_PASSWORD);
    String db_lang = lopt.getDbLanguage();
    String guid = ADiagramHelper.GUID_FACTORY.getARISPAAFILTERGUID().toExtendedString();
    daCtrl.login(context, user, password, db_lang, guid);

    if (!(context.isConnected()))
    {
      guid = ADiagramHelper.GUID_FACTORY.getFULLMETHODGUID().toExtendedString();
      daCtrl.login(context, user, password, db_lang, guid);
    }
    if (!(context.isConnected())) {
      IResourceBundle bundle = m_component.getPaUIBundle();
      String msg = bundle.getString("PA.DIAGRAM.TAB.FILTER_MISSING.DBI");
      AMessageDialog.showInformationDialog(container.getParentFrame(), msg);
      try {
        daCtrl.login(context, true, true);
      } catch (AUserCancelException uce) {
        String dbName3 = m_version != null ? m_version.getDatabaseName() : "";
        Formatter formatter2 = new Formatter();
        String msg2 = formatter2.format(bundle.getString("PA.DIAGRAM.TAB.CANT_LOGIN.DBI"), new Object[] { dbName3 }).toString();
        AMessageDialog.showInformationDialog(container.getParentFrame(), msg2);
      }
    }
  }

  /**
   * Creates one empty holder panel per model; the diagram itself is filled in by
   * handleTabChangeEvent. The designer is always destroyed in the finally block, including on
   * early errors.
   */
  private void setupTabbedPane()
  {
    hideErrorText();
    // Removing all tabs sets the selection to -1, which handleTabChangeEvent ignores. Adding the
    // first tab then selects it and fires a change event, which records and draws that diagram
    // before the remaining tabs are added.
    m_tabPane.removeAll();
    IClientContainer container = m_component.getContainer();

    IDatabase database = getCurrentDatabase();
    if (database == null) {
      return;
    }

    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
    try {
      setupModelList(designer, database);
      if ((m_modelsBPMN != null) && (m_modelsBPMN.size() > 0))
        for (IModel model : m_modelsBPMN)
        {
          // The holder uses BorderLayout so the shared scroll pane can be placed at its centre.
          m_tabPane.addTab(ADiagramHelper.getNameOfModel(designer, model), new JPanel(new BorderLayout()));
        }
      else
        setErrorText("PA.DIAGRAMVIEW.REFERENCED_MODELS_NOT_FOUND.ERR");
    }
    catch (Exception ex) {
      ex.printStackTrace();
      setErrorText("PA.DIAGRAMVIEW.REFERENCED_MODELS_NOT_FOUND.ERR");
    } finally {
      AMacroDesignerHelper.destroy(designer);
    }
  }

  /**
   * Maps the selected tab to its model, falling back to the first model when nothing valid is
   * selected. Unless the BPMN toggle is on, it uses the model's source model when there is one,
   * opens the model in the designer if needed and pairs it with its designer model. It returns
   * null on missing data or on any exception.
   */
  private APair<IModel, IDesignerModel> getCurrentModel(IDesigner designer)
  {
    IModel model;
    if (m_dataModel == null) {
      return null;
    }

    if (designer == null) {
      return null;
    }
    IClientContainer container = m_component.getContainer();

    // Called here only for its side effects of connecting and logging in; the returned database is
    // also needed for the source model lookup.
    IDatabase database = getCurrentDatabase();
    if (database == null) {
      return null;
    }
    try
    {
      if ((m_modelsBPMN == null) || (m_modelsBPMN.size() < 1)) {
        return null;
      }
      int index = m_tabPane.getSelectedIndex();
      int cnt = m_modelsBPMN.size();
      if ((index >= 0) && (index < cnt)) {
        model = m_modelsBPMN.get(index);
      }
      else {
        model = m_modelsBPMN.get(0);
      }
      IModel srcModel = AGEUtil.UI.getSourceModel(designer, database, model);
      if ((srcModel != null) && (!m_toggleBPMN.isSelected())) {
        model = srcModel;
      }

      if (!(designer.isOpen(model)))
        designer.openModel(model, true, false, true);
    }
    catch (Exception ex)
    {
      return null;
    }
    // Built after the model is opened, since the designer model is fetched for the model the
    // designer now holds.
    IDesignerModel iDesignerModel = AMacroDesignerHelper.getDesignerModel(container, model);
    return new APair(model, iDesignerModel);
  }

  /**
   * Records the graphics of the current model with info tips on the marked activities, then
   * removes the tips. It returns null when there is no data model or model, or when marking fails
   * with AMacroException.
   */
  private synchronized GfxExecutionList getGfxExecutionList()
  {
    GfxExecutionList result = null;
    if (m_dataModel == null) {
      return result;
    }

    IClientContainer container = m_component.getContainer();

    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
    try {
      APair data = getCurrentModel(designer);
      if ((data == null) || (data.getFirst() == null) || (data.getSecond() == null)) {
        return null;
      }
      IDesignerModel designerModel = (IDesignerModel)data.getSecond();
      IModel model = (IModel)data.getFirst();
      if (designerModel == null) {
        return result;
      }

      ADiagramUserCfg userCfg = ADiagramUserCfg.getInstance();
      Color activeColor = userCfg.getActiveColor();
      Color failColor = userCfg.getFailedColor();
      Color selectedColor = userCfg.getSelectedColor();

      // Active and failed marks draw the empty metafile as their icon and are told apart by tip
      // colour only; selected marks draw their own metafile.
      AArisMetafile activeIco = AItem.Type.EMPTY_META_FILE;
      AArisMetafile failedIco = AItem.Type.EMPTY_META_FILE;
      AArisMetafile selectedIco = AItem.Type.SELECTED.getMetaFile();
      synchronized (m_LOCK)
      {
        // occurrences whose info tips are removed again once the list is recorded
        Vector infoTipOccs = new Vector();
        try {
          // Only object occurrences with a non-blank external GUID are checked, each once against
          // every marker type, so one occurrence can receive several marks.
          for (IOcc occ : designer.getAllOccs(model))
          {
            if (!(occ instanceof IObjOcc))
              continue;
            IObjOcc objOcc = (IObjOcc)occ;

            String guid = designer.getExternalGUID(model, objOcc);
            if (StringUtils.isNotBlank(guid))
            {
              AItem item = null;

              item = new AItem(guid, AItem.Type.ACTIVE);
              if (m_dataModel.contains(item)) {
                designer.setInfoTip(model, objOcc, "a");

                designer.setInfoTipColor(model, objOcc, activeColor);

                AMacroDesignerHelper.setInfoTipIcon(designer, objOcc, activeIco);

                infoTipOccs.add(objOcc);
              }

              item = new AItem(guid, AItem.Type.FAILED);
              if (m_dataModel.contains(item)) {
                designer.setInfoTip(model, objOcc, "a");

                designer.setInfoTipColor(model, objOcc, failColor);

                AMacroDesignerHelper.setInfoTipIcon(designer, objOcc, failedIco);

                infoTipOccs.add(objOcc);
              }

              // A selected occurrence that is already active or failed keeps that tip colour and
              // gets only the selected icon on top.
              item = new AItem(guid, AItem.Type.SELECTED);
              if (m_dataModel.contains(item)) {
                if (!(infoTipOccs.contains(objOcc))) {
                  designer.setInfoTip(model, objOcc, "a");
                  designer.setInfoTipColor(model, objOcc, selectedColor);
                }

                AMacroDesignerHelper.setInfoTipIcon(designer, objOcc, selectedIco);

                infoTipOccs.add(objOcc);
              }
            }
          }
          // The recording is taken while the tips are still set, so it includes them.
          result = ADiagramHelper.createGfxExecutionList(designerModel);
        }
        catch (AMacroException ex)
        {
        } finally {
          // Every occurrence added to the list has its tip removed, whether or not recording
          // succeeded, so the designer model is left without markers. An occurrence listed twice
          // is simply removed twice, with macro errors ignored.
          for (IObjOcc occ : (Vector<IObjOcc>)infoTipOccs)
          try {
            designer.removeInfoTip(model, occ);
          } catch (AMacroException ex) {
          }
        }
      }
    }
    finally {
      AMacroDesignerHelper.destroy(designer);
    }
    return result;
  }

  /**
   * Swing lets a component have only one parent, so adding the shared scroll pane to the selected
   * holder removes it from the previous tab.
   */
  private void handleTabChangeEvent() {
    int index = m_tabPane.getSelectedIndex();
    int count = m_tabPane.getTabCount();
    if ((index < 0) || (index >= count)) {
      return;
    }
    JComponent holder = (JComponent)m_tabPane.getSelectedComponent();
    holder.add(m_scrPanel, "Center");
    holder.revalidate();
    // This level stays in effect only if no recording is produced; otherwise the fit-to-screen
    // level set during the reload replaces it.
    m_zoomLevel = 1.5D;

    repaintCurrentDiagram(true);
  }

  /**
   * Adds one step while the level is below 2.95: for example 2.93 becomes 2.98, while 2.96 stays
   * unchanged. A non-positive level resets to 0.4.
   */
  private void handleZoomIn()
  {
    if (m_zoomLevel <= 0.0D)
      m_zoomLevel = 0.4D;
    else if (m_zoomLevel < 3.0D - 0.05D) {
      m_zoomLevel += 0.05D;
    }
    repaintCurrentDiagram(false);
  }

  /**
   * Subtracts one step while the level is above 0.1: for example 0.12 becomes 0.07, while 0.08
   * stays unchanged. A non-positive level resets to 0.4.
   */
  private void handleZoomOut() {
    if (m_zoomLevel <= 0.0D)
      m_zoomLevel = 0.4D;
    else if (m_zoomLevel > 0.0D + 0.05D + 0.05D)
      m_zoomLevel -= 0.05D;
    repaintCurrentDiagram(false);
  }

  /**
   * Cancels the recording's initial X scale: with a scale of 0.8 the level becomes 0.4 / 0.8 =
   * 0.5. A result above 1 or not positive, such as 0.4 / 0.2 = 2.0, is clamped to 1.0.
   */
  private void handleShowOriginalSize()
  {
    m_zoomLevel = 0.4D;

    GfxExecutionList l = m_panel.getExecutionList();
    if (l != null) {
      m_zoomLevel /= l.getOrigInitScaleX();
      if ((m_zoomLevel > 1.0D) || (m_zoomLevel <= 0.0D)) {
        m_zoomLevel = 1.0D;
      }
    }

    repaintCurrentDiagram(false);
  }

  private void handleFitToScreen() {
    GfxExecutionList l = m_panel.getExecutionList();
    setFitToScreenZoomLevel(l);
    repaintCurrentDiagram(false);
  }

  /**
   * A reload, or a panel without a recording, records the diagram again and fits it to the view.
   * Otherwise only the scale and preferred size change.
   */
  private void repaintCurrentDiagram(boolean reload)
  {
    if ((reload) || (!m_panel.hasExecutionList())) {
      GfxExecutionList eL = getGfxExecutionList();
      m_panel.setExecutionList(eL);
      setFitToScreenZoomLevel(eL);
    }

    m_panel.setScale(m_zoomLevel);
    if (m_panel.hasExecutionList()) {
      GfxExecutionList eL = m_panel.getExecutionList();
      Dimension dim = eL.getDimension();
      double mx = eL.getOrigInitScaleX();
      double my = eL.getOrigInitScaleY();
      // Example: a 1000 x 600 recording at level 0.5 with both initial scales 0.8 gives (1160 *
      // 0.5 * 0.8) x (760 * 0.5 * 0.8) = 464 x 304 pixels, which sets the scroll bar range.
      double width = (dim.getWidth() + 160.0D) * m_zoomLevel * mx;
      double height = (dim.getHeight() + 160.0D) * m_zoomLevel * my;
      Dimension newDim = new Dimension((int)width, (int)height);
      m_panel.setPreferredSize(newDim);
      m_panel.revalidate();
    }
    m_panel.repaint();
  }

  /**
   * Sets the level so the diagram plus the 160 margin fits the visible area, using the smaller of
   * the two ratios. Example: a 1060 x 660 view and an 1800 x 2000 diagram give 900 / 1800 = 0.5
   * and 500 / 2000 = 0.25. The level is 0.25, or 0.5 after dividing by an initial X scale of 0.5,
   * and never more than 1.0.
   */
  private void setFitToScreenZoomLevel(GfxExecutionList l)
  {
    if (l == null) {
      return;
    }

    Dimension dim = l.getDimension();
    Rectangle bounds = m_scrPanel.getVisibleRect();
    double w = bounds.getWidth();
    // Despite their names, deltaHeight is the horizontal ratio (visible width minus 160, over the
    // diagram width) and deltaWidth is the vertical one.
    double heightWithOffset = w - 160.0D;

    double h = bounds.getHeight();
    double widthWithOffset = h - 160.0D;
    double deltaHeight = heightWithOffset / dim.getWidth();

    double deltaWidth = widthWithOffset / dim.getHeight();

    // A view no larger than 160 pixels on a side gives a non-positive ratio, and the level falls
    // back to 0.4.
    if ((deltaHeight <= 0.0D) || (deltaWidth <= 0.0D)) {
      m_zoomLevel = 0.4D;
      return;
    }
    if (deltaHeight < deltaWidth)
      m_zoomLevel = deltaHeight;
    else {
      m_zoomLevel = deltaWidth;
    }

    // Only the X scale is used here, while the preferred size in repaintCurrentDiagram uses both
    // scales.
    m_zoomLevel /= l.getOrigInitScaleX();

    if (m_zoomLevel > 1.0D)
      m_zoomLevel = 1.0D;
  }

  private void hideErrorText()
  {
    m_errorLabel.setText("");
    m_errorLabel.setVisible(false);
  }

  private void setErrorText(String key) {
    m_errorLabel.setText(m_bundle.getString(key));
    m_errorLabel.setVisible(true);
  }

  public void componentResized(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  /**
   * Turns the toolbar actions on only when the panel is really showing on screen.
   */
  public void componentShown(ComponentEvent e)
  {
    if (getJComponent().isShowing()) {
      m_actionZoomIn.setState(AGuiActionState.ACTIVE);
      m_actionZoomOut.setState(AGuiActionState.ACTIVE);
      m_actionZoomFit.setState(AGuiActionState.ACTIVE);
      m_actionZoomOriginal.setState(AGuiActionState.ACTIVE);
      m_actionShowBPMN.setState(AGuiActionState.ACTIVE);
    }
  }

  public void componentHidden(ComponentEvent e)
  {
    m_actionZoomIn.setState(AGuiActionState.INVISIBLE);
    m_actionZoomOut.setState(AGuiActionState.INVISIBLE);
    m_actionZoomFit.setState(AGuiActionState.INVISIBLE);
    m_actionZoomOriginal.setState(AGuiActionState.INVISIBLE);
    m_actionShowBPMN.setState(AGuiActionState.INVISIBLE);
  }

  public Component getComponent()
  {
    return this;
  }

  /**
   * Uses the same help id for every context value.
   */
  public String getHelpId(int helpIdContext)
  {
    return m_component.getPaUIBundle().getString("HID_AGE.PA.DIAGRAM_TAB.HLP");
  }

  /**
   * Ties each toolbar action's state to the visibility of the given component: ACTIVE while it is
   * showing and visible, INVISIBLE otherwise.
   */
  private abstract class DVOperationHandler
      implements IOperationHandler
  {
    private final JComponent m_component;

    public DVOperationHandler(JComponent component)
    {
      m_component = component;
    }

    /**
     * Returns the client event ids after which the framework asks getState again.
     */
    public int[] getEventsForUpdate() {
      return new int[] { 3000, 6222 };
    }

    public AGuiActionState getState(IClientEvent event)
    {
      if ((m_component.isShowing()) && (m_component.isVisible())) {
        return AGuiActionState.ACTIVE;
      }
      return AGuiActionState.INVISIBLE;
    }
  }
}
