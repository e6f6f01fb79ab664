/*
 * Explorer provider component that serves only the ESR server mode. It adds popup entries for the
 * first selected node, and only when the event comes from the explorer or designer component and
 * one of those modules is selected. NET and TABLE_SERVER nodes get an add-server action if the
 * license key passes its method check, and SERVER nodes get a properties action. Multi-server
 * explorer and designer profiles receive one AESRExplorerNodeExpandHandler, while toolbars, table
 * definition and custom delete handlers are null. For the global server properties dialog it adds
 * a login options page when the single selected server runs in ESR mode.
 */
package com.quadetro.aris.client.components.esrwebexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AOperationHandlerFactory;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.esrwebexplorer.dialog.AESRLoginOptionsPage;
import com.quadetro.aris.client.components.esrwebexplorer.handler.AESRExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.explorerpool.common.actions.AESRAddServerAction;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.help.AHelpSetType;

public class AESRExplorerProviderComponent extends AExplorerProviderComponent
        implements
            IComponentProfile,
            IGuiAccessHandler,
            IComponentHandler,
            IExplorerAccessHandler,
            ICommonDialogsHandler,
            IEventHandler
{

	public AESRExplorerProviderComponent(IClientContainer container)
	{
		super(container);
	}

	public int getComponentId()
	{
		return 149;
	}

	public String[] getPackageIdentifiers()
	{
		return new String[]
		{ "be" };
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[]
		{ AHelpSetType.NETWEAVER };
	}


	/**
	 * The cast requires the component registered under that id to be an AAdminComponent, or a
	 * ClassCastException is thrown here.
	 */
	public void createGuiBarAccess(IGuiBarAccess access, IGuiBarAccess container)
	{
		// 5 is the component id of the admin component
		AAdminComponent adminComponent = (AAdminComponent) m_container.getComponentController().getClientComponent(5);

		AGuiAction editProperties = AGuiActionType.PROPERTIES.createMenuAction(adminComponent.getConfig().getGuiHelper().createOperationsHandler(), getInterfaceLocale());
		editProperties.setActionConfig(AMenuActionConfig.EDIT_PROPERTIES);

	}

	public void createPopupAccess(IPopupAccess access, IClientEvent event)
	{
		// Both checks must pass, the event's source component and the currently selected module;
		// otherwise no popup entry is added.
		if (!isExplorerComponent(event.getSourceCompId()))
			return;

		if (!isExplorerOrDesigner())
			return;


		INodeId[] selectedNodes = this.getSelectedNodes(event);
		// A null or empty selection adds nothing.
		if (selectedNodes == null || (selectedNodes.length == 0))
		{
			return;
		}
		

		// Only the first selected node decides which action is offered, even when several nodes
		// are selected.
		INodeId nodeId = selectedNodes[0];
		ANodeKind nodeKind = nodeId.getKind();

		// The license key string is parsed again on every popup request.
		String license = this.m_container.getLicenseController().getLicenseKey();
		ALicenseKey key = new ALicenseKey(license);
		boolean hasLicense = key.checkMethod("ay");

		AGuiAction menuAction = null;
		// For NET or TABLE_SERVER nodes without the license, menuAction stays null and nothing is
		// added.
		if (nodeKind == ANodeKind.NET || nodeKind == ANodeKind.TABLE_SERVER)
		{
			if (hasLicense)
			{
				AESRAddServerAction action = new AESRAddServerAction(this, nodeId, APopupActionConfig.ADDESRSERVER);
				addPopupAction(access, action, APopupActionConfig.ADDESRSERVER);

			}
		}
		else if (nodeKind == ANodeKind.SERVER)
		{
			// The properties action is built from the global properties operations handler, which
			// receives the event and the common dialogs controller.
			menuAction = AGuiActionType.PROPERTIES.createPopupMenuAction(AOperationHandlerFactory.getGlobalPropertiesOperationsHandler(event, m_container.getCommonDialogsController()), this.getInterfaceLocale());
			addPopupAction(access, menuAction, APopupActionConfig.PROPERTIES);
		}

		return;
	}

	public static INodeId[] getSelectedNodes(IClientEvent event)
	{
		return AShortCutHelper.getUnresolvedNodes(event.getSelectedNodes());
	}

	// 68 and 16 are the component ids of the explorer and the designer
	public static boolean isExplorerComponent(int i)
	{
		// Returns true for exactly the two ids 68 and 16 and false for any other value.
		if (i == 68)
		{
			return true;
		}
		if (i == 16)
		{
			return true;
		}
		return false;
	}

	public boolean isExplorerOrDesigner()
	{
		// Checks the explorer module first, then the designer module; either one being selected is
		// enough.
		IClientContainer container = getContainer();
		IModuleController moduleController = container.getModuleController();
		if (moduleController.isModuleSelected(AModuleType.EXPLORER))
		{
			return true;
		}
		if (moduleController.isModuleSelected(AModuleType.DESIGNER))
		{
			return true;
		}
		return false;
	}

	private static void addPopupAction(IPopupAccess access, AGuiAction action, APopupActionConfig config)
	{
		// The popup entry is placed at the path given by the config's path type.
		access.addPopupAction(config.getPathType().getPath(), action);
	}

	/**
	 * The lifecycle methods initApp, startApp, stopApp and destroyApp do nothing for this
	 * component.
	 */
	public void initApp() throws AUserCancelException
	{
	}

	public void startApp()
	{
	}

	public void stopApp()
	{
	}

	public void destroyApp()
	{
	}

	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
	{
		// Only the two multi-server profile types get a handler; every other profile receives an
		// empty array, so this component adds no nodes there.
		if ((profile.getProfileType() == AExplorerProfileType.EXPLORER_MULTISRV) || (profile.getProfileType() == AExplorerProfileType.DESIGNER_MULTISRV))
		{
			return new INodeProviderHandler[]
			{ new AESRExplorerNodeExpandHandler(this, profile.getProfileType()) };
		}
		else
		{
			return new INodeProviderHandler[0];
		}
	}

	/**
	 * Returns null for every profile, as do the table toolbar, table definition and custom delete
	 * getters below.
	 */
	public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
	{
		return null;
	}


	public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
	{
		return null;
	}

	public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
	{
		return null;
	}

	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
	{
		return null;
	}

	public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode dialogNode, IClientEvent event, boolean hasChildFromOtherOwner, Object dialogModel)
	{
		// Guards in order: null event, null selection, a selection of other than exactly one node,
		// then a non-SERVER node; each one returns without adding a page.
		if (event == null)
		{
			return;
		}
		INodeId[] handler = event.getSelectedNodes();
		if (handler == null)
			return;

		if (handler.length != 1)
			return;

		// Reads the selection from the event again instead of using the local array; both give the
		// same single node after the checks above.
		INodeId nodeId = event.getSelectedNodes()[0];
		ANodeKind nodeKind = nodeId.getKind();
		if (nodeKind != ANodeKind.SERVER)
		{
			return;
		}
		if (type.equals(ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES))
		{
			IServerContext context = nodeId.getServerContext();
			// Servers in any mode other than ESR get no login options page.
			if (context.getServerMode() == AServerMode.ESR)
			{
				// The same bundle string serves as the page title and as the label of the child
				// node added to the dialog tree.
				AESRLoginOptionsPage optionPage = new AESRLoginOptionsPage(getBundle().getString("LOGINOPTIONS.PAGE.TITLE.DBT"), this, nodeId);
				dialogNode.addChildNode(getBundle().getString("LOGINOPTIONS.PAGE.TITLE.DBT"), optionPage);
			}
		}
	}

	public boolean isCommonPageAvailable(ICommonDialogType whichDialog, IClientEvent event)
	{
		// GLOBAL_OPTIONS is the only dialog type reported as available; every other type returns
		// false.
		if (whichDialog == ACommonDialogsEnum.GLOBAL_OPTIONS)
		{
			return true;
		}

		return false;
	}

	public void commonDialogClosed(ICommonDialogType whichDialog, boolean saved)
	{

	}

	@Override
	public AServerMode[] getServerModes()
	{
		// ESR is the only server mode this component declares.
		return new AServerMode[]
		{ AServerMode.ESR };
	}
}
