/*
 * Shows the tables for one explorer node as tabs. createTables asks the registered
 * table-definition handlers for definitions and builds one ATableComponent tab per definition, or
 * a single default tab when none come back. Across node switches it remembers the selected tab
 * index per node kind and the sort order per table kind. A tab switch reaches stateChanged, which
 * loads nodes on first view, rebuilds the toolbar and resorts. Filter changes reload the selected
 * table, and help lookups go to the selected table's definition. m_controls stays index-aligned
 * with the tabbed pane's tabs, so both are filled and cleared together.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IHelpController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IToolBarController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerFrame;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.ANodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.APopupEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.gui.controls.filter.AListFilterControl;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterChangedListener;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterUsageListener;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ASortInfo;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.ExpandVetoException;

public class ATableContainer extends APanel implements IHelpHandler, ChangeListener, IFilterChangedListener {
  private final IExplorerComponent m_explorerComp;
  /**
   * Queried in registration order by getTableDefs; registration skips duplicates, so each handler
   * contributes its definitions once.
   */
  private final ArrayList<ITableDefHandler> m_tablDefHandlers = new ArrayList<ITableDefHandler>();
  private final ArrayList<ITableToolBarHandler> m_toolBarHandlers = new ArrayList<ITableToolBarHandler>();

  /**
   * One entry per tab, in tab order; getSelectedControl indexes it with the tabbed pane's selected
   * index, so adding or removing must keep both in step.
   */
  private ArrayList<ATableComponent> m_controls = new ArrayList<ATableComponent>();
  private ATabbedPane m_tabbedPane;

  /**
   * Maps a node kind to the tab index last selected while a node of that kind was shown;
   * createTables uses it to reselect that tab when a node of that kind is shown again.
   */
  private HashMap<ANodeKind, Integer> m_hash = new HashMap<ANodeKind, Integer>();
  /**
   * Per table, whether first-visible processing has run; insertTableTab starts each at false and
   * processFirstVisibleEvent sets it to true.
   */
  private HashMap<ATableComponent, Boolean> m_visibilityMap = new HashMap<ATableComponent, Boolean>();
  /**
   * Kind of the node whose tables are currently shown; null until the first createTables call.
   */
  private ANodeKind m_kind = null;
  private IIdentifier m_nodeId = null;
  /**
   * Definitions of the previous node, compared kind by kind with the new ones to decide whether
   * the old selected tab can be carried over.
   */
  private ITableDef[] m_oldTableDefs = new ITableDef[0];

  /**
   * Sort state keyed by table kind; it is saved from all tabs before a rebuild and reapplied after
   * it.
   */
  private Map<IItemKind,ASortInfo> m_sortOrderMap = new HashMap<IItemKind,ASortInfo>();

  public ATableContainer(IExplorerComponent explorerComp) {
    m_explorerComp = explorerComp;
    createGUI();
  }

  private AExplorerDocument getDocument() {
    return m_explorerComp.getDocument();
  }

  private AExplorerFrame getFrame(){
    return m_explorerComp.getFrame();
  }

  private void createGUI() {
    setLayout(new BorderLayout());
    m_tabbedPane = new ATabbedPane();
    m_tabbedPane.addChangeListener(this);
    add(m_tabbedPane);
  }
  
  private void registerHelp() {
    IHelpController contr = m_explorerComp.getDocument().getHelpController();
    ATableComponent[] tabs = getAllControls();
    for(ATableComponent tab: tabs) {
      contr.registerHandlerFor(tab, this);
    }
  }
  
  private void unregisterHelp() {
    IHelpController contr = m_explorerComp.getDocument().getHelpController();
    ATableComponent[] tabs = getAllControls();
    for(ATableComponent tab: tabs) {
      contr.unregisterHelp(tab);
    }
  }

  /**
   * Returns the table at the selected tab index, or null when no tab is selected (index -1), for
   * example right after clearTables.
   */
  public ATableComponent getSelectedControl() {
    int selected = m_tabbedPane.getSelectedIndex();
    if (selected != -1) {
      return m_controls.get(selected);
    }
    return null;
  }

  public ATabbedPane getTabbedPane() {
    return m_tabbedPane;
  }

  public ATableComponent[] getAllControls() {
    return m_controls.toArray(new ATableComponent[m_controls.size()]);
  }
  
  /**
   * Disposes all tables, empties the bookkeeping and tabs, and detaches the change listener so
   * later tab changes no longer reach stateChanged.
   */
  public void destroy() {
    destroyTables();
    m_controls.clear();
    m_visibilityMap.clear();
    m_tabbedPane.removeAll();
    m_tabbedPane.removeChangeListener(this);
    Component[] comps = m_tabbedPane.getComponents();
    for(Component comp: comps) {
      ((ATableComponent)comp).destroy();
    }
  }

  /**
   * A handler passed twice, or again in a later call, is kept only once.
   */
  public void registerTableDefHandlers(ITableDefHandler[] handlers) {
    for (ITableDefHandler handler : handlers) {
      if(!m_tablDefHandlers.contains(handler)) {
        m_tablDefHandlers.add(handler);
      }
    }
  }

  public void registerTableToolBarHandlers(ITableToolBarHandler[] handlers) {
    for (ITableToolBarHandler handler : handlers) {
      if(!m_toolBarHandlers.contains(handler)) {
        m_toolBarHandlers.add(handler);
      }
    }
  }

  /**
   * Rebuilds all tabs for nodeId. The previous selection, table definition and sort info are read
   * before clearTables discards the old tables, because afterwards getSelectedControl no longer
   * sees them. Help is unregistered for the old tabs first and registered for the new ones at the
   * end.
   */
  public void createTables(IIdentifier nodeId, String title) throws ExpandVetoException {
    unregisterHelp();
    AExplorerNode[] subNodes = getDocument().getNodeProviderController().getChildrenInTable(nodeId);
    // first delete all toolbar-entries
    getFrame().getToolBarController().removeAll();
    ITableDef oldTableDef = null;
    AExplorerNode[] oldSelectedNodes = null;
    
    // Set only on the first call; the kind bookkeeping below otherwise reads the kind from nodeId.
    if (m_nodeId == null) {
      m_nodeId = nodeId;
    }
    
    
    ATableComponent control = getSelectedControl();

    // Must run before clearTables, which removes the tabs whose sort state is being saved.
    saveTableSortOrder();
    
    ASortInfo sortInfo = null;
    if (control != null) {
      oldSelectedNodes = control.getSelectionController().getSelectedNodes();      
      oldTableDef = control.getTableDef();      
      sortInfo = control.getActualSortInfo();
    }
    
    // Selected index of the tabs being replaced; it is stored in m_hash under the kind being left.
    int index = m_tabbedPane.getSelectedIndex();
    
    clearTables();  
    // first set the title of the window
    getFrame().getTitleBarArrow().setText(ATextHelper.removeCrLf(title));
    // now create all tables for this
    AGuiHelper.setWaitCursor(getFrame(), true);
    ITableDef[] defs = getTableDefs(nodeId);
    if (hasTables(defs)) {
      Component c = null;
      // First call: the starting kind and its index become the baseline for the kind-switch logic
      // below.
      if (m_kind == null) {
        m_kind = ((ANodeId)m_nodeId).getKind();
        m_hash.put(m_kind,Integer.valueOf(index));
        m_oldTableDefs = defs;
      }
      for (int i = 0; i < defs.length; i++) {
        Component temp = insertTableTab(nodeId, defs[i], subNodes, sortInfo);
        /*
         * if there is an older table of the same kind then take this component
         * for setting selection- will be done later
         */
        if (equals(oldTableDef,defs[i]) && isSameTableKind(defs, m_oldTableDefs)) {
          c = temp;
        }
        // On a change of node kind, the old kind's index is remembered. If the new kind was seen
        // before and its stored index equals i, that tab becomes the selection. Example: returning
        // to a kind stored with 1 selects the second tab built.
        if (m_kind != null && !m_kind.equals(((ANodeId) nodeId).getKind())) {
          if (m_hash.containsKey(((ANodeId) nodeId).getKind())) {
            if (m_hash.get(((ANodeId) nodeId).getKind()) != null) {
              if (m_hash.get(((ANodeId) nodeId).getKind()).intValue() == i) {
                m_hash.remove(m_kind);
                m_hash.put(m_kind,Integer.valueOf(index));
                c = temp;
              }
            }
          }
          else {
            m_hash.remove(m_kind);
            m_hash.put(m_kind,Integer.valueOf(index));
          }
        }
      }
      if (c != null) {
        m_tabbedPane.setSelectedComponent(c);
      }
      // Stores the index now selected under the new kind for next time and makes these definitions
      // the baseline for the next call.
      m_hash.remove(((ANodeId) nodeId).getKind());
      m_hash.put(((ANodeId) nodeId).getKind(),Integer.valueOf(m_tabbedPane.getSelectedIndex()));
      m_kind = ((ANodeId) nodeId).getKind();
      m_oldTableDefs = defs;
    }
    else {
      // No definitions: the old kind's tab index is still remembered. A tab title is then picked
      // by node kind: server and database nodes get their own titles, database nodes also get a
      // table kind of their own, and other kinds get the generic title.
      if (m_kind != null && !m_kind.equals(((ANodeId) nodeId).getKind())) {
        m_hash.remove(m_kind);
        m_hash.put(m_kind,Integer.valueOf(index));
      }
      m_kind = ((ANodeId) nodeId).getKind();
      String tabName = getBundle().getString("ID_TABLENAME.TAB");
      ITableDef def = null;
      if (nodeId instanceof ANodeId) {
        if (((ANodeId) nodeId).getKind().equals(ANodeKind.SERVER)) {
          tabName = getBundle().getString("ID_DATABASE_TABLEVIEW.TAB");
        }
        if (((ANodeId) nodeId).getKind().equals(ANodeKind.DATABASE)) {
          tabName = getBundle().getString("ID_DATABASECONTENT_TABLEVIEW.TAB");
          def =  getDatabaseContentTableDef(tabName);
        }
      }
      insertTableTab(nodeId, (def !=null ? def :getDefaultTableDef(tabName, tabName)), subNodes, sortInfo);
    }
    // Runs after the tabs are built, so the saved order per table kind overrides the sortInfo
    // taken from the previous selection. Node selection is then restored into whichever tab is now
    // selected.
    loadTableSortOrder();
    restoreSelectedNodes(oldSelectedNodes);
    registerHelp();
    AGuiHelper.setWaitCursor(getFrame(), false);
  }

  /**
   * Reapplies saved sort info to each tab whose table kind has an entry; tabs whose kind has no
   * entry keep their current sort.
   */
  private void loadTableSortOrder() {
    for (int i = 0; i <m_tabbedPane.getTabCount(); i++) {
      ATableComponent component = m_controls.get(i);
      ASortInfo sortInfo = m_sortOrderMap.get(component.getTableDef().getTableKind());
      if(sortInfo != null) {
        component.resort(sortInfo);
      }
    }
    
  }

  /**
   * When two tabs share a table kind, the later tab's entry overwrites the earlier one.
   */
  private void saveTableSortOrder() {
    for (int i = 0; i <m_tabbedPane.getTabCount(); i++) {
      ATableComponent component = m_controls.get(i);
      m_sortOrderMap.put(component.getTableDef().getTableKind(), component.getSortInfo());
    } 
  }

  private ITableDef getDatabaseContentTableDef(String tabName) {
    // The column is the single default one, but the kind is TABLE_DATABASE_CONTENT so that sort
    // order and toolbar handlers can tell this table from the generic default.
    return new DefaultTableDef(tabName, tabName, new IColumnDef[]{createDefaultColumnDef()}){
      @Override
      public IItemKind getTableKind() {
        return ANodeKind.TABLE_DATABASE_CONTENT;
      }      
    };
  }

  /**
   * True only for equal lengths with matching table kinds at every position; two empty arrays
   * count as the same.
   */
  private boolean isSameTableKind(ITableDef[] defs, ITableDef[] defs2) {
    if(defs.length != defs2.length) {
      return false;
    }
    for(int i=0; i<defs.length; i++) {
      if(!equals(defs[i], defs2[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Compares table kinds by reference; null on either side gives false, so a missing previous
   * definition never matches.
   */
  private boolean equals(ITableDef tdef1, ITableDef tdef2) {
    if (tdef1 == null || tdef2 == null) {
      return false;
    }
    return tdef2.getTableKind() == tdef1.getTableKind();
  }

  private void restoreSelectedNodes(AExplorerNode[] selectedNodes) {
    ATableComponent newSelectedComp = getSelectedControl();
    if (null != newSelectedComp) {
      newSelectedComp.restoreSelectedNodes(selectedNodes);
    }
  }

  
  /**
   * Clears the frame toolbar, then registers the definition's own toolbar before one from each
   * toolbar handler for this table's context and kind.
   */
  private void createToolBar(ATableComponent control) {
    ITableDef tableDef = control.getTableDef();
    IToolBarController toolBarController = getFrame().getToolBarController();
    toolBarController.removeAll();

    //first register default tablehandler
    toolBarController.registerToolBarHandler(tableDef.getToolBar());
    
    for (ITableToolBarHandler handler : m_toolBarHandlers) {
      toolBarController.registerToolBarHandler(handler.getToolBarHandler(control.getContextId(), tableDef.getTableKind()));
    }
  }
  
  /**
   * The table is added to m_controls and the visibility map before addTab. On an empty pane,
   * addTab selects the new tab and fires stateChanged, which then finds both entries. Returns the
   * wrapper panel, since that is what the tabbed pane holds and what setSelectedComponent expects.
   */
  private Component insertTableTab(IIdentifier nodeId, ITableDef tabDef, AExplorerNode[] subNodes, ASortInfo sortInfo) {
    ATableComponent tableControl = new ATableComponent(getDocument(), nodeId, tabDef, subNodes);
    // The previous sort is copied only if it is actually sorted and the definition asks to
    // remember sorting.
    if(null != sortInfo && sortInfo.isSorted() && tabDef.rememberSorting()) {
      tableControl.setSortInfo(sortInfo);
    }
    m_controls.add(tableControl);
    m_visibilityMap.put(tableControl, false);
    APanel container = new APanel(new BorderLayout());
    // A filter bar goes above the table only for a filter definition whose filter is non-null.
    if (tabDef instanceof IFilterTableDef) {
      // check for an existing filter of the table definition
      IFilterTableDef filterTableDef = (IFilterTableDef) tabDef;
      IBaseFilter filter = filterTableDef.getFilter();
      if(filter != null) {
        JComponent filterComponent = createFilter(container, filter);
        container.add(filterComponent, BorderLayout.NORTH);
      }
    }
    ATableCanvas tableCanvas = new ATableCanvas(tableControl);
    // Without a test ID the canvas keeps no name.
    if(null != tabDef.getTableTestID()) {
      tableCanvas.setName(tabDef.getTableTestID().getExplorerTabID());
    }
    container.add(tableCanvas);
    m_tabbedPane.addTab(tabDef.getTitle(), tabDef.getIcon(), container, tabDef.getToolTip());
    tableControl.createDefaultColumnsFromModel();
    return container;
  }

  /**
   * Builds the filter UI once and caches it on the filter as its renderer, so later calls for the
   * same filter return that component. The built panel holds an expandable toggle above the list
   * filter control. This container listens for filter changes, and the toggle is disabled while
   * the filter reports that it is in use.
   */
  private JComponent createFilter(final APanel tableContainer, IBaseFilter filter) {
    JComponent component = filter.getRenderer();
    if (component == null) {
      APanel filterContainer = new APanel(new BorderLayout());
      APanel filterButtonContainer = new APanel(new BorderLayout());
      AListFilterControl filterControl = new AListFilterControl(filter);

      filterButtonContainer.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 0));
      //for the text of the filterpane information from common
      IResourceBundle bundle = ACommonBundle.getBundle(ALocale.getInterfaceLocale(this));
      String filterTitle = bundle.getString("ID_FILTER_CONTROL_NAME.BTN");
      final AExpandablePanel filterButton = new AExpandablePanel(filterTitle, filterControl, tableContainer, false, false);
      filterButtonContainer.add(filterButton, BorderLayout.WEST);
      filter.addFilterChangedListener(this);
      filterContainer.add(filterButtonContainer, BorderLayout.NORTH);
      filterContainer.add(filterControl, BorderLayout.CENTER);
      filterControl.addFilterUsageListener(new IFilterUsageListener() {
        public void usageChanged(boolean isEnabled) {
          filterButton.setEnabled(!isEnabled);
        }
      });
      filter.setRenderer(filterContainer);
      return filterContainer;
    }
    return filter.getRenderer();
  }

  /**
   * Null and empty both count as no tables.
   */
  private static boolean hasTables(ITableDef[] tabDefs) {
    return tabDefs != null && tabDefs.length != 0;
  }

  /**
   * Concatenates every handler's definitions in handler order and skips null results; the array
   * returned is never null but may be empty.
   */
  private ITableDef[] getTableDefs(IIdentifier identifier) {
    ArrayList<ITableDef> tableDefList = new ArrayList<ITableDef>();
    for(ITableDefHandler handler: m_tablDefHandlers) {
      ITableDef[] defs = handler.getTableDefs(identifier);

      if (defs != null) {
        tableDefList.addAll(Arrays.asList(defs));
      }
    }
    return tableDefList.toArray(new ITableDef[tableDefList.size()]);
  }

  private ITableDef getDefaultTableDef(String tabTitle, String tableTitle) {
    return createDefaultTablDef(tabTitle, tableTitle);
  }

  private ITableDef createDefaultTablDef(String tabTitle, String tableTitle) {
    return new DefaultTableDef(tabTitle, tableTitle, new IColumnDef[] { createDefaultColumnDef() });
  }

  private IColumnDef createDefaultColumnDef() {
    return new DefaultColumnDef(getBundle().getString("ID_COLUMNNAME.DBT"));
  }

  private IResourceBundle getBundle() {
    return getDocument().getEnvironmentController().getBaseBundle();
  }

  /**
   * Scroll pane around one table that also reacts to presses on its area, always acting on the
   * currently selected table.
   */
  public class ATableCanvas extends AScrollPane implements MouseListener
  {
    public ATableCanvas(ATableComponent control) {
      super(control);
      setBorder(ALookAndFeel.createPaneTableBorder(control));
      addMouseListener(this);
    }

    /**
     * A press ends any running edit and, if the edit stopped, clears the selection. Popup triggers
     * are checked on both press and release because platforms differ in which event carries the
     * trigger.
     */
    public void mousePressed(MouseEvent e) {
      ATableComponent comp = getSelectedControl();
      if(comp.stopEditing()) {
        comp.clearSelection();
      }
      if (e.isPopupTrigger()) {
        sendPopupEvent(e);
      }
    }

    public void mouseReleased(MouseEvent e) {
      if (e.isPopupTrigger()) {
        sendPopupEvent(e);
      }
    }

    private void sendPopupEvent(MouseEvent e) {
      m_explorerComp.getDocument().getEnvironmentController().sendEvent(createPopupEvent(e));
    }

    /**
     * The popup event carries the selected table's selection controller, so handlers see what is
     * selected there.
     */
    private APopupEvent createPopupEvent(MouseEvent e) {
      return new APopupEvent(getSelectedControl().getSelectionController(), e);
    }
    
    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * Focus is passed to the selected table rather than kept by the scroll pane.
     */
    public void requestFocus() {
      getSelectedControl().requestFocus();
    }
  }

  /**
   * On each tab switch: the table's nodes are loaded on first view, the toolbar is rebuilt for it,
   * then the table is resorted and announces its selection so listeners see the new table's state.
   */
  public void stateChanged(ChangeEvent e) {
    ATableComponent control = getSelectedControl();
    if (control != null) {
      processFirstVisibleEvent(control);
      createToolBar(control);
      control.handleResorting();
      control.fireSelectionChanged();
    }
  }
  
  /**
   * Runs once per table. For event tables, nodes are fetched from the definition with a
   * firsttime_visible event and set. Any table is then marked processed. If the provider vetoes,
   * the flag stays false and the next selection retries.
   */
  private void processFirstVisibleEvent(ATableComponent control) {
    if (control != null) {
      Boolean hasProcessed = m_visibilityMap.get(control);
      if (!hasProcessed) {
        try {
          ITableDef tableDef = control.getTableDef();
          if (tableDef instanceof IEventTableDef) {
            ANodeProviderEvent event = new ANodeProviderEvent(
                INodeProviderEvent.EventType.firsttime_visible, control.getTableDef().getTableKind());
            AExplorerNode[] nodes = ((IEventTableDef) tableDef).getTableChildren(control.getContextId(), event);
            assert ( control.getRowCount() == 0)  : "usage of nodeproviders ans event node providers in one tabe not supported";
            control.setNodes(nodes);
            control.validate();
            control.repaint();
          }

          hasProcessed = true;
          m_visibilityMap.put(control, hasProcessed);
        }
        catch (ExpandVetoException e) {
          // do nothing
        }
      }
    }
  }
  

  /**
   * Reloads only the selected table, and only if its definition is a filter definition. A veto
   * leaves the node array empty, so the table is cleared.
   */
  @Override
  public void filterChanged(IBaseFilter filter) {
    ATableComponent control = getSelectedControl();
    if (control != null) {
      ITableDef tableDef = control.getTableDef();
      if(tableDef instanceof IFilterTableDef) {
        AExplorerNode[] nodes = new AExplorerNode[0];
        try {
          ANodeProviderEvent event = new ANodeProviderEvent(INodeProviderEvent.EventType.filter_changed, control.getTableDef().getTableKind(), filter);
          nodes = ((IFilterTableDef) tableDef).getTableChildren(control.getContextId(), event);
        }
        catch (ExpandVetoException e) {
          // do nothing
        }
        control.setNodes(nodes);
        control.validate();
        control.repaint();
      }
    }
    
  }


  
  /**
   * Answers from the selected table definition's help handler; null when no tab is selected or the
   * definition has no handler.
   */
  public String getHelpId(AHelpSetType type) {
    IHelpHandler helpHandler = getHelpHandler();
    return (helpHandler != null ? helpHandler.getHelpId(type) : null);
  }

  public AHelpSetType getHelpType() {
    IHelpHandler helpHandler = getHelpHandler();
    return (helpHandler != null ? helpHandler.getHelpType() : null);
  }
  
  private IHelpHandler getHelpHandler() {
    ATableComponent control = getSelectedControl();
    if(control != null) {
      return control.getTableDef().getHelpHandler();
    }
    return null;
    
  }
  /**
   * Disposes every table but keeps the list and the tabs.
   */
  public void destroyTables() {
    for(ATableComponent table: m_controls) {
      table.dispose();
    }
  }
  
  /**
   * Tables are disposed while still listed, then the list, visibility flags and tabs are emptied,
   * leaving no selected tab.
   */
  public void clearTables() {
    destroyTables();
    m_controls.clear();
    m_visibilityMap.clear();
    m_tabbedPane.removeAll();
  }

}
