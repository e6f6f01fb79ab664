package com.quadetro.aris.client.components.soadesigner;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile.SoaDesignerProfile;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.AServiceViewConfigurationBarHandler;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.BusinessViewPanel;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ASearchInServiceView;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.AServiceViewEventHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.AServiceViewHelper;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.AServiceViewInteractionController;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.BusinessServiceViewController;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.BusinessObjectsNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.CapabilityNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.KpiNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.ObjectiveNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.OwnerNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.RealisationsNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.RootNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.ServiceTypeNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.UsagesNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler.VisualisationsNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.testid.ASOADesignerTreeID;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.TreeID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.LinkedList;

/**
 * Client Component for Soa Designer's Service View.
 */
public class BusinessServiceViewComponent extends AClientExplorerTreeComponent implements IExplorerAccessHandler {
	
	/**
	 * IClientComponent, the owner of this component.
	 */
	private IClientComponent clientComponent;
	
	/**
	 * The table panel for the service view.
	 */
	private BusinessViewPanel businessViewPanel;
	/**
	 * Whether the database combobox is shown; false in one-database mode.
	 */
	private boolean dbComboboxVisible = true;
	
	/**
	 * The controller class for the business service view.
	 */
	private BusinessServiceViewController businessServiceViewController;
	
	
	/**
	 * builds the new service view component for a client container
	 * @param cont - The client container using the component.
	 * @param clientComponent - The client component, owning the explorer component
	 */
	public BusinessServiceViewComponent(IClientContainer cont, IClientComponent clientComponent) {
		// The panel and controller are built from here on; the profile is set before any of them
		// exist.
		super(cont, clientComponent);
		this.clientComponent = clientComponent;
		setProfile(new SoaDesignerProfile());
		
		// The combobox flag must be settled before the panel is created, because the panel takes
		// it at construction and it is not passed again later.
		if(AServiceViewHelper.isOneDatabaseMode(getContainer())){
			dbComboboxVisible = false;
		}
		
		
		businessViewPanel = new BusinessViewPanel(clientComponent, dbComboboxVisible);
		// Created after the panel since the controller is bound to that panel and to this
		// component.
		businessServiceViewController = BusinessServiceViewController.createInstance(businessViewPanel, this);
	}

	/**
	 * The requested node is ignored; every initial path is a single element holding the
	 * controller's root node.
	 */
	protected LinkedList createInitialPath(INodeId nodeId){
		LinkedList linkedList = new LinkedList(); 
		linkedList.add(businessServiceViewController.getRootNodeId());
		return linkedList;
    }
	
	/**
	 * Returns the help-resource-key for this component. The value returned
	 * by this method may be <code>null</code>, if no help is available.
	 * 
	 * @return the resource key for the help menu item of this component
	 * 
	 */
	protected String getHelpResKey() {
		return "HID.SOA_ABSTRACT_SERVICE_VIEW.HLP";
	}

	/**
	 * Returns the help set type for this component. The returned type is used
	 * by GUI subclasses to determine which help resource file to use for the
	 * help viewer. This method will only be called if {@link #getHelpResKey()}
	 * does not return <code>null</code>.
	 * 
	 * @return the help set type for this component
	 * 
	 */
	protected AHelpSetType getHelpType() {
		return AHelpSetType.SOA;
	}

	/**
	 * Returns the module type. 
	 * 
	 * @return the module type
	 */
	protected AModuleType getModuleType() {
		return AModuleType.DESIGNER;
	}
	
	/**
	 * Returns an array of node kinds for which special action handlers may be
	 * registered at the command controller of this explorer component. The
	 * array returned by this method may be empty but must not be
	 * <code>null</code>.
	 * 
	 * @return the node kinds array
	 */
    protected ANodeKind[] getNodeKindsForCommandController() {
        // Covers the SOA grouping node kinds that the node provider handlers below populate, plus
        // plain models and object definitions.
        return new ANodeKind[] {
        		ANodeKind.MODEL, 
        		ANodeKind.OBJDEF, 
        		ANodeKind.SOA_SERVICE_REPOSITORY,
        		ANodeKind.SOA_CAPABILITIES,
        		ANodeKind.SOA_BUSINESSOBJECTS,
        		ANodeKind.SOA_RELASATIONS,
        		ANodeKind.SOA_USAGES,
        		ANodeKind.SOA_VISUALISATIONS,
        		ANodeKind.SOA_OBJECTIVES,
        		ANodeKind.SOA_OWNERS,
        		ANodeKind.SOA_KPIs};
    }
	
	/**
	 * Returns the explorer profile type
	 * 
	 * @return the profileType
	 */ 
	protected AExplorerProfileType getProfileType() { 
		return AExplorerProfileType.BUSINESS_SERVICE_VIEW; 
	} 

	protected String getTitleResKey() {
		return "SERVICE_VIEW.ABSTRACT_SERVICES_TAB_NAME.DBT";
	}

	protected String getTooltipResKey() {
		return "SERVICE_VIEW.ABSTRACT_SERVICES_TAB_NAME.TTP";
	}

	
	/**
	 * 160 is the id that SoaComponent checks to add the open-in-service-view popup action, so both
	 * must change together.
	 */
	public int getComponentId() {
		return 160;
	}

	/**
	 * Empty although getHelpType() names a help set; that one is tied to the help menu item only.
	 */
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[0];
	}

	/**
	 * This component has no custom delete handler.
	 * @param profile The profile
	 * @return always <code>null</code>
	 */
	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
		return null;
	}

	
	
	/**
	 * Handlers are supplied only for this component's own profile type; any other profile gets an
	 * empty array, never null.
	 */
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
		if (profile.getProfileType() == getProfileType()){
			// Only the root handler needs the controller; the other handlers are created without
			// arguments.
			return new INodeProviderHandler[] {
					new RootNodeProviderHandler(businessServiceViewController),
					new ServiceTypeNodeProviderHandler(), 
					new CapabilityNodeProviderHandler(),
					new BusinessObjectsNodeProviderHandler(),
					new RealisationsNodeProviderHandler(),
					new UsagesNodeProviderHandler(),
					new VisualisationsNodeProviderHandler(),
					new OwnerNodeProviderHandler(),
					new KpiNodeProviderHandler(),
					new ObjectiveNodeProviderHandler()
					 };
			
		}else{
			return new INodeProviderHandler[0];
		}
	}

	public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
		return null;
	}

	/**
	 * Returns an object which -- if not <code>null</code> --
	 * provides the table toolbar. 
	 * 
	 * @param activeProfile the profile which is active at the moment
	 * will be used to find out which details of the actual tree state is interesting for the menu
	 * 
	 * @return the table toolbar handler or <code>null</code>
	 */
	public ITableToolBarHandler getTableToolBar(IExplorerProfile activeProfile) {
		return null;
	}

	/**
	 * Returns an object which -- if not <code>null</code> --
	 * provides the tree toolbar. 
	 * 
	 * @param activeProfile the profile which is active at the moment
	 * will be used to find out which details of the actual tree state is interesting for the menu
	 * 
	 * @return the tree toolbar handler or <code>null</code>
	 */
	public IToolBarHandler getTreeToolBar(IExplorerProfile activeProfile) {
		return null;
	}
	
	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
		// For any other profile type no configuration bar is offered and null is returned.
		if(profile.getProfileType() ==  AExplorerProfileType.BUSINESS_SERVICE_VIEW){
			IConfigurationBarHandler handler;
		
			// A fresh handler is created on each call and works on this component's panel.
			handler = new AServiceViewConfigurationBarHandler(businessViewPanel) ;

			
			handler.getConfigurationBarRows();
			return handler;
		}
		return null;
		
		
	}

	/**
	 * Returns the IResourceBundle used by the component.
	 * 
	 * @return the IResourceBundle of this component
	 */
	protected IResourceBundle getBundle() {
		return SoaDesignerUtils.getBundle(this);
	}
	

	/**
	 * 
	 * {@inheritDoc}
	 */
	public void startApp() {
		// The base startup runs first so that the explorer and its tree component exist before
		// they are used below.
		super.startApp();
		businessServiceViewController.fillDatabaseCombobox();
		// Multiple selection lets popup actions receive several selected nodes at once.
		getExplorerComp().getTreeComponent().setSelectionMode(AExplorerSelectionMode.MULTI);
		
		// With the combobox hidden there is no user choice of database, so the SOA client
		// environment is set directly from the controller's current database context.
		if(!isDbComboboxVisible()){
			IDatabaseContext dBContext = businessServiceViewController.getCurrentDBContext();
			businessServiceViewController.setSoaClientEnvironment(dBContext);
		}
		
	}

	public IClientComponent getClientComponent() {
		return clientComponent;
	}

	public boolean isDbComboboxVisible() {
		return dbComboboxVisible;
	}

	public void makeComponenVisible(){
		makeComponentVisible(this);
	}
	
	public void setNavigationActive() {
		super.setNavigationActive();
	}

	/**
	 * Navigating to a node is not supported here; the call always reports false.
	 */
	public boolean gotoNode(INodeId nodeId, boolean b) {
		return false;		
	}
	
	public void initApp() throws AUserCancelException{
		super.initApp();
		// Registered globally, so the most recent registration of ASearchInServiceTypeView is the
		// one looked up.
		AInterfaceRegistry.registerInstance(ASearchInServiceTypeView.class, new ASearchInServiceView());
		AServiceViewEventHandler eventHandler = new 
        	AServiceViewEventHandler(clientComponent, getExplorerComp(), this.businessServiceViewController);
		// This component handles its own explorer access requests; the event handler gets the
		// controller to react to service view events.
		registerHandler(this);
		registerHandler(eventHandler);
		
		AServiceViewInteractionController interactionController = new AServiceViewInteractionController(getExplorerComp().getDocument());
		// The tree is detached from the interaction controller that is current at this point
		// before the service view controller is registered, so it is not driven by both.
		getExplorerComp().getDocument().getInteractionController().unregisterControl(getExplorerComp().getTreeComponent());
		getExplorerComp().getDocument().registerController(interactionController);
		// Attached last, after the new controller has been registered with the document.
		interactionController.registerControl(getExplorerComp().getTreeComponent());
		
	}

	protected TreeID getTestID() {
		return ASOADesignerTreeID.SERVICE_REPOSITORY_TREE_ID;
	}
}
