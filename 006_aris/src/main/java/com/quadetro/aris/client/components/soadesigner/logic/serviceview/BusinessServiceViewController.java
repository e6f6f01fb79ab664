/*
 * Drives a Swing search view over SOA business service types and keeps in serviceTypes the list
 * the explorer tree shows. Button, combo-box and Enter-key events reach actionPerformed or
 * keyReleased, which call performSearchButton or performShowAllButton. These refill serviceTypes
 * through getAllServiceTypes or AServiceViewHelper.searchWord, set the result label and call
 * updateTree to rebuild the tree. Callers outside the view use selectNodeInTree,
 * showServicesInTree, removeServices and updateServices to change the list from elsewhere. The
 * inherited flags searchedForAllServices and topLevelSearchExecutedAtLeast record whether the list
 * is a full load, a filtered search or a top-level load, and they decide whether later updates
 * patch the list or reload it.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.soadesigner.BusinessServiceViewComponent;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.BusinessViewPanel;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.ServiceViewPanel;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;

/**
 * Singleton controller: create it once with createInstance; the constructor registers it as action
 * and key listener on the configuration panel.
 */
public class BusinessServiceViewController extends ServiceViewController {

   /**
    * Computed once per class from SERVICE_TYPE and handed out by getFirstLevelObjectType.
    */
   private static int firstLevelObjectType = SOAObjectTypes.SERVICE_TYPE.getArisType();
   
   /**
    * Is reassigned wholesale by most operations rather than edited; after a failed load or an
    * empty previous-results search it may be an immutable empty list.
    */
   private List<SOAServiceType> serviceTypes;
   private BusinessViewPanel businessServicesViewPanel;
   
   private BusinessServiceViewComponent businessServiceViewComponent;

   /**
    * Shared instance; stays null until createInstance runs, so getInstance returns null before
    * that.
    */
   private static BusinessServiceViewController m_instance = null;
   
   /**
    * Only the first call builds the controller; later calls return the existing instance and
    * ignore both arguments.
    */
   public static BusinessServiceViewController createInstance(BusinessViewPanel businessViewPanel, 
         BusinessServiceViewComponent businessServiceViewComponent) {
      
      if (m_instance == null) {
         m_instance = new BusinessServiceViewController(businessViewPanel, businessServiceViewComponent);
      }
      return m_instance;
   }

   public static BusinessServiceViewController getInstance() {
      return m_instance;
   }

   /**
    * init runs before addActionListener so that any event reaching actionPerformed already finds
    * databaseContextHelper, dbComboboxVisible and serviceTypes set.
    */
   private BusinessServiceViewController(BusinessViewPanel businessViewPanel, BusinessServiceViewComponent businessServiceViewComponent) {
      super(businessViewPanel, businessServiceViewComponent.getClientComponent());

      this.businessServicesViewPanel = businessViewPanel;
      this.businessServiceViewComponent = businessServiceViewComponent;
      init();
      addActionListener();
   }

   /**
    * Sets the root node id, the shared database helper, whether the database combo box is shown,
    * and an empty service list.
    */
   private void init() {
      rootNodeId = new ServiceViewNodeId(resourceBundle.getString("SERVICE_VIEW.ROOT.DBI"), ANodeKind.SOA_SERVICE_REPOSITORY);
      databaseContextHelper = ADatabaseContextHelper.getInstance();
      this.dbComboboxVisible = businessServiceViewComponent.isDbComboboxVisible();
      serviceTypes = new ArrayList<SOAServiceType>();
   }

   /**
    * Gets the ServiceViewPanel.
    * 
    * @return ServiceViewPanel
    */
   public ServiceViewPanel getServiceViewPanel() {
      return businessServicesViewPanel;
   }

   /**
    * Looks up the parent of the node in the explorer tree; if none is found the tree does not
    * contain it and an error dialog is shown, otherwise the parent is expanded and the node
    * selected.
    */
   private void expandNode(INodeId id) {

      ATreeComponent tree = businessServiceViewComponent.getExplorerComp().getTreeComponent();

      ATreeNode node = tree.getParentOfNode(id);
      if (node == null) {
         AMessageDialog.showErrorDialog(
               clientComponent.getContainer().getParentFrame(),
               resourceBundle
                     .getString("SERVICE_VIEW.TREE_SERVICE_TYPE_NOT_IN_TREE.DBI"));
      } else {
         tree.expandNode(node);
         tree.selectNode(id);
      }
   }

   /**
    * Selects the given nodeId in the tree
    * 
    * @param id
    */
   public void selectNodeInTree(INodeId id) {
      // Two paths: if the node's database is the one last selected, the full list is reloaded and
      // the node shown; otherwise the combo box is first switched to that database's path, and if
      // the path is unknown nothing is loaded. The search string is reset in every case.
      IDatabaseContext context = id.getDatabaseContext();
      // check if last selected database is the same of the nodeId
      if (context.equals(databaseContextHelper.getConnectedDatabases().get(lastSelectedDatabase))) {

         performShowAllButton(false);
         // reset the show action chooser
         if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0) {
            // The check skips a redundant selection when the chooser already shows its first
            // entry.
            configurationPanel.getShowActionChooser().setSelectedIndex(0);
         }

         expandNode(id);
         setServiceViewToFront();
      } else {
         String databasePath = databaseContextHelper.getDatabasePath(context);

         if (databasePath != null) {
            // Selecting the item fires the databaseComboBox action handled in actionPerformed,
            // which switches the SOA environment and lastSelectedDatabase before the full list is
            // loaded below.
            configurationPanel.getDatabaseCombobox().setSelectedItem(databasePath);
            businessServiceViewComponent.getExplorerComp().getTreeComponent().setVisible(true);
            performShowAllButton(false);
            // reset the show action chooser
            if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0) {
               configurationPanel.getShowActionChooser().setSelectedIndex(0);
            }
            expandNode(id);
            setServiceViewToFront();
         }
      }
      setSearchStringDefaultValue();
   }

   /**
    * Marks the root node as changed without validating or re-expanding the tree, unlike
    * updateTree.
    */
   public void setRootNodeAsChanged() {
      ATreeComponent tree = businessServiceViewComponent.getExplorerComp().getTreeComponent();
      
      ATreeNode rootNode = tree.getRootNode();
      if (rootNode != null) {
         rootNode.getExplorerNode().getNodeHandler().setChanged(true);
      }
   }
   
   private void setServiceViewToFront() {

      // invokeLater defers the module and component switch until the current event has been
      // handled, then activates the DESIGNER module, this component and its navigation.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            IModuleController ctrl = clientComponent.getContainer().getModuleController();
            ctrl.setSelectedModule(AModuleType.DESIGNER);
            ctrl.setSelectedComponent(businessServiceViewComponent, false, true);
            businessServiceViewComponent.setNavigationActive();
         }
      });
   }

   /**
    * Clears tree if necessary.
    */
   public void clearTreeIfNecessary() {
      // Acts only when a database was selected and it is no longer among the connected ones; the
      // list is emptied before updateTree so the tree rebuilds with no services, and the selection
      // is forgotten.
      if (lastSelectedDatabase != null) {
         if (!databaseContextHelper.getConnectedDatabases().containsKey(lastSelectedDatabase)) {           
            serviceTypes = new ArrayList<SOAServiceType>();
            if (soaEnv != null) {
               soaEnv.dispose();
            }
            updateTree();
            configurationPanel.setSearchCriteriaTextfeld("");
            lastSelectedDatabase = null;
         }
      }
   } 
   
   /**
    * Removes all services from tree and updates tree.
    */
   public void removeServicesFromTree() {
      
      // A new empty list replaces the old one, so a list a caller passed in through
      // showServicesInTree is left unchanged.
      serviceTypes = new ArrayList<SOAServiceType>();
      updateTree();
   }
   
   /**
    * @return ServiceViewNodeId
    */
   public ServiceViewNodeId getRootNodeId() {
      
      return rootNodeId;
   }    
   
   /**
    * @return List of SOA ServiceTypes in tree
    */
   public List<SOAServiceType> getServiceTypes() {

      return serviceTypes;
   }
   
   public void updateServiceListAfterTransformation() {
      
   }
   
   public void removeServices(INodeId[] ids) {

      // Null or empty input leaves the list and tree untouched.
      if (ids == null || ids.length <= 0) {
         return;
      }

      List<INodeId> relevantIds = new ArrayList<INodeId>();
      for (INodeId id : ids) {
         // Ids from other databases are ignored.
         if (id.getDatabaseContext().equals(getCurrentDBContext())) {
            // if group, then refresh all
            if (id.getKind() == ANodeKind.GROUP) {
               showAllServicesInTree(getCurrentDBContext(), false);
               // The full reload already covers every other id, so the loop ends here.
               return;
            }
            relevantIds.add(id);
         }
      }
      if (relevantIds.isEmpty()) {
         return;
      }

      List<SOAServiceType> typesToRemove = new ArrayList<SOAServiceType>();
      for (INodeId relevantId : relevantIds) {
         // Matches each id against the node id of every listed service; a service whose node id
         // throws SOAException is never matched and stays in the list.
         for (SOAServiceType soaServiceType : serviceTypes) {
            try {
               if (soaEnv.getNodeId(soaServiceType).equals(relevantId)) {
                  typesToRemove.add(soaServiceType);
               }
            } catch (SOAException e) {
            }
         }
      }
      if (!typesToRemove.isEmpty()) {
         if (topLevelSearchExecutedAtLeast) {
            // top-level view: reload all services
            showAllServicesInTree(getCurrentDBContext(), false);
         } else {
            // Example: list [A, B, C] and ids {B} in the current database leave [A, B] and the
            // all-services label with count 2; if the list becomes empty the no-services text is
            // shown instead.
            serviceTypes.removeAll(typesToRemove);
            if (serviceTypes == null || serviceTypes.isEmpty()) {
               configurationPanel.setSearchCriteriaTextfeld(resourceBundle
                     .getString("SERVICE_VIEW_NO_SERVICES_FOUND.DBI"));
            } else {
               configurationPanel.setSearchCriteriaTextfeld(resourceBundle
                     .formatString("SERVICE_VIEW_SEARCH_RESULTS_ALL_SERVICES.DBI", 
                           new String[] {Integer.toString(serviceTypes.size())}));
            }
            updateTree();
         }
      }
   }
   
   /**
    * Reads the five search options from the user registry with defaults name on and the rest off;
    * the same defaults apply when no registry exists. It mirrors setConfigurationInUserCfg.
    */
   private void setSearchOptionFromUserCfg() {
      
      ARegistry registry = ARegistry.getInstance();
      
      boolean serviceName = true;
      boolean serviceDescription = false;
      boolean capabilityName = false;
      boolean searchInPreviousResults = false;
      boolean caseSensitive = false;
      if (registry != null) {
         
         serviceName = registry.getBooleanProperty(
               AUserSectionType.SOA,
               AUserPropertyType.SERVICE_TYPE_NAME, true);
         
         serviceDescription = registry.getBooleanProperty(
               AUserSectionType.SOA,
               AUserPropertyType.SERVICE_TYPE_DESCRIPTION, false);
         
         capabilityName = registry.getBooleanProperty(
               AUserSectionType.SOA,
               AUserPropertyType.SERVICE_TYPE_CAPABILITY_NAME, false);
         
         searchInPreviousResults = registry.getBooleanProperty(
               AUserSectionType.SOA,
               AUserPropertyType.SERVICE_TYPE_PREVIOUS_RESULTS, false);
         
         caseSensitive = registry.getBooleanProperty(
               AUserSectionType.SOA,
               AUserPropertyType.SERVICE_TYPE_MATCH_CASE, false);
      }
      
      configurationPanel.getServiceNameCheckbox().setSelected(serviceName);
      configurationPanel.getServiceDescriptionCheckbox().setSelected(serviceDescription);
      configurationPanel.getCapabilityNameCheckbox().setSelected(capabilityName);
      configurationPanel.getPreviousResultsCheckbox().setSelected(searchInPreviousResults);
      configurationPanel.getMatchCaseCheckbox().setSelected(caseSensitive);
   }
   
   @Override
   public void actionPerformed(ActionEvent e) {
      
      // The superclass handles the event first; each branch below matches one action command set
      // in addActionListener.
      super.actionPerformed(e);
      if (e.getActionCommand().equals("searchButton")) {
         performSearchButton();
      }
      if (e.getActionCommand().equals("databaseComboBox")) {
         // Index 0 is always the placeholder entry set by fillDatabaseCombobox, so searching is
         // disabled and the SOA environment released.
         if (configurationPanel.getDatabaseCombobox().getSelectedIndex() == 0) {
            disableSearchControls();
            if (soaEnv != null) {
               soaEnv.dispose();
            }
         } else {
            enableSearchControls();
         }
         // Runs only when the selection differs from the last database: the list, environment,
         // label and both mode flags are reset. When no database is connected,
         // lastSelectedDatabase keeps its old value.
         if (!configurationPanel.getDatabaseCombobox().getSelectedItem().toString().equals(lastSelectedDatabase)) {
            serviceTypes = new ArrayList<SOAServiceType>();
            setSoaClientEnvironment();
            if (!databaseContextHelper.getConnectedDatabases().isEmpty()) {
               lastSelectedDatabase = configurationPanel.getDatabaseCombobox().getSelectedItem().toString();
            }
            updateTree();
            configurationPanel.setSearchCriteriaTextfeld("");
            searchedForAllServices = false;
            topLevelSearchExecutedAtLeast = false;
         }
      }
      if (e.getActionCommand().equals("showAllButton")) {
         setSearchStringDefaultValue();
         performShowAllButton(false);
         // The flag records the load mode; removeServices, showServicesInTree,
         // showAllServicesInTree and updateServices read it later.
         topLevelSearchExecutedAtLeast = false;
      }
      if (e.getActionCommand().equals("showOnlyButton")) {
         setSearchStringDefaultValue();
         performShowAllButton(true);
         topLevelSearchExecutedAtLeast = true;
      }
   }

   /**
    * Empty; the controller is registered as key listener and only reacts on key release.
    */
   public void keyPressed(KeyEvent e) {

   }

   public void keyReleased(KeyEvent e) {

      // Releasing Enter in the search-string combo box runs the same search as the search button.
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
         performSearchButton();
      }
   }

   public void keyTyped(KeyEvent e) {

   }

   private void performSearchButton() {

      try {
         // The wait cursor set here is always cleared in the finally block, even when a search
         // throws.
         AGuiHelper.setWaitCursor(businessServiceViewComponent.getExplorerComp().getTreeComponent(), true);
         String searchString = configurationPanel.getSearchStringCombobox().getSelectedItem().toString();
         if ((searchString != null) && searchString.length() > 0) {
            boolean serviceName = configurationPanel.getServiceNameCheckbox().isSelected();
            boolean serviceDescription = configurationPanel.getServiceDescriptionCheckbox().isSelected();
            boolean capabilityName = configurationPanel.getCapabilityNameCheckbox().isSelected();
            boolean searchInPreviousResults = configurationPanel.getPreviousResultsCheckbox().isSelected();
            boolean caseSensitive = configurationPanel.getMatchCaseCheckbox().isSelected();
            
            // At least one field must be searched: if none is ticked, the service name box is
            // ticked and used, and that choice is also saved to the registry.
            if (!serviceName && !serviceDescription && !capabilityName) {
               serviceName = true;
               configurationPanel.getServiceNameCheckbox().setSelected(true);
            }
            setConfigurationInUserCfg(serviceName, serviceDescription, capabilityName, searchInPreviousResults, caseSensitive);
            // Previous-results mode filters the current list instead of loading from the database,
            // and an empty list stays empty.
            if (searchInPreviousResults) {
               if (serviceTypes == null || serviceTypes.isEmpty()) {
                  serviceTypes = Collections.emptyList();
               } else {
                  serviceTypes = AServiceViewHelper.searchWord(serviceTypes, serviceName, serviceDescription, capabilityName, searchString, caseSensitive);
               }
            } else {
               // A lone asterisk loads all services; the lines after this branch still run, so the
               // label ends up with the search-results text and the loaded count.
               if (searchString.equals("*")) {
                  performShowAllButton(false);
               } else {
                  configurationPanel.getSearchStringCombobox().addSelectedItemToHistory();
                  serviceTypes = AServiceViewHelper.searchWord(getAllServiceTypes(false), serviceName,
                        serviceDescription, capabilityName, searchString, caseSensitive);
                  // The list is now a filtered subset, which makes updateServices ignore ids that
                  // are not in it.
                  searchedForAllServices = false;
               }
            }

            if (serviceTypes == null || serviceTypes.isEmpty()) {
               configurationPanel.setSearchCriteriaTextfeld(resourceBundle.getString("SERVICE_VIEW_NO_SERVICES_FOUND.DBI"));
            } else {
               configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString(
                     "SERVICE_VIEW_SEARCH_RESULTS.DBI", new String[] { Integer.toString(serviceTypes.size()) }));
            }
            updateTree();
         } else {
            // An empty search string behaves like the show-all button.
            performShowAllButton(false);
         }

         // reset the show action chooser
         if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0) {
            configurationPanel.getShowActionChooser().setSelectedIndex(0);
         }

      } finally {
         AGuiHelper.setWaitCursor(businessServiceViewComponent.getExplorerComp().getTreeComponent(), false);
      }
   }

   /**
    * Loads all services, or only the top-level ones, and shows them in the tree.
    * @param showOnly whether only top-level services are shown
    */
   private void performShowAllButton(boolean showOnly) {

      try {
         // Example: showOnly true with 4 top-level services gives the top-level label with count
         // 4; false uses the all-services label.
         AGuiHelper.setWaitCursor(businessServiceViewComponent.getExplorerComp().getTreeComponent(), true);
         serviceTypes = getAllServiceTypes(showOnly);
         if (serviceTypes == null || serviceTypes.isEmpty()) {
            configurationPanel.setSearchCriteriaTextfeld(resourceBundle.getString("SERVICE_VIEW_NO_SERVICES_FOUND.DBI"));
         } else {
            if (showOnly) {
                  configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString(
                        "SERVICE_VIEW_SEARCH_RESULTS_ONLY_TOPLEVEL.DBI", new String[] { Integer.toString(serviceTypes.size()) }));
            } else {
                  configurationPanel.setSearchCriteriaTextfeld(resourceBundle.formatString(
                        "SERVICE_VIEW_SEARCH_RESULTS_ALL_SERVICES.DBI", new String[] { Integer.toString(serviceTypes.size()) }));
            }
         }
         updateTree();
         // Set for both modes, because either load holds every matching service; updateServices
         // then reloads when it sees an unknown id.
         searchedForAllServices = true;
      } finally {
         AGuiHelper.setWaitCursor(businessServiceViewComponent.getExplorerComp().getTreeComponent(), false);
      }
   }

   /**
    * Callers replace serviceTypes first; this marks the root node changed, validates the tree and
    * re-expands the top node. With no root node nothing happens.
    */
   @Override
   protected void updateTree() {

      ATreeComponent tree = businessServiceViewComponent.getExplorerComp().getTreeComponent();
      
      ATreeNode rootNode = tree.getRootNode();
      if (rootNode != null) {
         rootNode.getExplorerNode().getNodeHandler().setChanged(true);

         // validate the tree to show the changes
         tree.validateControl();

         // expand the root node again so it shows the updated children
         businessServiceViewComponent.getExplorerComp().expandTopNode();
      }
   }

   private List<SOAServiceType> getAllServiceTypes(boolean showTopLevel) {

      // The SOA environment is set for the database currently selected each time, so the factory
      // below queries that database.
      setSoaClientEnvironment(getCurrentDBContext());

      try {
         List<SOAServiceType> serviceTypesTmp = null;
         if (showTopLevel) {
            serviceTypesTmp = soaEnv.getFactory().getTopLevelServiceTypes();
         } else {
            serviceTypesTmp = soaEnv.getFactory().getAllServiceTypes();
         }
         // Sorts the returned list in place by the natural order of SOAServiceType.
         Collections.sort(serviceTypesTmp);
         return serviceTypesTmp;
      } catch (SOAException e) {
         // On SOAException the error goes to AServiceViewHelper.handleException and an immutable
         // empty list is returned.
         AServiceViewHelper.handleException(e);
      }
      return Collections.emptyList();
   }

   /**
    * Each action command here selects one branch of actionPerformed; the key listener on the
    * search combo box makes Enter start a search.
    */
   private void addActionListener() {
      configurationPanel.getSearchButton().addActionListener(this);
      configurationPanel.getSearchButton().setActionCommand("searchButton");
      configurationPanel.getDatabaseCombobox().addActionListener(this);
      configurationPanel.getDatabaseCombobox().setActionCommand("databaseComboBox");
      configurationPanel.getShowAllButton().addActionListener(this);
      configurationPanel.getShowAllButton().setActionCommand("showAllButton");
      configurationPanel.getShowOnlyTopButton().addActionListener(this);
      configurationPanel.getShowOnlyTopButton().setActionCommand("showOnlyButton");
      configurationPanel.getSearchStringCombobox().addKeyListener(this);
   }

   /**
    * Reads all connected databases from server access. Sets these databases
    * as databasecombobox items, selects the only database or the last
    * selected database.
    * <p>
    * If no database is connected than a 'No database connected' is displayed
    * in the DB combobox
    */
   public void fillDatabaseCombobox() {
      
      // With a visible combo box the model is rebuilt from the connected databases, always with a
      // placeholder at index 0. Example: one connected database X gives [placeholder, X], size 2,
      // so X is selected and search enabled; no database gives only the no-database entry and
      // disables search.
      if (dbComboboxVisible) {
         DefaultComboBoxModel dbComboModel = new DefaultComboBoxModel();
         databaseContextHelper.setConnectedDatabases(clientComponent);
         if (!databaseContextHelper.getConnectedDatabases().isEmpty()) {
            dbComboModel.addElement(resourceBundle.getString("SERVICE_VIEW.DATABASE_COMBOBOX_DEFAULT.DBI"));
            for (String db : databaseContextHelper.getConnectedDatabases().keySet()) {
               dbComboModel.addElement(db);
            }
            dbConnected = true;
         } else {
            dbComboModel.addElement(resourceBundle.getString("SERVICE_VIEW.DATABASE_COMBOBOX_NO_DATABASE.DBI"));
            setSearchStringDefaultValue();
            businessServiceViewComponent.getExplorerComp().getTreeComponent().expandTopNode(false);
            if (soaEnv != null) {
               soaEnv.dispose();
            }
            dbConnected = false;
         }
         configurationPanel.getDatabaseCombobox().setModel(dbComboModel);

         // if there is only one database we can already select it
         if (dbComboModel.getSize() == 2) {
            // Selecting the entry fires the databaseComboBox action, which sets up the environment
            // for that database.
            configurationPanel.getDatabaseCombobox().setSelectedItem(dbComboModel.getElementAt(1));
            enableSearchControls();
         } else {
            disableSearchControls();
         }
         if (lastSelectedDatabase != null) {
            // A remembered database overrides the automatic choice.
            configurationPanel.getDatabaseCombobox().setSelectedItem(lastSelectedDatabase);
         }
         updateTree();
      } else {
         // without a database combo box the current database connection is used
         if (databaseContextHelper.getConnectedDatabases().size() != 1) {
            databaseContextHelper.setConnectedDatabases(clientComponent);
         }
         dbConnected = true;
         enableSearchControls();
      }
   }

   /**
    * Gets the selected database as database context.
    * 
    * @return IDatabaseContext
    */
   public IDatabaseContext getCurrentDBContext() {

      // With the combo box, only an index above 0 names a real database; without it, the first
      // connected database is used. The result is null when the placeholder is selected or none is
      // connected.
      if (dbComboboxVisible) {
         if (configurationPanel.getDatabaseCombobox().getSelectedIndex() > 0) {
            String database = configurationPanel.getDatabaseCombobox().getSelectedItem().toString();
            if (database != null) {
               return databaseContextHelper.getConnectedDatabases().get(database);
            }
         }
      } else {
         if (databaseContextHelper.getConnectedDatabases().size() != 0) {
            return databaseContextHelper.getConnectedDatabases().values().iterator().next();
         }
      }
      return null;
   }

   private void setConfigurationInUserCfg(boolean service, boolean serviceTypeDescription, boolean capabilityName,
         boolean searchInPreviousResults, boolean caseSensitive) {
      
      // Saving is skipped when no registry exists; otherwise all five search options are written
      // to the SOA section.
      ARegistry registry = ARegistry.getInstance();
      if (registry == null) {
         return;
      }
      
      registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SERVICE_TYPE_NAME, service);
      registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SERVICE_TYPE_DESCRIPTION, serviceTypeDescription);
      registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SERVICE_TYPE_CAPABILITY_NAME, capabilityName);
      registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SERVICE_TYPE_PREVIOUS_RESULTS, searchInPreviousResults);
      registry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SERVICE_TYPE_MATCH_CASE, caseSensitive);
   }

   /**
    * Shows the given service types in the tree.
    * @param soaServiceTypes
    * @param databaseContext
    * @param searchString
    * @param changeFrontComponent
    */
   public void showServicesInTree(List<SOAServiceType> soaServiceTypes, IDatabaseContext databaseContext, String searchString,
         boolean changeFrontComponent) {

      // check if last selected database is the same as the given one
      if (!databaseContext.equals(databaseContextHelper.getConnectedDatabases().get(lastSelectedDatabase))) {
         // A differing database switches the combo box; that fires the databaseComboBox action,
         // which resets the list and mode flags before the new list is assigned below.
         String databasePath = databaseContextHelper.getDatabasePath(databaseContext);

         if (databasePath != null) {
            configurationPanel.getDatabaseCombobox().setSelectedItem(databasePath);
         }
      }
      if (soaServiceTypes != null && !soaServiceTypes.isEmpty()) {

         // The caller's list object itself becomes serviceTypes, so later removals and additions
         // change that list.
         this.serviceTypes = soaServiceTypes;

         updateTree();
         businessServiceViewComponent.getExplorerComp().getTreeComponent().setVisible(true);
         setSearchStringDefaultValue();

         if (searchString != null && searchString.length() > 0) {
            // Example: search string "order" with 3 services gives the resource text followed by
            // "order (3):".
            configurationPanel.setSearchCriteriaTextfeld(resourceBundle.getString("SERVICE_VIEW_SEARCH_RESULTS_FOR.DBI")
                  + searchString + " (" + soaServiceTypes.size() + "):");
            searchedForAllServices = false;
            
            // reset the show action chooser
            if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0) {
               configurationPanel.getShowActionChooser().setSelectedIndex(0);
            }
         } else {
            if (topLevelSearchExecutedAtLeast) {
               configurationPanel.setSearchCriteriaTextfeld(resourceBundle
                     .formatString("SERVICE_VIEW_SEARCH_RESULTS_ONLY_TOPLEVEL.DBI", new String[] { Integer
                           .toString(this.serviceTypes.size()) }));
            } else {
               configurationPanel.setSearchCriteriaTextfeld(resourceBundle
                     .formatString("SERVICE_VIEW_SEARCH_RESULTS_ALL_SERVICES.DBI", new String[] { Integer
                           .toString(this.serviceTypes.size()) }));
            }
            // A list without a search string counts as a full load, so updateServices may reload
            // on unknown ids.
            searchedForAllServices = true;
         }

      } else {
         // A null or empty list shows the no-matching text and clears the tree.
         configurationPanel.setSearchCriteriaTextfeld(resourceBundle
               .getString("SERVICE_VIEW.TREE_NO_MATCHING_SERVICE_TYPES.DBI"));
         removeServicesFromTree();         

         // reset the show action chooser
         if (configurationPanel.getShowActionChooser().getSelectedIndex() != 0) {
            configurationPanel.getShowActionChooser().setSelectedIndex(0);
         }
      }
      
      if (changeFrontComponent) {
         setServiceViewToFront();
      }
   }

   /**
    * Shows all services of the given database in the tree.
    * 
    * @param databaseContext
    * @param changeFrontComponent
    */
   public void showAllServicesInTree(IDatabaseContext databaseContext, boolean changeFrontComponent) {
      
      // A null context does nothing; the mode follows topLevelSearchExecutedAtLeast, and the list
      // is loaded from getCurrentDBContext while the given context only steers the combo box check
      // in showServicesInTree.
      if (databaseContext != null) {
         showServicesInTree(getAllServiceTypes(topLevelSearchExecutedAtLeast), databaseContext, null, changeFrontComponent);
      }
   }

   /**
    * Checks if the given nodes are already in the tree.
    * If so, the existing services are replaced by the reloaded ones;
    * otherwise all services are shown again.
    * If required by a parameter the tree can updated automatically.
    * @param nodeIds
    * @param updateTree whether the tree should be updated or not
    */
   @Override
   void updateServices(Set<INodeId> nodeIds, boolean updateTree) {

      // Ids matching a listed service are collected once each; unmatched ids are collected only
      // when the list is a full load, because a filtered search would not show new services
      // anyway.
      List<INodeId> existingServiceTypeNodeIds = new ArrayList<INodeId>();
      List<INodeId> nonExistingServiceTypeNodeIds = new ArrayList<INodeId>();
      
      for (INodeId nodeId : nodeIds) {
         boolean exists = false;
         for (SOAServiceType serviceType : serviceTypes) {
            try {
               INodeId serviceTypeNodeId = soaEnv.getNodeId(serviceType);
               if (serviceTypeNodeId.equals(nodeId)) {
                  if (!existingServiceTypeNodeIds.contains(nodeId)) {
                     existingServiceTypeNodeIds.add(nodeId);
                  }
                  exists = true;
               }
            } catch (SOAException e) {
            }
         }
         if (searchedForAllServices && !exists) {
            nonExistingServiceTypeNodeIds.add(nodeId);
         }
      }
      // Reloads everything when no id matched, when a full list has unknown ids, or in top-level
      // mode, which also brings the view to the front. Example: full list [A, B, C] and ids {B, D}
      // reload all; ids {B} reload only B.
      if (existingServiceTypeNodeIds.isEmpty() || !nonExistingServiceTypeNodeIds.isEmpty() || topLevelSearchExecutedAtLeast){
         // show all services
         showAllServicesInTree(getCurrentDBContext(), topLevelSearchExecutedAtLeast);
      } else {
         List<SOAServiceType> newList = new ArrayList<SOAServiceType>();
         if (!existingServiceTypeNodeIds.isEmpty()) {
            // load services
            try {
               // A SOAException leaves newList as the empty list created above, so the list and
               // tree stay unchanged.
               newList = soaEnv.getFactory().loadServiceTypes(soaEnv.getArisAccess(existingServiceTypeNodeIds));
            } catch (SOAException e) {
            }
            // if not empty
            if (newList != null && !newList.isEmpty()) {

               // remove all service types from tree that are equal to a loaded one
               List<SOAServiceType> toRemove = new ArrayList<SOAServiceType>();

               // Entries equal to a reloaded service are removed, each once, and the fresh copies
               // are then appended.
               for (SOAServiceType newServiceType : newList) {
                  for (SOAServiceType existingServiceType : serviceTypes) {
                     if (existingServiceType.equals(newServiceType)) {
                        if (!toRemove.contains(existingServiceType)) {
                           toRemove.add(existingServiceType);
                        }
                     }
                  }
               }
               if (!toRemove.isEmpty()) {
                  serviceTypes.removeAll(toRemove);
               }
               // add new ones
               serviceTypes.addAll(newList);
            }
         }
         if (newList != null && !newList.isEmpty()) {
            // Appended entries sit at the end, so the list is sorted again before the tree is
            // optionally refreshed.
            Collections.sort(serviceTypes);
            // update tree if necessary
            if (updateTree) {
               updateTree();
            }
         }
      }
   }

   @Override
   protected int getFirstLevelObjectType() {
      // The superclass calls this to learn the object type of the tree's first level.
      return firstLevelObjectType;
   }
}
