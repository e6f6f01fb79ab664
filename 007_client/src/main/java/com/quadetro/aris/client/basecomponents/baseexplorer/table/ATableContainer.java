/*
 * Builds and maintains a tabbed set of explorer tables for the node chosen in the explorer.
 * createTables asks the registered table definition handlers for the node's table definitions,
 * discards the previous tabs and inserts one tab per definition. When no definitions come back it
 * inserts a single default tab; each tab holds an optional filter panel above a scroll pane around
 * the table. Across rebuilds it carries over the selected nodes, sort orders per table kind and,
 * per node kind, the last selected tab index. Tab changes then drive lazy first-time loading, the
 * frame's toolbar and resorting, filter changes reload the selected table, and help requests go to
 * the selected table's definition.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.ExpandVetoException;

/**
 * Tab index i and m_controls index i refer to the same table: both are emptied together and filled
 * in the same order by insertTableTab, and getSelectedControl depends on this.
 */
public class ATableContainer extends APanel implements IHelpHandler, ChangeListener, IFilterChangedListener
{
    /**
     * Scroll pane wrapping one table; it handles mouse presses that are delivered to the pane
     * itself rather than to the table.
     */
    public class ATableCanvas extends AScrollPane implements MouseListener
    {
        public ATableCanvas(ATableComponent comp)
        {
            super(comp);
            setBorder(ALookAndFeel.createPaneTableBorder(comp));
            addMouseListener(this);
        }

        /**
         * Ends any cell edit and, only if that succeeds, clears the row selection of the selected
         * tab's table, then opens the context menu if this press is the popup trigger.
         */
        public void mousePressed(MouseEvent e)
        {
            ATableComponent table = getSelectedControl();
            if(table.stopEditing())
                table.clearSelection();
            
            // The popup trigger is checked on both press and release because platforms differ in
            // which of the two carries it.
            if(e.isPopupTrigger())
                sendPopupEvent(e);
        }

        public void mouseReleased(MouseEvent e)
        {
            if(e.isPopupTrigger())
                sendPopupEvent(e);
        }

        public void mouseClicked(MouseEvent e) { }
        public void mouseEntered(MouseEvent e){ }
        public void mouseExited(MouseEvent e) { }
        
        /**
         * Focus requested for the pane is passed on to the selected tab's table.
         */
        public void requestFocus()
        {
            getSelectedControl().requestFocus();
        }
        
        private void sendPopupEvent(MouseEvent e)
        {
            m_explorerComp.getDocument().getEnvironmentController().sendEvent(createPopupEvent(e));
        }
        
        /**
         * The event carries the selected table's selection controller, so whoever receives it sees
         * the current selection along with the mouse event.
         */
        private APopupEvent createPopupEvent(MouseEvent e)
        {
            return new APopupEvent(getSelectedControl().getSelectionController(), e);
        }
    }

    private final IExplorerComponent m_explorerComp;
    /**
     * Asked in registration order for table definitions; the concatenated results give the tab
     * order.
     */
    private final ArrayList<ITableDefHandler> m_tablDefHandlers = new ArrayList<ITableDefHandler>();
    /**
     * Each adds a toolbar contribution for the selected table's context and table kind.
     */
    private final ArrayList<ITableToolBarHandler> m_toolBarHandlers = new ArrayList<ITableToolBarHandler>();
    
    /**
     * Tables in the same order as the tabs of m_tabbedPane.
     */
    private ArrayList<ATableComponent> m_controls;
    private ATabbedPane m_tabbedPane;

    /**
     * Per node kind, the tab index last selected for a node of that kind, used to reselect that
     * tab when a node of the kind is shown again.
     */
    private HashMap<ANodeKind, Integer> m_hash;
    /**
     * Whether a table has already passed through processFirstVisibleEvent; each inserted table
     * starts at FALSE.
     */
    private HashMap<ATableComponent, Boolean> m_visibilityMap;
    /**
     * Node kind whose tables were built last; null until the first build.
     */
    private ANodeKind m_kind;
    /**
     * Set once, to the first node id passed to createTables, and read only to seed m_kind.
     */
    private IIdentifier m_nodeId;
    /**
     * Definitions of the last build that produced any; compared kind by kind with the next build's
     * to decide whether the old tab can be reselected.
     */
    private ITableDef[] m_oldTableDefs;
    
    /**
     * Sort order per table kind, kept across rebuilds so tables of a kind come back sorted as they
     * were left.
     */
    private Map<IItemKind, ASortInfo> m_sortOrderMap;

    private ATableFocusHandler m_handler;

    /**
     * Only creates the empty tabbed pane; no tables exist until createTables runs.
     */
    public ATableContainer(IExplorerComponent explorerComp)
    {
        m_handler = new ATableFocusHandler();
        m_explorerComp = explorerComp;
        m_controls = new ArrayList<ATableComponent>();
        
        m_hash = new HashMap<ANodeKind, Integer>();
        m_nodeId = null;
        m_kind = null;
        m_oldTableDefs = new ITableDef[0];
        m_visibilityMap = new HashMap<ATableComponent, Boolean>();
        m_sortOrderMap = new HashMap<IItemKind, ASortInfo>();
        createGUI();
    }
    
    private AExplorerDocument getDocument()
    {
        return m_explorerComp.getDocument();
    }
    
    private AExplorerFrame getFrame()
    {
        return m_explorerComp.getFrame();
    }

    private void createGUI()
    {
        setLayout(new BorderLayout());
        m_tabbedPane = new ATabbedPane();
        m_tabbedPane.addChangeListener(this);
        add(m_tabbedPane);
    }
    
    /**
     * Makes this container the help handler of each current table, so help requests are answered
     * from the selected tab's definition.
     */
    private void registerHelp()
    {
        IHelpController controller = m_explorerComp.getDocument().getHelpController();
        ATableComponent tables[] = getAllControls();
        for(int i = 0; i < tables.length; i++)
            controller.registerHandlerFor(tables[i], this);
    }
    
    /**
     * Called at the start of createTables, before the old tables are discarded.
     */
    private void unregisterHelp()
    {
        IHelpController controller = m_explorerComp.getDocument().getHelpController();
        ATableComponent tables[] = getAllControls();
        for(int i = 0; i < tables.length; i++)
            controller.unregisterHelp(tables[i]);
    }

    /**
     * Returns null when there is no selected tab; otherwise the table at the same index in
     * m_controls.
     */
    public ATableComponent getSelectedControl()
    {
        int index = m_tabbedPane.getSelectedIndex();
        if(index != -1)
            return (ATableComponent)m_controls.get(index);
        return null;
    }

    public ATabbedPane getTabbedPane()
    {
        return m_tabbedPane;
    }

    /**
     * Returns a new array, so changing it does not change the container's list.
     */
    public ATableComponent[] getAllControls()
    {
        return (ATableComponent[])m_controls.toArray(new ATableComponent[m_controls.size()]);
    }

    /**
     * Disposes and forgets every table and empties the tab pane; after this, tab changes no longer
     * reach stateChanged.
     */
    public void destroy()
    {
        destroyTables();
        m_controls.clear();
        m_visibilityMap.clear();
        m_tabbedPane.removeAll();
        m_tabbedPane.removeChangeListener(this);
        Component comps[] = m_tabbedPane.getComponents();
        for(int i = 0; i < comps.length; i++)
        {
            ATableComponent comp = (ATableComponent)comps[i];
            comp.destroy();
        }
    }
    
    /**
     * A handler already registered is skipped, so registering it again does not duplicate its
     * tabs.
     */
    public void registerTableDefHandlers(ITableDefHandler handler[])
    {
        for(int i = 0; i < handler.length; i++)
            if(!m_tablDefHandlers.contains(handler[i]))
                m_tablDefHandlers.add(handler[i]);
    }

    /**
     * A handler already registered is skipped, so its toolbar contribution is not added twice.
     */
    public void registerTableToolBarHandlers(ITableToolBarHandler handler[])
    {
        for(int i = 0; i < handler.length; i++)
            if(!m_toolBarHandlers.contains(handler[i]))
                m_toolBarHandlers.add(handler[i]);
    }
    
    /**
     * Detaches the focus handler from the controls it was attached to before, then attaches it to
     * each table now in m_controls and remembers them for the next detach.
     */
    private void registerFocusListener()
    {
        m_handler.unregisterOldControls();
        
        for(ATableComponent control : m_controls)
        {
            control.addFocusListener(m_handler);
            m_handler.registerControl(control);
        }
    }

    /**
     * Rebuilds all tabs for nodeId; nodeName becomes the frame title with line breaks removed.
     * State from the selected table (selected nodes, sort info, tab index) is captured before
     * clearTables discards it and is reapplied afterward. The sort orders of all tables are saved
     * first and reloaded last.
     */
    public void createTables(IIdentifier nodeId, String nodeName) throws ExpandVetoException
    {
    	unregisterHelp();
        registerFocusListener();
        // Fetched once and handed to every inserted tab.
        AExplorerNode nodes[] = getDocument().getNodeProviderController().getChildrenInTable(nodeId);
        getFrame().getToolBarController().removeAll();
        ITableDef tableDefs[] = null;
        AExplorerNode selectedNodes[] = null;
        ASortInfo sortInfo = null;
        
        if(m_nodeId == null)
            m_nodeId = nodeId;
        
        Component afterInsertedComp = null;

        ITableDef oldTabDef = null;
        int oldTabIndex = -1;
        ATableComponent table = getSelectedControl();
        // Must run before clearTables, which empties the tabs and m_controls it reads.
        saveTableSortOrder();
        if(table != null )
        {
            selectedNodes = table.getSelectionController().getSelectedNodes();
            oldTabDef = table.getTableDef();
            sortInfo = table.getActualSortInfo();
            oldTabIndex = m_tabbedPane.getSelectedIndex();
        }
        
        clearTables();
        getFrame().getTitleBarArrow().setText(ATextHelper.removeCrLf(nodeName));
        AGuiHelper.setWaitCursor(getFrame(), true);
        tableDefs = getTableDefs(nodeId);
        if(hasTables(tableDefs))
        {
            // First build that has definitions: m_kind comes from the very first node id seen, and
            // its entry records the previous tab index.
            if(m_kind == null)
            {
                m_kind = ((ANodeId)m_nodeId).getKind();
                m_hash.put(m_kind, Integer.valueOf(oldTabIndex));
                m_oldTableDefs = tableDefs;
            }
            
            for(int i = 0; i < tableDefs.length; i++)
            {
                Component comp = insertTableTab(nodeId, tableDefs[i], nodes, sortInfo);
                // The previous tab is reselected only if this definition has its kind and the new
                // definitions match the old ones kind by kind in the same order; e.g. old [A,B]
                // with B selected and new [A,B] reselects B, but new [B,A] does not.
                if(equals(oldTabDef, tableDefs[i]) && isSameTableKind(tableDefs, m_oldTableDefs))
                    afterInsertedComp = comp;
                
                // Node kind changed: if the new kind's stored index equals i, that tab is selected
                // and the old kind stores the index just left. E.g. leaving kind K1 on tab 2 for
                // kind K2 stored at 1 selects tab 1 and stores K1→2. If K2 has no entry, only K1→2
                // is stored.
                if((m_kind != null) && (!m_kind.equals(((ANodeId)nodeId).getKind())))
                {
                    if(m_hash.containsKey(((ANodeId)nodeId).getKind()))
                    {
                        if((m_hash.get(((ANodeId)nodeId).getKind()) != null) && (((Integer)m_hash.get(((ANodeId)nodeId).getKind())).intValue() == i))
                        {
                            m_hash.remove(m_kind);
                            m_hash.put(m_kind, Integer.valueOf(oldTabIndex));
                            afterInsertedComp = comp;
                        }
                    }
                    else
                    {
                        m_hash.remove(m_kind);
                        m_hash.put(m_kind, Integer.valueOf(oldTabIndex));
                    }
                }
            }

            if(afterInsertedComp != null)
            {
                // A failure to select is printed and otherwise ignored, so the build continues.
                try
                {
                    m_tabbedPane.setSelectedComponent(afterInsertedComp);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            
            // Records the tab now selected for the current kind, so the next visit to this kind
            // starts on it.
            m_hash.remove(((ANodeId)nodeId).getKind());
            m_hash.put(((ANodeId)nodeId).getKind(), Integer.valueOf(m_tabbedPane.getSelectedIndex()));

            m_kind = ((ANodeId)nodeId).getKind();                
            m_oldTableDefs = tableDefs;
        }
        else
        {
            // Without definitions, the previous kind still saves its tab index before m_kind moves
            // on.
            if((m_kind != null) && (!m_kind.equals(((ANodeId)nodeId).getKind())))
            {
                m_hash.remove(m_kind);
                m_hash.put(m_kind, Integer.valueOf(oldTabIndex));
            }
            m_kind = ((ANodeId)nodeId).getKind();                

            // Default title; server nodes and database nodes get their own titles, and database
            // nodes also get a definition with its own table kind.
            String name = getBundle().getString("ID_TABLENAME.TAB");
            
            ITableDef def = null;
            if(nodeId instanceof ANodeId)
            {

                if(((ANodeId)nodeId).getKind().equals(ANodeKind.SERVER))
                {
                    name = getBundle().getString("ID_DATABASE_TABLEVIEW.TAB");
                }
                if(((ANodeId)nodeId).getKind().equals(ANodeKind.DATABASE))
                {
                    name = getBundle().getString("ID_DATABASECONTENT_TABLEVIEW.TAB");
                    def = getDatabaseContentTableDef(name);
                }
            }
    
            // The default definition uses the title as both key and title.
            insertTableTab(nodeId, (def != null) ? def : getDefaultTableDef(name, name), nodes, sortInfo);
        }
        // Runs after insertTableTab applied the previously selected table's sort info, so a stored
        // order for a table's kind takes over.
        loadTableSortOrder();
        // Only the selected tab's table restores the previous selection, which is null when no
        // table was selected before.
        restoreSelectedNodes(selectedNodes);
        registerHelp();
        AGuiHelper.setWaitCursor(getFrame(), false);
    }
    
    /**
     * Tables whose kind has no stored order keep their current sorting.
     */
    private void loadTableSortOrder()
    {
        for(int i = 0; i < m_tabbedPane.getTabCount(); i++)
        {
            ATableComponent table = m_controls.get(i);
            ASortInfo sortInfo = m_sortOrderMap.get(table.getTableDef().getTableKind());
            
            if(sortInfo != null)
                table.resort(sortInfo);
        }
    }
    
    private void saveTableSortOrder()
    {
        // Stores the current sort info of every table by its table kind, so at
        // most one table instance per kind keeps its sort order.
        for(int i = 0; i < m_tabbedPane.getTabCount(); i++)
        {
            ATableComponent table = m_controls.get(i);
            m_sortOrderMap.put(table.getTableDef().getTableKind(), table.getSortInfo());
        }
        
    }
    
    /**
     * One default column, with the kind overridden to TABLE_DATABASE_CONTENT so sort orders and
     * toolbar handlers can tell this tab apart from other default tabs.
     */
    private ITableDef getDatabaseContentTableDef(String name)
    {
        return new DefaultTableDef(name, name, new IColumnDef[] {createDefaultColumnDef() })
        {    
            @Override
            public IItemKind getTableKind()
            {
                return ANodeKind.TABLE_DATABASE_CONTENT; 
            }
        };
    }

    /**
     * True for equal lengths with the same kind at each position, order included; two empty arrays
     * count as the same.
     */
    private boolean isSameTableKind(ITableDef tableDef1[], ITableDef tableDef2[])
    {
        if(tableDef1.length != tableDef2.length)
            return false;
        for(int i = 0; i < tableDef1.length; i++)
            if(!equals(tableDef1[i], tableDef2[i]))
                return false;
        return true;
    }
    
    /**
     * Compares table kinds by reference; a null definition on either side gives false, so a build
     * with no previously selected table reselects nothing by this test.
     */
    private boolean equals(ITableDef tableDef1, ITableDef tableDef2)
    {
        if((tableDef1 != null) && (tableDef2 != null))
            return (tableDef2.getTableKind() == tableDef1.getTableKind());
        return false;
    }
    
    /**
     * With no selected tab the previous selection is dropped.
     */
    private void restoreSelectedNodes(AExplorerNode nodes[])
    {
        ATableComponent control = getSelectedControl();
        if(null != control)
            control.restoreSelectedNodes(nodes);
    }

    /**
     * Called on every tab change; the toolbar is rebuilt from scratch with the definition's own
     * toolbar first, then one contribution per toolbar handler in registration order.
     */
    private void createToolBar(ATableComponent table)
    {
        ITableDef tableDef = table.getTableDef();
        IToolBarController controller = getFrame().getToolBarController();
        controller.removeAll();
        controller.registerToolBarHandler(tableDef.getToolBar());
        Iterator<ITableToolBarHandler> iter = m_toolBarHandlers.iterator();
        while(iter.hasNext())
        {
            ITableToolBarHandler handler = iter.next();
            controller.registerToolBarHandler(handler.getToolBarHandler( table.getContextId(), tableDef.getTableKind() ));
        }            
    }

    /**
     * Sort info is applied only when present, actually sorted and the definition asks to remember
     * sorting; the tab's panel is returned so the caller can select it.
     */
    private Component insertTableTab(IIdentifier identifier, ITableDef tableDef, AExplorerNode nodes[], ASortInfo sortInfo)
    {
        ATableComponent table = new ATableComponent(getDocument(), identifier, tableDef, nodes);
        
        if(null != sortInfo)
            if(sortInfo.isSorted())
                if(tableDef.rememberSorting())
                    table.setSortInfo(sortInfo);

        // The table goes into m_controls and m_visibilityMap before its tab is added, because a
        // selection change caused by addTab reaches stateChanged, which looks the table up by tab
        // index and reads its visibility flag.
        m_controls.add(table);
        m_visibilityMap.put(table, Boolean.FALSE);
        
        APanel tablePanel = new APanel(new BorderLayout());
        
        if(tableDef instanceof IFilterTableDef)
        {
            IBaseFilter filter = ((IFilterTableDef)tableDef).getFilter();
            if(filter != null)
                tablePanel.add(createFilter(tablePanel, filter), BorderLayout.NORTH);
        }
        
        ATableCanvas sc = new ATableCanvas(table);
        // The scroll pane is named with the test id only when the definition supplies one.
        if (tableDef.getTableTestID() != null)
        {
			sc.setName(tableDef.getTableTestID().getExplorerTabID());        
		}

        tablePanel.add(sc);
        m_tabbedPane.addTab(tableDef.getTitle(),tableDef.getIcon(),tablePanel,tableDef.getToolTip());
        table.createDefaultColumnsFromModel();
                
        return tablePanel;
    }
    
    /**
     * The filter keeps its rendered panel: the first call builds it and registers this container
     * as filter listener, and later calls return the stored renderer without registering again.
     */
    private JComponent createFilter(APanel tablePanel, IBaseFilter filter)
    {
        if(filter.getRenderer() == null)
        {
            APanel filterPanel = new APanel(new BorderLayout());
            APanel panel = new APanel(new BorderLayout());
            AListFilterControl filterControl = new AListFilterControl(filter);
            panel.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 0));
            
            final String filterName = ACommonBundle.getBundle(ALocale.getInterfaceLocale(this)).getString("ID_FILTER_CONTROL_NAME.BTN");
            final AExpandablePanel expandPanel = new AExpandablePanel(filterName, filterControl, tablePanel, false, false);
            panel.add(expandPanel, BorderLayout.WEST);
            filter.addFilterChangedListener(this);
            filterPanel.add(panel, BorderLayout.NORTH);
            filterPanel.add(filterControl, BorderLayout.CENTER);
            
            // While the filter control reports it is used in the list, the expandable header is
            // disabled.
            filterControl.addFilterUsageListener(new IFilterUsageListener(){
                public void usageChanged(boolean usedInList)
                {
                    expandPanel.setEnabled(!usedInList);
                }});
            
            filter.setRenderer(filterPanel);
            return filterPanel;
        }
        else
            return filter.getRenderer();
    }

    /**
     * Null and empty both count as no tables.
     */
    private static boolean hasTables(ITableDef tableDefs[])
    {
        return !(tableDefs == null || tableDefs.length == 0);
    }

    /**
     * Definitions of all handlers are concatenated in registration order; a handler returning null
     * adds nothing, and without handlers the result is an empty array.
     */
    private ITableDef[] getTableDefs(IIdentifier identifier)
    {
        ArrayList<ITableDef> tableDefs = new ArrayList<ITableDef>();
        ITableDef currentTablDefs[] = null;
        Iterator<ITableDefHandler> iter = m_tablDefHandlers.iterator();
        while(iter.hasNext())
        {
            ITableDefHandler handler = iter.next();
            currentTablDefs = handler.getTableDefs(identifier);
            if(currentTablDefs != null)
                tableDefs.addAll(Arrays.asList(currentTablDefs));
        }
        return (ITableDef[])tableDefs.toArray(new ITableDef[tableDefs.size()]);
    }
    
    private ITableDef getDefaultTableDef(String tableKey, String title)
    {
        return createDefaultTablDef(tableKey, title);
    }

    private ITableDef createDefaultTablDef(String tableKey, String title)
    {
        return new DefaultTableDef(tableKey, title, new IColumnDef[] { createDefaultColumnDef()});
    }

    private IColumnDef createDefaultColumnDef()
    {
        return new DefaultColumnDef(getBundle().getString("ID_COLUMNNAME.DBT"));
    }

    private IResourceBundle getBundle()
    {
        return getDocument().getEnvironmentController().getBaseBundle();
    }

    /**
     * Runs on each tab selection change; with no selected tab nothing happens.
     */
    public void stateChanged(ChangeEvent e)
    {
        ATableComponent table = getSelectedControl();
        if(table != null)
        {
            processFirstVisibleEvent(table);
            createToolBar(table);
            table.handleResorting();
        }
    }
    
    /**
     * Each table is handled once. Tables with an IEventTableDef and no rows get their children
     * from a firsttime_visible event, and the wait cursor on the frame's parent is reset in
     * finally even on failure. Other tables are only marked as seen.
     */
    private void processFirstVisibleEvent(ATableComponent table)
    {
        if(table != null)
        {
            // The table must be in m_visibilityMap, which insertTableTab ensures for every tab.
            if(!m_visibilityMap.get(table).booleanValue())
            {
                try
                {
                    ITableDef tableDef = table.getTableDef();
                    if(tableDef instanceof IEventTableDef)
                    {
                        if(table.getRowCount() == 0)
                        {
                            try
                            {
                            	Component explorerComponent = m_explorerComp.getFrame().getParent();
                                AGuiHelper.setWaitCursor(explorerComponent, true);
                                ANodeProviderEvent event = new ANodeProviderEvent(
                                        INodeProviderEvent.EventType.firsttime_visible, table.getTableDef().getTableKind());
                                AExplorerNode nodes[] = ((IEventTableDef)tableDef).getTableChildren(table.getContextId(), event);
                                assert(table.getRowCount() == 0) : "usage of nodeproviders ans event node providers in one tabe not supported";
                                table.setNodes(nodes);
                                table.validate();
                                table.repaint();
                            }
                            finally
                            {
                                AGuiHelper.setWaitCursor(m_explorerComp.getFrame().getParent(), false);
                            }
                        }
                    }
                    // Reached only without an ExpandVetoException, so a vetoed table is tried
                    // again on its next selection.
                    m_visibilityMap.put(table, Boolean.TRUE);
                }
                catch (ExpandVetoException e)
                {
                    // table is not marked as visible and is filled on a later selection
                }
            }
        }
    }

    /**
     * The changed filter travels in the event, but the table reloaded is the selected one, and
     * only if its definition is an IFilterTableDef.
     */
    public void filterChanged(IBaseFilter filter)
    {
        ATableComponent table = getSelectedControl();
        if(table != null)
        {
            ITableDef tableDef = table.getTableDef();
            if(tableDef instanceof IFilterTableDef)
            {
                // Starts empty so a vetoed reload leaves no stale rows.
                AExplorerNode nodes[] = new AExplorerNode[0];
                try
                {
                    ANodeProviderEvent event = new ANodeProviderEvent(
                            INodeProviderEvent.EventType.filter_changed, table.getTableDef().getTableKind(), filter);
                    nodes = ((IFilterTableDef)tableDef).getTableChildren(table.getContextId(), event);
                }
                catch(ExpandVetoException ex)
                {
                    // the table is left empty
                }
                table.setNodes(nodes);
                table.validate();
                table.repaint();
            }
        }
        
    }
    
    /**
     * Id and type come from the selected definition's help handler; with no selected table or no
     * handler both methods return null.
     */
    public String getHelpId(AHelpSetType type)
    {
        IHelpHandler handler = getHelpHandler();
        return handler != null ? handler.getHelpId(type) : null;
    }

    public AHelpSetType getHelpType()
    {
        IHelpHandler handler = getHelpHandler();
        return handler != null ? handler.getHelpType() : null;
    }
    
    private IHelpHandler getHelpHandler()
    {
        ATableComponent table = getSelectedControl();
        if(table != null)
            return table.getTableDef().getHelpHandler();
        return null;
    }

    /**
     * The loop's update clause disposes the table assigned in its body, so each table is disposed
     * once; the list itself is not emptied here.
     */
    public void destroyTables()
    {
        ATableComponent table;
        for(Iterator<ATableComponent> iter=m_controls.iterator(); iter.hasNext(); table.dispose())
            table = iter.next();
    }

    /**
     * Tables are disposed before the list and map are emptied; the tab pane is emptied last.
     */
    public void clearTables()
    {
        destroyTables();
        m_controls.clear();
        m_visibilityMap.clear();
        m_tabbedPane.removeAll();
    }
    
    /**
     * Focus listener attached to the tables; it forwards focus to the selected tab's table or
     * hands it back to where it came from.
     */
    private class ATableFocusHandler extends FocusAdapter
    {
        private Collection<JComponent> m_components = new ArrayList<JComponent>();
        
        @Override
        public void focusGained(FocusEvent arg0)
        {
            // The opposite component is the one that lost focus; without one the event is ignored.
            Component c = arg0.getOppositeComponent();
            if(c == null)
                return;
            
            // Focus coming from a table or a text component is redirected to the selected table;
            // from anything else it is handed back to that component.
            if(c instanceof ATableComponent || c instanceof JTextComponent)
                setFocus();
            else
                c.requestFocus();
        }
        
        /**
         * Deferred with invokeLater so the request runs after the current focus event is
         * dispatched; the index is checked again because the tabs may have been rebuilt in
         * between.
         */
        public void setFocus()
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    int selIndex = m_tabbedPane.getSelectedIndex();
                    if(selIndex >= 0 && selIndex < m_controls.size())
                        ((ATableComponent)m_controls.get(selIndex)).requestFocus(false);
                }
            });
        }

        public void registerControl(JComponent control)
        {
            m_components.add(control);
        }

        /**
         * Removes this listener from every remembered control and forgets them, so tables of
         * discarded tabs no longer forward focus.
         */
        public void unregisterOldControls()
        {
            Iterator<JComponent> iter = m_components.iterator();
            while(iter.hasNext())
                iter.next().removeFocusListener(this);
            
            m_components.clear();
        }

        public boolean oldTablesContainFocus()
        {
            Iterator<JComponent> iter = m_components.iterator();
            while(iter.hasNext())
                if(iter.next().isFocusOwner())
                    return true;

            return false;
        }
    }
}
