/*
 * Displays a closable tabbed pane whose set of tabs depends on the kind of process object selected
 * in an explorer, and fills those tabs with that object's data. Events reach processEvent once the
 * constructor registers this panel as a handler. For a new selection, informTabsAboutChanges first
 * hands the object to the tab panels, then setVisibleTabs rebuilds the tab list and refreshes only
 * the selected tab. Per-tab flags let each tab load its data once per selection.
 * m_invokeTabChanged stops change events during a rebuild, and m_refreshTabs forces a repeated
 * selection to be handled again after node or cache changes.
 */
package com.quadetro.aris.client.components.age.processadministration.view;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.process.AProcessCacheController;
import com.quadetro.aris.client.components.age.processadministration.view.activity.AActivityPanel;
import com.quadetro.aris.client.components.age.processadministration.view.console.AConsolePanel;
import com.quadetro.aris.client.components.age.processadministration.view.console.AInstanceConsolePanel;
import com.quadetro.aris.client.components.age.processadministration.view.details.ADetailsPanel;
import com.quadetro.aris.client.components.age.processadministration.view.diagram.ADiagramPanel;
import com.quadetro.aris.client.components.age.processadministration.view.history.AHistoryPanel;
import com.quadetro.aris.client.components.age.processadministration.view.history.ARestartedPanel;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.AInstanceMonitorPanel;
import com.quadetro.aris.client.components.age.processadministration.view.simulation.ASimulationRunPanel;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessConsoleReference;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.gui.tabbedpane.AClosableTabbedPane;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.testid.APAViewTabsID;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessInstanceNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessVersionNode;
import com.quadetro.aris.client.components.agebase.common.tree.ASimulationRunNode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.ArrayUtils;

/**
 * The process administration tabbed pane.
 */
public class AProcessViewPanel extends ALayoutablePanel implements IEventHandler, IHelp {

  /**
   * Every insert method puts its tab at this index, so the tab inserted last ends up leftmost. For
   * a VERSION node the inserts run console, monitor, diagram, details, and the tabs then read
   * Details, Diagram, Instance monitor, Console.
   */
  private static final int TAB_INDEX = 0;

  /** The process administration view component */
  private final AProcessViewComponent m_component;

  /**
   * Manages the extra per-instance tabs that are added with insertTabList and removed through
   * reset and tab closing; it is built around the same tabbed pane in the constructor.
   */
  private final ADynamicPanelController<AProcessInstance, ARestartedPanel> m_dynamicPanelsController;

  /**
   * This field initializer runs before the constructor assigns m_dynamicPanelsController, so
   * closeTab relies on that field being set by the time a user can close a tab.
   */
  private final AClosableTabbedPane m_tabbedPane = new AClosableTabbedPane() {
    @Override
    protected void closeTab() {
      // Called before super.closeTab, so the controller is notified while the tab is still in the
      // pane.
      m_dynamicPanelsController.beforeTabClosing();
      super.closeTab();
    }
  };

  /**
   * Supplies the title and tooltip strings for every tab inserted below.
   */
  private final IResourceBundle m_bundle;

  /** The tabs */
  private final ADetailsPanel m_detailsPanel;

  private final ADiagramPanel m_diagramPanel;

  private final AActivityPanel m_activityPanel;

  private final AConsolePanel m_consolePanel;

  private final AHistoryPanel m_historyPanel;

  private final AInstanceMonitorPanel m_instanceMonitorPanel;

  private final AInstanceConsolePanel m_instanceLogs;

  private final ASimulationRunPanel m_simulationRunPanel;

  /**
   * The four allow-refresh flags are set to true when a panel receives a new object and cleared
   * after that tab refreshes, so switching back to a tab does not reload the same data.
   */
  private boolean m_allowDiagramViewRefresh = true;

  private boolean m_allowHistoryRefresh = true;

  private boolean m_allowInstanceLogRefresh = true;

  private boolean m_allowActivityRefresh = true;

  /**
   * Turned off while setVisibleTabs removes and re-inserts tabs, so the selection changes this
   * causes do not each trigger a refresh.
   */
  private boolean m_invokeTabChanged = true;

  /**
   * When true, a repeated selection of the same explorer node is processed again instead of being
   * skipped.
   */
  private boolean m_refreshTabs = false;

  /**
   * The explorer node handled last, compared against new selections to skip a second click on the
   * same node; null means the next selection is always handled.
   */
  private AProcessObjectId m_lastSelectedExplorerNode = null;

  /**
   * Constructor.
   */
  public AProcessViewPanel(final AProcessViewComponent component) {

    m_bundle = component.getPaUIBundle();
    m_component = component;

    // The controller must exist before any tab can be closed, because the overridden closeTab
    // calls it.
    m_dynamicPanelsController = ADynamicPanelController.newInstance(m_tabbedPane);

    // creates tabs
    m_detailsPanel = new ADetailsPanel(component);
    m_diagramPanel = new ADiagramPanel(component, m_tabbedPane);
    m_activityPanel = new AActivityPanel(component);
    m_consolePanel = new AConsolePanel(component);
    m_historyPanel = new AHistoryPanel(component);
    m_instanceMonitorPanel = new AInstanceMonitorPanel(component);
    m_instanceLogs = new AInstanceConsolePanel(component);
    m_simulationRunPanel = new ASimulationRunPanel(component);

    // Each component gets a fixed name from the test ID enum so it can be found by name.
    m_tabbedPane.setName(APAViewTabsID.PA_VIEW_TABBED_PANE.getTestID());
    m_detailsPanel.setName(APAViewTabsID.PA_VIEW_TAB_DETAILS.getTestID());
    m_diagramPanel.setName(APAViewTabsID.PA_VIEW_TAB_DIAGRAM.getTestID());
    m_activityPanel.setName(APAViewTabsID.PA_VIEW_TAB_ACTIVITY_TABLE.getTestID());
    m_consolePanel.setName(APAViewTabsID.PA_VIEW_TAB_CONSOLE.getTestID());
    m_historyPanel.setName(APAViewTabsID.PA_VIEW_TAB_HISTORY.getTestID());
    m_instanceMonitorPanel.setName(APAViewTabsID.PA_VIEW_TAB_INSTANCE_MONITOR.getTestID());
    m_instanceLogs.setName(APAViewTabsID.PA_VIEW_TAB_INSTANCE_CONSOLE.getTestID());
    m_simulationRunPanel.setName(APAViewTabsID.PA_VIEW_TAB_SIMULATION_RUN.getTestID());

    // Makes the console panel reachable elsewhere through the interface registry as the
    // IProcessConsoleReference implementation.
    AInterfaceRegistry.registerInstance(IProcessConsoleReference.class, m_consolePanel);

    // After this call the component forwards client events to processEvent.
    component.registerHandler(this);

    // adds Listener to tabbedPane
    m_tabbedPane.addChangeListener(new TabChangeListener());

    // makes the tabbed pane visible
    setLayout(new BorderLayout(0, 0));
    // The tabbed pane fills the whole panel through the center slot of the border layout.
    getJComponent().add(m_tabbedPane, BorderLayout.CENTER);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void processEvent(final IClientEvent event) {

    final int id = event.getID();
    final INodeId[] selectedNodes = event.getSelectedNodes();

    switch (id) {
      // Events 6201 and 6215 reset the view. They clear all tab content, remove every tab, empty
      // the console, monitor and dynamic panels, and forget the last node so the next selection is
      // fully handled.
      case 6201:
      case 6215:
        // update Tabs
        clearTabs();
        removeAllTabs();

        m_consolePanel.clearConsole();
        m_instanceMonitorPanel.clearPanel();

        m_dynamicPanelsController.clear();
        m_lastSelectedExplorerNode = null;

        break;
      // Only events from source component 18 are handled here; all others are dropped.
      case 6411:
        // filter for explorer
        if (event.getSourceCompId() != 18) {
          break;
        }
        // Only the first selected node is used; any further nodes are ignored.
        if (!ArrayUtils.isEmpty(selectedNodes)) {
          final INodeId selectedNode = selectedNodes[0];
          final IObjectId objectId = selectedNode.getObjectId();
          final IServerContext context = selectedNode.getServerContext();

          // Selected objects that are not process objects leave the tabs exactly as they were.
          if (objectId instanceof AProcessObjectId) { // can be other objects than processes
            final AProcessObjectId theObject = (AProcessObjectId)objectId;
            // The same node is skipped unless notifyNodesChanged or refreshCache has set
            // m_refreshTabs since it was last handled.
            if (theObject.equals(m_lastSelectedExplorerNode) && !m_refreshTabs) { // the case of clicking on the same
                                                                                 // tree node twice
              break;
            }
            m_lastSelectedExplorerNode = theObject;
            // The pending refresh is used up here, so only one reselection is forced per change
            // notice.
            m_refreshTabs = false;
            // Must run before setVisibleTabs, because setVisibleTabs ends by refreshing the
            // selected tab, and that tab needs its new object first.
            informTabsAboutChanges(theObject, context);
            setVisibleTabs(theObject);
          }
        } else {
          // An empty selection clears tab content but keeps the current tabs.
          clearTabs();
        }
        break;
      case 8603:
        // Event 8603 only refreshes the instance monitor, using the server context of the first
        // selected node.
        if (!ArrayUtils.isEmpty(selectedNodes)) {
          final INodeId selectedNode = selectedNodes[0];
          final IServerContext context = selectedNode.getServerContext();
          m_instanceMonitorPanel.refresh(context);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Informs Tabs about selected ProcessNode Object and calls proper refresh.
   *
   * @param nodeType id of the selected node
   * @param context server connection for the node
   */
  public void informTabsAboutChanges(final AProcessObjectId nodeType, final IServerContext context) {

    // Clearing first means any panel not given a new object below stays empty. The console and
    // instance monitor always receive the new server context, whatever the node type.
    clearTabs();

    m_consolePanel.serverContextChanged(context);
    m_instanceMonitorPanel.serverContextChanged(context);
    switch (nodeType.getType()) {
      // These node types carry no object for the content panels, so only the server context
      // changes.
      case PROCESS_ADMINISTRATION:
      case SIMULATION_RUN_ROOT:
      case TIMEFILTER:
        break;
      case PROCESS:
        // processObject with the node class yields the node's data object, which is cast to the
        // type that matches the node type.
        final AProcess process = (AProcess)nodeType.processObject(AProcessNode.class);
        m_detailsPanel.showProcess(process);
        break;
      case VERSION:
        final AProcessVersion processVersion = (AProcessVersion)nodeType.processObject(AProcessVersionNode.class);
        m_detailsPanel.showProcessVersion(processVersion);

        m_diagramPanel.setVersion(processVersion);
        // Only the diagram is re-armed for versions; the details panel has no refresh flag.
        m_allowDiagramViewRefresh = true;
        break;
      case SIMULATION_RUN:
        final ASimulationRun simuRun = (ASimulationRun)nodeType.processObject(ASimulationRunNode.class);
        m_simulationRunPanel.setSimulationRun(simuRun);
        break;
      case INSTANCE:
        final AProcessInstance instance = (AProcessInstance)nodeType.processObject(AProcessInstanceNode.class);
        m_detailsPanel.showProcessInstance(instance, AProcessNodeType.INSTANCE);

        m_activityPanel.setInstance(instance);
        m_diagramPanel.setInstance(instance);
        m_historyPanel.setInstance(instance);
        m_instanceLogs.setInstance(instance);

        // All four instance tabs are re-armed, so each reloads the first time it is shown for this
        // instance.
        m_allowDiagramViewRefresh = true;
        m_allowHistoryRefresh = true;
        m_allowInstanceLogRefresh = true;
        m_allowActivityRefresh = true;

        break;
      default:
        ADebug.println("ERROR: AProcessViewPanel.informTabsAboutChanges(): Can't identify process node type.");
        break;
    }
  }

  /**
   * Sets the Tabs which may be opened for selected ProcessNode object.
   *
   * @param nodeType id of node which specifies kind of tabs
   */
  public void setVisibleTabs(final AProcessObjectId nodeType) {
    m_invokeTabChanged = false;

    // stores the selected component
    final Component selectedTab = m_tabbedPane.getSelectedComponent();

    // removes tabs
    removeAllTabs();

    // Console and instance monitor appear for every known type. For INSTANCE the inserts give,
    // left to right, Details, Diagram, Activity, History, Instance console, Instance monitor,
    // Console, and the controller then adds the instance's dynamic tabs.
    switch (nodeType.getType()) {
      case PROCESS_ADMINISTRATION:
        insertConsole();
        insertInstanceMonitor();
        break;
      case PROCESS:
        insertConsole();
        insertInstanceMonitor();
        insertDetails();
        break;
      case VERSION:
        insertConsole();
        insertInstanceMonitor();
        insertDiagram();
        insertDetails();
        break;
      case SIMULATION_RUN_ROOT:
        insertConsole();
        insertInstanceMonitor();
        break;
      case SIMULATION_RUN:
        insertConsole();
        insertInstanceMonitor();
        insertSimulationRun();
        break;
      case TIMEFILTER:
        insertConsole();
        insertInstanceMonitor();
        break;
      case INSTANCE:
        insertConsole();
        insertInstanceMonitor();
        insertInstanceConsole();
        insertHistory();
        insertActivityTable();
        insertDiagram();
        insertDetails();
        final AProcessInstance instance = (AProcessInstance)nodeType.processObject(AProcessInstanceNode.class);
        m_dynamicPanelsController.insertTabList(instance);
        break;
      default:
        ADebug.println("ERROR: AProcessViewPanel.setVisibleTabs(): Can't identify process node type.");
        break;
    }
    // indexOfComponent returns -1 when the saved tab is not in the new list. In that case the
    // selection the pane chose while inserting is kept.
    if (m_tabbedPane.indexOfComponent(selectedTab) != -1) {
      m_tabbedPane.setSelectedComponent(selectedTab);
    }

    m_invokeTabChanged = true;
    // Change events are enabled again before one explicit refresh of whatever tab ended up
    // selected.
    refreshTabs();
  }

  /**
   * Refreshes the selected tab.
   */
  private void refreshTabs() {
    // Null when the pane has no tabs, for example right after a reset.
    final Component selectedTab = m_tabbedPane.getSelectedComponent();
    if (selectedTab == null) {
      return;
    }
    // Only the first matching branch runs. The diagram, activity, history and instance console
    // tabs refresh once per arming, while dynamic panels and the simulation run tab refresh every
    // time they are selected.
    if (selectedTab.equals(m_diagramPanel) && m_allowDiagramViewRefresh) {
      m_diagramPanel.refresh();
      m_allowDiagramViewRefresh = false;
    } else if (selectedTab.equals(m_activityPanel) && m_allowActivityRefresh) {
      m_activityPanel.refresh();
      m_allowActivityRefresh = false;
    } else if (selectedTab.equals(m_historyPanel) && m_allowHistoryRefresh) {
      m_historyPanel.refresh();
      m_allowHistoryRefresh = false;
    } else if (selectedTab instanceof IDynamicPanel) {
      ((IDynamicPanel)selectedTab).refresh();
    } else if (selectedTab.equals(m_simulationRunPanel)) {
      m_simulationRunPanel.refresh();
    } else if (selectedTab.equals(m_instanceLogs) && m_allowInstanceLogRefresh) {
      m_instanceLogs.refresh();
      m_allowInstanceLogRefresh = false;
    }
  }

  /**
   * Removes all Tabs from the Tabpane.
   */
  private void removeAllTabs() {
    // This also removes the tabs added by the dynamic panel controller.
    m_tabbedPane.removeAll();
  }

  /**
   * Clears the contents of the tab panels.
   */
  private void clearTabs() {
    // The console and instance monitor are not cleared here; processEvent clears them only on the
    // reset events.
    m_detailsPanel.clearPanel();
    m_activityPanel.clearPanel();
    m_historyPanel.clearPanel();
    m_diagramPanel.clearPanel();
    m_instanceLogs.clearConsole();
    m_simulationRunPanel.clear();
  }

  /**
   * Inserts SimulationRunPanel Tab.
   */
  private void insertSimulationRun() {
    // Like every insert below, this uses the bundle's title key ending in DBI, the tooltip key
    // ending in TTP, no icon, and position TAB_INDEX.
    m_tabbedPane.insertTab(m_bundle.getString("PA.TAB_PANE.SIMULATION_RUN.DBI"), null, m_simulationRunPanel, m_bundle.getString("PA.TAB_PANE.SIMULATION_RUN.TTP"), TAB_INDEX);
  }

  /**
   * Inserts InstanceConsole Tab.
   */
  private void insertInstanceConsole() {
    m_tabbedPane.insertTab(m_bundle.getString("PA.TAB_PANE.INSTANCE_CONSOLE.DBI"), null, m_instanceLogs, m_bundle.getString("PA.TAB_PANE.INSTANCE_CONSOLE.TTP"), TAB_INDEX);
  }

  /**
   * Inserts Console Tab.
   */
  private void insertConsole() {
    m_tabbedPane.insertTab(m_bundle.getString("PA.TAB_PANE.CONSOLE.DBI"), null, m_consolePanel, m_bundle.getString("PA.TAB_PANE.CONSOLE.TTP"), TAB_INDEX);
  }

  /**
   * Inserts InstanceMonitor Tab.
   */
  private void insertInstanceMonitor() {
    m_tabbedPane.insertTab(m_bundle.getString("PA.TAB_PANE.INSTANCE_MONITOR.DBI"), null, m_instanceMonitorPanel, m_bundle.getString("PA.TAB_PANE.INSTANCE_MONITOR.TTP"), TAB_INDEX);
  }

  /**
   * Inserts History Tab.
   */
  private void insertHistory() {
    m_tabbedPane.insertTab(m_bundle.getString("PA.TAB_PANE.HISTORY.DBI"), null, m_historyPanel, m_bundle.getString("PA.TAB_PANE.HISTORY.TTP"), TAB_INDEX);
  }

  /**
   * Inserts Activity Tab.
   */
  private void insertActivityTable() {
    m_tabbedPane.insertTab(m_bundle.getString("PA.TAB_PANE.ACTIVITY.DBI"), null, m_activityPanel, m_bundle.getString("PA.TAB_PANE.ACTIVITY.TTP"), TAB_INDEX);
  }

  /**
   * Inserts Diagram Tab.
   */
  private void insertDiagram() {
    m_tabbedPane.insertTab(m_bundle.getString("PA.TAB_PANE.DIAGRAM.DBI"), null, m_diagramPanel, m_bundle.getString("PA.TAB_PANE.DIAGRAM.TTP"), TAB_INDEX);
  }

  /**
   * Inserts Details Tab.
   */
  private void insertDetails() {
    m_tabbedPane.insertTab(m_bundle.getString("PA.TAB_PANE.DETAILS.DBI"), null, m_detailsPanel, m_bundle.getString("PA.TAB_PANE.DETAILS.TTP"), TAB_INDEX);
  }

  /**
   * Shuts down the console panel.
   */
  public void shutdown() {
    // Only the console panel needs an explicit shutdown here.
    m_consolePanel.shutdown();
  }

  /**
   * Marks the tabs to be refreshed on the next node selection.
   */
  public void notifyNodesChanged() {
    // The next selection of the current node then passes the same-node check in processEvent.
    m_refreshTabs = true;
  }

  /**
   * Refresh process cache for nodes.
   *
   * @param nodes node to refresh.
   */
  public void refreshCache(final INodeId[] nodes) {

    // The cache controller comes from the explorer component and may be null; in that case the tab
    // and cache refresh below is skipped.
    final AProcessCacheController cacheController = m_component.getExplorerComponent().getCacheController();
    final Component visibleTab = m_tabbedPane.getSelectedComponent();
    final AProcessObjectId objId = toProcessId(nodes);

    // Returns when the first node is missing or is not a process object; m_refreshTabs then stays
    // unchanged.
    if (objId == null) {
      return;
    }

    // Set before the checks below, so even when nothing is refreshed now, reselecting the node
    // reloads its tabs.
    m_refreshTabs = true;

    // The refresh also requires a selected tab, a cache controller and a user object on the node.
    if (objId != null && visibleTab != null && cacheController != null && objId.getUserObject() != null) {
      // refresh current tab
      if (visibleTab.equals(m_instanceMonitorPanel)) {
        // The monitor is refreshed with the server context of the node reached through the
        // object's handler.
        m_instanceMonitorPanel.refresh(objId.getHandler().getProcessNode().getServerContext());
      }
      else if (visibleTab.equals(m_consolePanel)) {
        m_consolePanel.refresh();
      }

      // refresh cache for process objects to make sure they are really loaded when needed.
      switch (objId.getType()) {
        // Only instance caches are unloaded, and only the ones the visible tab uses. Activity and
        // diagram tabs drop both the instance activity and the executed activity caches, while the
        // history tab drops only the executed activity cache.
        case INSTANCE:
          final AProcessInstance instance = (AProcessInstance)objId.processObject(AProcessInstanceNode.class);
          if (visibleTab.equals(m_activityPanel) || visibleTab.equals(m_diagramPanel)) {
            cacheController.getInstanceActivityCache().unloadItself(instance);
            cacheController.getExecutedActivityCache().unloadItself(instance);
          }
          else if (visibleTab.equals(m_historyPanel)) {
            cacheController.getExecutedActivityCache().unloadItself(instance);
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Converts an array to ID.
   *
   * @param nodes array to convert
   * @return ID
   */
  private AProcessObjectId toProcessId(final INodeId[] nodes) {
    // ArrayUtils.isEmpty is true for both a null array and a zero-length one.
    if (!ArrayUtils.isEmpty(nodes)) {
      final IObjectId objectId = nodes[0].getObjectId();
      // Only the first node is examined; a non-process object gives null.
      if (objectId instanceof AProcessObjectId) {
        return (AProcessObjectId) objectId;
      }
    }

    return null;
  }

  /**
   * Creates a GUI-bar access to the diagram panel.
   *
   * @param guiBarAccessReadOnly primary access
   * @param guiBarAccess secondary access
   */
  public void createGuiBarAccess(final IGuiBarAccess guiBarAccessReadOnly, final IGuiBarAccess guiBarAccess) {
    // The diagram panel is the only tab that gets GUI-bar access.
    m_diagramPanel.createGuiBarAccess(guiBarAccessReadOnly, guiBarAccess);

  }

  /**
   * Returns the tabbedPane.
   *
   * @return the tabbedPane
   */
  public AClosableTabbedPane getTabbedPane() {
    return m_tabbedPane;
  }

  /**
   * Returns the controller for dynamic panels.
   *
   * @return the controller
   */
  public ADynamicPanelController getDynamicPanelsController() {
    // Returned as a raw type, so callers lose the instance and panel type parameters.
    return m_dynamicPanelsController;
  }

  /**
   * Returns this component as Component.
   *
   * @return this
   */
  @Override
  public Component getComponent() {
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getHelpId(final int i) {
    // A null selection fails the instanceof test and falls through to the fixed help id.
    final Component selectedComponent = m_tabbedPane.getSelectedComponent();
    if (selectedComponent instanceof IHelp) {
      return ((IHelp)selectedComponent).getHelpId(i);
    }
    else {
      return "HID_UNAVAILABLE.HLP";
    }
  }

  /**
   * Returns the diagram panel.
   *
   * @return the diagram panel
   */
  public ADiagramPanel getDiagramPanel() {
    return m_diagramPanel;
  }

  /**
   * Listener for tab selection. Calls refresh for the new tab component if tab change handling is enabled.
   */
  private class TabChangeListener implements ChangeListener {

    @Override
    public void stateChanged(final ChangeEvent e) {
      // User tab switches refresh the new tab; during a rebuild the flag is false and nothing
      // happens here.
      if (m_invokeTabChanged) {
        refreshTabs();
      }
    }
  }

}
