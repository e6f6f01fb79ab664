/*
 * Hosts the persons, roles and org unit views of this administration module inside a single panel
 * and switches between them as nodes are selected in the explorer tree. The constructor builds the
 * views. startApp hands the view panel to the process administration table component and adds the
 * login controller as a tree-will-expand listener on the explorer tree. processEvent (event 6411)
 * and switchToView both end in setCurrentPanel, which refreshes the chosen view and tells the
 * table component which panel to show. All views and popups read the shared m_umcDataController,
 * which can be replaced when the module regains focus or another server is selected, and is set to
 * null by forceLogoutFromUMC.
 */
package com.quadetro.aris.client.components.age.umcui;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.age.processadministration.AProcessAdminTableComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.explorer.AUmcUILoginController;
import com.quadetro.aris.client.components.age.umcui.explorer.AUmcUINodeHandler;
import com.quadetro.aris.client.components.age.umcui.explorer.AUmcUINodeProviderHandler;
import com.quadetro.aris.client.components.age.umcui.explorer.AUmcUINodeType;
import com.quadetro.aris.client.components.age.umcui.gui.handler.AUmcUICleanUpOperation;
import com.quadetro.aris.client.components.age.umcui.gui.handler.AUmcUILDAPCleanUpOperation;
import com.quadetro.aris.client.components.age.umcui.properties.AUmcUIProperties;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIBasePanel;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIOrgUnitsView;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIPersonsView;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIRolesView;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInnerTitlePanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.tree.TreePath;

import org.apache.commons.lang.ArrayUtils;

public class AUmcUIComponent extends AClientComponent implements IComponentProfile, IEventHandler, IComponentHandler, IUpdateHandler, IGuiAccessHandler, IHelp {

    /**
     * Shared zero-length result returned by the explorer access handler for every profile other
     * than ADMIN, so no array is allocated per call.
     */
    private static final INodeProviderHandler [] EMPTY = new INodeProviderHandler[0];
    private final AUmcUINodeProviderHandler m_nodeProviderHandler;
    /**
     * Loaded on the first getBundle call with the interface locale of that moment; later calls
     * reuse it.
     */
    private IResourceBundle m_bundle = null;
    private final AUmcUILoginController m_loginController;
    /**
     * Null until setUmcDataController is called, and null again after forceLogoutFromUMC;
     * processEvent, popups and refreshNodes check for null before using it.
     */
    private AUmcUIDataController m_umcDataController = null;
    /**
     * Assigned only in startApp, and only when component 220 is an AProcessAdminTableComponent;
     * setCurrentPanel calls it unconditionally, so views can only be switched after startApp found
     * it.
     */
    private AProcessAdminTableComponent m_paTableComponent;
    private ALayoutablePanel m_viewPanel = null;
    private final AInnerTitlePanel m_titleBar = new AInnerTitlePanel();
    private AUmcUIBasePanel m_viewPersons, m_viewRoles, m_viewOrgunits;
    private AUmcUIBasePanel m_currentViewPanel = null;
    /**
     * Unnamed placeholder view shown for the root node and for unknown view types; setCurrentPanel
     * compares against it by identity to decide which table panel to show.
     */
    private AUmcUIBasePanel EMPTY_PANEL;
    // store created node ids to reuse them when selecting a node in the navigation tree
    private HashMap<String, INodeId> m_nodeIds = new HashMap<String, INodeId>();
    /**
     * Read once from the container in the constructor and exposed through
     * isProcessAutomationEnabled.
     */
    private final boolean m_isGovernanceEnabled;

    public enum ViewType {
        PERSONS, ROLES, ORG_UNITS
    }
    
    /**
     * Whether the administration module was selected at the previous 6411 event; starts true, so
     * the first event in that module does not count as a module change.
     */
    private boolean m_adminModuleHasFocus = true;
    
    public AUmcUIComponent(IClientContainer container) {
        super(container);
        m_isGovernanceEnabled = AContainerHelper.isGovernance(container);
        // Built before initViews, so it exists by the time any view switch can fall back to it.
        EMPTY_PANEL = new AUmcUIBasePanel(container, this, ""); // $NON-NLS-1$
        m_nodeProviderHandler = new AUmcUINodeProviderHandler(this);
        m_loginController = new AUmcUILoginController(this);
        initViews();
    }

    /**
     * Creates the bordered container panel and the three views once; switching only swaps which
     * view sits in the panel, so each view keeps its own instance across switches.
     */
    private void initViews() {
        m_viewPanel = new ALayoutablePanel();
        m_viewPanel.setLayout(new BorderLayout(0, 0));
        m_viewPanel.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));
        m_viewPersons = new AUmcUIPersonsView(m_container, this);
        m_viewRoles = new AUmcUIRolesView(m_container, this);
        m_viewOrgunits = new AUmcUIOrgUnitsView(m_container, this);
    }

    /**
     * Switches to a view on request and mirrors the choice in the explorer tree. Without a data
     * controller there is no server context, so the tree selection is cleared but no node is
     * reselected.
     */
    public AUmcUIBasePanel switchToView(ViewType type) {
        IServerContext serverContext = null;
        if(m_umcDataController != null) {
            serverContext = m_umcDataController.getServerContext();
        }
        // 18: explorer tree sub component
        IClientSubComponent clientSubComponent = m_container.getComponentController().getClientSubComponent(18);
        ATreeComponent treeComponent = null;
        if(clientSubComponent instanceof AClientExplorerTreeComponent) {
            treeComponent = ((AClientExplorerTreeComponent)clientSubComponent).getExplorerComp().getTreeComponent();
            // Clearing first means the tree ends up with at most the one node selected below.
            treeComponent.clearSelection();
        }

        AUmcUIBasePanel resultPanel;
        switch (type) {
        case PERSONS:
            resultPanel = m_viewPersons;
            if(treeComponent != null && serverContext != null) {
                // Looks up the node id stored by registerNodeId for this server and node type
                // rather than building a new id.
                treeComponent.selectNode(getRegisteredNodeId(serverContext, AUmcUINodeType.PERSONS));
            }
            break;
        case ROLES:
            resultPanel = m_viewRoles;
            if(treeComponent != null && serverContext != null) {
                treeComponent.selectNode(getRegisteredNodeId(serverContext, AUmcUINodeType.ROLES));
            }
            break;
        case ORG_UNITS:
            resultPanel = m_viewOrgunits;
            if(treeComponent != null && serverContext != null) {
                treeComponent.selectNode(getRegisteredNodeId(serverContext, AUmcUINodeType.ORG_UNITS));
            }
            break;
        default:
            resultPanel = EMPTY_PANEL;
            break;
        }
        setCurrentPanel(resultPanel);
        return resultPanel;
    }

    /**
     * Makes the panel current: refreshes its data, then puts it alone in the centre of the view
     * panel. The data controller passed to updateData may be null.
     */
    private void setCurrentPanel(final AUmcUIBasePanel panel) {
        // update content (refresh lists)
        panel.updateData(m_umcDataController);
        m_currentViewPanel = panel;

        m_viewPanel.removeAll();
        m_viewPanel.add(panel, BorderLayout.CENTER);

        // For the root placeholder with a valid admin user, the standard admin table is shown
        // instead and no title bar is added. Otherwise, for example at the root with no valid
        // admin, the placeholder is shown under a title bar carrying its empty name.
        if(panel == EMPTY_PANEL && getUmcDataController() != null && getUmcDataController().isAdminUserValid()) {
            m_paTableComponent.showPanel(AProcessAdminTableComponent.PanelType.STANDARD_ADMIN_TABLE);
        } else {
            m_titleBar.getTitleBarArrow().setText(m_currentViewPanel.getName());
            m_viewPanel.add(m_titleBar, BorderLayout.NORTH);
            m_paTableComponent.showPanel(AProcessAdminTableComponent.PanelType.UMC_UI_VIEW);
        }
    }

    public IResourceBundle getBundle() {
        if(m_bundle == null) {
            m_bundle = AUmcUIProperties.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        }
        return m_bundle;
    }

    public boolean isProcessAutomationEnabled() {
        return m_isGovernanceEnabled;
    }

    /**
     * Keys are the server name followed by the node type name, e.g. server "S1" and PERSONS give
     * "S1PERSONS"; returns null if nothing was registered for that pair.
     */
    private INodeId getRegisteredNodeId(IServerContext context, AUmcUINodeType type) {
        return m_nodeIds.get(context.getServerName() + type.name());
    }

    /**
     * Registering again for the same server and type replaces the earlier id.
     */
    public void registerNodeId(IServerContext context, AUmcUINodeType type, INodeId nodeId) {
        m_nodeIds.put(context.getServerName() + type.name(), nodeId);
    }

    /**
     * Old caches are cleared before the swap. Passing the current instance clears its caches and
     * keeps it; passing null clears the old caches and leaves the component without a controller.
     */
    public void setUmcDataController(AUmcUIDataController dataController) {
        if(m_umcDataController != null) {
            // clear the cache of the old data controller
            m_umcDataController.clearCaches();
        }

        m_umcDataController = dataController;
    }

    public AUmcUIDataController getUmcDataController() {
        return m_umcDataController;
    }

    @Override
    public void processEvent(IClientEvent clientEvent) {
        // Only the first selected node is used; a null or empty selection ends processing for
        // every event id.
        int eventID = clientEvent.getID();
        INodeId[] nodeIds = clientEvent.getSelectedNodes();
        if (ArrayUtils.isEmpty(nodeIds)) {
            return;
        }
        INodeId selectedNodeId = nodeIds[0];
        switch (eventID) {
        case 6411:
            boolean changeModule = false;
            // changeModule becomes true only when the administration module is selected now but
            // was not at the previous event. For example, an event in another module sets the flag
            // false, and the next event in administration sets changeModule true.
            if(!m_container.getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)) {
                m_adminModuleHasFocus = false;
            } else {
                if(!m_adminModuleHasFocus) {
                    changeModule = true;
                }
                m_adminModuleHasFocus = true;
            }
            IObjectId objectId = selectedNodeId.getObjectId();

            if (objectId instanceof AUmcUINodeHandler) {
                AUmcUINodeHandler umcNodeHandler = (AUmcUINodeHandler)objectId;
                // Without a data controller, nothing is switched and the focus flag updated above
                // stays as set.
                if(m_umcDataController == null) {
                    return;
                }
                // do not store/cache data of the old module
                if(changeModule) {
                    m_umcDataController.clearCaches();
                }
                // if component module has got the focus again
                // or another server is selected: create a new data controller to reload the admin user
                if(changeModule || !m_umcDataController.getServerContext().equals(selectedNodeId.getServerContext())) {
                    m_umcDataController = new AUmcUIDataController(m_container, selectedNodeId.getServerContext(), m_umcDataController.getAdminPerson());
                }

                // Maps the node type of the selected tree node to a view; unlisted types leave the
                // current view unchanged.
                switch (umcNodeHandler.getNodeType()) {
                case UMC_ROOT:
                    setCurrentPanel(EMPTY_PANEL);
                    break;
                case PERSONS:
                    setCurrentPanel(m_viewPersons);
                    break;
                case ROLES:
                    setCurrentPanel(m_viewRoles);
                    break;
                case ORG_UNITS:
                    setCurrentPanel(m_viewOrgunits);
                    break;
                default:
                    break;
                }
            }
            break;
        default:
            break;
        }
    }

    @Override
    public IExplorerAccessHandler getExplorerAccessHandler() {
        // Contributes tree nodes only to ADMIN explorer profiles; toolbar, table definition,
        // configuration bar and delete handlers are all left null.
        return new IExplorerAccessHandler() {
            @Override
            public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile explorerProfile) {
                AExplorerProfileType explorerProfileType = explorerProfile.getProfileType();
                if (explorerProfileType == AExplorerProfileType.ADMIN) {
                    return new INodeProviderHandler[] { m_nodeProviderHandler };
                }
                return EMPTY;
            }

            @Override
            public IToolBarHandler getTreeToolBar(IExplorerProfile explorerProfile) {
                return null;
            }

            @Override
            public ITableToolBarHandler getTableToolBar(IExplorerProfile explorerProfile) {
                return null;
            }

            @Override
            public ITableDefHandler getTableDefHandler(IExplorerProfile explorerProfile) {
                return null;
            }

            @Override
            public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile explorerProfile) {
                return null;
            }

            @Override
            public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile explorerProfile) {
                return null;
            }
        };
    }

    @Override
    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    @Override
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }

    @Override
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] { AHelpSetType.AGEDESIGNER };
    }

    @Override
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.AGE_ORCHESTRATION };
    }

    /**
     * Delegates node refresh to the explorer helper with this component as the source.
     */
    public void refresh(INodeId[] arrNodeIds) {
        AExplorerHelper.refreshNodes(this, arrNodeIds);
    }

    @Override
    public void initApp() throws AUserCancelException {
        try {
            AHelp.registerHelp(getUsedHelpSets()[0], this);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    @Override
    public void startApp() {
        // 220: process administration table component
        IClientComponent clientComponent = m_container.getComponentController().getClientComponent(220);
        if(clientComponent instanceof AProcessAdminTableComponent) {
            m_paTableComponent = (AProcessAdminTableComponent) clientComponent;
            m_paTableComponent.addPanelForPanelType(AProcessAdminTableComponent.PanelType.UMC_UI_VIEW, m_viewPanel);
        }
        // The login controller is notified before tree nodes expand.
        IClientSubComponent clientSubComponent = m_container.getComponentController().getClientSubComponent(18);
        if(clientSubComponent instanceof AClientExplorerTreeComponent) {
            ((AClientExplorerTreeComponent)clientSubComponent).getExplorerComp().getTreeComponent().addTreeWillExpandListener(m_loginController);
        }
    }

    @Override
    public void stopApp() {
        // do nothing

    }

    @Override
    public void destroyApp() {
        // do nothing
    }

    @Override
    public int getComponentId() {
        // Fixed component id of this component.
        return 232;
    }


    @Override
    public ANodeKind[] getRelevantNodeKinds() {
        return new ANodeKind[] {};
    }

    @Override
    public void notifyNodesCreated(IOwner owner, INodeId refNodeId, INodeId[] createdNodeIds) {
        // do nothing
    }

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] changedNodeIds) {
        // do nothing
    }

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] changedNodeIds, INodeId selectedNode) {
        // do nothing
    }

    @Override
    public void notifyNodesDeleted(IOwner owner, INodeId[] deletedNodeIds) {
        // do nothing
    }

    @Override
    public void notifyNodeRenamed(IOwner owner, INodeId renamedNodeId, String oldName, INodeId parentNodeId) {
        // do nothing

    }

    @Override
    public void notifyParentNodesChanged(IOwner owner, INodeId[] parentNodeIds, INodeId refNodeId) {
        // do nothing
    }

    @Override
    public void notifyAttributesChanged(int[] typeIds, int[][] attrRTypes, int[] objectIds) {
        // do nothing
    }

    @Override
    public void notifyAttributesDeleted(int[] typeIds, int[][] attrRTypes, int[] objectIds) {
        // do nothing
    }

    @Override
    public void notifyUpdate(IOwner owner, AUpdateEvent event) {
        // do nothing
    }

    /**
     * The passed node ids are ignored; the whole current view is reloaded, but only while the view
     * panel is visible and a data controller exists.
     */
    @Override
    public void refreshNodes(IOwner owner, INodeId[] arrNodeIds) {
        if(m_viewPanel.isVisible() && m_umcDataController != null) {
            refreshCurrentView();
        }
    }

    /**
     * Needs a non-null data controller. Caches are cleared before updateData so the current view
     * reloads from the server, and the wait cursor is reset in finally even if the update throws.
     */
    public void refreshCurrentView() {
        AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
        try {
            m_umcDataController.clearCaches();
            if (m_currentViewPanel != null) {
                m_currentViewPanel.updateData(m_umcDataController);
            }
        } finally {
            AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
        }
    }

    @Override
    public void createGuiBarAccess(IGuiBarAccess menuBarAccess, IGuiBarAccess toolBarAccess) {
        // do nothing
    }

    /**
     * Popup entries are offered only for a non-empty selection while a data controller with a
     * valid admin user exists; only the first selected node decides which entries appear.
     */
    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
        INodeId[] nodeIds = clientEvent.getSelectedNodes();
        if(nodeIds != null && nodeIds.length > 0 && m_umcDataController != null
                && m_umcDataController.isAdminUserValid()) {
            final IObjectId objectId = nodeIds[0].getObjectId();
            if (objectId instanceof AUmcUINodeHandler) {
                switch (((AUmcUINodeHandler)objectId).getNodeType()) {
                case UMC_ROOT:
                	// The root popup additionally needs a loaded admin person.
                	if(m_umcDataController != null && m_umcDataController.getAdminPerson() != null) {
                		createPopupForRoot(popupAccess, nodeIds);
					}
                	break;
                case PERSONS:
                	m_viewPersons.createPopupForExplorer(popupAccess);
                	break;
                case ROLES:
                	m_viewRoles.createPopupForExplorer(popupAccess);
                	break;
                case ORG_UNITS:
                	m_viewOrgunits.createPopupForExplorer(popupAccess);
                	break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * Adds two actions to the popup, both built for the first selected node.
     */
    private void createPopupForRoot(IPopupAccess popupAccess, INodeId[] nodeIds) {
        AUmcUICleanUpOperation aUmcUICleanUpOperation = new AUmcUICleanUpOperation(this, nodeIds[0]);
        popupAccess.addPopupAction(null, aUmcUICleanUpOperation.createGuiAction());

        AUmcUILDAPCleanUpOperation aUmcUILDAPCleanUpOperation = new AUmcUILDAPCleanUpOperation(this, nodeIds[0]);
        popupAccess.addPopupAction(null, aUmcUILDAPCleanUpOperation.createGuiAction());
    }

    /**
     * Drops the current UMC data controller and collapses the given node in the explorer tree.
     * 
     * @param selectedNodeId the node to select and collapse, may be null
     */
    public void forceLogoutFromUMC(INodeId selectedNodeId) {
    	// From here on, processEvent, popups and refreshNodes treat the component as having no
    	// data controller until setUmcDataController is called again.
    	m_umcDataController = null;
    	IClientSubComponent clientSubComponent = m_container.getComponentController().getClientSubComponent(18);
    	ATreeComponent treeComponent = null;
    	if(clientSubComponent instanceof AClientExplorerTreeComponent) {
    		treeComponent = ((AClientExplorerTreeComponent)clientSubComponent).getExplorerComp().getTreeComponent();
    		// Selection is cleared even when no node is given, so the tree never keeps the stale
    		// selection.
    		treeComponent.clearSelection();
    	}
    	if(treeComponent != null && selectedNodeId != null) {
    		treeComponent.selectNode(selectedNodeId);
    		ATreeNode selectedListViewNode = treeComponent.getTreeNode(selectedNodeId);
    		if(selectedListViewNode != null) {
    			// Collapsing the node means expanding it again goes through the tree-will-expand
    			// listeners, including the login controller added in startApp.
    			treeComponent.collapsePath(new TreePath(selectedListViewNode.getPath()));
    		}
    	}
    }

    @Override
    public Component getComponent() {
        // The returned panel is the same instance startApp registers with the process
        // administration table component.
        return m_viewPanel;
    }

    @Override
    public String getHelpId(int componentId) {
        // Before any view has been made current, help falls back to a fixed key from this
        // component's bundle.
        if(m_currentViewPanel != null) {
            return m_currentViewPanel.getHelpId(componentId);
        }
        return getBundle().getString("HID.AGE.UMC_UI.HLP"); //$NON-NLS-1$
    }

}
