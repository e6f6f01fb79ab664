package com.quadetro.aris.client.components.admin.logic.configuration.helper;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationArchitect;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBO;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeBPAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeConfigAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeDBAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeScriptAdminPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeUserPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.ANewFontStyleAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.ANewLanguageAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.ANewUserAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.ANewUserGroupAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler.ANewUserGroupWizardHandlerArchitect;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler.ANewUserGroupWizardHandlerBO;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler.ANewUserGroupWizardHandlerBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler.ANewUserWizardHandlerArchitect;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler.ANewUserWizardHandlerBO;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler.ANewUserWizardHandlerBase;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogID;
import com.quadetro.aris.client.components.admin.testid.AAdminPopupMenuID;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewGroupAction;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.controller.ICommonDialogsController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

public class AAdminGuiHelper {

   /**
    * Supplies both the menu labels and their mnemonic characters; every label key passes through
    * getResourceString and getMnemonicChar.
    */
   private IResourceBundle m_bundle;

   /**
    * Common dialogs controller of the component's container, read once in the constructor; it
    * opens the global server, database and selection property dialogs.
    */
   private ICommonDialogsController m_controller;

   /**
    * Gives the parent frame that owns every dialog opened here, the container used for mode
    * checks, and the action input used to reach the font-style admin proxy.
    */
   private AAdminComponent m_component;
   /**
    * Configuration that decides the mode (architect, BO, admin module, designer) and supplies the
    * change-password, statistics and database-management blocks the actions call into.
    */
   private AAdminConfigurationBase m_base;   

   /**
    * Compiled lazily on the first isValidName call and shared by all instances; the synchronized
    * static methods make sure it is compiled only once.
    */
   private static Pattern m_pattern = null;
   private static Pattern m_dbPattern = null;   

   /**
    * The component must already have a container, because its common dialogs controller is read
    * here and kept for the life of this helper.
    */
   public AAdminGuiHelper(AAdminConfigurationBase base, AAdminComponent component, IResourceBundle bundle) {
      m_bundle = bundle;
      m_controller = component.getContainer().getCommonDialogsController();
      m_component = component;  
      m_base = base;
   }

   /**
    * Asks the change-password block of the configuration for a page bound to the node, wraps it in
    * an action-dialog handler titled from the bundle key, and starts it under the change-password
    * dialog ID. The four admin password dialogs below follow the same steps and use the same ID.
    */
   public void startChangeUserPasswordDialog(String sTitleIdentifier, String sHelpId, INodeId selectedNode) {
      AChangeUserPasswordPage page = m_base.getChangeUserPassword().getChangePasswordPage(selectedNode);
      ADefaultActionDialogHandler changePasswordHandler = new ADefaultActionDialogHandler(getResourceString(sTitleIdentifier), sHelpId, page);
      AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), changePasswordHandler);
      dialog.startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
   }
   
   /**
    * Reached only from the execute method of the database-admin password action, which passes its
    * current node.
    */
   private void startChangeDBAdminPasswordDialog(String sTitleIdentifier, String sHelpId, INodeId selectedNode) {
      AChangeDBAdminPasswordPage page = m_base.getChangeUserPassword().getChangeDBAdminPasswordPage(selectedNode);
      ADefaultActionDialogHandler changePasswordHandler = new ADefaultActionDialogHandler(getResourceString(sTitleIdentifier), sHelpId, page);
      AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), changePasswordHandler);
      dialog.startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
   } 
   
   private void startChangeConfigAdminPasswordDialog(String sTitleIdentifier, String sHelpId, INodeId selectedNode) {
      AChangeConfigAdminPasswordPage page = m_base.getChangeUserPassword().getChangeConfigAdminPasswordPage(selectedNode);
      ADefaultActionDialogHandler changePasswordHandler = new ADefaultActionDialogHandler(getResourceString(sTitleIdentifier), sHelpId, page);
      AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), changePasswordHandler);
      dialog.startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
   }
   
   private void startChangeScriptAdminPasswordDialog(String sTitleIdentifier, String sHelpId, INodeId selectedNode) {
      AChangeScriptAdminPasswordPage page = m_base.getChangeUserPassword().getChangeScriptAdminPasswordPage(selectedNode);
      ADefaultActionDialogHandler changePasswordHandler = new ADefaultActionDialogHandler(getResourceString(sTitleIdentifier), sHelpId, page);
      AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), changePasswordHandler);
      dialog.startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
   }
   
   private void startChangeBPAdminPasswordDialog(String sTitleIdentifier, String sHelpId, INodeId selectedNode) {
      AChangeBPAdminPasswordPage page = m_base.getChangeUserPassword().getChangeBPAdminPasswordPage(selectedNode);
      ADefaultActionDialogHandler changePasswordHandler = new ADefaultActionDialogHandler(getResourceString(sTitleIdentifier), sHelpId, page);
      AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), changePasswordHandler);
      dialog.startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
   }

   /**
    * The anonymous handler makes the property dialog single-action and resizable; every language
    * and font style sheet properties action in this helper opens its page through this method.
    */
   public void startPropertyDialog(IPropertyAndOptionPage page, String sTitleIdentifier, String sHelpId) {

      ADefaultPropertyDialogHandler dialogHandler = new ADefaultPropertyDialogHandler(getResourceString(sTitleIdentifier), sHelpId, page) {

         public boolean isSingleAction() {
            return true;
         }

         public boolean isResizeable() {
            return true;
         }

      };
      APropertyDialog dialog = new APropertyDialog(m_component.getParentFrame(), dialogHandler);
      dialog.startDialog();
   }
   
   /**
    * A handler is built only when the mode flag and the concrete configuration class agree:
    * architect mode with an AAdminConfigurationArchitect, or BO mode with an
    * AAdminConfigurationBO. The empty string is passed to the handler unchanged.
    */
   public void startNewUserWizard(String sTitleIdentifier, String sHelpId, INodeId node) {

      ANewUserWizardHandlerBase handler = null;
      if (m_base.isArchitect() && m_base instanceof AAdminConfigurationArchitect) {
         handler = new ANewUserWizardHandlerArchitect(getResourceString(sTitleIdentifier), sHelpId, "", node, m_base);
      } else if (m_base.isBO() && m_base instanceof AAdminConfigurationBO) {
         handler = new ANewUserWizardHandlerBO(getResourceString(sTitleIdentifier), sHelpId, "", node, m_base);
      }        
      AWizard wizard = new AWizard(m_component.getParentFrame(), handler);
      wizard.startDialog(AAdminDialogID.CREATE_USER_DIALOG_ID.toString());
   }   

   /**
    * Same mode and type dispatch as the new-user wizard, but with the user-group handlers and the
    * create-user-group dialog ID.
    */
   public void startNewUserGroupWizard(String sTitleIdentifier, String sHelpId, INodeId node) {

      ANewUserGroupWizardHandlerBase handler = null;
      if (m_base.isArchitect() && m_base instanceof AAdminConfigurationArchitect) {
         handler = new ANewUserGroupWizardHandlerArchitect(getResourceString(sTitleIdentifier), sHelpId, "", node, m_base);
      } else if (m_base.isBO() && m_base instanceof AAdminConfigurationBO) {
         handler = new ANewUserGroupWizardHandlerBO(getResourceString(sTitleIdentifier), sHelpId, "", node, m_base);
      }
      AWizard wizard = new AWizard(m_component.getParentFrame(), handler);
      wizard.startDialog(AAdminDialogID.CREATE_USER_GROUP_DIALOG_ID.toString());
   }

   /**
    * Unlike the password dialogs, this handler also receives the registry singleton, and the
    * dialog starts without a dialog ID.
    */
   public void startNewActionDialog(IPage page, String sTitleIdentifier, String sHelpId, INodeId node) {
      ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(getResourceString(sTitleIdentifier), sHelpId, page, ARegistry.getInstance());
      AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), dialogHandler);
      dialog.startDialog();
   }
   
   /**
    * The statistics are computed only when the user finishes the dialog, and only when the
    * configuration is an architect configuration. handleFinish returns true either way, so
    * finishing takes the same path in every mode.
    */
   public void startDatabaseStatisticsWizard(IPage page, String sTitleIdentifier, String sHelpId, final INodeId node) {
      ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(getResourceString(sTitleIdentifier), sHelpId, page, true, ARegistry.getInstance()) {

         public boolean handleFinish() {
            if (m_base instanceof AAdminConfigurationArchitect) {
               AAdminConfigurationArchitect architect = (AAdminConfigurationArchitect) m_base;
               architect.getDatabaseStatistics().getStatistic(node);
            }
            return true;
         }
      };
      AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), dialogHandler);
      dialog.startDialog();
   }
   
   /**
    * The operation behind the action comes from AOperationHandlerFactory and is bound to the event
    * and the common dialogs controller; the label is localised with the bundle's locale.
    */
   public AGuiAction createGlobalPropertiesGuiAction(final IClientEvent event) {
      AGuiAction propertiesAction = AGuiActionType.PROPERTIES.createPopupMenuAction(AOperationHandlerFactory.getGlobalPropertiesOperationsHandler(event, m_controller),
                                                                                    m_bundle.getLocale());

      propertiesAction.setActionID(AAdminPopupMenuID.POPUP_PROPERTIES_ID);

      return propertiesAction;
   }

   /**
    * Only the first selected node is read, so the event must carry at least one node. In BO mode
    * the action configuration is cleared. The state is ACTIVE for a server node or a connected
    * database node; for example, a disconnected database node gets INACTIVE.
    */
   public void createGlobalPopupActions(IPopupAccess popupAccess, IClientEvent event) {
      INodeId selectedNode = event.getSelectedNodes()[0];
      AGuiAction propertiesAction = createGlobalPropertiesGuiAction(event);

      if(m_base.isBO())
         propertiesAction.setActionConfig(null);
      
      propertiesAction.setState((isServer(selectedNode) || (isDatabase(selectedNode) && isDatabaseConnected(selectedNode))) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      popupAccess.addPopupAction(new APathItem[0], propertiesAction);
   }

   /**
    * Adds the language properties action at the top level of the menu; its visibility comes from
    * its own getState, which depends on the database connection.
    */
   public void createLanguagePropertiesPopupAction(IPopupAccess popupAccess, INodeId selectedNode) {
      popupAccess.addPopupAction(new APathItem[0], createLanguagePropertiesGuiAction(selectedNode));
   }

   /**
    * The action is always built, but it is added only in the admin module, under the "New"
    * submenu.
    */
   public void createNewGroupPopupAction(IPopupAccess popupAccess, INodeId selectedNode, AExplorerProviderComponent explorerComponent) {
      ANewGroupAction newGroupAction = new ANewGroupAction(explorerComponent, selectedNode);
      newGroupAction.setActionConfig(APopupActionConfig.NEW_GROUP);
      newGroupAction.setActionID(AAdminPopupMenuID.POPUP_NEW_GROUP_ID);
      if (m_base.isAdminModule()) {
         popupAccess.addPopupAction(getNewPathItem(), newGroupAction);
      }
   }   
   
   /**
    * Adds both the new-user and the new-user-group actions. Their action configuration is set only
    * in architect mode, yet in every mode their menu path is taken from the matching
    * APopupActionConfig path type.
    */
   public void createNewUserPopupAction(IPopupAccess popupAccess, INodeId selectedNode) {

      ANewUserAction newUserAction = new ANewUserAction(m_base, getResourceString("ADMIN.POPUP.NEW.USER.MNI"), AIconType.NEW_USER.getIcon(), "",
              getMnemonicChar("ADMIN.POPUP.NEW.USER.MNI"), AGuiActionState.ACTIVE, selectedNode);
      newUserAction.setActionID(AAdminPopupMenuID.POPUP_NEW_USER_ID);
      if (m_base.isArchitect()) {
         newUserAction.setActionConfig(APopupActionConfig.NEW_USER);
      }
      popupAccess.addPopupAction(APopupActionConfig.NEW_USER.getPathType().getPath(), newUserAction);

      ANewUserGroupAction newUserGroupAction = new ANewUserGroupAction(m_base, getResourceString("ADMIN.POPUP.NEW.USERGROUP.MNI"), AIconType.NEW_USERGROUP.getIcon(), "",
              getMnemonicChar("ADMIN.POPUP.NEW.USERGROUP.MNI"), AGuiActionState.ACTIVE, selectedNode);
      newUserGroupAction.setActionID(AAdminPopupMenuID.POPUP_NEW_USER_GROUP_ID);
      if (m_base.isArchitect()) {
         newUserGroupAction.setActionConfig(APopupActionConfig.NEW_USER_GROUP);
      }
      popupAccess.addPopupAction(APopupActionConfig.NEW_USER_GROUP.getPathType().getPath(), newUserGroupAction);
   }
   
   /**
    * Builds the new-language action with no icon and adds it under the "New" submenu.
    */
   public void createNewLanguagePopupAction(IPopupAccess popupAccess, INodeId selectedNode) {
      ANewLanguageAction newUserAction = new ANewLanguageAction(m_base, getResourceString("ADMIN.POPUP.NEW.LANGUAGE.MNI"), null, "",
                                                 getMnemonicChar("ADMIN.POPUP.NEW.LANGUAGE.MNI"), AGuiActionState.ACTIVE, selectedNode);
      newUserAction.setActionConfig(APopupActionConfig.NEW_LANGUAGE);
      popupAccess.addPopupAction(getNewPathItem(), newUserAction);
   }
   
   /**
    * Builds the new font style sheet action with no icon and adds it under the "New" submenu.
    */
   public void createNewFontStyleSheetPopupAction(IPopupAccess popupAccess, INodeId selectedNode) {
      ANewFontStyleAction newUserAction = new ANewFontStyleAction(m_base, getResourceString("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), null, "",
                                                                  getMnemonicChar("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), AGuiActionState.ACTIVE, selectedNode);
      newUserAction.setActionConfig(APopupActionConfig.NEW_FONT_STYLESHEET);
      popupAccess.addPopupAction(getNewPathItem(), newUserAction);
   }

   /**
    * Returns a new one-item path for the "New" submenu on each call; the two create-database
    * methods build the same path inline.
    */
   private APathItem[] getNewPathItem() {
      return new APathItem[] { new APathItem(getResourceString("ADMIN.POPUP.NEW.MNU"), getMnemonicChar("ADMIN.POPUP.NEW.MNU")) };
   }
   
   /**
    * The action configuration is set here, after the factory, because getChangeUserPasswordAction
    * sets only the action ID.
    */
   public void createChangeUserPasswordPopupAction(IPopupAccess popupAccess, INodeId selectedNode) {
      AGuiAction changePasswordAction = getChangeUserPasswordAction(selectedNode);
      changePasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD);
      popupAccess.addPopupAction(new APathItem[0], changePasswordAction);
   }
   
   /**
    * The state set here depends only on whether the node's database is connected; the action's own
    * getState, run on later updates, also requires the admin module and a database node.
    */
   public void createDatabaseStatisticsPopupAction(IPopupAccess popupAccess, INodeId selectedNode) {
      AGuiAction statisticsAction = getDatabaseStatisticsGuiAction(selectedNode);
      statisticsAction.setActionConfig(APopupActionConfig.STATISTICS);
      statisticsAction.setActionID(AAdminPopupMenuID.POPUP_DBSTATISTICS_ID);
      statisticsAction.setState(isDatabaseConnected(selectedNode) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      popupAccess.addPopupAction(new APathItem[0], statisticsAction);
   }  
   

   public void createDatabaseBackupPopupAction(IPopupAccess popupAccess, INodeId selectedNode) {
      AGuiAction dbBackupAction = getDatabaseBackupAction(selectedNode);
      dbBackupAction.setActionConfig(APopupActionConfig.BACKUP);
      dbBackupAction.setActionID(AAdminPopupMenuID.POPUP_BACKUP_DB_ID);
      popupAccess.addPopupAction(new APathItem[0], dbBackupAction);
   }
   
   /**
    * The initial state is read from the first selected node: a connected database gives INACTIVE,
    * a disconnected one ACTIVE. This matches the action's own getState, which allows deletion only
    * for a disconnected database.
    */
   public void createDatabaseDeletePopupAction(IPopupAccess popupAccess, INodeId[] selectedNodes) {
      AGuiAction deleteDatabase = getDatabaseDeleteGuiAction(selectedNodes, APopupActionConfig.DELETE_DATABASE);
      deleteDatabase.setActionID(AAdminPopupMenuID.POPUP_DELETE_DB_ID);
      deleteDatabase.setState(selectedNodes[0].getDatabaseContext().isConnected() ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE);
      popupAccess.addPopupAction(new APathItem[0], deleteDatabase);
   }

   /**
    * Only the first selected node becomes the target of the reorganisation.
    */
   public void createDatabaseReorgPopupAction(IPopupAccess popupAccess, INodeId[] selectedNodes) {
      AGuiAction reorgDatabase = getReorgDatabaseAction(selectedNodes[0]);
      reorgDatabase.setActionID(AAdminPopupMenuID.POPUP_REORGANIZE_DB_ID);
      reorgDatabase.setActionConfig(APopupActionConfig.REORGANIZE);
      popupAccess.addPopupAction(new APathItem[0], reorgDatabase);
   }
   
   public void createDatabaseCreatePopupAction(IPopupAccess popupAccess, INodeId nodeId) {
      
      APathItem[] pathItems = new APathItem[] {new APathItem(getResourceString("ADMIN.POPUP.NEW.MNU"), getMnemonicChar("ADMIN.POPUP.NEW.MNU"))};
      
      AGuiAction dbCreate = getCreateDatabaseAction(nodeId);
      dbCreate.setActionID(AAdminPopupMenuID.POPUP_NEW_DB_ID);
      popupAccess.addPopupAction(pathItems, dbCreate);
   }

   public void createDatabaseBOCreatePopupAction(IPopupAccess popupAccess, INodeId nodeId) {
      
      APathItem[] pathItems = new APathItem[] {new APathItem(getResourceString("ADMIN.POPUP.NEW.MNU"), getMnemonicChar("ADMIN.POPUP.NEW.MNU"))};

      AGuiAction dbCreate = getCreateDatabaseBOAction(nodeId);
      dbCreate.setActionID(AAdminPopupMenuID.POPUP_NEW_DB_ID);
      popupAccess.addPopupAction(pathItems, dbCreate);
   }   
   
   public void createDatabaseRestorePopupAction(IPopupAccess popupAccess, INodeId selectedNode) {
      AGuiAction dbRestoreAction = getDatabaseRestoreAction(selectedNode);
      dbRestoreAction.setActionID(AAdminPopupMenuID.POPUP_RESTORE_DB_ID);
      dbRestoreAction.setActionConfig(APopupActionConfig.RESTORE);
      popupAccess.addPopupAction(new APathItem[0], dbRestoreAction);
   }
   
   /**
    * All four admin password actions share one path array, so they appear together in one submenu
    * labelled with the change-password text. Each action sets its own ID and configuration in its
    * factory.
    */
   public void createChangePasswordPopupAction(IPopupAccess popupAccess, INodeId selectedNode) {   
      APathItem[] pathItems = new APathItem[] {new APathItem(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.MNI"), getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.MNI"))};
      
      popupAccess.addPopupAction(pathItems, getChangeDBAdminPasswordAction(selectedNode));
     
      popupAccess.addPopupAction(pathItems, getChangeConfigAdminPasswordAction(selectedNode));
      
      popupAccess.addPopupAction(pathItems, getChangeScriptAdminPasswordAction(selectedNode));
      
      popupAccess.addPopupAction(pathItems, getChangeBPAdminPasswordAction(selectedNode));      
   }
   
   public void createStandardFontStyleSheetPopupAction(IPopupAccess popupAccess, INodeId selectedNode) { 
      AGuiAction action = getSetFontStyleSheetAsStandard(selectedNode);
      popupAccess.addPopupAction(new APathItem[0], action);
   }
   
   /**
    * The initial state comes from the font-management privilege for the node's database; the
    * properties configuration is set here because the factory does not set one.
    */
   public void createFontStyleSheetPropertiesPopupAction(IPopupAccess popupAccess, INodeId selectedNode) {
      AGuiAction propertiesAction = createFontStyleSheetPropertiesGuiAction(selectedNode); 
      propertiesAction.setActionConfig(APopupActionConfig.PROPERTIES);
      propertiesAction.setState(canManageFonts(selectedNode.getDatabaseContext()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      popupAccess.addPopupAction(new APathItem[0], propertiesAction);
   } 

   /**
    * Base for the four admin password actions. It keeps the node the action applies to. Each
    * factory subclass replaces getState with its own module checks, and each also declares
    * getEventsForUpdate and updateState the same way this class does.
    */
   private class APasswordAction extends AGuiAction {

      INodeId m_node;

      public APasswordAction(String command, Icon icon, String helptext, char mnemonic, INodeId node) {
         super(command, icon, helptext, mnemonic);
         m_node = node;
      }

      /**
       * Each action in this helper returns this same pair of event codes.
       */
      public int[] getEventsForUpdate() {
         return new int[]{3000, 6210};
      }

      /**
       * Hidden when there is no node or when the home or script editor module is selected;
       * otherwise ACTIVE only for a server node whose server is connected.
       */
      public AGuiActionState getState() {
         if (m_node == null || isHomeOrScriptModule()) {
            return AGuiActionState.INVISIBLE;
         }
         return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
      }

      /**
       * An event with no selection leaves the earlier node and state as they were, so the action
       * keeps showing its last result.
       */
      public void updateState(IClientEvent event) {
         INodeId nodes[] = event.getSelectedNodes();
         if (nodes == null || nodes.length < 1)
            return;
         m_node = nodes[0];
         setState(getState());
      }
   }
   
   /**
    * The execute method uses the node field, which updateState may have replaced since the action
    * was built with selectedNode.
    */
   public AGuiAction getChangeDBAdminPasswordAction(INodeId selectedNode) {
      AGuiAction changePasswordAction = new APasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.DBADMIN.MNI"), null, "",
              getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.DBADMIN.MNI"), selectedNode) {
         public void execute() {
            startChangeDBAdminPasswordDialog("ID_ADMIN_CHANGE_PASSWORD_DBADMIN_DLG.DBT", "ChangeDBAdminPasswordDialog", m_node);
         }

         public int[] getEventsForUpdate() {
            return new int[]{3000, 6210};
         }

         // Unlike the other three admin password actions, this one is also visible in the BO admin
         // module; a connected server node is still required for ACTIVE.
         public AGuiActionState getState() {
            if (m_node == null || (!m_base.isAdminModule() && !m_base.isBOAdminModule())) {
               return AGuiActionState.INVISIBLE;
            }
            return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
         }

          public void updateState(IClientEvent event) {
            INodeId nodes[] = event.getSelectedNodes();
            if (nodes == null || nodes.length < 1)
               return;
            m_node = nodes[0];
            setState(getState());
          }
      };
      changePasswordAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_DBADMIN_ID);
      changePasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD_DATABASEADMIN);
      return changePasswordAction;
   }
   
   /**
    * Visible only in the admin module; ACTIVE for a connected server node, INACTIVE otherwise.
    */
   public AGuiAction getChangeConfigAdminPasswordAction(INodeId selectedNode) {
      AGuiAction changePasswordAction = new APasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.CFGADMIN.MNI"), null, "",
              getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.CFGADMIN.MNI"), selectedNode) {
         public void execute() {
            startChangeConfigAdminPasswordDialog("ID_ADMIN_CHANGE_PASSWORD_CFGADMIN_DLG.DBT", "ChangeConfigAdminPasswordDialog", m_node);
         }

         public int[] getEventsForUpdate() {
            return new int[]{3000, 6210};
         }
         
         public AGuiActionState getState() {
            if (m_node == null || !m_base.isAdminModule()) {
               return AGuiActionState.INVISIBLE;
            }
            return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
         }

          public void updateState(IClientEvent event) {
            INodeId nodes[] = event.getSelectedNodes();
            if (nodes == null || nodes.length < 1)
               return;
            m_node = nodes[0];
            setState(getState());
          }
      };
      changePasswordAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_CFGADMIN_ID);
      changePasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD_CONFIGURATIONADMIN);
      return changePasswordAction;
   }
   
   /**
    * Same visibility and state rules as the configuration-admin password action, with the
    * script-admin page, ID and configuration.
    */
   public AGuiAction getChangeScriptAdminPasswordAction(INodeId selectedNode) {
      AGuiAction changePasswordAction = new APasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.SCRIPTADMIN.MNI"), null, "",
              getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.SCRIPTADMIN.MNI"), selectedNode) {
         public void execute() {
            startChangeScriptAdminPasswordDialog("ID_ADMIN_CHANGE_PASSWORD_SCRIPTADMIN_DLG.DBT", "ChangeScriptAdminPasswordDialog", m_node);
         }

         public int[] getEventsForUpdate() {
            return new int[]{3000, 6210};
         }
         
         public AGuiActionState getState() {
            if (m_node == null || !m_base.isAdminModule()) {
               return AGuiActionState.INVISIBLE;
            }
            return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
         }

          public void updateState(IClientEvent event) {
            INodeId nodes[] = event.getSelectedNodes();
            if (nodes == null || nodes.length < 1)
               return;
            m_node = nodes[0];
            setState(getState());
          }
      };
      changePasswordAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_SCRADMIN_ID);
      changePasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD_SCRIPTADMIN);
      return changePasswordAction;
   }
   
   /**
    * Same visibility and state rules as the configuration-admin password action, with the BP-admin
    * page, ID and configuration.
    */
   public AGuiAction getChangeBPAdminPasswordAction(INodeId selectedNode) {
      AGuiAction changePasswordAction = new APasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.BPADMIN.MNI"), null, "",
              getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.BPADMIN.MNI"), selectedNode) {
         public void execute() {
            startChangeBPAdminPasswordDialog("ADMIN.POPUP.CHANGE.PASSWORD.BPADMIN.MNI", "ChangeBPAdminPasswordDialog", m_node);
         }

         public int[] getEventsForUpdate() {
            return new int[]{3000, 6210};
         }
         
         public AGuiActionState getState() {
            if (m_node == null || !m_base.isAdminModule()) {
               return AGuiActionState.INVISIBLE;
            }
            return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
         }

          public void updateState(IClientEvent event) {
            INodeId nodes[] = event.getSelectedNodes();
            if (nodes == null || nodes.length < 1)
               return;
            m_node = nodes[0];
            setState(getState());
          }
      };
      changePasswordAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_BPADMIN_ID);
      changePasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD_BPADMIN);
      return changePasswordAction;
   }
   
   /**
    * The action sets its own ID in its constructor; the configuration is left to the caller, as
    * createChangeUserPasswordPopupAction shows.
    */
   public AGuiAction getChangeUserPasswordAction(INodeId selectedNode) {
      AGuiAction changePasswordAction = new AChangeUserPasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.MNI"),
                                                                      getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.MNI"), selectedNode);
      return changePasswordAction;
   }
   
   /**
    * Change-password action for the logged-in user. Its state depends on the connection, the
    * server mode, the user's kind, the selected module and the configuration, and it can follow
    * the business designer's current database instead of the selection.
    */
   private class AChangeUserPasswordAction extends AGuiAction {

      private INodeId m_nodeId;

      public AChangeUserPasswordAction(String sCommand, char mnemonic, INodeId nodeId) {
         super(sCommand, null, "", mnemonic);
         this.m_nodeId = nodeId;
         setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_USER_ID);
      }

      public int[] getEventsForUpdate() {
         return new int[] {3000, 6210};
      }

      /**
       * The checks run in a fixed order, and the first match wins. No node gives null. A
       * disconnected database gives INACTIVE. An ESR server gives INVISIBLE. An external logged-in
       * user, or any AAdminException during these checks, gives INACTIVE. After that, the home
       * module gives INVISIBLE and a designer configuration gives ACTIVE. For example, a connected
       * database node for an internal user outside the home module, in a non-designer
       * configuration, ends at ACTIVE.
       */
      public AGuiActionState getState() {
         if (m_nodeId == null) {
            return null;
         }
         
         try{
            if (!isDatabaseConnected(m_nodeId)){
                return AGuiActionState.INACTIVE;
            }
            if (m_nodeId.getServerContext().getServerMode().equals(AServerMode.ESR)){
                return AGuiActionState.INVISIBLE;
            }
            if (AFunctionPrivilegeHelper.getLoggedInUser(m_nodeId.getDatabaseContext()).isExternalUser()){
                return AGuiActionState.INACTIVE;
            }
         } catch (AAdminException e){
            return AGuiActionState.INACTIVE;
         }
         if (isInvisible()) {
            return AGuiActionState.INVISIBLE;
         }
         if (m_base.isDesignerOrUMLDesigner()) {
            return AGuiActionState.ACTIVE;
         }
         if (isDatabase(m_nodeId) && isDatabaseConnected(m_nodeId)) {
            return AGuiActionState.ACTIVE;
         }
         return AGuiActionState.INACTIVE;

      }

      /**
       * In the business designer the selection is ignored. When the container is an
       * AARISClientContainer, the target becomes a database node built from its current database,
       * or the state becomes INACTIVE if that database is disconnected. In that mode the state is
       * then set straight to ACTIVE, without calling getState.
       */
      public void updateState(IClientEvent event) {

         if (AContainerHelper.isBusinessDesigner(m_component.getContainer())) {
            if (m_component.getContainer() instanceof AARISClientContainer) {
               AARISClientContainer container = (AARISClientContainer) m_component.getContainer();
               IDatabaseContext databaseContext = container.getCurrentDatabase();

               if (databaseContext.isConnected()) {
                  m_nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext);
               }else{
                  setState(AGuiActionState.INACTIVE);
                  return;
               }
            }
            setState(AGuiActionState.ACTIVE);
         } else {
            // Outside the business designer an empty selection hides the action; otherwise the
            // first selected node becomes the target and the full getState chain runs.
            INodeId nodes[] = event.getSelectedNodes();

            if (nodes == null || nodes.length < 1) {
               setState(AGuiActionState.INVISIBLE);
               return;
            }
            m_nodeId = nodes[0];
            setState(getState());
         }

      }

      public void execute() {
         startChangeUserPasswordDialog("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT", "ChangeUserPasswordDialog", m_nodeId);
      }
      
      /**
       * Checks only the home module, while isHomeOrScriptModule also checks the script editor.
       */
      private boolean isInvisible(){
         return m_base.getContainer().getModuleController().isModuleSelected(AModuleType.HOME);
      }
   }   
   
   /**
    * The given configuration is applied only in architect mode, inside the action's constructor.
    */
   public AGuiAction getDatabaseDeleteGuiAction(INodeId[] nodeIds, AGuiActionConfig config) {
      return new ADatabaseDeleteAction(nodeIds, config);
   }

   public AGuiAction getDatabaseStatisticsGuiAction(INodeId selectedNode) {
      AGuiAction statisticsAction = new ADatabaseStatisticsAction(getResourceString("ADMIN.POPUP.DATABASE.STATISTICS.MNI"),
                                                               getMnemonicChar("ADMIN.POPUP.DATABASE.STATISTICS.MNI"), selectedNode);
      return statisticsAction;
   }
   
   /**
    * Opens the statistics wizard for a database node; the wizard's finish step then computes the
    * statistics for the same node.
    */
   private class ADatabaseStatisticsAction extends AGuiAction {

      private INodeId m_nodeId;

      public ADatabaseStatisticsAction(String sCommand, char mnemonic, INodeId nodeId) {
         super(sCommand, null, "", mnemonic);
         this.m_nodeId = nodeId;
      }

      public int[] getEventsForUpdate() {
         return new int[] {3000, 6210};
      }

      /**
       * No node gives null; outside the admin module the action is INVISIBLE; it is ACTIVE only
       * for a connected database node.
       */
      public AGuiActionState getState() {
         if (m_nodeId == null) {
            return null;
         }
         if (!m_base.isAdminModule()) {
            return AGuiActionState.INVISIBLE;
         }
         if (isDatabase(m_nodeId) && isDatabaseConnected(m_nodeId)) {
            return AGuiActionState.ACTIVE;
         }
         return AGuiActionState.INACTIVE;
      }

      public void updateState(IClientEvent event) {
         INodeId nodes[] = event.getSelectedNodes();
         if (nodes == null || nodes.length < 1) {
            setState(AGuiActionState.INVISIBLE);
            return;
         }
         m_nodeId = nodes[0];
         setState(getState());
      }

      /**
       * Does nothing unless the configuration is an architect configuration; the first page of the
       * wizard comes from its statistics block.
       */
      public void execute() {
         if ( m_base instanceof AAdminConfigurationArchitect) {
            
            AAdminConfigurationArchitect architect = (AAdminConfigurationArchitect) m_base;
            IPage page = architect.getDatabaseStatistics().getChooseElementsPage(m_nodeId);
            startDatabaseStatisticsWizard(page, "ID_ADMIN_DATABASE_STATISTICS.DBT", "DatabaseStatisticsDialog", m_nodeId);
         }
      }
   }

   /**
    * Deletes every selected database. The state is judged from the first node alone, but execute
    * passes the whole array to database management.
    */
   private class ADatabaseDeleteAction extends AGuiAction {

      private INodeId[] m_nodeIds;

      public ADatabaseDeleteAction(INodeId[] nodeIds, AGuiActionConfig config) {
         super(getResourceString("ADMIN.POPUP.DELETE.DATABASE.MNI"), AIconType.DELETE.getIcon(), "", getMnemonicChar("ADMIN.POPUP.DELETE.DATABASE.MNI"));
         if( m_base.isArchitect())
            setActionConfig(config);
         // Delete key without modifiers
         setAccelerator(KeyStroke.getKeyStroke(127, 0));
         this.m_nodeIds = nodeIds;
      }

      public int[] getEventsForUpdate() {
         return new int[] {3000, 6210};
      }

      /**
       * An empty selection gives null; the action is visible in the admin and BO admin modules and
       * is ACTIVE only for a database node whose database is disconnected.
       */
      public AGuiActionState getState() {
         if (isEmptySelection(m_nodeIds)) {
            return null;
         }
         if (!m_base.isAdminModule() && !m_base.isBOAdminModule() ) {
            return AGuiActionState.INVISIBLE;
         }

         return (isDatabase(m_nodeIds[0]) && !m_nodeIds[0].getDatabaseContext().isConnected()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
      }

      /**
       * Unlike the single-node actions, this keeps the whole selection array so that a
       * multi-selection is deleted together.
       */
      public void updateState(IClientEvent event) {
         INodeId nodes[] = event.getSelectedNodes();
         if (nodes == null || nodes.length < 1) {
            setState(AGuiActionState.INVISIBLE);
            return;
         }
         m_nodeIds = nodes;
         setState(getState());
      }

      /**
       * Guards against a null or empty array stored at construction, since updateState replaces
       * the array only for a non-empty selection.
       */
      public void execute() {
         if (isEmptySelection(m_nodeIds)){
            return;
         }
         m_base.getDatabaseManagement().deleteDatabases(m_nodeIds);
      }

   }
   
   /**
    * Both null and a zero-length array count as empty.
    */
   private boolean isEmptySelection(INodeId[] nodes){
      return (nodes == null || nodes.length < 1);
   }
   
   /**
    * The anonymous subclass works on the captured node parameter, not on the field, so execute
    * always targets the node the action was built for; architect creation receives that node.
    */
   private AGuiAction getCreateDatabaseAction(INodeId node) {
      AGuiAction action = new ACreateDatabaseAction(getResourceString("ADMIN.POPUP.NEW.DATABASE.MNI"), null, "",
                                                    getMnemonicChar("ADMIN.POPUP.NEW.DATABASE.MNI"), node) {

         public void execute() {
            m_base.getDatabaseManagement().createDb_Architect(node);
         }
      };
      return action;
   }

   /**
    * BO creation receives only the server context of the captured node, not the node itself.
    */
   private AGuiAction getCreateDatabaseBOAction(INodeId node) {
      AGuiAction action = new ACreateDatabaseAction(getResourceString("ADMIN.POPUP.NEW.DATABASE.MNI"), null, "",
                                                    getMnemonicChar("ADMIN.POPUP.NEW.DATABASE.MNI"), node) {

         public void execute() {
            m_base.getDatabaseManagement().createDB_BO(node.getServerContext());
         }
      };
      return action;
   }   
   
   /**
    * Base for both create-database actions; it always sets the new-database configuration and
    * leaves execute to the anonymous subclasses.
    */
   private class ACreateDatabaseAction extends AGuiAction {

      private INodeId m_nodeId;

      public ACreateDatabaseAction(String sCommand, Icon icon, String sHelp, char mnemonic, INodeId nodeId) {
         super(sCommand, icon, sHelp, mnemonic);
         this.m_nodeId = nodeId;
         setActionConfig(APopupActionConfig.NEW_DATABASE);
      }

      /**
       * ACTIVE for a connected server node, or for a node the configuration treats as a database
       * table.
       */
      public AGuiActionState getState() {

         return ((isServer(m_nodeId) && isServerConnected(m_nodeId)) || m_base.isDatabaseTable(m_nodeId)) ? AGuiActionState.ACTIVE
                                                                                                          : AGuiActionState.INACTIVE;
      }

      /**
       * The event is ignored, so the state is recomputed for the node given at construction and
       * never follows the selection.
       */
      public void updateState(IClientEvent event) {
         setState(getState());
      }

      public int[] getEventsForUpdate() {
         return new int[] {3000, 6210};
      }
   }

   public AGuiAction getDatabaseBackupAction(INodeId selectedNode) {
      AGuiAction dbBackupAction = new ADatabaseBackupAction(getResourceString("ADMIN.POPUP.DATABASE.BACKUP.MNI"), getMnemonicChar("ADMIN.POPUP.DATABASE.BACKUP.MNI"),
                                                            selectedNode);
      return dbBackupAction;
   }

   /**
    * Backs up the database of its current node through database management.
    */
   private class ADatabaseBackupAction extends AGuiAction {

      private INodeId m_nodeId;

      public ADatabaseBackupAction(String sCommand, char mnemonic, INodeId nodeId) {
         super(sCommand, null, "", mnemonic);
         this.m_nodeId = nodeId;
      }

      public int[] getEventsForUpdate() {
         return new int[] {3000, 6210};
      }

      /**
       * No node gives null. The home or script module, or a designer configuration, gives
       * INVISIBLE. A database node or a database-content table gives ACTIVE, and any other node
       * gives INACTIVE.
       */
      public AGuiActionState getState() {
         if (m_nodeId == null) {
            return null;
         }

         if (isHomeOrScriptModule() || m_base.isDesignerOrUMLDesigner()) {
            return AGuiActionState.INVISIBLE;
         }
         return !(isDatabase(m_nodeId) || m_base.isDatabaseContentTable(m_nodeId)) ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
      }

      public void updateState(IClientEvent event) {

         INodeId nodes[] = event.getSelectedNodes();
         if (nodes == null || nodes.length < 1) {
            setState(AGuiActionState.INVISIBLE);
            return;
         }
         m_nodeId = nodes[0];
         setState(getState());

      }

      public void execute() {
         m_base.getDatabaseManagement().backupDatabase(m_nodeId);
      }
   }
   
   /**
    * True when either the home or the script editor module is selected in the configuration's
    * container.
    */
   private boolean isHomeOrScriptModule(){
      return m_base.getContainer().getModuleController().isModuleSelected(AModuleType.HOME) || m_base.getContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR);
   }

   public AGuiAction getDatabaseRestoreAction(INodeId selectedNode) {
      AGuiAction dbRestoreAction = new ADatabaseRestoreAction(getResourceString("ADMIN.POPUP.DATABASE.RESTORE.MNI"),
                                                              getMnemonicChar("ADMIN.POPUP.DATABASE.RESTORE.MNI"), selectedNode);
      return dbRestoreAction;
   }

   /**
    * Restores a database onto its current node and tells database management whether the container
    * runs in BO mode.
    */
   private class ADatabaseRestoreAction extends AGuiAction {

      private INodeId m_nodeId;

      public ADatabaseRestoreAction(String sCommand, char mnemonic, INodeId nodeId) {
         super(sCommand, null, "", mnemonic);
         this.m_nodeId = nodeId;
      }

      public int[] getEventsForUpdate() {
         return new int[] {3000, 6210};
      }

      /**
       * Same hiding rules as backup. ACTIVE needs either a connected server that is not in ESR
       * mode, or a database table; an ESR server gives INACTIVE even when connected.
       */
      public AGuiActionState getState() {
         if (m_nodeId == null) {
            return null;
         }

         if (isHomeOrScriptModule() || m_base.isDesignerOrUMLDesigner()) {
            return AGuiActionState.INVISIBLE;
         }
         if ((isServer(m_nodeId) && isServerConnected(m_nodeId) && !isESRServer(m_nodeId)) || m_base.isDatabaseTable(m_nodeId)) {
            return AGuiActionState.ACTIVE;
         }
         return AGuiActionState.INACTIVE;

      }

      public void updateState(IClientEvent event) {

         INodeId nodes[] = event.getSelectedNodes();
         if (nodes == null || nodes.length < 1) {
            setState(AGuiActionState.INVISIBLE);
            return;
         }
         m_nodeId = nodes[0];
         setState(getState());

      }

      public void execute() {
         m_base.getDatabaseManagement().restoreDatabase(m_nodeId, AContainerHelper.isBO(m_component.getContainer()));

      }
   }  
   
   public AGuiAction getReorgDatabaseAction(INodeId selectedNode) {
      AGuiAction reorgAction = new ADatabaseReorgAction(getResourceString("ADMIN.POPUP.DATABASE.REORG.MNI"),
            getMnemonicChar("ADMIN.POPUP.DATABASE.REORG.MNI"), selectedNode);
      return reorgAction;
   }

   /**
    * Starts a semantic reorganisation of the node's database.
    */
   private class ADatabaseReorgAction extends AGuiAction {

      private INodeId m_nodeId;

      public ADatabaseReorgAction(String sCommand, char mnemonic, INodeId nodeId) {
         super(sCommand, null, "", mnemonic);
         this.m_nodeId = nodeId;
      }

      public int[] getEventsForUpdate() {
         return new int[] {3000, 6210};
      }

      /**
       * Unlike statistics and backup, ACTIVE needs only a database node; the connection is not
       * checked here.
       */
      public AGuiActionState getState() {
         if (m_nodeId == null) {
            return null;
         }       
         if (!m_base.isAdminModule()) {
            return AGuiActionState.INVISIBLE;
         }        
         if (isDatabase(m_nodeId)){
            return AGuiActionState.ACTIVE;
         }
         return AGuiActionState.INACTIVE;
      }

      public void updateState(IClientEvent event) {

         INodeId nodes[] = event.getSelectedNodes();
         if (nodes == null || nodes.length < 1) {
            setState(AGuiActionState.INVISIBLE);
            return;
         }
         m_nodeId = nodes[0];
         setState(getState());

      }

      public void execute() {
         m_base.getDatabaseManagement().semanticReorg(m_nodeId);
      }
   }

   /**
    * The execute method casts the configuration to AAdminConfigurationArchitect without a check,
    * so it only works in an architect configuration. The state ignores the event and looks at the
    * captured node: INVISIBLE when its database is disconnected, otherwise ACTIVE only with the
    * database-administration privilege.
    */
   private AGuiAction createLanguagePropertiesGuiAction(final INodeId node) {
      AGuiAction languageProperties = AGuiActionType.PROPERTIES.createPopupMenuAction(new IOperationHandler() {

         public void execute() {
            IPropertyAndOptionPage page = ((AAdminConfigurationArchitect) m_base).createLanguagePropertiesNodes(node);

            startPropertyDialog(page, "ID_ADMIN_LANGUAGE_PROPERTIES_DLG.DBT", "LanguagePropertiesDialog");
         }

         public int[] getEventsForUpdate() {
            return new int[] {6210, 3000};
         }

         public AGuiActionState getState(IClientEvent event) {         
            if (!node.getDatabaseContext().isConnected()) {
               return AGuiActionState.INVISIBLE;
            }
            return canManageLanguages(node.getDatabaseContext()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
         }
      }, m_bundle.getLocale());
      languageProperties.setActionConfig(APopupActionConfig.PROPERTIES);
      return languageProperties;
   }
   
   /**
    * Opens the property dialog through the static startPropertiesDialog, which acts only on user
    * and user-group nodes; the action is ACTIVE whenever the node's database is connected.
    */
   public AGuiAction createPropertiesAction(final INodeId node) {
      AGuiAction languageProperties = AGuiActionType.PROPERTIES.createPopupMenuAction(new IOperationHandler() {

         public void execute() {
            AAdminGuiHelper.startPropertiesDialog(node, m_base);
         }

         public int[] getEventsForUpdate() {
            return new int[] {6210, 3000};
         }

         public AGuiActionState getState(IClientEvent event) {         
            if (!node.getDatabaseContext().isConnected()) {
               return AGuiActionState.INVISIBLE;
            }
            return AGuiActionState.ACTIVE;
         }
      }, m_bundle.getLocale());
      languageProperties.setActionConfig(APopupActionConfig.PROPERTIES);
      return languageProperties;
   }   

   /**
    * Null nodes and nodes of any kind other than user or user group are ignored. For the two
    * accepted kinds, it builds a client event that holds just that node and opens the global
    * selection properties dialog through the configuration's container.
    */
   public static void startPropertiesDialog(INodeId node, AAdminConfigurationBase configuration) {
      if(node != null){
         ANodeKind nodeKind = node.getKind();
         if (nodeKind.equals(ANodeKind.USER) || nodeKind.equals(ANodeKind.USERGROUP)) {
            IClientEvent event = AClientEventFactory.createEvent(0, 0, new INodeId[]{node});
            configuration.getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, null, null);
         }
      }
   }   
   
   /**
    * Returns false for a disconnected database. If the privilege lookup throws, it prints the
    * stack trace and returns false as well.
    */
   private boolean canManageLanguages(IDatabaseContext databaseContext) {
      if (!databaseContext.isConnected()) {
         return false;
      }
      try {
         return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext, AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION);
      } catch (AAdminException ex) {
         ADebug.printStackTrace(ex);

      }
      return false;
   }
   

   /**
    * Makes a font style sheet the standard for its database. The font access handler comes from
    * the architect admin proxy of the node's server.
    */
   private AGuiAction getSetFontStyleSheetAsStandard(final INodeId fontStyleSheet) {
      AGuiAction action = new AGuiAction(getResourceString("ADMIN.POPUP.FONTSTYLESHEET.STANDARD.MNI"), null, "",
                                         getMnemonicChar("ADMIN.POPUP.FONTSTYLESHEET.STANDARD.MNI")) {

         // Loads every font style sheet of the node's database and calls setDefault(true) on the
         // entry whose ID equals the node. It then notifies the configuration that the node
         // changed and refreshes the database's font-style meta node in the explorer. An
         // AAdminException is printed and shown in an error dialog titled with the menu label.
         public void execute() {
            IFontStyleAccessHandler handler = m_component.getActionInput().getAdminProxyArchitect(fontStyleSheet.getServerContext()).getFontStyleAccessHandler();
            IFontStyleSheetInfo[] styles = new IFontStyleSheetInfo[0];
            try {
               IDatabaseContext databaseContext = fontStyleSheet.getDatabaseContext();
               IFontStyleSheetInfo[] allFonts = handler.getAllFonts(databaseContext);
               for (int i = 0; i < allFonts.length; i++) {
                  if(allFonts[i].getId().equals(fontStyleSheet)){
                     allFonts[i].setDefault(true);
                  }
               }
               m_base.notifyNodesChanged(fontStyleSheet);
               AExplorerHelper.refreshNodes(m_component, new INodeId[] {ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_FONTSTYLE, fontStyleSheet.getDatabaseContext())});
            } catch (AAdminException e) {
               e.printStackTrace();
               AOptionPane.showMessageDialog(m_component.getParentFrame(), e.getMessage(),
               getResourceString("ADMIN.POPUP.FONTSTYLESHEET.STANDARD.MNI"), JOptionPane.ERROR_MESSAGE);
            }
         }

         // Read-only nodes hide the action; otherwise it needs the font-management privilege,
         // which is false for a disconnected database.
         public AGuiActionState getState() {
            if (AContainerHelper.isReadOnlyNode(fontStyleSheet)) {
               return AGuiActionState.INVISIBLE;
            }
            return canManageFonts(fontStyleSheet.getDatabaseContext()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
         }
      };
      action.setActionConfig(APopupActionConfig.STANDARD_FONT_FORMAT);
      return action;
   }

   /**
    * As with language properties, execute casts the configuration to an architect configuration
    * without a check. The state is INVISIBLE for a disconnected database and otherwise follows the
    * font-management privilege. The properties configuration is set by the caller.
    */
   private AGuiAction createFontStyleSheetPropertiesGuiAction(final INodeId node) {
      AGuiAction fontStyleSheetPropertiesAction = AGuiActionType.PROPERTIES.createPopupMenuAction(new IOperationHandler() {

         public void execute() {
            IPropertyAndOptionPage page = ((AAdminConfigurationArchitect) m_base).createFontStyleSheetPropertiesNodes(node);
            startPropertyDialog(page, "ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT", "FontStyleSheetPropertiesDialog");
         }

         public int[] getEventsForUpdate() {
            return new int[] {6210, 3000};
         }

         public AGuiActionState getState(IClientEvent event) {
            if (!node.getDatabaseContext().isConnected()) {
               return AGuiActionState.INVISIBLE;
            }
            return canManageFonts(node.getDatabaseContext()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
         }
      }, m_bundle.getLocale());
      return fontStyleSheetPropertiesAction;
   }
   
   /**
    * Same pattern as canManageLanguages, but it checks the font-management privilege.
    */
   private boolean canManageFonts(IDatabaseContext databaseContext) {
      if (!databaseContext.isConnected()) {
         return false;
      }
      try {
         return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext, AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT);
      } catch (AAdminException ex) {
         ADebug.printStackTrace(ex);
      }
      return false;
   }
   
   
   /**
    * Each call returns a new handler with its own node and event, so one handler should not be
    * shared between actions.
    */
   public AAdminOperationsHandler createOperationsHandler(){
      return new AAdminOperationsHandler();
   }
   
   /**
    * Handler behind a single global properties action. getState has a side effect: it stores the
    * selected node and the event, and execute later uses them, so execute does nothing until a
    * getState call has seen exactly one selected node.
    */
   private class AAdminOperationsHandler implements IOperationHandler {
      private INodeId m_node;
      private IClientEvent m_event;

      /**
       * Branches are tried in order: server, database, then user or group in BO mode, then
       * language or font style sheet in an architect configuration. Any other node kind, or the
       * same kinds in the wrong mode, opens nothing.
       */
      public void execute() {
         if (m_node == null) {
            return;
         }
         if (isServer(m_node)) {
            m_controller.startOptionDialog(ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES, m_event, null, null);
         } else if (isDatabase(m_node)) {
            m_controller.startOptionDialog(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES, m_event, null, null);   
         } else if (m_base.isBO() && (isUser(m_node) || isUserGroup(m_node))) {
            m_controller.startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, m_event, null, null);
         } else if (m_base.isArchitect() && m_base instanceof AAdminConfigurationArchitect && isLanguage(m_node)) {
            IPropertyAndOptionPage page = ((AAdminConfigurationArchitect) m_base).createLanguagePropertiesNodes(m_node);
            startPropertyDialog(page, "ID_ADMIN_LANGUAGE_PROPERTIES_DLG.DBT", "LanguagePropertiesDialog");
         } else if (m_base.isArchitect() && m_base instanceof AAdminConfigurationArchitect && isFontStyleSheet(m_node)) {
            IPropertyAndOptionPage page = ((AAdminConfigurationArchitect) m_base).createFontStyleSheetPropertiesNodes(m_node);
            startPropertyDialog(page, "ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT", "FontStyleSheetPropertiesDialog");
         }
      }

      public int[] getEventsForUpdate() {
         return new int[] {6210, 3000};
      }

      /**
       * Only a selection of exactly one node is evaluated. With two nodes selected the result is
       * INACTIVE, and the node and event stored before are kept unchanged.
       */
      public AGuiActionState getState(IClientEvent event) {
         INodeId selectedNodes[] = event.getSelectedNodes();
         if (selectedNodes.length == 1) {
            m_node = selectedNodes[0];
            this.m_event = event;
            return isValidSelection() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
         }
         return AGuiActionState.INACTIVE;
      }
      
      /**
       * Servers are valid as they are. Databases must be connected. Users and user groups need the
       * display-user-management privilege. Languages and font style sheets need their management
       * privilege, which also fails when the database is disconnected.
       */
      private boolean isValidSelection(){
         IDatabaseContext databaseContext = m_node.getDatabaseContext();
         return (isServer(m_node) || 
                 (isDatabase(m_node) && isDatabaseConnected(m_node)) ||
                 (isUser(m_node) && m_base.hasFunctionPrivilegeDisplayUserManagement(databaseContext)) || 
                 (isUserGroup(m_node) && m_base.hasFunctionPrivilegeDisplayUserManagement(databaseContext)) ||
                 (isLanguage(m_node) &&  canManageLanguages(databaseContext)) || 
                 (isFontStyleSheet(m_node) && canManageFonts(databaseContext)));
      }
   }

   /**
    * The four user-management warnings share the new-user-management dialog title and differ only
    * in the message key.
    */
   public void showUserNameEmptyWarning() {
      AOptionPane.showMessageDialog(m_component.getParentFrame(), getResourceString("ID_ADMIN_NAME_EMPTY.WRG"),
      getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 2);
   }

   public void showUserNameWarning() {
      AOptionPane.showMessageDialog(m_component.getParentFrame(), getResourceString("ID_ADMIN_NAME_NOT_ALLOWED.WRG"),
      getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 2);
   }

   public void showUserWarning() {
      AOptionPane.showMessageDialog(m_component.getParentFrame(), getResourceString("ID_ADMIN_NEW_USER_NAME_EXISTS.WRG"),
      getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 2);
   }

   public void showUserGroupWarning() {
      AOptionPane.showMessageDialog(m_component.getParentFrame(), getResourceString("ID_ADMIN_NEW_USERGROUP_NAME_EXISTS.WRG"),
      getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 2);
   }
   
   /**
    * The method name is put into the localised message with ATextHelper.FormatString, and the
    * value chosen in the confirm dialog is returned to the caller unchanged.
    */
   public int showMethodFilterWarning(String methodName) {
      String sMessage = ATextHelper.FormatString(getResourceString("ID_ADMIN_DEFAULT_METHOD_FILTER_EMPTY.WRG"), methodName);
      return AOptionPane.showConfirmDialog(m_component.getParentFrame(), sMessage,
      getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 2,
      2);
   }

   /**
    * Only the exact empty string counts as empty: null and strings of blanks return false.
    */
   public static boolean isNameEmpty(String sNew) {
      return ("".equals(sNew));
   }

   /**
    * Accepts one or more word characters, spaces, dots or hyphens. For example, "Team A.1-x"
    * matches, while "a/b" and the empty string do not.
    */
   public static synchronized boolean isValidName(String sNew) {
      if (m_pattern == null) {
         m_pattern = Pattern.compile("(\\w| |\\.|\\-)+");
      }
      return m_pattern.matcher(sNew).matches();
   }
   
   /**
    * Same rule as isValidName, but parentheses are also allowed, so "Demo (copy)" matches.
    */
   public static synchronized boolean isValidDBName(String sNew) {
      if (m_dbPattern == null) {
         m_dbPattern = Pattern.compile("(\\w| |\\.|\\-|\\(|\\))+");
      }
      return m_dbPattern.matcher(sNew).matches();
   }

   public static boolean isValidEMailAdress(String sAdress) {
      // every address is accepted
      return true;
   }

   public static boolean isValidPrefixName(String sNew) {
      char[] chars = sNew.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         if (chars[i] < '%' || chars[i] > '\u007F') {
            return false;
         }
      }
      return true;
   }

   /**
    * Reads the connection flag of the node's database context; the node must not be null.
    */
   private boolean isDatabaseConnected(INodeId node) {
      return node.getDatabaseContext().isConnected();
   }   
   
   /**
    * Reads the connection flag of the node's server context; the node must not be null.
    */
   private boolean isServerConnected(INodeId node) {
      return node.getServerContext().isConnected();
   }   
   
   /**
    * Node kinds are compared by identity; these kind checks need a non-null node.
    */
   private boolean isServer(INodeId node) {
      return node.getKind() == ANodeKind.SERVER;
   }
   
   private boolean isDatabase(INodeId node) {
      return node.getKind() == ANodeKind.DATABASE;
   }
   
   private boolean isUser(INodeId node) {
      return node.getKind() == ANodeKind.USER;
   }

   private boolean isUserGroup(INodeId node) {
      return node.getKind() == ANodeKind.USERGROUP;
   }
   
   private boolean isLanguage(INodeId node) {
      return node.getKind() == ANodeKind.LANGUAGE;
   }
   
   private boolean isFontStyleSheet(INodeId node) {
      return node.getKind() == ANodeKind.FONTSTYLESHEET;
   }
      
   /**
    * Returns what the bundle gives for the key; labels and dialog titles all come through here.
    */
   private String getResourceString(String key){      
      return m_bundle.getString(key); 
      }
   
   /**
    * Mnemonics are read from the same key as the label, so each menu text and its mnemonic stay
    * paired.
    */
   private char getMnemonicChar(String key) {
      return m_bundle.getMnemonic(key);
   }    
   
   /**
    * The server check runs first, so a non-server node never has its server mode read here.
    */
   private boolean isESRServer(INodeId node) {
      return isServer(node) && node.getServerContext().getServerMode() == AServerMode.ESR;
   }
}
