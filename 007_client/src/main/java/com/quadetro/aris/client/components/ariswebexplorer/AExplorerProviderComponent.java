/*
 * Hooks the web explorer into the client container: it adds toolbar, menu and popup actions, hands
 * out node provider, toolbar, table and delete handlers for each explorer profile, and serves as
 * its own drag-and-drop and clipboard broker. Drop and paste requests pass the canDrop and
 * canPaste checks (same database, allowed source and target kinds) before paste sends the copy or
 * move to the explorer proxy of the first source node's server. Update notifications become cache
 * clearing: changed nodes are cleared directly, and deleted or renamed nodes cause their parents
 * to be cleared. Notifications from this component's own owner id are ignored. The proxy network
 * sits in a static field created lazily by getNetwork, so all instances share it. In startApp,
 * outside embedded mode, it connects to the server and database named by the applet parameters,
 * logs in automatically and goes to the database's main group.
 */
package com.quadetro.aris.client.components.ariswebexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ACreateShortcutAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ACreateShortcutOperation;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ADeleteModelWithObjDefsAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ADeleteModelWithObjDefsOperation;
import com.quadetro.aris.client.components.ariswebexplorer.actions.AMoveAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.AMoveModelWithObjDefsAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.AMoveModelsAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewGroupAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewModelAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewObjectAction;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerCustomDeleteHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AObjOccNodeProviderHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.ATableDefHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.ariswebexplorer.properties.AExplorerResourceBundle;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerPopupMenuID;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AModelFilterButton;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AObjectFilterButton;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implements every handler and broker interface itself, so getDragDropBrokers and
 * getClipboardBrokers each return this instance.
 */
public class AExplorerProviderComponent extends AClientComponent implements
      IComponentProfile, IGuiAccessHandler, IExplorerAccessHandler,
      IEventHandler, IDragDropHandler, IDragDropBroker, IClipboardHandler,
      IClipboardBroker, IMacroHandler, IComponentHandler, IUpdateHandler,
      ICommonDialogsHandler {

   /**
    * Static, so it is shared by all instances; the instance that first calls getNetwork is the one
    * passed to the AExplorerNetwork constructor.
    */
   private static AExplorerNetwork m_network;
   /**
    * Loaded once in the constructor from the interface locale; getCommonBundle instead looks its
    * bundle up on each call.
    */
   private IResourceBundle m_bundle;

   public AExplorerProviderComponent(IClientContainer clientContainer) {
      super(clientContainer);
      m_bundle = AExplorerResourceBundle.getBundle(getInterfaceLocale());
   }

   /**
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
    */
   @Override
   public int getComponentId() {
      // Fixed id of this component. processEvent compares each event's source id with it to skip
      // events this component raised itself.
      return 15;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#getOwnerType()
    */
   @Override
   public AOwnerType getOwnerType() {
      // Reported to the update framework as owner type CACHE. reloadNodes and reloadParents
      // compare owner ids to drop notifications that came from this owner.
      return AOwnerType.CACHE;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess,
    *      com.quadetro.aris.client.common.IGuiBarAccess)
    */
   @Override
   public void createGuiBarAccess(IGuiBarAccess aToolBarAccess,
         IGuiBarAccess aMenuBarAccess) {
      // Any exception while building the actions is only printed, so a failure keeps whatever
      // actions were added before it.
      try {
         // toolbar
         APathItem[] newPathItem = createToolBarPath();

         // The toolbar variants take a second int argument, 150000, which the menu variants built
         // below omit. Both sets are always created but only added when FILE_NEW is enabled.
         AGuiAction newGroup = new ANewGroupAction(this, 150000);
         AGuiAction newObject = new ANewObjectAction(this, 150000);
         
         // Only the toolbar items get action ids; the menu items below are added without them.
         newGroup.setActionID(AToolBarItemID.TB_NEW_GROUP_ID);
         newObject.setActionID(AToolBarItemID.TB_NEW_OBJECT_ID);
         
         if (AFunctionalityPluginHelper
               .isFunctionalityEnabled(AFunctionalityEnum.FILE_NEW)) {
            aToolBarAccess.addGuiAction(newPathItem, newGroup);            
            aToolBarAccess.addGuiAction(newPathItem, newObject);
         }

         // menu
         AGuiAction newGroupAction = new ANewGroupAction(this);
         AGuiAction newObjectAction = new ANewObjectAction(this);

         if (AFunctionalityPluginHelper
               .isFunctionalityEnabled(AFunctionalityEnum.FILE_NEW)) {
            aMenuBarAccess.addGuiAction(null, newGroupAction);            
            aMenuBarAccess.addGuiAction(null, newObjectAction);
         }

         // Created with no target group and no nodes and set INACTIVE. It is added only when
         // EDIT_PASTEAS_SHORTCUT is enabled, under the path of its config's path type.
         AMenuActionConfig pasteAsShortcutConfig = AMenuActionConfig.EDIT_INSERTAS_COPYLINK;
         AGuiAction pasteAsShortcutGui = createGuiAction(
               "MAINWND.POPUP.PasteAsShortcut.MNU", getBundle(),
               new ACreateShortcutOperation(this, null, null,
                     "MAINWND.POPUP.PasteAsShortcut.MNU", null, false));
         pasteAsShortcutGui.setActionID(AMainMenuID.PASTE_AS_SHORTCUT);
         pasteAsShortcutGui.setActionConfig(pasteAsShortcutConfig);
         pasteAsShortcutGui.setState(AGuiActionState.INACTIVE);
         if (AFunctionalityPluginHelper
               .isFunctionalityEnabled(AFunctionalityEnum.EDIT_PASTEAS_SHORTCUT)) {
            aMenuBarAccess.addGuiAction(pasteAsShortcutConfig.getPathType()
                  .getPath(), pasteAsShortcutGui);
         }
         // Unlike the paste-as-shortcut entry, this one is added without a functionality check,
         // and its mnemonic is set again from the same resource key.
         AMenuActionConfig deleteModelConfig = AMenuActionConfig.EDIT_DELETE_MODEL_WITH_OBJDEFS;
         AGuiAction deleteModelGui = createGuiAction(
               "MAINWND.POPUP.DeleteModelWithObjDefs.MNI", getBundle(),
               new ADeleteModelWithObjDefsOperation(this, null));
         deleteModelGui.setActionConfig(deleteModelConfig);
         deleteModelGui.setState(AGuiActionState.INACTIVE);
         deleteModelGui.setMnemonic(getBundle().getMnemonic(
               "MAINWND.POPUP.DeleteModelWithObjDefs.MNI"));
         aMenuBarAccess.addGuiAction(deleteModelConfig.getPathType().getPath(),
               deleteModelGui);
      }
      catch (Exception e) {
         ADebug.printStackTrace(e);
      }
   }

   /**
    * Builds a single path item with no name, the NEW icon and a tooltip from the common bundle;
    * the toolbar's new-group and new-object actions are added under it.
    */
   private APathItem[] createToolBarPath() {
      APathItem[] newPathItem = new APathItem[] { new APathItem(null,
            AIconType.NEW.getIcon(),
            getCommonBundle().getString(
                  "ID_GUIACTION_TYPE.NEW.TTP")) };
      return newPathItem;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess,
    *      com.quadetro.aris.client.framework.events.IClientEvent)
    */
   @Override
   public void createPopupAccess(IPopupAccess aPopupAccess, IClientEvent aEvent) {

      // Shortcuts stay unresolved, so a selected shortcut keeps its shortcut kind in the checks
      // below. An empty or null selection adds nothing.
      INodeId[] selectedNodes = getSelectedNodes(aEvent);
      if (selectedNodes == null || selectedNodes.length == 0)
         return;

      APopupActionConfig popupActionConfig = null;
      
      // The first selected node decides which actions apply. Only the delete action receives the
      // whole selection.
      INodeId nodeId = selectedNodes[0];

      // Actions are offered only when the event came from one of the explorer component ids and
      // the node's server runs in STANDARD mode.
      if ((isExplorerComponent(aEvent.getSourceCompId()))
            && (nodeId.getServerContext().getServerMode() == AServerMode.STANDARD)) {

         // Read once for the paste-as-shortcut check; it is null when the clipboard is empty.
         INodeId[] clipboardNodes = getClipboardNodes();

         // delete model with objdefs
         if (canDeleteWithObjDefs(selectedNodes[0].getKind())) {
            // Added at the popup root (null path), and only for MODEL nodes.
            aPopupAccess.addPopupAction(null, new ADeleteModelWithObjDefsAction(
                  this, selectedNodes));
         }

         // new
         if (canNewAction(selectedNodes[0].getKind(), aEvent.getSourceCompId())) {
            // For source component 16 these appear on TABLE_MODEL or TABLE_OBJDEF nodes, for the
            // other explorer sources only on GROUP nodes (see canNewAction).
            AGuiAction newGroup = new ANewGroupAction(this, selectedNodes[0]);
            AGuiAction newModel = new ANewModelAction(this, selectedNodes[0]);
            AGuiAction newObject = new ANewObjectAction(this, selectedNodes[0]);
            
            newGroup.setActionID(AExplorerPopupMenuID.POPUP_NEW_GROUP_ID);
            newModel.setActionID(AExplorerPopupMenuID.POPUP_NEW_MODEL_ID);
            newObject.setActionID(AExplorerPopupMenuID.POPUP_NEW_OBJECT_ID);

            aPopupAccess.addPopupAction(null, newGroup);
            aPopupAccess.addPopupAction(null, newModel);
            aPopupAccess.addPopupAction(null, newObject);
         }
         // move 

         AMoveModelsActionParams moveParams = canMoveCutModelsWithPaste(nodeId
               .getKind());
         // True only when the clipboard holds a cut, not a copy, of models only and the node is a
         // group or table node. Both move entries then go under the MOVE_MODEL popup path.
         if (moveParams.actionIsPossible) {
            addPopupAction(
                  aPopupAccess,
                  new AMoveModelsAction(this, nodeId, moveParams.modelsToMove,
                        "MAINWND.POPUP.MoveModel.MNI", null, false),
                  APopupActionConfig.MOVE_MODEL);
            addPopupAction(
                  aPopupAccess,
                  new AMoveModelWithObjDefsAction(this, nodeId,
                        moveParams.modelsToMove,
                        "MAINWND.POPUP.MoveModelWithObjDefs.MNI", null, false),
                  APopupActionConfig.MOVE_MODEL);
         }
         // Paste as shortcut
         ACreateShortcutActionParams shortcutParams = canCreateShortcutWithDrop(
               clipboardNodes, selectedNodes[0]);
         if (shortcutParams == null)
            return;
         // Requires clipboard models or object definitions whose first node has the same database
         // context as the selected group or table node.
         if (shortcutParams.actionIsPossible) {
            popupActionConfig = APopupActionConfig.INSERTAS_COPYLINK;
            AGuiAction pasteAsShortcutAction = createGuiAction(
                  "MAINWND.POPUP.PasteAsShortcut.MNU", getBundle(),
                  new ACreateShortcutOperation(this,
                        shortcutParams.targetGroup,
                        shortcutParams.modelsOrObjDefs, "MAINWND.POPUP.PasteAsShortcut.MNU",
                        null, false));
            
            pasteAsShortcutAction.setActionID(AExplorerPopupMenuID.POPUP_PASTE_AS_SHORTCUT_ID);
            addPopupAction(aPopupAccess, pasteAsShortcutAction, popupActionConfig);
         }
      }
   }

   /**
    * The config is set before the action is added, and the popup path is taken from that config's
    * path type.
    */
   private static void addPopupAction(IPopupAccess aPopupAccess,
         AGuiAction action, APopupActionConfig config) {
      action.setActionConfig(config);
      aPopupAccess.addPopupAction(config.getPathType().getPath(), action);
   }

   /**
    * Label and mnemonic come from the same resource key. The action starts ACTIVE and runs through
    * the given operation handler; 700 is passed to the AGuiAction constructor as it stands.
    */
   private static AGuiAction createGuiAction(String resourceBundleID,
         IResourceBundle bundle, IOperationHandler operationHandler) {
      AGuiAction gui = new AGuiAction(bundle.getString(resourceBundleID), null,
            null, bundle.getMnemonic(resourceBundleID),
            700, AGuiActionState.ACTIVE, null);
      gui.setHandler(operationHandler);
      return gui;
   }

   /**
    * @return source nodes of the clipboard content, or null if the clipboard is empty
    */
   private INodeId[] getClipboardNodes() {
      INodeId[] clipboardNodes = null;
      // Reads with the argument false, the same way canMoveCutModelsWithPaste reads the clipboard.
      ITransferSourceContext srcContext = getContainer()
            .getClipboardController().getClipboardContent(false);
      if (srcContext != null) {
         clipboardNodes = srcContext.getSourceNodes();
      }
      return clipboardNodes;
   }

   /**
    * @param aEvent
    * @return selected nodes of the event, with shortcuts not resolved
    */
   public static INodeId[] getSelectedNodes(IClientEvent aEvent) {
      INodeId[] allNodes = aEvent.getSelectedNodes();
      INodeId[] result = AShortCutHelper.getUnresolvedNodes(allNodes);
      return result;
   }

   /**
    * @param sourceCompId
    * @return true, if explorer is source component
    */
   public static boolean isExplorerComponent(int sourceCompId) {
      // Four source component ids count as explorers; createPopupAccess offers nothing for events
      // from any other source.
      return sourceCompId == 68
            || sourceCompId == 16
            || sourceCompId == 202
            || sourceCompId == 204;
   }

   /**
    * @param nodeKind
    * @return true, if nodeKind allow to create new actions
    */
   private static boolean canNewAction(ANodeKind nodeKind, int sourceCompId) {
      // Component id 16 is the one explorer source whose selection offers new-actions on table
      // nodes instead of groups. Example: a GROUP node selected from component 16 gets no
      // new-actions.
      if (sourceCompId == 16) {
         return nodeKind == ANodeKind.TABLE_MODEL
               || nodeKind == ANodeKind.TABLE_OBJDEF;
      }
      return nodeKind == ANodeKind.GROUP;
   }

   /**
    * @param nodeKind
    * @return true, if nodeKind allow to create new actions
    */
   private static boolean canNewShortcutAction(ANodeKind nodeKind) {
      // Used for the drop menu: a shortcut can be offered only when the first dragged node is a
      // model or object definition, not a shortcut or group.
      return nodeKind == ANodeKind.MODEL || nodeKind == ANodeKind.OBJDEF;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
    */
   @Override
   public void processEvent(IClientEvent aEvent) {

      // Events raised by this component itself are skipped.
      if (aEvent.getSourceCompId() == getComponentId())
         return;

      switch (aEvent.getID()) {
      // Event id 6203 logs out the database of each selected node; other ids are ignored.
      case 6203:
         logout(aEvent);
         break;
      default:
         break;
      }

   }

   private static void logout(IClientEvent aEvent) {
      try {
         INodeId[] nodesToLogout = getSelectedNodes(aEvent);
         if (nodesToLogout == null || nodesToLogout.length == 0)
            return;
         // One proxy is taken from the first node's server context and reused for all nodes. A
         // proxy exception is printed and ends the loop, so the remaining nodes stay logged in.
         IExplorerProxy proxy = AExplorerNetwork
               .getExplorerProxy(nodesToLogout[0].getServerContext());
         for (INodeId node : nodesToLogout) {
            proxy.logout(node.getDatabaseContext());
         }
      }
      catch (AExplorerProxyException e) {
         ADebug.printStackTrace(e);
      }
   }

   /**
    * Nodes without a loaded explorer object or without a parent add nothing, so the result can be
    * shorter than the input. Duplicate parents are kept.
    */
   private INodeId[] getParents(INodeId[] nodes) {
      List<INodeId> parents = new ArrayList<INodeId>();
      for (INodeId node : nodes) {
         IExplorerObject nodeObj = AExplorerObjectHelper
               .getExplorerObject(node);
         if (nodeObj != null) {
            IExplorerObject parent = nodeObj.getParent();
            if (parent != null) {
               parents.add(parent.getNodeId());
            }
         }
      }
      // The presized array lets toArray fill it directly.
      INodeId[] parentsArray = new INodeId[parents.size()];
      return parents.toArray(parentsArray);
   }

   /**
    * If clear cache is supported: clear the nodes from the cache
    * 
    * @param nodes
    */
   private void clearNodesFromCache(INodeId[] nodes) {
      // Each node is cleared when its kind is in canClearCache. An empty array does nothing.
      if (nodes.length == 0)
         return;
      for (INodeId node : nodes) {
         // Null entries and unsupported kinds are skipped. Each remaining node is cleared through
         // the proxy of its own server, so one array can mix servers.
         if (node != null && canClearCache(node.getKind())) {
            IExplorerProxy proxy = AExplorerNetwork.getExplorerProxy(node
                  .getServerContext());
            proxy.clearCache(node);
         }
      }
   }

   /**
    * @param kind
    * @return true, if clear cache is supported for node kind
    */
   private static boolean canClearCache(ANodeKind kind) {
      // Covers the tree and table variants of server, database, group, model and object
      // definition, plus both shortcut kinds; any other kind stays in the cache.
      return kind == ANodeKind.SERVER || kind == ANodeKind.DATABASE
            || kind == ANodeKind.GROUP || kind == ANodeKind.MODEL
            || kind == ANodeKind.MODELSHORTCUT || kind == ANodeKind.OBJDEF
            || kind == ANodeKind.OBJDEFSHORTCUT
            || kind == ANodeKind.TABLE_SERVER
            || kind == ANodeKind.TABLE_DATABASE
            || kind == ANodeKind.TABLE_MODEL || kind == ANodeKind.TABLE_OBJDEF;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getExplorerProxy(INodeId)
    */
   public IExplorerProxy getExplorerProxy(INodeId aNodeId) {
      // Looked up on each call from the node's server context, so nodes on different servers get
      // different proxies.
      return AExplorerNetwork.getExplorerProxy(aNodeId.getServerContext());
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getSystemFilters()
    */
   @Override
   public INodeId[] getSystemFilters() {
      return new INodeId[0];
   }

   /**
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
    */
   @Override
   public AHelpSetType[] getUsedHelpSets() {
      return new AHelpSetType[0];
   }

   /**
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
    */
   @Override
   public AServerProxyType[] getUsedServerProxys() {
      // WEBEXPLORER is the only server proxy type this component declares.
      return new AServerProxyType[] { AServerProxyType.WEBEXPLORER };
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getNodeProviderHandlers(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
    */
   @Override
   public INodeProviderHandler[] getNodeProviderHandlers(
         IExplorerProfile aExplorerProfile) {
      AExplorerProfileType profileType = aExplorerProfile.getProfileType();
      // Multi-server profiles and TRANSFORMATION get the expand handler with false, and
      // one-database profiles get it with true. The flag is passed on to
      // AExplorerNodeExpandHandler together with the profile type.
      if (profileType == AExplorerProfileType.EXPLORER_MULTISRV
            || profileType == AExplorerProfileType.DESIGNER_MULTISRV
            || profileType == AExplorerProfileType.MATRIX_MULTISRV
            || profileType == AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER
            || profileType == AExplorerProfileType.TRANSFORMATION) { 
         return new INodeProviderHandler[] { new AExplorerNodeExpandHandler(
                     this, false, profileType) };
      }

      else if (profileType == AExplorerProfileType.EXPLORER_ONEDB
            || profileType == AExplorerProfileType.DESIGNER_ONEDB
            || profileType == AExplorerProfileType.MATRIX_ONEDB
            || profileType == AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER) { 
         return new INodeProviderHandler[] { new AExplorerNodeExpandHandler(
                     this, true, profileType) }; 
      }

      else if (profileType == AExplorerProfileType.BROWSER) {
         // BROWSER profiles get the object-occurrence provider. Any other profile gets an empty
         // array, so this component contributes no nodes there.
         return new INodeProviderHandler[] { new AObjOccNodeProviderHandler(
               this) };
      }
   else{
         return new INodeProviderHandler[0];
      }
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
    */
   @Override
   public IToolBarHandler getTreeToolBar(IExplorerProfile aExplorerProfile) {
      // Only the explorer, designer, matrix and BR designer profiles get the model and object
      // filter toolbar; null means no tree toolbar.
      if (isArisExplorer(aExplorerProfile)) {
         return createFilterToolBar(aExplorerProfile);
      }
      return null;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTableToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
    */
   @Override
   public ITableToolBarHandler getTableToolBar(IExplorerProfile aExplorerProfile) {
      // no buttons for table toolbar at the moment
      return null;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getCustomDeleteHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
    */
   @Override
   public IDeleteControllerICustomHandler getCustomDeleteHandler(
         IExplorerProfile aExplorerProfile) {
      // A new delete handler is created on each call, bound to this component, its bundle and the
      // given profile.
      return new AExplorerCustomDeleteHandler(this, getBundle(),
            aExplorerProfile);
   }

   /**
    * @param aExplorerProfile
    * @return true if explorer is aris explorer
    */
   private boolean isArisExplorer(IExplorerProfile aExplorerProfile) {
      AExplorerProfileType type = aExplorerProfile.getProfileType();
      return type == AExplorerProfileType.EXPLORER_ONEDB
            || type == AExplorerProfileType.EXPLORER_MULTISRV
            || type == AExplorerProfileType.DESIGNER_ONEDB
            || type == AExplorerProfileType.DESIGNER_MULTISRV
            || type == AExplorerProfileType.MATRIX_ONEDB
            || type == AExplorerProfileType.MATRIX_MULTISRV
            || type == AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER
            || type == AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER;
   }

   /**
    * @return filter toolbar handler - to manage filter toolbar buttons
    */
   private IToolBarHandler createFilterToolBar(IExplorerProfile aExplorerProfile) {
      // The toolbar name comes from this component's bundle, and both filter buttons receive the
      // profile type.
      return new DefaultToolBarHandler(getString("EXPLORER.TOOLBAR.ToolBarName.STR"), //$NON-NLS-1$
            new IToolBarItem[] {
                  new AModelFilterButton(this, aExplorerProfile.getProfileType()),
                  new AObjectFilterButton(this, aExplorerProfile.getProfileType())});
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTableDefHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
    */
   @Override
   public ITableDefHandler getTableDefHandler(IExplorerProfile aExplorerProfile) {
      // Uses the same profile set as the tree toolbar; other profiles get no table definition
      // handler.
      if (isArisExplorer(aExplorerProfile)) {
         return new ATableDefHandler(this);
      }
      else {
         return null;
      }
   }

   /**
    * @return Network of proxys
    */
   public AExplorerNetwork getNetwork() {
      // Lazy creation without synchronization. Once created, the instance is kept in the static
      // field for all component instances.
      if (m_network == null) {
         m_network = new AExplorerNetwork(this);
      }

      return m_network;
   }

   private String getString(String aResourceID) {
      return getBundle().getString(aResourceID);
   }

   /**
    * @return Resource bundle
    */
   public IResourceBundle getBundle() {
      return m_bundle;
   }

   /**
    * @return Resource bundle for common strings
    */
   public IResourceBundle getCommonBundle() {
      return ACommonBundle.getBundle(getInterfaceLocale());
   }

   /**
    * @return Interface locale from which the resource bundle was obtained
    */
   public Locale getInterfaceLocale() {
      // Read from the container on each call. The constructor uses it to load m_bundle, so
      // getContainer must already work during construction.
      return getContainer().getLocaleController().getInterfaceLocale();
   }

   @Override
   public IDragSourceHandler getDragSourceHandler() {
      // This component returns null for its drag and clipboard handlers and joins transfers only
      // as a broker, through canDrop, createDropActions and paste.
      return null;
   }

   @Override
   public IDropTargetHandler getDropTargetHandler() {
      return null;
   }

   @Override
   public IClipboardSourceHandler getClipboardSourceHandler() {
      return null;
   }

   @Override
   public IClipboardTargetHandler getClipboardTargetHandler() {
      return null;
   }

   /**
    * @see com.quadetro.aris.client.framework.transfer.IDragDropBroker#canDrop(com.quadetro.aris.client.framework.transfer.ITransferSourceContext,
    *      com.quadetro.aris.client.framework.transfer.ITransferTargetContext,
    *      com.quadetro.aris.client.framework.transfer.ADragDropOptions)
    */
   @Override
   public boolean canDrop(ITransferSourceContext aSourceContext,
         ITransferTargetContext aTargetContext, ADragDropOptions ddOptions) {

      // A read-only target refuses the drop at once. A null target context skips this check and
      // goes on to canPaste.
      if (aTargetContext != null) {
         if (AContainerHelper.isReadOnlyNode(aTargetContext.getTargetNode()))
            return false;                  
      }

      boolean copy = false;

      // Ctrl alone means copy; Ctrl with Shift, or no Ctrl, is treated as a move. Example: Ctrl
      // down and Shift up give copy = true, which canPaste accepts only if a shortcut is among the
      // sources.
      if (ddOptions.isControlDown() && !ddOptions.isShiftDown()) {
         copy = true;
      }

      return canPaste(aSourceContext, aTargetContext, copy);
   }

   /**
    * @see com.quadetro.aris.client.framework.transfer.IDragDropBroker#createDropActions(com.quadetro.aris.client.framework.transfer.ITransferSourceContext,
    *      com.quadetro.aris.client.framework.transfer.ITransferTargetContext,
    *      com.quadetro.aris.client.framework.transfer.ADragDropOptions)
    */
   @Override
   public IDropAction[] createDropActions(ITransferSourceContext aSourceContext,
         ITransferTargetContext aTargetContext, ADragDropOptions aDDO) {

      // The drop menu is built only when neither the sources nor the target are read-only;
      // otherwise the empty array means no drop actions.
      if (!AContainerHelper.isReadOnlyNode(aSourceContext
                  .getSourceNodes())
            && !AContainerHelper
                  .isReadOnlyNode(aTargetContext.getTargetNode())) {
         return createDropPopupMenuActions(aSourceContext, aTargetContext,
               aDDO);
      }

      return new IDropAction[0];
   }

   private IDropAction[] createDropPopupMenuActions(
         ITransferSourceContext aSourceContext,
         ITransferTargetContext aTargetContext, ADragDropOptions aDDO) {
      List<IDropAction> list = new ArrayList<IDropAction>();
      // The plain move action is added first in every case, with its flag taken from the drag
      // options' move state.
      list.add(new AMoveAction(this, aDDO.isMove()));
      // Move-with-object-definitions is added only when every dragged node is a MODEL and the
      // target is a group or table node.
      AMoveModelsActionParams params = canMoveModelsWithDrop(
            aSourceContext.getSourceNodes(), aTargetContext.getTargetNode());
      if (params.actionIsPossible) {
         list.add(new AMoveModelWithObjDefsAction(this, params.targetGroup,
               params.modelsToMove,
               "EXPLORER.DRAGDROP.POPUP.MoveWithObjects.MNI", null,
               false));
      }
      // Only the first dragged node's kind is checked; the create-shortcut action gets true when
      // both Shift and Ctrl are held.
      if (canNewShortcutAction(aSourceContext.getSourceNodes()[0].getKind())) {
         list.add(new ACreateShortcutAction(this, aDDO.isShiftDown()
               && aDDO.isControlDown()));
      }
      IDropAction[] result = new IDropAction[list.size()];
      return list.toArray(result);
   }

   /**
    * Shows the error message of the exception; only the part after "::" is shown.
    */
   public void showErrorMessage(AExplorerProxyException e) {
      if (e.getMessage() != null) {
         // Example: the message "code::Access denied" shows only "Access denied"; a message
         // without "::" is shown whole.
         int colonIndex = e.getMessage().indexOf("::");
         if (colonIndex != -1) {
            String user_friendly_message = e.getMessage().substring(
                  colonIndex + 2);
            showErrorMessage(user_friendly_message);
         }
         else {
            showErrorMessage(e.getMessage());
         }
      }
      else {
         // A null message shows no dialog; the stack trace is only printed.
         e.printStackTrace();
      }
   }

   public void showErrorMessage(String error) {
      // The text goes through ATextHelper.insertCrLf before display. The title comes from this
      // bundle's error string, and 0 is passed as the message type.
      String errorMsg = ATextHelper.insertCrLf(error);
      AOptionPane.showMessageDialog(getContainer().getParentFrame(),
            errorMsg, getBundle().getString(
                  "ID_MESSAGE_ERROR_OCCURED.ERR"),
            0);
   }

   /**
    * @return true, if the source nodes can be pasted to the target node
    */
   public boolean canPaste(ITransferSourceContext aSourceContext,
         ITransferTargetContext aTargetContext, boolean copy) {

      // The checks run in order: missing sources, the copy rule, source component 1, null nodes,
      // database, node kinds, then dropping onto itself.
      if (aSourceContext == null || aSourceContext.getSourceNodes() == null
            || aSourceContext.getSourceNodes().length == 0) {
         return false;
      }

      // A copy needs at least one shortcut among the sources, so copying only models or groups is
      // refused.
      if (copy && !containsShortcut(aSourceContext.getSourceNodes()))
         return false;

      // Sources from component id 1 are never accepted.
      if (aSourceContext.getSourceCompId() == 1)
         return false;

      // Only the first source node is compared with the target in the database check.
      INodeId sourceNode = aSourceContext.getSourceNodes()[0];
      INodeId targetNode = aTargetContext.getTargetNode();

      if (sourceNode == null || targetNode == null)
         return false;

      if (!isSameDatabase(sourceNode, targetNode))
         return false;

      if (!isTargetOK(targetNode) || !isSourceOK(aSourceContext))
         return false;

      // For a move, dropping a node onto itself is refused; a copy skips this test.
      if (!copy) {
         for (INodeId srcNode : aSourceContext.getSourceNodes()) {
            if (srcNode.equals(targetNode))
               return false;
         }
      }
      return true;
   }

   /**
    * @param aSourceNodes
    * @return true if there are shorcuts in array
    */
   private boolean containsShortcut(INodeId[] aSourceNodes) {
      // Returns on the first shortcut found; an empty array gives false.
      for (INodeId node : aSourceNodes) {
         if (ANodeKind.isShortcut(node.getKind())) {
            return true;
         }
      }
      return false;
   }

   /**
    * @param sourceNode
    * @param targetNode
    * @return true, if source and target node are in the same database
    */
   private static boolean isSameDatabase(INodeId sourceNode, INodeId targetNode) {
      // Compares the two database contexts with equals.
      return sourceNode.getDatabaseContext().equals(targetNode.getDatabaseContext());
   }

   /**
    * @param aTargetNode
    * @return true, if dropping to this target node kind is implemented
    */
   private static boolean isTargetOK(INodeId aTargetNode) {
      // Groups and the two table kinds are the only accepted targets; null is refused.
      return aTargetNode != null
            && (aTargetNode.getKind() == ANodeKind.GROUP
                  || aTargetNode.getKind() == ANodeKind.TABLE_MODEL
                  || aTargetNode.getKind() == ANodeKind.TABLE_OBJDEF);
   }

   /**
    * @param aSourceContext
    * @return true, if source nodes are ok
    */
   private static boolean isSourceOK(ITransferSourceContext aSourceContext) {
      for (int i = 0; i < aSourceContext.getSourceNodes().length; i++) {
         if (isInvalidSourceKind(aSourceContext.getSourceNodes()[i].getKind())) {
            return false;
         }
      }
      return true;
   }

   /**
    * @param kind
    * @return true, if kind is a invalid source type
    */
   private static boolean isInvalidSourceKind(ANodeKind kind) {
      // Valid sources are MODEL, MODELSHORTCUT, OBJDEF, OBJDEFSHORTCUT and GROUP. Any other kind
      // makes isSourceOK reject the whole set.
      return kind != ANodeKind.MODEL && kind != ANodeKind.MODELSHORTCUT
            && kind != ANodeKind.OBJDEF && kind != ANodeKind.GROUP && 
            kind != ANodeKind.OBJDEFSHORTCUT;
   }

   /**
    * if cut/paste models action is possible
    * 
    * @param kind
    * @return
    */
   private AMoveModelsActionParams canMoveCutModelsWithPaste(ANodeKind kind) {
      AMoveModelsActionParams params = new AMoveModelsActionParams();
      // The target must be a group or table node. Each early return hands back params with
      // actionIsPossible false and null fields.
      if (kind != ANodeKind.GROUP && kind != ANodeKind.TABLE_MODEL && kind != ANodeKind.TABLE_OBJDEF)
         return params;
      IClipboardController clipboardController = getContainer()
            .getClipboardController();
      // Copied clipboard content never allows this move; only cut content does.
      if (clipboardController.isCopyAction())
         return params;
      ITransferSourceContext srcContext = clipboardController
            .getClipboardContent(false);
      if (srcContext == null)
         return params;
      INodeId[] clipboardNodes = srcContext.getSourceNodes();
      if (clipboardNodes == null || clipboardNodes.length == 0)
         return params;
      // A single non-MODEL clipboard node, including a model shortcut, cancels the move for all of
      // them.
      for (INodeId node : clipboardNodes) {
         if (node.getKind() != ANodeKind.MODEL)
            return params;
      }
      // The clipboard array itself is stored. targetGroup stays null because createPopupAccess
      // passes the selected node separately.
      params.modelsToMove = clipboardNodes;
      params.actionIsPossible = true;
      return params;
   }

   /**
    * If paste as shortcut action is possible
    * 
    * @return
    */
   private ACreateShortcutActionParams canCreateShortcutWithDrop(
         INodeId[] modelsOrObjDefs, INodeId targetGroup) {
      ACreateShortcutActionParams params = new ACreateShortcutActionParams();
      // Empty input or a null first entry gives no shortcut action.
      if (modelsOrObjDefs == null || modelsOrObjDefs.length == 0 || modelsOrObjDefs[0] == null)
         return params;

      // Only the first node's database context is compared with the target's.
      if (targetGroup.getDatabaseContext() != modelsOrObjDefs[0]
            .getDatabaseContext())
         return params; 
      
      // Every node must be a MODEL or OBJDEF; shortcuts and groups cancel the action.
      for (INodeId node : modelsOrObjDefs) {
         if (node.getKind() != ANodeKind.MODEL
               && node.getKind() != ANodeKind.OBJDEF)
            return params;
      }
      if (targetGroup.getKind() != ANodeKind.GROUP
            && targetGroup.getKind() != ANodeKind.TABLE_MODEL
            && targetGroup.getKind() != ANodeKind.TABLE_OBJDEF)
         return params;
      // On success both the nodes and the target are stored for the ACreateShortcutOperation that
      // createPopupAccess builds.
      params.modelsOrObjDefs = modelsOrObjDefs;
      params.targetGroup = targetGroup;
      params.actionIsPossible = true;
      return params;
   }

   /**
    * If move models with drop action is possible
    * 
    * @return
    */
   private AMoveModelsActionParams canMoveModelsWithDrop(
         INodeId[] modelsToMove, INodeId targetGroup) {
      AMoveModelsActionParams params = new AMoveModelsActionParams();
      // Every dragged node must be a MODEL. An empty array passes this loop, and the result then
      // depends only on the target kind.
      for (INodeId node : modelsToMove) {
         if (node.getKind() != ANodeKind.MODEL)
            return params;
      }
      if (targetGroup.getKind() != ANodeKind.GROUP
            && targetGroup.getKind() != ANodeKind.TABLE_MODEL
            && targetGroup.getKind() != ANodeKind.TABLE_OBJDEF)
         return params;
      params.modelsToMove = modelsToMove;
      params.targetGroup = targetGroup;
      params.actionIsPossible = true;
      return params;
   }

   /**
    * @param kind
    * @return true, if "Delete model with objdefs" optiion is available
    */
   public boolean canDeleteWithObjDefs(ANodeKind kind) {
      // Only MODEL nodes offer this action; model shortcuts do not.
      return kind.equals(ANodeKind.MODEL);
   }

   /**
    * @see com.quadetro.aris.client.framework.transfer.IClipboardBroker#paste(com.quadetro.aris.client.framework.transfer.ITransferSourceContext,
    *      com.quadetro.aris.client.framework.transfer.ITransferTargetContext)
    */
   @Override
   public boolean paste(ITransferSourceContext aSourceContext,
         ITransferTargetContext aTargetContext) {
      // Shortcuts stay unresolved, so a shortcut is copied or moved as a shortcut. The clipboard
      // controller's copy flag decides between copy and move, and all nodes go through the proxy
      // of the first node's server.
      INodeId[] sourceNodes = AShortCutHelper
            .getUnresolvedSourceNodes(aSourceContext);
      INodeId targetNode = aTargetContext.getTargetNode();

      if (getContainer().getClipboardController().isCopyAction()) {
         try {
            IExplorerProxy proxy = getExplorerProxy(sourceNodes[0]);
            proxy.copy(sourceNodes, targetNode);
            return true;
         }
         catch (AExplorerProxyException e) {
            // On failure the message is shown, and the first node's parent object is cleared,
            // reloaded and refreshed in the tree. The result is true only when getIndexOfOldParent
            // finds a source with another parent. Example: three nodes under one group give index
            // 0 and so false.
            showErrorMessage(e);
            IExplorerObject obj = AExplorerObjectHelper
                  .getParentObject(sourceNodes[0]);
            obj.clearCache();
            obj.ensureLoaded();
            AExplorerHelper.refreshNodes(this,
                  new INodeId[] { obj.getNodeId() });
            int indexOfOldParent = getIndexOfOldParent(sourceNodes);
            return !(indexOfOldParent == 0);
         }
      }
      else { //cut
         try {
            IExplorerProxy proxy = getExplorerProxy(sourceNodes[0]);
            proxy.move(sourceNodes, targetNode);
            return true;
         }
         catch (AExplorerProxyException e) {
            // Same recovery as for a failed copy.
            showErrorMessage(e);
            IExplorerObject obj = AExplorerObjectHelper
                  .getParentObject(sourceNodes[0]);
            obj.clearCache();
            obj.ensureLoaded();
            AExplorerHelper.refreshNodes(this,
                  new INodeId[] { obj.getNodeId() });
            int indexOfOldParent = getIndexOfOldParent(sourceNodes);
            return !(indexOfOldParent == 0);
         }
      }
   }

   /**
    * @param sourceNodes
    * @return index of the first node whose parent differs from the parent of
    *         the first node, or 0 if all have the same parent
    */
   public int getIndexOfOldParent(INodeId[] sourceNodes) {
      // With fewer than two nodes there is nothing to compare, so the result is 0.
      if (sourceNodes.length < 2)
         return 0;
      IExplorerObject parent = AExplorerObjectHelper
            .getParentObject(sourceNodes[0]);
      // Starts at 1 because index 0 is the reference. Example: parents A, A, B give 2.
      for (int i = 1; i < sourceNodes.length; i++) {
         IExplorerObject obj = AExplorerObjectHelper
               .getParentObject(sourceNodes[i]);
         if (!parent.equals(obj))
            return i;
      }
      return 0;
   }

   @Override
   public IDragDropBroker[] getDragDropBrokers() {
      return new IDragDropBroker[] { this };
   }

   @Override
   public IClipboardBroker[] getClipboardBrokers() {
      return new IClipboardBroker[] { this };
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IMacroHandler#getInterface()
    */
   @Override
   public IMacroInterface getInterface() {
      // A new macro interface object is created on each call.
      return new AMacroExplorer(this);
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IMacroHandler#getInterfaceId()
    */
   @Override
   public AMacroInterfaceId getInterfaceId() {
      return AMacroInterfaceId.EXPLORER;
   }

   /**
    * Nothing to do
    * 
    * @see com.quadetro.aris.client.framework.handler.IComponentHandler#init()
    */
   @Override
   public boolean init() {
      // Init has nothing to do and reports success.
      return true;
   }

   /**
    * Nothing to do
    * 
    * @see com.quadetro.aris.client.framework.handler.IComponentHandler#destroy(com.quadetro.aris.client.common.macro.IMacroInterface)
    */
   @Override
   public void destroy(IMacroInterface mi) {
   }

   @Override
   public void destroyApp() {
   }

   @Override
   public void initApp() throws AUserCancelException {
     // Loads the model options during app init.
     AModelOption.ensureLoaded();
   }

   @Override
   public void startApp() {

      IEnvironmentController envController = getContainer()
            .getEnvironmentController();
      // In embedded runtime the automatic start is skipped entirely.
      if (envController.getRuntimeMode() == ARuntimeMode.EMBEDDED)
         return;

      // Both the APPSERVER and DATABASE parameters must be present; if either is missing, nothing
      // is connected.
      String appServer = envController
            .getQuotedParameter(IAppletParameters.APPSERVER);
      if (appServer == null)
         return;
      String database = envController
            .getQuotedParameter(IAppletParameters.DATABASE);
      if (database == null)
         return;
      IServerAccessController serverController = getContainer()
            .getServerAccessController();
      IServerContext server;
      try {
         server = serverController.getServerContext(appServer);
         // Connects only if the server is not connected yet.
         if (!server.isConnected()) {
            serverController.connectServer(server);
         }
         // The database is looked up by the parameter's name as an ARIS database type. If the
         // server has none, no login happens.
         IDatabaseContext dbContext = server.getDatabaseContext(
               ADatabaseType.ARIS, database);
         if (dbContext == null) {
            return;
         }
         // Auto-login for ARIS databases runs before the root group is fetched.
         getContainer().getDatabaseAccessController().autoLogin(
               ADatabaseType.ARIS);

         expandRootGroup(server, dbContext);

      }
      catch (AServerAccessException e) {
         // no error message shown here
      }
      catch (AUserCancelException e) {
         // ok, the user has cancelled it
      }
   }

   private void expandRootGroup(IServerContext server, IDatabaseContext database) {
      // A null server or database, or a missing proxy, ends the method without any message.
      if (null == server || null == database)
         return;

      IExplorerProxy explorerProxy = AExplorerNetwork.getProxy(server);
      if (null == explorerProxy)
         return;

      try {
         // The database's main group becomes the node the command controller goes to, with true
         // passed to gotoNode. A proxy exception is only printed.
         IGroup rootGroup = explorerProxy.getMainGroup(database);
         if (null == rootGroup || null == rootGroup.getNodeId())
            return;
         getContainer().getCommandController().gotoNode(rootGroup.getNodeId(),
               true);
      }
      catch (AExplorerProxyException e) {
         ADebug.printStackTrace(e);
      }

   }

   @Override
   public void stopApp() {
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.ICommonDialogsHandler#addToCommonDialog(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType,
    *      com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode,
    *      com.quadetro.aris.client.framework.events.IClientEvent, boolean,
    *      java.lang.Object)
    */
   @Override
   public void addToCommonDialog(ICommonDialogType type,
         IExternalTreeNode parent, IClientEvent aEvent,
         boolean aSelectNewObject, Object aAdditionalData) {
      // not used
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.ICommonDialogsHandler#isCommonPageAvailable(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType,
    *      com.quadetro.aris.client.framework.events.IClientEvent)
    */
   @Override
   public boolean isCommonPageAvailable(ICommonDialogType type,
         IClientEvent aEvent) {
      // This component provides no common dialog pages, matching the empty addToCommonDialog.
      return false;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.ICommonDialogsHandler#commonDialogClosed(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType,
    *      boolean)
    */
   @Override
   public void commonDialogClosed(ICommonDialogType type, boolean aOkReturned) {
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#getRelevantNodeKinds()
    */
   @Override
   public ANodeKind[] getRelevantNodeKinds() {
      // Update interest covers database, group, model and object definition nodes and their
      // shortcuts. The table kinds are not listed, although canClearCache accepts them.
      return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.GROUP,
            ANodeKind.MODEL, ANodeKind.MODELSHORTCUT, ANodeKind.OBJDEF,
            ANodeKind.OBJDEFSHORTCUT };
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodeRenamed(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    *      com.quadetro.aris.client.framework.identification.INodeId, java.lang.String,
    *      com.quadetro.aris.client.framework.identification.INodeId)
    */
   @Override
   public void notifyNodeRenamed(IOwner sender, INodeId aNodeId,
         String aNewName, INodeId aOldParentId) {
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodesChanged(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    *      com.quadetro.aris.client.framework.identification.INodeId[])
    */
   @Override
   public void notifyNodesChanged(IOwner sender, INodeId[] aNodeIds) {
      // as a changed part of notifyUpdate: the nodes are read again
      reloadNodes(sender, aNodeIds);
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodesChanged(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    *      com.quadetro.aris.client.framework.identification.INodeId[],
    *      com.quadetro.aris.client.framework.identification.INodeId)
    */
   @Override
   public void notifyNodesChanged(IOwner sender, INodeId[] aNodeIds,
         INodeId aContextNodeId) {
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodesCreated(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    *      com.quadetro.aris.client.framework.identification.INodeId,
    *      com.quadetro.aris.client.framework.identification.INodeId[])
    */
   @Override
   public void notifyNodesCreated(IOwner sender, INodeId aParentId,
         INodeId[] aNodeIds) {
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyNodesDeleted(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    *      com.quadetro.aris.client.framework.identification.INodeId[])
    */
   @Override
   public void notifyNodesDeleted(IOwner sender, INodeId[] aNodeIds) {
      // as a deleted part of notifyUpdate: the parents of the cached ones are read again
      List<INodeId> cached = new ArrayList<INodeId>();
      // Only ids whose explorer object is in the cache are kept, because getParents needs the
      // cached object to find a parent.
      for (INodeId id : aNodeIds) {
         if (id != null && AExplorerObjectHelper.cacheContainsExplorerObject(id)) {
            cached.add(id);
         }
      }
      reloadParents(sender, cached.toArray(new INodeId[cached.size()]));
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyParentNodesChanged(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    *      com.quadetro.aris.client.framework.identification.INodeId[],
    *      com.quadetro.aris.client.framework.identification.INodeId)
    */
   @Override
   public void notifyParentNodesChanged(IOwner sender, INodeId[] aNodeIds,
         INodeId aContextNodeId) {
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyUpdate(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    *      com.quadetro.aris.client.container.controller.AUpdateEvent)
    */
   @Override
   public void notifyUpdate(IOwner sender, AUpdateEvent aUpdateEvent) {

      // The sets remove duplicate ids when several parts of one event name the same node.
      Set<INodeId> parentsToReload = new HashSet<INodeId>();
      Set<INodeId> nodesToReload = new HashSet<INodeId>();

      for (INodeId id : aUpdateEvent.getNodes()) {

         for (AUpdateEvent.AUpdatePart part : aUpdateEvent.getEvents(id)) {

            // A node can have several parts. Each part sorts the node into the set to clear or
            // into the set whose parents are cleared.
            switch (part.getTyp()) {
            case deleted:
            case renamed:
               // Deleted or renamed nodes are noted only when cached, because getParents needs
               // their cached object.
               if (id != null && AExplorerObjectHelper.cacheContainsExplorerObject(id)) {
                  parentsToReload.add(id);
               }
               break;
            // changed and request_reload add the id as it is, even null; clearNodesFromCache skips
            // null entries.
            case changed:
            case request_reload:
               nodesToReload.add(id);
               break;
            // For created and parent_changed the node itself is cleared and the context id goes
            // into the parent set, so reloadParents clears the context node's parent.
            case created:
            case parent_changed:
               if (id != null) {
                  nodesToReload.add(id);
               }
               if (part.getContextId() != null) {
                  parentsToReload.add(part.getContextId());
               }
               break;
            default:
               break;
            }
         }
      }

      // Nodes are cleared before parents, and each call is skipped when its set is empty.
      if (!nodesToReload.isEmpty()) {
         reloadNodes(sender, nodesToReload.toArray(new INodeId[nodesToReload
               .size()]));
      }

      if (!parentsToReload.isEmpty()) {
         reloadParents(sender, parentsToReload.toArray(new INodeId[parentsToReload
               .size()]));
      }
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyAttributesChanged(int[], int[][], int[])
    */
   @Override
   public void notifyAttributesChanged(int[] aTypes, int[][] aClassIDs, int[] aAttrIDs) {
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#notifyAttributesDeleted(int[], int[][], int[])
    */
   @Override
   public void notifyAttributesDeleted(int[] aTypes, int[][] aClassIDs, int[] aAttrIDs) {
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IUpdateHandler#refreshNodes(com.quadetro.aris.client.framework.handler.IUpdateHandler.IOwner,
    *      com.quadetro.aris.client.framework.identification.INodeId[])
    */
   @Override
   public void refreshNodes(IOwner aOwner, INodeId[] aNodeIds) {
      // Refresh requests follow the same path as changed nodes.
      reloadNodes(aOwner, aNodeIds);
   }

   private void reloadNodes(IOwner sender, INodeId[] nodesToReload) {
      // Notifications from this component's own owner id are dropped.
      if (sender.getOwnerId() == getOwnerId())
         return;
      if (nodesToReload.length != 0)
         clearNodesFromCache(nodesToReload);
   }

   /**
    * Clears the parents of the given nodes from the cache
    * 
    * @param sender
    * @param nodesToReload
    */
   private void reloadParents(IOwner sender, INodeId[] nodesToReload) {
      if (sender.getOwnerId() == getOwnerId())
         return;

      // Parents are found from the cached explorer objects before anything is cleared.
      INodeId[] parents = getParents(nodesToReload);

      if (parents.length != 0) {
         clearNodesFromCache(parents);
      }
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeConfigurationBarHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
    */
   @Override
   public IConfigurationBarHandler getTreeConfigurationBarHandler(
         IExplorerProfile aExplorerProfile) {
      return null;
   }

   /**
    * Result holder for the move checks: actionIsPossible stays false and the fields stay null
    * unless a check passes.
    */
   private static class AMoveModelsActionParams {

      boolean actionIsPossible;
      INodeId[] modelsToMove;
      INodeId targetGroup;
   }

   /**
    * Result holder for the paste-as-shortcut check, filled only when the check passes.
    */
   private static class ACreateShortcutActionParams {

      boolean actionIsPossible;
      INodeId[] modelsOrObjDefs;
      INodeId targetGroup;
   }

   /**
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
    */
   @Override
   public AServerMode[] getServerModes() {
      // Declares STANDARD as the only server mode; createPopupAccess also checks it for the
      // selected node.
      return new AServerMode[] { AServerMode.STANDARD };
   }
}
