/*
 * Drives the software-service view: it reacts to the search, show-all, show-top-level and
 * database-selection events of the configuration panel, loads software service types from the
 * selected database through soaEnv's factory, and keeps the result in softwareServices, which
 * getSoftwareServices exposes. After each change it marks the tree's root node changed so the tree
 * rebuilds from that list. Two flags shape later reloads: searchedForAllServices tells whether the
 * list is unfiltered, and topLevelSearchExecutedAtLeast tells whether only top-level services are
 * shown. Other components push results in through showServicesInTree, drop entries through
 * removeServices, and report transformed services through updateServices. Only one instance
 * exists; createInstance must run before getInstance returns anything but null.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.soadesigner.SoftwareServicesViewComponent;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.ServiceViewPanel;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.SoftwareServiceViewPanel;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;

public class SoftwareServiceViewController extends ServiceViewController
{

    /**
     * ARIS type number of a software service, returned by getFirstLevelObjectType; it is read once
     * when the class loads.
     */
    private static int firstLevelObjectType = SOAObjectTypes.SOFTWARE_SERVICE.getArisType();

    /**
     * Services the tree currently shows. Searches and show-all replace the whole list, while
     * removeServices and updateServices edit it in place.
     */
    private List<SOASoftwareServiceType> softwareServices;

    private SoftwareServiceViewPanel softwareServicesViewPanel;

    private SoftwareServicesViewComponent softwareServicesViewComponent;

    /**
     * Single shared controller; it stays null until createInstance runs.
     */
    private static SoftwareServiceViewController m_instance = null;

    /**
     * Builds the controller on the first call only; later calls ignore their arguments and return
     * the instance built first.
     */
    public static SoftwareServiceViewController createInstance(SoftwareServiceViewPanel softwareServicesViewPanel,
            SoftwareServicesViewComponent softwareServicesViewComponent)
    {
        if (m_instance == null)
        {
            m_instance = new SoftwareServiceViewController(softwareServicesViewPanel, softwareServicesViewComponent);
        }
        return m_instance;
    }

    /**
     * Returns null until createInstance has been called.
     */
    public static SoftwareServiceViewController getInstance()
    {
        return m_instance;
    }

    /**
     * Private so instances come only from createInstance. init reads
     * softwareServicesViewComponent, so the field assignments must come before it, and listeners
     * are attached last, once the state they act on exists.
     */
    private SoftwareServiceViewController(SoftwareServiceViewPanel softwareServicesViewPanel,
            SoftwareServicesViewComponent softwareServicesViewComponent)
    {
        super(softwareServicesViewPanel, softwareServicesViewComponent.getClientComponent());
        this.softwareServicesViewPanel = softwareServicesViewPanel;
        this.softwareServicesViewComponent = softwareServicesViewComponent;

        init();
        addActionListener();
    }

    private void init()
    {
        databaseContextHelper = ADatabaseContextHelper.getInstance();
        rootNodeId = new ServiceViewNodeId(resourceBundle.getString("SERVICE_VIEW.ROOT.DBI"), ANodeKind.SOA_SERVICE_REPOSITORY);
        // This flag decides how getCurrentDBContext and fillDatabaseCombobox pick a database: from
        // the combobox selection, or from the connected databases directly.
        dbComboboxVisible = softwareServicesViewComponent.isDbComboboxVisible();
        softwareServices = new ArrayList<SOASoftwareServiceType>();
    }

    private void setSearchOptionFromUserCfg()
    {
        boolean serviceName = false;
        boolean serviceDescription = false;
        boolean capabilityName = false;
        boolean previousResults = false;
        boolean caseSensitive = false;

        ARegistry registry = ARegistry.getInstance();
        if (registry != null)
        {
            serviceName = registry.getBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_NAME, true);
            serviceDescription = registry.getBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_DESCRIPTION, false);
            capabilityName = registry.getBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_CAPABILITY_NAME, false);
            previousResults = registry.getBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_PREVIOUS_RESULTS, false);
            caseSensitive = registry.getBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_MATCH_CASE, false);
        }

        configurationPanel.getServiceNameCheckbox().setSelected(serviceName);
        configurationPanel.getServiceDescriptionCheckbox().setSelected(serviceDescription);
        configurationPanel.getCapabilityNameCheckbox().setSelected(capabilityName);
        configurationPanel.getPreviousResultsCheckbox().setSelected(previousResults);
        configurationPanel.getMatchCaseCheckbox().setSelected(caseSensitive);
    }

    /**
     * Dispatches on the action command strings set in addActionListener, after the super handler
     * has seen the event; each event carries one command, so at most one branch runs.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        if (e.getActionCommand().equals("searchButton"))
        {
            // The tree is made visible before the search so the results can be seen.
            softwareServicesViewComponent.getExplorerComp().getTreeComponent().setVisible(true);
            performSearchButton();
        }
        if (e.getActionCommand().equals("databaseComboBox"))
        {
            // Index 0 is the placeholder entry that fillDatabaseCombobox puts first, so no real
            // database is chosen: searching is disabled and the SOA environment is disposed.
            if (configurationPanel.getDatabaseCombobox().getSelectedIndex() == 0)
            {
                disableSearchControls();
                if (soaEnv != null)
                {
                    soaEnv.dispose();

                }
            }
            else
            {
                enableSearchControls();
            }

            // Only a switch to a different database resets state: the list is emptied, a new SOA
            // environment is set up, the tree and message are cleared and both flags are reset.
            // The name is remembered only when at least one database is connected.
            if (!configurationPanel.getDatabaseCombobox().getSelectedItem().toString().equals(lastSelectedDatabase))
            {
                softwareServices = new ArrayList<SOASoftwareServiceType>();
                setSoaClientEnvironment();
                if (!databaseContextHelper.getConnectedDatabases().isEmpty())
                {
                    lastSelectedDatabase = configurationPanel.getDatabaseCombobox().getSelectedItem().toString();
                }
                updateTree();
                configurationPanel.setSearchCriteriaTextfeld("");
                searchedForAllServices = false;
                topLevelSearchExecutedAtLeast = false;
            }
        }
        if (e.getActionCommand().equals("showAllButton"))
        {
            softwareServicesViewComponent.getExplorerComp().getTreeComponent().setVisible(true);
            setSearchStringDefaultValue();
            // Loads every service with a profile check; a false topLevelSearchExecutedAtLeast
            // makes later reloads fetch all services again.
            performShowAllButton(false, true);
            topLevelSearchExecutedAtLeast = false;
        }
        if (e.getActionCommand().equals("showOnlyButton"))
        {
            softwareServicesViewComponent.getExplorerComp().getTreeComponent().setVisible(true);
            setSearchStringDefaultValue();
            // Loads only top-level services; setting the flag true makes showAllServicesInTree and
            // updateServices reload only top-level services from then on.
            performShowAllButton(true, true);
            topLevelSearchExecutedAtLeast = true;
        }
    }

    @Override
    public void keyPressed(KeyEvent e)
    {}

    /**
     * Enter in the search-string combobox runs the same search as the button, but without first
     * making the tree visible.
     */
    @Override
    public void keyReleased(KeyEvent keyEvent)
    {
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
        {
            performSearchButton();
        }
    }

    @Override
    public void keyTyped(KeyEvent keyEvent)
    {}

    /**
     * Runs a text search against the current database, shows the result count and rebuilds the
     * tree; the finally block restores the cursor even when a step throws. With refine on and 12
     * services shown, searching "order" filters only those 12; with refine off, all services are
     * loaded from the database and then filtered.
     */
    private void performSearchButton()
    {
        try
        {
            AGuiHelper.setWaitCursor(softwareServicesViewComponent.getExplorerComp().getTreeComponent(), true);
            IDatabaseContext databaseContext = getCurrentDBContext();

            if (checkSoaProfile(databaseContext))
            {
                // An empty search string falls through to show-all; the profile was already
                // checked, so it is not checked again.
                String searchString = configurationPanel.getSearchStringCombobox().getSelectedItem().toString();
                if (searchString != null && searchString.length() > 0)
                {
                    boolean serviceName = configurationPanel.getServiceNameCheckbox().isSelected();
                    boolean serviceDescription = configurationPanel.getServiceDescriptionCheckbox().isSelected();
                    boolean capabilityName = configurationPanel.getCapabilityNameCheckbox().isSelected();
                    // The previous-results checkbox is held as 1 or 0 and tested against 0 below.
                    int isRefined = configurationPanel.getPreviousResultsCheckbox().isSelected() ? 1 : 0;
                    boolean caseSensitive = configurationPanel.getMatchCaseCheckbox().isSelected();

                    // At least one field must be searched. If none is ticked, the name search is
                    // switched on and its checkbox ticked so the panel matches what is searched.
                    if (!serviceName && !serviceDescription && !capabilityName)
                    {
                        serviceName = true;
                        configurationPanel.getServiceNameCheckbox().setSelected(true);
                    }
                    // The options, including a forced name search, are saved to the user settings
                    // before the search runs.
                    setConfigurationInUserCfg(serviceName, serviceDescription, capabilityName, isRefined != 0, caseSensitive);
                    if (isRefined != 0)
                    {
                        // Refining a null or empty list gives an empty result without calling
                        // searchWord.
                        if (softwareServices != null && !softwareServices.isEmpty())
                        {
                            softwareServices = AServiceViewHelper.searchWord(softwareServices, serviceName, serviceDescription, capabilityName, searchString,
                                    caseSensitive);
                        }
                        else
                        {
                            softwareServices = Collections.emptyList();
                        }
                    }
                    else
                    {
                        // "*" is treated as show-all, so it is not added to the history, and
                        // performShowAllButton sets searchedForAllServices to true.
                        if (searchString.equals("*"))
                        {
                            performShowAllButton(false, false);
                        }
                        else
                        {
                            configurationPanel.getSearchStringCombobox().addSelectedItemToHistory();
                            List<SOASoftwareServiceType> allSoftwareServices = getAllSoftwareServiceTypes(databaseContext, false);

                            softwareServices = AServiceViewHelper.searchWord(allSoftwareServices, serviceName, serviceDescription, capabilityName, searchString,
                                    caseSensitive);
                            // Marks the list as a filtered subset, so updateServices will not pull
                            // in transformed services that are missing from it.
                            searchedForAllServices = false;
                        }
                    }

                    // For "*" this replaces the all-services message written by
                    // performShowAllButton with the plain result count and rebuilds the tree a
                    // second time.
                    if (softwareServices != null && !softwareServices.isEmpty())
                    {
                        configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString("SERVICE_VIEW_SEARCH_RESULTS.DBI",
                                new String[] { Integer.toString(softwareServices.size()) }));
                    }
                    else
                    {
                        configurationPanel.setSearchCriteriaTextfeld(resourceBundle.getString("SERVICE_VIEW_NO_SERVICES_FOUND.DBI"));
                    }
                    updateTree();
                }
                else
                {
                    performShowAllButton(false, false);
                }
            }

            // The show-action chooser goes back to its first entry after every search attempt,
            // including one whose profile check failed.
            if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0)
            {
                configurationPanel.getShowActionChooser().setSelectedIndex(0);
            }
        }
        finally
        {
            AGuiHelper.setWaitCursor(softwareServicesViewComponent.getExplorerComp().getTreeComponent(), false);
        }
    }

    /**
     * withoutAllServices selects top-level services only, and checkProfile false skips
     * checkSoaProfile for callers that do not want it. Whenever loading happens,
     * searchedForAllServices becomes true, in top-level mode too. The message key depends on the
     * mode, with the service count filled in.
     */
    private void performShowAllButton(boolean withoutAllServices, boolean checkProfile)
    {
        try
        {
            AGuiHelper.setWaitCursor(softwareServicesViewComponent.getExplorerComp().getTreeComponent(), true);
            IDatabaseContext databaseContext = getCurrentDBContext();
            // Short-circuit: with checkProfile false, checkSoaProfile is never called.
            if (!checkProfile || checkSoaProfile(databaseContext))
            {
                softwareServices = getAllSoftwareServiceTypes(databaseContext, withoutAllServices);
                if (softwareServices != null && !softwareServices.isEmpty())
                {
                    if (withoutAllServices)
                    {
                        configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString("SERVICE_VIEW_SEARCH_RESULTS_ONLY_TOPLEVEL.DBI",
                                new String[] { Integer.toString(softwareServices.size()) }));
                    }
                    else
                    {
                        configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString("SERVICE_VIEW_SEARCH_RESULTS_ALL_SERVICES.DBI",
                                new String[] { Integer.toString(softwareServices.size()) }));
                    }
                }
                else
                {
                    configurationPanel.setSearchCriteriaTextfeld(resourceBundle.getString("SERVICE_VIEW_NO_SERVICES_FOUND.DBI"));
                }
                updateTree();
                searchedForAllServices = true;
            }
        }
        finally
        {
            AGuiHelper.setWaitCursor(softwareServicesViewComponent.getExplorerComp().getTreeComponent(), false);
        }
    }

    /**
     * Marks the root node changed and validates the tree so it rebuilds from softwareServices,
     * then expands the top node; before a root node exists this does nothing.
     */
    @Override
    protected void updateTree()
    {
        ATreeNode rootNode = softwareServicesViewComponent.getExplorerComp().getTreeComponent().getRootNode();
        if (rootNode != null)
        {
            rootNode.getExplorerNode().getNodeHandler().setChanged(true);
            softwareServicesViewComponent.getExplorerComp().getTreeComponent().validateControl();
            softwareServicesViewComponent.getExplorerComp().expandTopNode();
        }
    }

    /**
     * Does the same marking as updateTree but leaves validating and expanding to the caller.
     */
    public void setRootNodeAsChanged()
    {
        ATreeNode rootNode = softwareServicesViewComponent.getExplorerComp().getTreeComponent().getRootNode();
        if (rootNode != null)
        {
            rootNode.getExplorerNode().getNodeHandler().setChanged(true);
        }
    }

    /**
     * The context only decides whether to load; the query itself goes through soaEnv. The result
     * is sorted by the services' natural order. On an SOAException the helper handles it and null
     * is returned, which is why callers test for null; a null context gives an empty list.
     */
    private List<SOASoftwareServiceType> getAllSoftwareServiceTypes(IDatabaseContext databaseContext, boolean withoutAllServices)
    {
        List<SOASoftwareServiceType> allSoftwareServices = null;
        if (databaseContext != null)
        {
            try
            {
                if (withoutAllServices)
                {
                    allSoftwareServices = soaEnv.getFactory().getTopLevelSoftwareServices();
                }
                else
                {
                    allSoftwareServices = soaEnv.getFactory().getAllSoftwareServiceTypes();
                }
                Collections.sort(allSoftwareServices);
            }
            catch (SOAException e)
            {
                AServiceViewHelper.handleException(e);
            }
            return allSoftwareServices;
        }
        return Collections.emptyList();
    }

    /**
     * These command strings must match the ones compared in actionPerformed; changing one means
     * changing the other.
     */
    private void addActionListener()
    {
        configurationPanel.getSearchButton().addActionListener(this);
        configurationPanel.getSearchButton().setActionCommand("searchButton");

        configurationPanel.getDatabaseCombobox().addActionListener(this);
        configurationPanel.getDatabaseCombobox().setActionCommand("databaseComboBox");

        configurationPanel.getShowAllButton().addActionListener(this);
        configurationPanel.getShowAllButton().setActionCommand("showAllButton");

        configurationPanel.getShowOnlyTopButton().addActionListener(this);
        configurationPanel.getShowOnlyTopButton().setActionCommand("showOnlyButton");

        // The key listener lets keyReleased start a search on Enter.
        configurationPanel.getSearchStringCombobox().addKeyListener(this);
    }

    /**
     * With a visible combobox, the model is rebuilt from the connected databases: the placeholder
     * first, then each name. With none connected, there is a single no-database entry, the search
     * string is reset, the environment is disposed and the tree collapsed. With a hidden combobox,
     * the connected databases are refreshed unless exactly one is already known, and search is
     * always enabled.
     */
    public void fillDatabaseCombobox()
    {
        if (dbComboboxVisible)
        {
            DefaultComboBoxModel<String> boxModel = new DefaultComboBoxModel<>();
            databaseContextHelper.setConnectedDatabases(clientComponent);
            if (!databaseContextHelper.getConnectedDatabases().isEmpty())
            {
                boxModel.addElement(resourceBundle.getString("SERVICE_VIEW.DATABASE_COMBOBOX_DEFAULT.DBI"));
                for (String dbName : databaseContextHelper.getConnectedDatabases().keySet())
                {
                    // The names appear in the iteration order of the connected-database map.
                    boxModel.addElement(dbName);
                }
                softwareServicesViewPanel.setInfoLabelVisible(false);
                dbConnected = true;
            }
            else
            {
                boxModel.addElement(resourceBundle.getString("SERVICE_VIEW.DATABASE_COMBOBOX_NO_DATABASE.DBI"));
                setSearchStringDefaultValue();

                if (soaEnv != null)
                {
                    soaEnv.dispose();
                }

                softwareServicesViewComponent.getExplorerComp().getTreeComponent().expandTopNode(false);
                dbConnected = false;
            }
            // The model is replaced as a whole, so entries left over from an earlier fill
            // disappear.
            configurationPanel.getDatabaseCombobox().setModel(boxModel);

            // Exactly one database besides the default entry: select it directly
            if (boxModel.getSize() == 2)
            {
                // JComboBox.setSelectedItem notifies the action listeners, so this runs the
                // databaseComboBox branch of actionPerformed, which loads that database's
                // environment.
                configurationPanel.getDatabaseCombobox().setSelectedItem(boxModel.getElementAt(1));
                enableSearchControls();
            }
            else
            {
                // Two or more databases give a size of three or more, for example one placeholder
                // plus two names, and search stays disabled until the user picks one.
                disableSearchControls();
            }

            if (lastSelectedDatabase != null)
            {
                // A database chosen earlier wins over the automatic pick above; selecting it again
                // also goes through actionPerformed.
                configurationPanel.getDatabaseCombobox().setSelectedItem(lastSelectedDatabase);
            }

            updateTree();
        }
        else
        {
            if (databaseContextHelper.getConnectedDatabases().size() != 1)
            {
                databaseContextHelper.setConnectedDatabases(clientComponent);
            }
            // Without a visible combobox, the view counts as connected even when the refreshed map
            // is empty.
            dbConnected = true;
            enableSearchControls();
        }
    }

    /**
     * With a visible combobox, the placeholder at index 0 or no selection gives null, and
     * otherwise the selected name is looked up in the connected databases. With a hidden one, the
     * first value of the connected-database map is used, and null is returned when the map is
     * empty.
     */
    public IDatabaseContext getCurrentDBContext()
    {
        if (dbComboboxVisible)
        {
            if (configurationPanel.getDatabaseCombobox().getSelectedIndex() > 0)
            {
                String databaseName = configurationPanel.getDatabaseCombobox().getSelectedItem().toString();
                if (databaseName != null)
                {
                    return databaseContextHelper.getConnectedDatabases().get(databaseName);
                }
            }
        }
        else
        {
            if (databaseContextHelper.getConnectedDatabases().size() != 0)
            {
                return databaseContextHelper.getConnectedDatabases().values().iterator().next();
            }
        }
        return null;
    }

    public ServiceViewNodeId getRootNodeId()
    {
        return rootNodeId;
    }

    public List<SOASoftwareServiceType> getSoftwareServices()
    {
        return softwareServices;
    }

    /**
     * Reloads only when the tree shows an unfiltered list, so a filtered search result is kept as
     * it is.
     */
    public void updateServiceListAfterTransformation()
    {
        if (searchedForAllServices)
        {
            showAllServicesInTree(getCurrentDBContext(), false);
        }
    }

    /**
     * Only node ids from the current database count, and any group node among them triggers a full
     * reload instead. Matching ids against the shown services goes through soaEnv.getNodeId; a
     * failed lookup is printed and that pair skipped. In top-level mode the list is reloaded
     * rather than edited, and otherwise the matches are removed and the all-services count is
     * shown.
     */
    public void removeServices(INodeId[] nodeIds)
    {
        if (nodeIds != null && nodeIds.length > 0)
        {
            List<INodeId> transformedServices = new ArrayList<>();
            for (INodeId nodeId : nodeIds)
            {
                if (nodeId.getDatabaseContext().equals(getCurrentDBContext()))
                {
                    if (nodeId.getKind() == ANodeKind.GROUP)
                    {
                        // A group node can stand for many services, so the whole list is reloaded
                        // and no other id is looked at.
                        showAllServicesInTree(getCurrentDBContext(), false);
                        return;
                    }
                    transformedServices.add(nodeId);
                }
            }
            // Nothing from the current database was passed, so the list and tree stay untouched.
            if (transformedServices.isEmpty())
            {
                return;
            }

            List<SOASoftwareServiceType> servicesToRemove = new ArrayList<>();
            for (SOASoftwareServiceType softwareService : softwareServices)
            {
                for (INodeId nodeId : transformedServices)
                {
                    try
                    {
                        if (soaEnv.getNodeId(softwareService).equals(nodeId))
                        {
                            servicesToRemove.add(softwareService);
                        }
                    }
                    catch (SOAException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            if (!servicesToRemove.isEmpty())
            {
                // In top-level mode a full top-level reload replaces the list instead of removing
                // entries one by one.
                if (topLevelSearchExecutedAtLeast)
                {
                    showAllServicesInTree(getCurrentDBContext(), false);
                }
                else
                {
                    softwareServices.removeAll(servicesToRemove);
                    if (softwareServices != null && !softwareServices.isEmpty())
                    {
                        configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString("SERVICE_VIEW_SEARCH_RESULTS_ALL_SERVICES.DBI",
                                new String[] { Integer.toString(softwareServices.size()) }));
                    }
                    else
                    {
                        configurationPanel.setSearchCriteriaTextfeld(resourceBundle.getString("SERVICE_VIEW_NO_SERVICES_FOUND.DBI"));
                    }
                    updateTree();
                }
            }
        }
    }

    public ServiceViewPanel getServiceViewPanel()
    {
        return softwareServicesViewPanel;
    }

    /**
     * A null parent means the service is not in the current tree, and an error dialog is shown;
     * otherwise the parent is expanded before the node is selected so the node is visible when
     * selected.
     */
    private void expandNode(INodeId nodeId)
    {
        ATreeNode parentNode = softwareServicesViewComponent.getExplorerComp().getTreeComponent().getParentOfNode(nodeId);
        if (parentNode == null)
        {
            AMessageDialog.showErrorDialog(clientComponent.getContainer().getParentFrame(),
                    resourceBundle.getString("SERVICE_VIEW.TREE_SOFTWARE_SERVICE_NOT_IN_TREE.DBI"));
        }
        else
        {
            softwareServicesViewComponent.getExplorerComp().getTreeComponent().expandNode(parentNode);
            softwareServicesViewComponent.getExplorerComp().getTreeComponent().selectNode(nodeId);
        }
    }

    /**
     * If the node belongs to the last selected database, all services are reloaded without a
     * profile check, the node is expanded and selected, and the view is brought to the front.
     * Otherwise the combobox is switched to the node's database path first, which goes through
     * actionPerformed and sets up that database. With no known path, only the search string is
     * reset.
     */
    public void selectNodeInTree(INodeId nodeId)
    {
        IDatabaseContext databaseContext = nodeId.getDatabaseContext();
        if (databaseContext.equals(databaseContextHelper.getConnectedDatabases().get(lastSelectedDatabase)))
        {
            performShowAllButton(false, false);
            if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0)
            {
                configurationPanel.getShowActionChooser().setSelectedIndex(0);
            }
            expandNode(nodeId);
            setServiceViewtoFront();
        }
        else
        {
            String databasePath = databaseContextHelper.getDatabasePath(databaseContext);
            if (databasePath != null)
            {
                configurationPanel.getDatabaseCombobox().setSelectedItem(databasePath);
                performShowAllButton(false, false);
                if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0)
                {
                    configurationPanel.getShowActionChooser().setSelectedIndex(0);
                }
                expandNode(nodeId);
                setServiceViewtoFront();
            }
        }
        setSearchStringDefaultValue();
    }

    /**
     * invokeLater delays the module and component switch until the current event has been handled.
     */
    private void setServiceViewtoFront()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                IModuleController moduleController = clientComponent.getContainer().getModuleController();
                moduleController.setSelectedModule(AModuleType.DESIGNER);
                moduleController.setSelectedComponent(softwareServicesViewComponent, false, true);
                softwareServicesViewComponent.setNavigationActive();
            }
        });
    }

    /**
     * Does nothing until a database has been chosen. When the remembered database is no longer
     * connected, the list is dropped, the environment disposed and the message cleared, and the
     * name is forgotten so the next selection counts as a change.
     */
    public void clearTreeIfNecessary()
    {
        if (lastSelectedDatabase == null)
        {
            return;
        }
        if (!databaseContextHelper.getConnectedDatabases().containsKey(lastSelectedDatabase))
        {
            softwareServices = new ArrayList<SOASoftwareServiceType>();

            if (soaEnv != null)
            {
                soaEnv.dispose();
            }

            updateTree();
            configurationPanel.setSearchCriteriaTextfeld("");
            lastSelectedDatabase = null;
        }
    }

    /**
     * Empties the list without touching the message or flags, then rebuilds the tree.
     */
    public void removeServicesFromTree()
    {
        softwareServices = new ArrayList<SOASoftwareServiceType>();
        updateTree();
    }

    /**
     * Shows results computed elsewhere, first switching the combobox when they come from another
     * database. The list passed in is stored as it is, so later removeAll and addAll calls in this
     * class change the caller's list. With a search string "Order" and 3 services, the message is
     * the bundle text followed by "Order (3):", and the list counts as filtered; without a search
     * string it counts as unfiltered.
     */
    public void showServicesInTree(List<SOASoftwareServiceType> services, IDatabaseContext databaseContext, String searchString, boolean bringToFront)
    {
        if (!databaseContext.equals(databaseContextHelper.getConnectedDatabases().get(lastSelectedDatabase)))
        {
            String databasePath = databaseContextHelper.getDatabasePath(databaseContext);
            if (databasePath != null)
            {
                configurationPanel.getDatabaseCombobox().setSelectedItem(databasePath);
            }
        }

        if (services != null && !services.isEmpty())
        {
            softwareServices = services;
            updateTree();
            softwareServicesViewComponent.getExplorerComp().getTreeComponent().setVisible(true);
            setSearchStringDefaultValue();
            if (searchString != null && searchString.length() > 0)
            {
                configurationPanel.setSearchCriteriaTextfeld(resourceBundle.getString("SERVICE_VIEW_SEARCH_RESULTS_FOR.DBI") + searchString + " ("
                        + softwareServices.size() + "):");
                searchedForAllServices = false;
                if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0)
                {
                    configurationPanel.getShowActionChooser().setSelectedIndex(0);
                }
            }
            else
            {
                if (topLevelSearchExecutedAtLeast)
                {
                    configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString("SERVICE_VIEW_SEARCH_RESULTS_ONLY_TOPLEVEL.DBI",
                            new String[] { Integer.toString(softwareServices.size()) }));
                }
                else
                {
                    configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString("SERVICE_VIEW_SEARCH_RESULTS_ALL_SERVICES.DBI",
                            new String[] { Integer.toString(softwareServices.size()) }));
                }
                searchedForAllServices = true;
            }
        }
        else
        {
            // A null or empty list shows the no-match message and empties the tree.
            configurationPanel.setSearchCriteriaTextfeld(resourceBundle.getString("SERVICE_VIEW.TREE_NO_MATCHING_SOFTWARE_SERVICES.DBI"));
            removeServicesFromTree();
            if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0)
            {
                configurationPanel.getShowActionChooser().setSelectedIndex(0);
            }
        }

        if (bringToFront)
        {
            setServiceViewtoFront();
        }

    }

    /**
     * Loads in the mode last chosen, top-level or all, so a reload keeps that mode; a null context
     * does nothing.
     */
    public void showAllServicesInTree(IDatabaseContext databaseContext, boolean bringToFront)
    {

        if (databaseContext != null)
        {
            List<SOASoftwareServiceType> allSoftwareServices = getAllSoftwareServiceTypes(databaseContext, topLevelSearchExecutedAtLeast);
            showServicesInTree(allSoftwareServices, databaseContext, null, bringToFront);
        }
    }

    /**
     * Receives the ids of transformed services and either refreshes matching entries in place or
     * rebuilds the whole list. With [A,B,C] shown, ids {B,D} and an unfiltered list, D is missing,
     * so everything is reloaded; with a filtered list, D is ignored and only B is reloaded and
     * replaced.
     */
    @Override
    void updateServices(Set<INodeId> transformedServiceIds, boolean recreateModelWithNewRootObjects)
    {
        List<INodeId> servicesToRefresh = new ArrayList<>();
        List<INodeId> servicesToBeLoaded = new ArrayList<>();
        for (INodeId nodeId : transformedServiceIds)
        {
            boolean isInList = false;
            for (SOASoftwareServiceType service : softwareServices)
            {
                try
                {
                    // A failed node-id lookup is skipped, so that service counts as not matching
                    // this id.
                    if (soaEnv.getNodeId(service).equals(nodeId))
                    {
                        if (!servicesToRefresh.contains(nodeId))
                        {
                            servicesToRefresh.add(nodeId);
                        }
                        isInList = true;
                    }
                }
                catch (SOAException e)
                {
                }
            }
            // Only an unfiltered list has to contain every service, so missing ids matter only
            // then.
            if (searchedForAllServices && !isInList)
            {
                servicesToBeLoaded.add(nodeId);
            }
        }
        // Only services already shown can be refreshed in place; otherwise rebuild the whole list
        if (servicesToRefresh.isEmpty() || !servicesToBeLoaded.isEmpty() || topLevelSearchExecutedAtLeast)
        {
            showAllServicesInTree(getCurrentDBContext(), topLevelSearchExecutedAtLeast);
            return;
        }

        List<SOASoftwareServiceType> refreshedServices = new ArrayList<>();
        Set<INodeId> nodeIdsWithoutServices = new HashSet<>();
        if (!servicesToRefresh.isEmpty())
        {
            // Validation is on just for this load. If the load throws, refreshedServices stays
            // empty, so every id to refresh counts as gone below and its service is dropped.
            soaEnv.getSoaEnvironment().setValidation(true);
            try
            {
                refreshedServices = soaEnv.getFactory().loadSoftwareServiceTypes(soaEnv.getArisAccess(servicesToRefresh));
            }
            catch (SOAException e)
            {
            }
            soaEnv.getSoaEnvironment().setValidation(false);
            // Services that could not be reloaded no longer exist and are dropped from the list
            if (servicesToRefresh.size() > refreshedServices.size())
            {
                for (INodeId nodeId : servicesToRefresh)
                {
                    boolean isInList = false;
                    for (SOASoftwareServiceType service : refreshedServices)
                    {
                        try
                        {
                            if (nodeId.equals(soaEnv.getNodeId(service)))
                            {
                                isInList = true;
                            }
                        }
                        catch (SOAException e)
                        {
                        }
                    }
                    if (!isInList)
                    {
                        nodeIdsWithoutServices.add(nodeId);
                    }
                }

                if (!nodeIdsWithoutServices.isEmpty())
                {
                    List<SOASoftwareServiceType> servicesToRemove = new ArrayList<>();
                    for (SOASoftwareServiceType service : softwareServices)
                    {
                        for (INodeId nodeId : nodeIdsWithoutServices)
                        {
                            try
                            {
                                if (nodeId.equals(soaEnv.getNodeId(service)))
                                {
                                    servicesToRemove.add(service);
                                }
                            }
                            catch (SOAException e)
                            {
                            }
                        }
                    }
                    if (!servicesToRemove.isEmpty())
                    {
                        softwareServices.removeAll(servicesToRemove);
                    }
                }
            }

            if (!refreshedServices.isEmpty())
            {
                // Old entries equal to a reloaded service are collected once each and removed,
                // then the reloaded objects are appended, so each service appears once with its
                // new state.
                List<SOASoftwareServiceType> removeLater = new ArrayList<>();
                for (SOASoftwareServiceType refreshedService : refreshedServices)
                {
                    for (SOASoftwareServiceType service : softwareServices)
                    {
                        if (service.equals(refreshedService) && !removeLater.contains(service))
                        {
                            removeLater.add(service);
                        }
                    }
                }
                if (!removeLater.isEmpty())
                {
                    softwareServices.removeAll(removeLater);
                }
                softwareServices.addAll(refreshedServices);
            }
        }
        if (refreshedServices.isEmpty() && refreshedServices.size() >= servicesToRefresh.size())
        {
            return;
        }

        // Sorting puts the appended services back in order; the tree is rebuilt only when the
        // caller asks for it.
        Collections.sort(softwareServices);
        if (recreateModelWithNewRootObjects)
        {
            updateTree();
        }
    }

    @Override
    protected int getFirstLevelObjectType()
    {
        return firstLevelObjectType;
    }

    /**
     * Saves the five search options in the SOA section of the user settings; without a registry
     * nothing is stored.
     */
    private void setConfigurationInUserCfg(boolean serviceName, boolean serviceDescription, boolean capabilityName, boolean previousResults, boolean caseSensitive)
    {
        ARegistry registry = ARegistry.getInstance();
        if (registry == null)
        {
            return;
        }

        registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_NAME, serviceName);
        registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_DESCRIPTION, serviceDescription);
        registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_CAPABILITY_NAME, capabilityName);
        registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_PREVIOUS_RESULTS, previousResults);
        registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SOFTWARE_SERVICE_MATCH_CASE, caseSensitive);
    }

}
