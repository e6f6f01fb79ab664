/*
 * Builds and runs the site administration client: a tree of site nodes in the left half of a split
 * pane, and a tabbed pane on the right that shows the panels of the selected node. initApp wires
 * up the tree model, the listeners, the F5 refresh and the help, then loads the stored sites.
 * Selection changes and tree model events both end in treePathChanged, which rebuilds the tabs. A
 * popup from the tree or from a table panel first stores state in shared fields (m_OpIds, m_panel,
 * m_bIsTree, m_treeNode) and then sends a client event. The framework answers by calling
 * createPopupAccess, which reads those fields and adds one action per operation number. The GUI
 * access methods depend on initApp having run, because m_guiAccess is set there.
 */
package com.quadetro.aris.client.components.siteadmin.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.siteadmin.common.actions.ABackupAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AChangeConfigPasswordAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AChangeDBMSPasswordAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AChangeDBPasswordAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AChangeSiteAdminPasswordAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AConnectAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ACopyAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ACreateDatabaseAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ADeleteAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ADisConnectAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ADownloadAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AInsertAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AMaintainAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ANewSiteAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ARefreshAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ARemoveSiteAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ARenameAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AReorganizeAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ARestoreAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.ATerminateAction;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;
import com.quadetro.aris.client.components.siteadmin.gui.APanel;
import com.quadetro.aris.client.components.siteadmin.gui.ARootNode;
import com.quadetro.aris.client.components.siteadmin.gui.ASiteNode;
import com.quadetro.aris.client.components.siteadmin.gui.ATreeCellRenderer;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolConfig;
import com.quadetro.aris.client.components.siteadmin.logic.ACorbaAdminLoginFactory;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.logic.ASiteDescriptor;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.implementation.AGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Acts as its own profile, component handler, GUI access handler and clipboard handler. The
 * clipboard roles report no handlers and no brokers.
 */
public class ASiteAdminComponent extends AClientComponent implements IComponentProfile, IComponentHandler,
        IGuiAccessHandler, IClipboardHandler {

    /**
     * Root of the site tree. initApp creates it, every stored site node uses its login factory,
     * and stopApp shuts it down.
     */
    private ARootNode m_rootNode;
    private DefaultTreeModel m_treeModel;
    private ATree m_tree;
    private ASiteAdminTabbedPane m_tabbedPane;
    /**
     * Created when the field is declared, so the constructor can hand it to the pane handler
     * before initApp fills it with the tree and the tabs.
     */
    private ASplitPane m_splitPane = new ASplitPane();
    /**
     * Scroll pane that wraps the tree. registerHelp also returns it as the help component.
     */
    private AScrollPane m_treePane = null;

    // m_treeNode is the node where a Popup event is catched
    private ANode m_treeNode;
    /**
     * Operation ids for the pending popup. handleTablePopup sets them for a table; handlePopup
     * clears them, and createPopupAccess refills them from m_treeNode for a tree popup.
     */
    private Integer[] m_OpIds;
    /**
     * True when the pending popup came from the tree, false when it came from a table panel. It
     * selects which branch createPopupAccess takes.
     */
    private boolean m_bIsTree = false;
    /**
     * The table panel that raised the pending popup; null for tree popups.
     */
    private APanel m_panel = null;

    // AGuiAccessHandler is used to insert items in the PopupMenu
    private AGuiAccessHandler m_guiAccess = null;

    /**
     * Only sets the bundle locale and registers the pane handler around the still empty split
     * pane. The tree and the tabbed pane are added later, in initApp.
     */
    public ASiteAdminComponent(IClientContainer container) {
        super(container);
        AAdminToolBundle.setLocale(getContainer().getLocaleController().getInterfaceLocale());
        AComponentPaneHandler handler = new AComponentPaneHandler(this, m_splitPane, null, null, null, true);
        registerHandler(handler);
    }

    /**
     * The root node gets back references to the tree and the model. The root is hidden, so the
     * sites show as top-level rows.
     */
    public void initApp() throws AUserCancelException {
        AAdminToolBundle.setLocale(getContainer().getLocaleController().getInterfaceLocale());
        m_rootNode = new ARootNode(this, ACorbaAdminLoginFactory.getInstance());
        m_treeModel = new DefaultTreeModel(m_rootNode);
        m_tree = new ATree(m_treeModel);
        m_tree.setCellRenderer(new ATreeCellRenderer());
        m_rootNode.setTree(m_tree);
        m_rootNode.setTreeModel(m_treeModel);
        m_tree.setRootVisible(false);

        m_tabbedPane = new ASiteAdminTabbedPane();
        m_treePane = new AScrollPane(m_tree);

        // Build the split pane
        m_splitPane.add(m_treePane, "left");
        m_splitPane.add(m_tabbedPane, "right");
        // Places the divider 300 pixels from the left edge, which gives the tree that width.
        m_splitPane.setDividerLocation(300);

        // Expanding the hidden root is what makes its site children visible. Selecting the root is
        // a fallback that loadStoredSites replaces when a site exists.
        m_tree.expandPath(new TreePath((m_rootNode).getPath()));
        m_tree.setSelectionPath(new TreePath((m_rootNode).getPath()));
        // Runs before the selection and model listeners are registered, so the inserts and the
        // selection made inside it reach no listener of this class.
        loadStoredSites();

        // create Handler for Popup and menu items
        m_guiAccess = new ASiteAdminGuiAccessHandler(this);

        // add the necessary listeners
        m_tree.addMouseListener(new TreeMouseHandler());
        m_tree.addTreeSelectionListener(new SiteAdminTreeSelectionListener());

        // F5, while the tree has focus, refreshes every selected node. Nothing happens when there
        // is no selection.
        m_tree.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                TreePath[] paths = m_tree.getSelectionPaths();
                if (paths == null) {
                    return;
                }
                for (int i = 0; i < paths.length; ++i) {
                    ANode selNode = (ANode) paths[i].getLastPathComponent();
                    selNode.refreshNode();
                }
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), JComponent.WHEN_FOCUSED);

        // regsiter a model listener at the tree model
        m_treeModel.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent event) {
                updateTree(event);
            }

            public void treeNodesInserted(TreeModelEvent event) {
                updateTree(event);
            }

            public void treeNodesRemoved(TreeModelEvent event) {
                updateTree(event);
            }

            public void treeStructureChanged(TreeModelEvent event) {
                updateTree(event);
            }
        });
        // Registered last, once m_treePane exists, because the help provider returns it.
        registerHelp();
    }

    /**
     * Nothing to start; all setup happens in initApp.
     */
    public void startApp() {
    }

    public IResourceBundle getBundle() {
        return AAdminToolBundle.getBundle();
    }

    public String getString(String s) {
        return getBundle().getString(s);
    }

    public char getMnemonic(String s) {
        return getBundle().getMnemonic(s);
    }

    /**
     * Table panels call this. The ids and the panel must be stored before the event is sent,
     * because the framework's later call to createPopupAccess reads them. The event carries this
     * component's id so that createPopupAccess accepts it.
     */
    public void handleTablePopup(Integer[] OpIds, MouseEvent e, APanel panel) {
        m_OpIds = OpIds;
        m_panel = panel;
        m_bIsTree = false;
        getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(e, getComponentId()));
    }

    /**
     * Called on both press and release, because in Swing isPopupTrigger is true on one or the
     * other depending on the platform. It clears the table state first. A click below all rows
     * targets the root node; otherwise the row under the pointer is selected, so the popup node
     * and the selection match.
     */
    private void handlePopup(MouseEvent e) {
        m_OpIds = null;
        m_panel = null;
        m_bIsTree = true;
        if (e.isPopupTrigger()) {
            int treeRow = m_tree.getRowForLocation(e.getX(), e.getY());
            if (treeRow == -1) {
                m_treeNode = m_rootNode;
            } else {
                m_tree.setSelectionRow(treeRow);
                TreePath leadPath = m_tree.getPathForRow(treeRow);
                m_treeNode = (ANode) leadPath.getLastPathComponent();
            }
            // A popup event is sent only when the target node says it has a menu. The actual
            // entries come later from getOpIds in createPopupAccess.
            if (m_treeNode.hasPopupMenu()) {
                m_treeNode.getMenuEntries();
                getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(e, getComponentId()));
            }
        }
    }

    /**
     * Creates one site node per stored descriptor, each sharing the root's login factory, and
     * inserts it under the root. The first site is selected. With no stored sites, newSite on the
     * root is queued with invokeLater, so it runs after initApp has returned and all listeners are
     * installed.
     */
    private void loadStoredSites() {
        Iterator siteDescriptors = AAdminToolConfig.getInstance().getSiteDescriptors();
        while (siteDescriptors.hasNext()) {
            ASiteDescriptor descriptor = (ASiteDescriptor) siteDescriptors.next();
            ASite site = new ASite(descriptor);
            ASiteNode siteNode = new ASiteNode(site, this, m_rootNode.getLoginFactory());
            m_rootNode.insert(siteNode);
        }
        if (m_rootNode.getChildCount() > 0) {
            ANode node = (ANode) m_rootNode.getChildAt(0);
            m_tree.setSelectionPath(new TreePath(node.getPath()));
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    m_rootNode.newSite();
                }
            });
        }
    }

    /**
     * Children can be null, for example on a structure change, and then nothing happens. Any child
     * that is not an ANode raises IllegalStateException. The tabs are rebuilt only when a changed
     * child is the node at the end of the current selection path.
     */
    private void updateTree(TreeModelEvent event) {
        Object[] modifiedNodes = event.getChildren();

        if (modifiedNodes != null && modifiedNodes.length > 0) {
            for (int i = 0; i < modifiedNodes.length; ++i) {
                if (!(modifiedNodes[i] instanceof ANode)) {
                    throw new IllegalStateException("'" + modifiedNodes[i].toString() + "' is not an ANode object!");
                }
                if (m_tree.getSelectionPath() != null) {
                    Object lastSelectedNode = m_tree.getSelectionPath().getLastPathComponent();

                    if (modifiedNodes[i] == lastSelectedNode) {
                        treePathChanged((ANode) lastSelectedNode);
                    }

                }
            }
        }
    }

    /**
     * Remembers the title of the selected tab, clears all tabs, then adds one tab per panel of the
     * node, titled by the panel's name. If a tab with the old title exists again it is reselected,
     * so moving between nodes keeps the same tab. For example, if "Sessions" was shown and the new
     * node also has a "Sessions" panel, that tab stays selected; otherwise the pane's default tab
     * is shown. A null node just clears the pane.
     */
    private void treePathChanged(ANode selectedNode) {
        if (selectedNode != null) {
            String selectedTitle = null;

            if (m_tabbedPane.getSelectedIndex() >= 0) {
                selectedTitle = m_tabbedPane.getTitleAt(m_tabbedPane.getSelectedIndex());
            }

            m_tabbedPane.removeAll();

            Iterator panelIterator = selectedNode.getPanels();
            while (panelIterator.hasNext()) {
                JPanel panel = (JPanel) panelIterator.next();
                m_tabbedPane.addTab(panel.getName(), panel);
            }

            if (selectedTitle != null) {
                int selIndex = m_tabbedPane.indexOfTab(selectedTitle);
                if (selIndex >= 0) {
                    m_tabbedPane.setSelectedIndex(selIndex);
                }
            }

            // display tabbedPane
            m_tabbedPane.getSelectedComponent().setVisible(true);
        } else {
            m_tabbedPane.removeAll();
        }
    }

    /**
     * Shuts down the root node, which owns every site node inserted under it.
     */
    public void stopApp() {
        m_rootNode.shutdown();
    }

    public void destroyApp() {
    }

    /**
     * Declares no help sets. Help is registered directly through AHelp instead.
     */
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] {};
    }

    /**
     * Declares no server proxies.
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] {};
    }

    /**
     * Declares no system filters.
     */
    public INodeId[] getSystemFilters() {
        return new INodeId[] {};
    }

    /**
     * No clipboard support: this and the target handler return null, and the broker list is empty.
     */
    public IClipboardSourceHandler getClipboardSourceHandler() {
        return null;
    }

    public IClipboardTargetHandler getClipboardTargetHandler() {
        return null;
    }

    public IClipboardBroker[] getClipboardBrokers() {
        return new IClipboardBroker[] {};
    }

    /**
     * Delegates to the handler created in initApp.
     */
    public void createGuiBarAccess(IGuiBarAccess menuAccess, IGuiBarAccess toolBarAccess) {
        m_guiAccess.createGuiBarAccess(menuAccess, toolBarAccess);
    }

    /**
     * Delegates to the handler created in initApp.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        m_guiAccess.createPopupAccess(popupAccess, event);
    }

    /**
     * Fixed id that is sent with popup events. createPopupAccess compares it with the event source
     * to ignore other components.
     */
    public int getComponentId() {
        return 97;
    }

    protected AHelpSetType getHelpType() {
        return AHelpSetType.PRODUCT_SITEADMIN;
    }

    /**
     * The help id is the same bundle entry for every sub-component. Any exception is only printed,
     * so a help failure does not stop initApp.
     */
    private void registerHelp() {
        try {
            AHelp.registerHelp(getHelpType(), new IHelp() {

                public Component getComponent() {
                    return m_treePane;
                }

                public String getHelpId(int subComponentId) {
                    return getBundle().getString("HID_TREE.HLP");
                }
            });
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    // specifies when the component is loaded
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }

    /**
     * Adds this component's entries to the framework's menus and popups, using the popup state
     * held in the outer class.
     */
    private class ASiteAdminGuiAccessHandler extends AGuiAccessHandler {

        /**
         * The owning component, passed to actions that need it.
         */
        ASiteAdminComponent m_siteComp = null;

        public ASiteAdminGuiAccessHandler(IClientComponent component) {
            super(component);
            m_siteComp = (ASiteAdminComponent) component;
        }

        /**
         * Adds one toolbar entry: the new-site action on the root node, under the site label and
         * mnemonic from the bundle.
         */
        public void createGuiBarAccess(IGuiBarAccess menuAccess, IGuiBarAccess toolBarAccess) {
            super.createGuiBarAccess(menuAccess, toolBarAccess);

            String label = getString("FRAME.MENU.SITE.MNI");
            toolBarAccess.addGuiAction(new APathItem[] { new APathItem(label, getMnemonic("FRAME.MENU.SITE.MNI"), null,
                    label) }, new ANewSiteAction(getString("FRAME.MENU.SITE.NEW.MNI"), null,
                    getString("FRAME.MENU.SITE.NEW.MNI.TTP"), getMnemonic("FRAME.MENU.SITE.NEW.MNI"), m_rootNode));
        }

        /**
         * Acts only on mouse events that this component sent, and only when the event carries no
         * selected framework nodes. For a tree popup the ids are read fresh from m_treeNode; for a
         * table popup the ids stored by handleTablePopup are used as given.
         */
        public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
            super.createPopupAccess(popupAccess, event);

            if (event.getSourceCompId() != getComponentId()) {
                return;
            }

            // insert the popupItems only in the tree
            INodeId[] selectedNodes = event.getSelectedNodes();
            if ((selectedNodes != null) && (selectedNodes.length != 0)) {
                return;
            }

            if (event.getEvent() instanceof MouseEvent) {
                if (m_bIsTree) {
                    if (m_treeNode != null) {
                        m_OpIds = m_treeNode.getOpIds();
                        if (m_OpIds != null) {
                            for (int i = 0; i < m_OpIds.length; ++i) {
                                addTreePopupItem(popupAccess, m_treeNode, m_OpIds[i].intValue());
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < m_OpIds.length; ++i) {
                        addTablePopupItem(popupAccess, m_panel, m_OpIds[i].intValue());
                    }
                }
            }
        }

        /**
         * Maps one operation number to one action for the node, with label and tooltip taken from
         * the bundle. For example, 2 adds connect and 9 adds refresh. Tree operations are 2
         * through 11, 18 and 21; any other number adds nothing.
         */
        private void addTreePopupItem(IPopupAccess popupAccess, ANode node, int operation) {
            if ((operation == 2)) {
                popupAccess.addPopupAction(null, new AConnectAction(getString("SITE_NODE.CONTEXT_MENU.CONNECT.MNI"),
                        null, getString("SITE_NODE.CONTEXT_MENU.CONNECT.MNI.TTP"), m_siteComp, node));

            } else if ((operation == 3)) {
                popupAccess.addPopupAction(null, new ADisConnectAction(
                        getString("SITE_NODE.CONTEXT_MENU.DISCONNECT.MNI"), null,
                        getString("SITE_NODE.CONTEXT_MENU.DISCONNECT.MNI.TTP"), m_siteComp, node));

            } else if ((operation == 5)) {
                popupAccess.addPopupAction(null,
                        new AChangeSiteAdminPasswordAction(
                                getString("SITE_NODE.CONTEXT_MENU.CHANGE_SITEADMIN_PASSWORD.MNI"), null,
                                getString("SITE_NODE.CONTEXT_MENU.CHANGE_SITEADMIN_PASSWORD.MNI.TTP"), m_siteComp, node));

            } else if ((operation == 6)) {
                popupAccess.addPopupAction(null,
                        new AChangeDBPasswordAction(
                                getString("SITE_NODE.CONTEXT_MENU.CHANGE_DBADMIN_PASSWORD.MNI"), null,
                                getString("SITE_NODE.CONTEXT_MENU.CHANGE_DBADMIN_PASSWORD.MNI.TTP"), m_siteComp, node));

            } else if ((operation == 7)) {
                popupAccess.addPopupAction(null,
                        new AChangeDBMSPasswordAction(
                                getString("SITE_NODE.CONTEXT_MENU.CHANGE_DBMS_PASSWORD.MNI"), null,
                                getString("SITE_NODE.CONTEXT_MENU.CHANGE_DBMS_PASSWORD.MNI.TTP"), m_siteComp, node));

            } else if ((operation == 8)) {
                popupAccess.addPopupAction(null,
                        new AChangeConfigPasswordAction(
                                getString("SITE_NODE.CONTEXT_MENU.CHANGE_CONFIGURATION_PASSWORD.MNI"), null,
                                getString("SITE_NODE.CONTEXT_MENU.CHANGE_CONFIGURATION_PASSWORD.MNI.TTP"), m_siteComp,
                                node));

            } else if ((operation == 4)) {
                popupAccess.addPopupAction(null, new ARemoveSiteAction(
                        getString("SITE_NODE.CONTEXT_MENU.REMOVE.MNI"), null,
                        getString("SITE_NODE.CONTEXT_MENU.REMOVE.MNI.TTP"), null, node));

            } else if ((operation == 9)) {
                popupAccess.addPopupAction(null, new ARefreshAction(getString("NODE.CONTEXT_MENU.REFRESH.MNI"), null,
                        getString("NODE.CONTEXT_MENU.REFRESH.MNI.TTP"), node));

            } else if ((operation == 10)) {
                popupAccess.addPopupAction(null, new ARestoreAction(
                        getString("DATABASE_SERVER_NODE.CONTEXT_MENU.RESTORE.MNI"), null,
                        getString("DATABASE_SERVER_NODE.CONTEXT_MENU.RESTORE.MNI.TTP"), node));

            } else if ((operation == 11)) {
                popupAccess.addPopupAction(null, new AInsertAction(
                        getString("DATABASE_SERVER_NODE.CONTEXT_MENU.PASTE.MNI"), null,
                        getString("DATABASE_SERVER_NODE.CONTEXT_MENU.PASTE.MNI.TTP"), node));

            } else if ((operation == 18)) {
                popupAccess.addPopupAction(null, new ADownloadAction(getString("NODE.CONTEXT_MENU.DOWNLOAD.MNI"),
                        null, getString("NODE.CONTEXT_MENU.DOWNLOAD.MNI.TTP"), node, m_siteComp));
            } else if ((operation == 21)) {
                popupAccess.addPopupAction(null, new ACreateDatabaseAction(
                        getString("DATABASE_SERVER_NODE.CONTEXT_MENU.NEW.MNI"), null,
                        getString("DATABASE_SERVER_NODE.CONTEXT_MENU.NEW.MNI.TTP"), m_siteComp, node));
            }
        }

        /**
         * Same mapping for table panels, where the actions receive the panel instead of a node.
         * Table operations are 12 through 17 and 20; any other number adds nothing.
         */
        private void addTablePopupItem(IPopupAccess popupAccess, APanel panel, int operation) {
            if ((operation == 12)) {
                popupAccess.addPopupAction(null, new ABackupAction(
                        getString("DATABASE_PANEL.CONTEXT_MENU.BACKUP.MNI"), null,
                        getString("DATABASE_PANEL.CONTEXT_MENU.BACKUP.MNI.TTP"), panel));

            } else if ((operation == 13)) {
                popupAccess.addPopupAction(null, new AMaintainAction(
                        getString("DATABASE_PANEL.CONTEXT_MENU.MAINTAIN.MNI"), null,
                        getString("DATABASE_PANEL.CONTEXT_MENU.MAINTAIN.MNI.TTP"), panel));

            } else if ((operation == 14)) {
                popupAccess.addPopupAction(null, new AReorganizeAction(
                        getString("DATABASE_PANEL.CONTEXT_MENU.REORGANIZE.MNI"), null,
                        getString("DATABASE_PANEL.CONTEXT_MENU.REORGANIZE.MNI.TTP"), panel));

            } else if ((operation == 15)) {
                popupAccess.addPopupAction(null, new ARenameAction(
                        getString("DATABASE_PANEL.CONTEXT_MENU.RENAME.MNI"), null,
                        getString("DATABASE_PANEL.CONTEXT_MENU.RENAME.MNI.TTP"), panel));

            } else if ((operation == 16)) {
                popupAccess.addPopupAction(null, new ACopyAction(getString("DATABASE_PANEL.CONTEXT_MENU.COPY.MNI"),
                        null, getString("DATABASE_PANEL.CONTEXT_MENU.COPY.MNI.TTP"), panel));

            } else if ((operation == 17)) {
                popupAccess.addPopupAction(null, new ADeleteAction(getString("DATABASE_PANEL.CONTEXT_MENU.DELETE.MNI"),
                        null, getString("DATABASE_PANEL.CONTEXT_MENU.DELETE.MNI.TTP"), panel));

            } else if ((operation == 20)) {
                popupAccess.addPopupAction(null, new ATerminateAction(
                        getString("SESSION_PANEL.CONTEXT_MENU.KILL_SESSION.MNI"), null,
                        getString("SESSION_PANEL.CONTEXT_MENU.KILL_SESSION.MNI.TTP"), panel));
            }
        }
    }

    /**
     * Refreshes the new lead node before rebuilding the tabs, so its panels show current data.
     * When the selection becomes empty, the root's panels are shown.
     */
    private class SiteAdminTreeSelectionListener implements TreeSelectionListener {

        /** Listens for changes in the tree selection. */
        public void valueChanged(TreeSelectionEvent e) {
            TreePath newPath = e.getNewLeadSelectionPath();
            if (newPath != null) {
                ANode selectedNode = (ANode) newPath.getLastPathComponent();
                selectedNode.refreshNode();

                treePathChanged(selectedNode);
            } else {
                treePathChanged(m_rootNode);
            }
        }
    }

    private class TreeMouseHandler extends MouseAdapter {

        /**
         * React on a mouse click.
         */
        public void mouseClicked(MouseEvent e) {
            // A double click on a row runs that node's own double-click action. Double clicks on
            // empty space are ignored.
            if (e.getClickCount() == 2) {
                int row = m_tree.getRowForLocation(e.getX(), e.getY());
                if (row != -1)
                {
                    TreePath selPath = m_tree.getPathForRow(row);
                    ANode selNode = (ANode) selPath.getLastPathComponent();
                    selNode.doubleClickAction();
                }
            }
        }

        /**
         * The selection is cleared only when both the press point and the point 20 pixels to its
         * right miss every row. A press just left of a row's label therefore keeps the selection.
         * The popup check then runs on the press.
         */
        public void mousePressed(MouseEvent e) {
            if ((m_tree.getRowForLocation(e.getX(), e.getY()) == -1)
                    && (m_tree.getRowForLocation(e.getX() + 20, e.getY()) == -1)) {
                m_tree.clearSelection();
            }
            handlePopup(e);
        }

        /**
         * The release also goes through handlePopup, for platforms that trigger popups on release.
         */
        public void mouseReleased(MouseEvent e) {
            handlePopup(e);
        }
    }

    /**
     * Tabs sit at the top and scroll instead of wrapping. The pane registers itself as a help
     * provider when it is built.
     */
    private static class ASiteAdminTabbedPane extends ATabbedPane implements IHelp {
        public ASiteAdminTabbedPane() {
            super(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
            registerHelp();
        }

        private void registerHelp() {
            AHelp.registerHelp(AHelpSetType.PRODUCT_SITEADMIN, this);
        }

        /**
         * Returns the selected panel's help id for the sub-component. When no tab is selected, it
         * falls back to a fixed id.
         */
        public String getHelpId(int subComponentId) {
            if (getSelectedComponent() != null) {
                return ((APanel) getSelectedComponent()).getHelpId(subComponentId);
            } else {
                return "HID_UNAVAILABLE.HLP";
            }
        }

        public Component getComponent() {
            return this;
        }
    }
}
