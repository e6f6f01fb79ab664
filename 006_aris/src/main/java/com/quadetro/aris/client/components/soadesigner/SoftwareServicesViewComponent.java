/*
 * Shows the SOA designer's software services as an explorer tree. The constructor installs a
 * SoaDesignerProfile and decides from the one-database check whether a database combobox is shown.
 * It then builds the panel and a controller bound to both the panel and this component. Node
 * providers, the configuration bar and the initial path all work through that shared panel and
 * controller. initApp registers the search implementation, the event handler and a service-view
 * interaction controller. startApp fills the database combobox and, when the combobox is hidden,
 * applies the controller's current database context itself.
 */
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
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInSoftwareServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile.SoaDesignerProfile;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTreeComponent;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.AServiceViewConfigurationBarHandler;
import com.quadetro.aris.client.components.soadesigner.gui.serviceview.SoftwareServiceViewPanel;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ASearchInServiceView;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.AServiceViewEventHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.AServiceViewHelper;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.AServiceViewInteractionController;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.SoftwareServiceViewController;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.CapabilityNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.CapabilityOperationNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.ComponentsHeaderNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.ComponentsNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.DataNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.InterfaceHeaderNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.InterfaceNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.MessageNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.MessagePartNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.ObjectiveNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.OwnerNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.ParameterNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.RootNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.ServiceOperationHeaderNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.ServiceOperationNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.ServiceTypeNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.SoftwareServiceNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.TechnicalOperationsHeaderNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.TechnicalOperationsNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.UsagesNodeProviderHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler.VisualisationsNodeProviderHandler;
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
 * Explorer tree component for the software service view; it also acts as its own explorer access
 * handler and registers itself as one in initApp.
 */
public class SoftwareServicesViewComponent extends AClientExplorerTreeComponent implements
		IExplorerAccessHandler
{

	/**
	 * Shared by the controller and each configuration bar handler created in
	 * getTreeConfigurationBarHandler, so both act on the same panel.
	 */
	private SoftwareServiceViewPanel m_softwareServiceViewInteractor;
	/**
	 * Created once in the constructor; it supplies the root node id, fills the database combobox
	 * and holds the current database context.
	 */
	private SoftwareServiceViewController m_softwareServiceViewController;
	/**
	 * Kept so getClientComponent and the event handler built in initApp use the same component
	 * that was passed to the constructor.
	 */
	private IClientComponent m_clientComponent;
	/**
	 * Starts as true and is cleared only in the constructor, so it stays fixed for the component's
	 * life.
	 */
	private boolean isDbComboboxVisible = true;

	public SoftwareServicesViewComponent(IClientContainer clientContainer, IClientComponent clientComponent)
	{
		super(clientContainer, clientComponent);
		this.m_clientComponent = clientComponent;
		setProfile(new SoaDesignerProfile());
		// In one-database mode the flag is cleared, so the panel is built without a database
		// combobox. startApp then applies the controller's current context itself.
		if (AServiceViewHelper.isOneDatabaseMode(getContainer()))
		{
			this.isDbComboboxVisible = false;
		}
		// The panel must exist before the controller, because the controller is created with it.
		this.m_softwareServiceViewInteractor = new SoftwareServiceViewPanel(clientComponent, isDbComboboxVisible);
		this.m_softwareServiceViewController = SoftwareServiceViewController.createInstance(
				this.m_softwareServiceViewInteractor, this);
	}

	/**
	 * use ID of root object as initial path.
	 */

	@Override
	protected LinkedList createInitialPath(INodeId _id)
	{
		// The requested id is ignored: the path always holds exactly one element, the controller's
		// root node id.
		LinkedList initialPath = new LinkedList();
		initialPath.add(this.m_softwareServiceViewController.getRootNodeId());
		return initialPath;
	}
	
	@Override
	protected String getHelpResKey()
	{
		return "HID.SOA_SOFTWARE_SERVICE_VIEW.HLP";
	}

	@Override
	protected AHelpSetType getHelpType()
	{
		return AHelpSetType.SOA;
	}

	@Override
	protected AModuleType getModuleType()
	{
		return AModuleType.DESIGNER;
	}

	@Override
	protected ANodeKind[] getNodeKindsForCommandController()
	{
		// Fourteen node kinds, a new array on each call, that the command controller is set up
		// for.
		return new ANodeKind[]
		{ ANodeKind.MODEL, ANodeKind.OBJDEF, ANodeKind.SOA_SERVICE_REPOSITORY, ANodeKind.SOA_CAPABILITIES,
				ANodeKind.SOA_USAGES, ANodeKind.SOA_VISUALISATIONS, ANodeKind.SOA_SERVICETYPES,
				ANodeKind.SOA_SOFTWAREOPERATIONS, ANodeKind.SOA_TECHNICALOPERATIONS, ANodeKind.SOA_OBJECTIVES,
				ANodeKind.SOA_OWNERS, ANodeKind.SOA_COMPONENTS, ANodeKind.SOA_INTERFACES, ANodeKind.SOA_DATA };
	}

	@Override
	protected AExplorerProfileType getProfileType()
	{
		// getNodeProviderHandlers compares the profile against this value;
		// getTreeConfigurationBarHandler compares against the same constant directly.
		return AExplorerProfileType.SOFTWARE_SERVICE_VIEW;
	}

	@Override
	protected String getTitleResKey()
	{
		return "SERVICE_VIEW.SOFTWARE_SERVICES_TAB_NAME.DBT";
	}

	@Override
	protected String getTooltipResKey()
	{
		return "SERVICE_VIEW.SOFTWARE_SERVICES_TAB_NAME.TTP";
	}

	@Override
	public int getComponentId()
	{
		return 161;
	}

	@Override
	public AHelpSetType[] getUsedHelpSets()
	{
		// An empty array, so no help sets beyond the one named by getHelpType are reported.
		return new AHelpSetType[0];
	}

	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile explorerProfile)
	{
		// No custom delete handling is supplied for any profile.
		return null;
	}

	// creates and returns the nodeProviders for the explorer
	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile _profile)
	{
		// The empty default means a profile of another type gets an empty array rather than null.
		INodeProviderHandler[] result = new INodeProviderHandler[] {};
		if (_profile.getProfileType() == getProfileType())
		{
			// Twenty-one fresh handlers on each call. Only the root provider is given the
			// controller, which lets the tree start at the same root id that createInitialPath
			// returns.
			result = new INodeProviderHandler[]
			{ new RootNodeProviderHandler(this.m_softwareServiceViewController),
					new SoftwareServiceNodeProviderHandler(), new ServiceTypeNodeProviderHandler(),
					new CapabilityNodeProviderHandler(), new DataNodeProviderHandler(),
					new UsagesNodeProviderHandler(), new VisualisationsNodeProviderHandler(),
					new ServiceOperationHeaderNodeProviderHandler(),
					new OwnerNodeProviderHandler(), new ObjectiveNodeProviderHandler(),
					new ComponentsHeaderNodeProviderHandler(), new ServiceOperationNodeProviderHandler(),
					new TechnicalOperationsHeaderNodeProviderHandler(),
					new ComponentsNodeProviderHandler(), new InterfaceHeaderNodeProviderHandler(),
					new InterfaceNodeProviderHandler(), new TechnicalOperationsNodeProviderHandler(),
					new CapabilityOperationNodeProviderHandler(), new ParameterNodeProviderHandler(),
					new MessageNodeProviderHandler(), new MessagePartNodeProviderHandler() };
		}
		return result;
	}

	public ITableDefHandler getTableDefHandler(IExplorerProfile _profile)
	{
		// No table definition, table toolbar or tree toolbar is supplied for any profile; the next
		// two methods also return null.
		return null;
	}

	public ITableToolBarHandler getTableToolBar(IExplorerProfile _profile)
	{
		return null;
	}

	public IToolBarHandler getTreeToolBar(IExplorerProfile _profile)
	{
		return null;
	}

	// creates and returns the ConfigurationBar for the tree
	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile _profile)
	{
		// Only the software service view profile gets a configuration bar; any other profile gets
		// null.
		if (_profile.getProfileType() == AExplorerProfileType.SOFTWARE_SERVICE_VIEW)
		{
			IConfigurationBarHandler configurationBarHandler = new AServiceViewConfigurationBarHandler(
					this.m_softwareServiceViewInteractor);
			// The rows are requested once here and the returned value is discarded. Whatever that
			// call does on the handler therefore happens before the handler is returned.
			configurationBarHandler.getConfigurationBarRows();
			return configurationBarHandler;
		}
		return null;
	}

	@Override
	protected IResourceBundle getBundle()
	{
		// The resource bundle is looked up through SoaDesignerUtils, keyed by this component.
		return SoaDesignerUtils.getBundle(this);
	}

	@Override
	public void startApp()
	{
		// Base start-up runs first, then the database combobox is filled from the controller.
		super.startApp();
		this.m_softwareServiceViewController.fillDatabaseCombobox();
		// Multi selection lets several tree nodes be selected at once.
		getExplorerComp().getTreeComponent().setSelectionMode(AExplorerSelectionMode.MULTI);
		// With the combobox hidden, the user cannot pick a database. The current context is
		// therefore set on the controller directly: in one-database mode the flag is false and
		// this branch runs.
		if (!isDbComboboxVisible())
		{
			IDatabaseContext currentDBContext = this.m_softwareServiceViewController.getCurrentDBContext();
			this.m_softwareServiceViewController.setSoaClientEnvironment(currentDBContext);
		}
	}

	public IClientComponent getClientComponent()
	{
		return this.m_clientComponent;
	}

	public boolean isDbComboboxVisible()
	{
		return isDbComboboxVisible;
	}

	/**
	 * Navigation to a given node is not handled: the method always returns false.
	 */
	public boolean gotoNode(INodeId nodeId, boolean showAtOldPosition)
	{
		// nothing to do here so far
		return false;
	}

	public void makeComponenVisible()
	{
		// Delegates to the inherited makeComponentVisible, passing this component.
		makeComponentVisible(this);
	}
	
	@Override
	public void setNavigationActive()
	{
		// Only delegates to the base class.
		super.setNavigationActive();
	}

	@Override
	public void initApp() throws AUserCancelException
	{
		super.initApp();
		// Makes ASearchInServiceView the registered implementation of the search interface. A new
		// instance is registered each time initApp runs.
		AInterfaceRegistry.registerInstance(ASearchInSoftwareServiceTypeView.class, new ASearchInServiceView());
		// This component implements IExplorerAccessHandler, so registering it gives the framework
		// access to the provider and toolbar methods above.
		registerHandler(this);
		// The event handler receives the client component, the explorer and the shared controller.
		registerHandler(new AServiceViewEventHandler(this.m_clientComponent, getExplorerComp(),
				this.m_softwareServiceViewController));

		// configure controller
		AServiceViewInteractionController interactionController = new AServiceViewInteractionController(
				getExplorerComp().getDocument());
		// The tree is first detached from the document's existing interaction controller. The new
		// controller is then registered with the document and the tree attached to it, so tree
		// interaction goes to the service-view controller only.
		getExplorerComp().getDocument().getInteractionController().unregisterControl(
				getExplorerComp().getTreeComponent());
		getExplorerComp().getDocument().registerController(interactionController);
		interactionController.registerControl(getExplorerComp().getTreeComponent());
	}

	@Override
	protected TreeID getTestID()
	{
		// No test id is supplied for this tree.
		return null;
	}
}
