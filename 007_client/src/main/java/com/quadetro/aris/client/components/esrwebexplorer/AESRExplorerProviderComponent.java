/*
 * Explorer provider component for ESR servers in multi-server explorer and designer profiles. It
 * adds popup actions: an add-server action on NET and TABLE_SERVER nodes when the license check
 * passes, and a properties action on SERVER nodes. It supplies a node expand handler only for the
 * multi-server profile types. It also inserts a login options page into the global server
 * properties dialog for servers in ESR mode. The lifecycle methods are empty, and the tree
 * toolbar, table toolbar, table definition and delete hooks return null.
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
import com.quadetro.aris.client.components.explorerpool.testid.AExplorerpoolPopupMenuID;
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
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.help.AHelpSetType;

public class AESRExplorerProviderComponent extends AExplorerProviderComponent
    implements IComponentProfile, IGuiAccessHandler, IComponentHandler, IExplorerAccessHandler, ICommonDialogsHandler, IEventHandler {
  public AESRExplorerProviderComponent(IClientContainer container) {
    super(container);
  }

  @Override
  public int getComponentId() {
    // Fixed identifier of this component within the client container.
    return 149;
  }

  @Override
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] {AHelpSetType.NETWEAVER};
  }
  /**
   * Creates the edit properties menu action.
   */
  @Override
  public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess menuItem) {
    // Looks up the client component registered under id 5 and casts it to AAdminComponent; a
    // different component type there would throw ClassCastException.
    AAdminComponent adminComponent =
        (AAdminComponent)m_container.getComponentController().getClientComponent(5);
        // Builds a properties menu action from the admin configuration's operations handler in the
        // interface locale and tags it with the EDIT_PROPERTIES config.
        AGuiActionType.PROPERTIES.createMenuAction(adminComponent.getConfig().getGuiHelper().createOperationsHandler(),
                getInterfaceLocale()).setActionConfig(AMenuActionConfig.EDIT_PROPERTIES);
  }
  
    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
        // Popup entries are added only for events from the two explorer component ids, and only
        // while the Explorer or Designer module is selected; otherwise the menu is left untouched.
        if (!isExplorerComponent(clientEvent.getSourceCompId())) {
            return;
        }

        if (!isExplorerOrDesigner()) {
            return;
        }

        // Only the first selected node decides which action is offered, even when several nodes
        // are selected.
        INodeId[] nodes = getSelectedNodes(clientEvent);
        if ((nodes == null) || (nodes.length == 0)) {
            return;
        }

        INodeId node = nodes[0];
        ANodeKind kind = node.getKind();
        // Evaluated for every node kind but used only in the NET/TABLE_SERVER branch.
        boolean checkForAllowModeling = m_container.getLicenseController().checkMethod("ay");
        // NET or TABLE_SERVER nodes get Add ESR Server only when the license check allows it.
        // SERVER nodes always get the global properties action. Other kinds get nothing.
        if ((kind == ANodeKind.NET) || (kind == ANodeKind.TABLE_SERVER)) {
            if (checkForAllowModeling) {
                AESRAddServerAction popupAction = new AESRAddServerAction(this, node, APopupActionConfig.ADDESRSERVER);
                popupAction.setActionID(AExplorerpoolPopupMenuID.POPUP_ESR_SERVER_ADD_ID);
                addPopupAction(popupAccess, popupAction, APopupActionConfig.ADDESRSERVER);
            }
        } else if (kind == ANodeKind.SERVER) {
           addPopupAction(
              popupAccess, 
              AGuiActionType.PROPERTIES.createPopupMenuAction(
                    AOperationHandlerFactory.getGlobalPropertiesOperationsHandler(clientEvent, super.m_container.getCommonDialogsController()), 
                    getInterfaceLocale()), 
              APopupActionConfig.PROPERTIES);
        }
    }

  public static INodeId[] getSelectedNodes(IClientEvent event) {
    // Passes the event's selected node IDs through AShortCutHelper.getUnresolvedNodes;
    // createPopupAccess checks the result for null and empty before using it.
    return AShortCutHelper.getUnresolvedNodes(event.getSelectedNodes());
  }

  public static boolean isExplorerComponent(int componentId) {
    // True only for component ids 68 and 16, the only event sources whose popups this component
    // extends.
    return (componentId == 68) || (componentId == 16);
  }

  public boolean isExplorerOrDesigner() {
      IModuleController moduleController = super.getContainer().getModuleController();
      return (moduleController.isModuleSelected(AModuleType.EXPLORER)
        || moduleController.isModuleSelected(AModuleType.DESIGNER));
  }    

    private static void addPopupAction(IPopupAccess popupAccess, AGuiAction action, APopupActionConfig config) {
        // The menu path comes from the config's path type, so the action config alone decides
        // where the entry appears.
        popupAccess.addPopupAction(config.getPathType().getPath(), action);
    }

  @Override
  public void initApp() throws AUserCancelException {
  }

  @Override
  public void startApp() {
  }

  @Override
  public void stopApp() {
  }

  @Override
  public void destroyApp() {
  }

  @Override
  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
    // Other profile types get an empty array rather than null, so this component contributes no
    // nodes there.
    if (!((profile.getProfileType() == AExplorerProfileType.EXPLORER_MULTISRV)
    || (profile.getProfileType() == AExplorerProfileType.DESIGNER_MULTISRV))) {
      return new INodeProviderHandler[0];
    }

    // The handler receives the profile type, which here is always one of the two multi-server
    // types.
    return new INodeProviderHandler[] {new AESRExplorerNodeExpandHandler(this, profile.getProfileType())};
  }

  @Override
  public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
    // No tree toolbar, table toolbar, table definition or custom delete handler is contributed;
    // these four hooks all return null.
    return null;
  }

  @Override
  public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
    return null;
  }

  @Override
  public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
    return null;
  }

  @Override
  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
    return null;
  }
  /**
   * Add LoginOptionsPage to GlobalProperties-Dialog
   */
  @Override
  public void addToCommonDialog(ICommonDialogType dialogType, IExternalTreeNode rootNode, IClientEvent clientEvent, boolean isCreated, Object extendedInfo) {
    // Each guard returns without changes: no event, no selection, a selection other than exactly
    // one node, or a node that is not a SERVER.
    if (clientEvent == null) {
      return;
    }
    INodeId[] destNode =  clientEvent.getSelectedNodes();
    if (destNode == null) {
      return;
    }
    if (destNode.length != 1) {
      return;
    }
    INodeId node = clientEvent.getSelectedNodes()[0];
    if (node.getKind() != ANodeKind.SERVER) {
      return;
    }  
    // The page is added only to the global server properties dialog and only for servers running
    // in ESR mode. The bundle string is read twice, once for the page title and once for the tree
    // node label.
    if (dialogType.equals(ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES) && (node.getServerContext().getServerMode() == AServerMode.ESR)) {
      AESRLoginOptionsPage loginOptionsPage = new AESRLoginOptionsPage(getBundle().getString("LOGINOPTIONS.PAGE.TITLE.DBT"), this, node);
      rootNode.addChildNode(getBundle().getString("LOGINOPTIONS.PAGE.TITLE.DBT"), loginOptionsPage);
    }
  }

  @Override
  public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent clientEvent) {
    // Extends the base availability so that GLOBAL_OPTIONS is always reported as available,
    // whatever the event.
    return (super.isCommonPageAvailable(dialogType, clientEvent)) || (dialogType == ACommonDialogsEnum.GLOBAL_OPTIONS);
  }

  @Override
  public void commonDialogClosed(ICommonDialogType dialogType, boolean wasCompleted) {
    super.commonDialogClosed(dialogType, wasCompleted);
  }

  @Override
  public AServerMode[] getServerModes() {
    // ESR is the only server mode this provider handles.
    return new AServerMode[] {(AServerMode.ESR)};
  }    
}
