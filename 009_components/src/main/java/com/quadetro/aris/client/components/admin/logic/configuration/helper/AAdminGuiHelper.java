/*
 * Builds the popup-menu actions of the admin component and opens its dialogs and wizards, all tied
 * to the configuration base, component and resource bundle handed to the constructor. Each popup
 * builder creates an AGuiAction, gives it an action ID and a config, and adds it to an
 * IPopupAccess under a menu path. The inner action classes keep a node that updateState replaces
 * with the first selected node, and getState rebuilds the state from node kind, connection state,
 * the selected module and function privileges. Their execute methods either open a dialog through
 * the start methods here or call database management on the base. AAdminOperationsHandler sends a
 * single-node Properties command to the dialog that matches the node kind.
 */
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
import com.quadetro.aris.client.common.gui.testid.ACommonPopupMenuID;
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
import com.quadetro.aris.client.framework.core.IClientContainer;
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
import com.quadetro.aris.common.ANameHelper;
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

import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class AAdminGuiHelper {
  /**
   * Source of every label and mnemonic, read through getResourceString and getMnemonicChar; its
   * locale is also passed when Properties actions are created from AGuiActionType.
   */
  private IResourceBundle m_bundle;
  /**
   * Fetched once from the component's container; used by the global properties handler and by
   * AAdminOperationsHandler to open the common option dialogs.
   */
  private ICommonDialogsController m_controller;
  private AAdminComponent m_component;
  /**
   * Configuration whose flags (isArchitect, isBO, isAdminModule, isBOAdminModule,
   * isDesignerOrUMLDesigner) choose handler classes and action states; it also supplies the
   * database management and change-password function blocks that actions call.
   */
  private AAdminConfigurationBase m_base;

  /**
   * The component must already have a container, because the dialogs controller is read from it
   * here and not looked up later.
   */
  public AAdminGuiHelper(AAdminConfigurationBase base, AAdminComponent component, IResourceBundle bundle) {
    m_bundle = bundle;
		m_controller = component.getContainer().getCommonDialogsController();
    m_component = component;
    m_base = base;
  }

  /**
   * Takes the page for the node from the base's change-password block, wraps it in an action
   * dialog handler with the resolved title, and opens it over the component's parent frame. The
   * four private admin variants below follow the same steps with a different page getter and share
   * the same dialog test ID.
   */
  public void startChangeUserPasswordDialog(String titleKey, String helpId, INodeId node){
    AChangeUserPasswordPage page = m_base.getChangeUserPassword().getChangePasswordPage(node);
    final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getResourceString(titleKey), helpId, page);
    new AActionDialog(m_component.getParentFrame(), handler).startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
  }
  
  /**
   * The title argument is a resource key, resolved the same way as titleKey in the sibling
   * methods.
   */
  private void startChangeDBAdminPasswordDialog(String title, String helpId, INodeId node){
    AChangeDBAdminPasswordPage page = m_base.getChangeUserPassword().getChangeDBAdminPasswordPage(node);
    final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getResourceString(title), helpId, page);
    new AActionDialog(m_component.getParentFrame(), handler).startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
  }
  
  private void startChangeConfigAdminPasswordDialog(String titleKey, String helpId, INodeId node){
    AChangeConfigAdminPasswordPage page = m_base.getChangeUserPassword().getChangeConfigAdminPasswordPage(node);
    final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getResourceString(titleKey), helpId, page);
    new AActionDialog(m_component.getParentFrame(), handler).startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
  }
  
  private void startChangeScriptAdminPasswordDialog(String titleKey, String helpId, INodeId node){
    AChangeScriptAdminPasswordPage page = m_base.getChangeUserPassword().getChangeScriptAdminPasswordPage(node);
    final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getResourceString(titleKey), helpId, page);
    new AActionDialog(m_component.getParentFrame(), handler).startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
  }
  
  private void startChangeBPAdminPasswordDialog(String titleKey, String helpId, INodeId node){
    AChangeBPAdminPasswordPage page = m_base.getChangeUserPassword().getChangeBPAdminPasswordPage(node);
    final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getResourceString(titleKey), helpId, page);
    new AActionDialog(m_component.getParentFrame(), handler).startDialog(AAdminDialogID.CHANGE_PASSWORD_DIALOG_ID.toString());
  }
  
  /**
   * Opens the dialog with an empty test ID.
   */
  public void startPropertyDialog(IPropertyAndOptionPage startPage, String titleKey, String helpId){
    startPropertyDialog(startPage, titleKey, helpId, "");
  }
  
  /**
   * The anonymous handler reports single-action and resizable for every property dialog started
   * here; the title is resolved from titleKey and the dialog opens over the parent frame.
   */
  public void startPropertyDialog(IPropertyAndOptionPage startPage, String titleKey, String helpId, String dialogTestID) {
    final ADefaultPropertyDialogHandler handler = new ADefaultPropertyDialogHandler(getResourceString(titleKey), helpId, startPage){
      public boolean isSingleAction(){
        return true;
      }
      public boolean isResizeable(){
    	  return true;
      }
    };
    new APropertyDialog(m_component.getParentFrame(), handler).startDialog(dialogTestID);
  }

  /**
   * The handler class is chosen by pairing each mode flag with its configuration class: architect
   * flag plus AAdminConfigurationArchitect gives the architect handler, otherwise BO flag plus
   * AAdminConfigurationBO gives the BO handler. Both receive the empty string as third argument
   * and the base itself.
   */
  public void startNewUserWizard(String titleKey, String helpId, INodeId objectNode){
    ANewUserWizardHandlerBase wizardHandler = null;
    if (m_base.isArchitect() && m_base instanceof AAdminConfigurationArchitect){
      wizardHandler = new ANewUserWizardHandlerArchitect(getResourceString(titleKey), helpId, "",
                                                         objectNode, m_base);
    }
    else if (m_base.isBO() && m_base instanceof AAdminConfigurationBO){
      wizardHandler = new ANewUserWizardHandlerBO(getResourceString(titleKey), helpId, "", objectNode, m_base);
    }
    new AWizard(m_component.getParentFrame(), wizardHandler).startDialog(AAdminDialogID.CREATE_USER_DIALOG_ID.toString());
  }
  
  /**
   * Same mode-based choice as startNewUserWizard, with the user-group handler classes and the
   * create-user-group dialog test ID.
   */
  public void startNewUserGroupWizard(String titleKey, String helpId, INodeId objectNode){
    ANewUserGroupWizardHandlerBase wizardHandler = null;
    if (m_base.isArchitect() && m_base instanceof AAdminConfigurationArchitect){
      wizardHandler = new ANewUserGroupWizardHandlerArchitect(getResourceString(titleKey), helpId, "",
                                                              objectNode, m_base);
    }
    else if (m_base.isBO() && m_base instanceof AAdminConfigurationBO){
      wizardHandler = new ANewUserGroupWizardHandlerBO(getResourceString(titleKey), helpId, "",
                                                       objectNode, m_base);
    }
    new AWizard(m_component.getParentFrame(), wizardHandler).startDialog(AAdminDialogID.CREATE_USER_GROUP_DIALOG_ID.toString());
  }
  
	/**
	 * Unlike the password dialogs, this handler also receives the registry instance, and the
	 * caller supplies the test ID.
	 */
	public void startNewActionDialog(IPage page, String title, String helpId, String testId) {
		final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getResourceString(title), helpId, page, ARegistry.getInstance());
		new AActionDialog(m_component.getParentFrame(), handler).startDialog(testId);
    
	}
  
  /**
   * The node is final so the anonymous handler can capture it. On finish the statistic for that
   * node is computed only when the base is an architect configuration; handleFinish returns true
   * in both cases, so finishing always proceeds. The dialog starts without a test ID.
   */
  public void startDatabaseStatisticsWizard(IPage startPage, String title, String helpId, final INodeId node){
    final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(getResourceString(title), helpId, startPage,
                                                                                true, ARegistry.getInstance())
    {
      public boolean handleFinish() {
        if (m_base instanceof AAdminConfigurationArchitect){
          ((AAdminConfigurationArchitect)m_base).getDatabaseStatistics().getStatistic(node);
        }
        return true;
      }
    };
    new AActionDialog(m_component.getParentFrame(), handler).startDialog();
  }
	

    /**
     * The operation handler comes from AOperationHandlerFactory with the event and the shared
     * dialogs controller; only the action ID is set here, so the config is whatever the Properties
     * type gives by default.
     */
    public AGuiAction createGlobalPropertiesGuiAction(IClientEvent event) {
      IOperationHandler handler = AOperationHandlerFactory.getGlobalPropertiesOperationsHandler(event, m_controller);
      AGuiAction action = AGuiActionType.PROPERTIES.createPopupMenuAction(handler, m_bundle.getLocale());
      action.setActionID(AAdminPopupMenuID.POPUP_PROPERTIES_ID);
      return action;
    }
	
  
    /**
     * Only the first selected node is inspected, so the event must carry at least one node. In BO
     * mode the config is cleared. The state is ACTIVE for a server node, or for a database node
     * whose database is connected; a disconnected database, a user or a language gives INACTIVE.
     * The action goes at the popup root (empty path).
     */
    public void createGlobalPopupActions(IPopupAccess popup, IClientEvent event){
      INodeId node = event.getSelectedNodes()[0];
      final AGuiAction globalPropertiesAction = createGlobalPropertiesGuiAction(event);
      if (m_base.isBO()) globalPropertiesAction.setActionConfig(null);
      globalPropertiesAction.setState(isServer(node) || (isDatabase(node) && isDatabaseConnected(node)) ?
          AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      popup.addPopupAction(new APathItem[]{}, globalPropertiesAction);
    }
  
    /**
     * No action ID is set here; the PROPERTIES config is set inside
     * createLanguagePropertiesGuiAction.
     */
    public void createLanguagePropertiesPopupAction(IPopupAccess popup, INodeId objectNode){
      final AGuiAction languagePropertiesAction = createLanguagePropertiesGuiAction(objectNode);
      popup.addPopupAction(new APathItem[]{}, languagePropertiesAction);
    }
    
    /**
     * The action is always built and configured, but it is added only when the base reports the
     * admin module; otherwise the popup is left unchanged.
     */
    public void createNewGroupPopupAction(IPopupAccess popup, INodeId objectNode, AExplorerProviderComponent explorerProviderComponent){
      ANewGroupAction newGroupAction = new ANewGroupAction(explorerProviderComponent, objectNode);
      newGroupAction.setActionConfig(APopupActionConfig.NEW_GROUP);
      newGroupAction.setActionID(AAdminPopupMenuID.POPUP_NEW_GROUP_ID);
      if (m_base.isAdminModule()){
        popup.addPopupAction(getNewPathItem(), newGroupAction);
      }
    }
    
    /**
     * Adds two actions, new user and new user group, for the same base and node, each labelled and
     * given a mnemonic from one key. The action config is set only in architect mode, while the
     * menu path always comes from the config constant's path type, so both modes place the items
     * under the same path.
     */
    public void createNewUserPopupAction(IPopupAccess popup, INodeId objectNode){
      AAdminConfigurationBase conf = m_base;
      ANewUserAction newUserAction = new ANewUserAction(conf, getResourceString("ADMIN.POPUP.NEW.USER.MNI"),
                                                        AIconType.NEW_USER.getIcon(),  "",
                                                        getMnemonicChar("ADMIN.POPUP.NEW.USER.MNI"), AGuiActionState.ACTIVE,
                                                        objectNode);
      newUserAction.setActionID(AAdminPopupMenuID.POPUP_NEW_USER_ID);
      if (m_base.isArchitect()) newUserAction.setActionConfig(APopupActionConfig.NEW_USER);
      popup.addPopupAction(APopupActionConfig.NEW_USER.getPathType().getPath(), newUserAction);
      
      ANewUserGroupAction newUserGroupAction = new ANewUserGroupAction(conf, getResourceString("ADMIN.POPUP.NEW.USERGROUP.MNI"),
                                                                       AIconType.NEW_USERGROUP.getIcon(),  "",
                                                                       getMnemonicChar("ADMIN.POPUP.NEW.USERGROUP.MNI"), AGuiActionState.ACTIVE,
                                                                       objectNode);
      newUserGroupAction.setActionID(AAdminPopupMenuID.POPUP_NEW_USER_GROUP_ID);
      if (m_base.isArchitect()) newUserGroupAction.setActionConfig(APopupActionConfig.NEW_USER_GROUP);
      popup.addPopupAction(APopupActionConfig.NEW_USER_GROUP.getPathType().getPath(), newUserGroupAction);
    }
  
    /**
     * Created without an icon and placed in the New submenu from getNewPathItem.
     */
    public void createNewLanguagePopupAction(IPopupAccess popup, INodeId objectNode){
      ANewLanguageAction newLanguageAction = new ANewLanguageAction(m_base, getResourceString("ADMIN.POPUP.NEW.LANGUAGE.MNI"),
                                                                    null, "", getMnemonicChar("ADMIN.POPUP.NEW.LANGUAGE.MNI"),
                                                                    AGuiActionState.ACTIVE, objectNode);
      newLanguageAction.setActionConfig(APopupActionConfig.NEW_LANGUAGE);
      newLanguageAction.setActionID(AAdminPopupMenuID.POPUP_NEW_LANGUAGE_ID);
      popup.addPopupAction(getNewPathItem(), newLanguageAction);
    }
    
    /**
     * Same placement as the language action, but no action ID is set.
     */
    public void createNewFontStyleSheetPopupAction(IPopupAccess popup, INodeId objectNode){
      ANewFontStyleAction newFontStyleSheetAction = new ANewFontStyleAction(m_base, getResourceString("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"),
                                                                            null, "", getMnemonicChar("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"),
                                                                            AGuiActionState.ACTIVE, objectNode);
      newFontStyleSheetAction.setActionConfig(APopupActionConfig.NEW_FONT_STYLESHEET);
      popup.addPopupAction(getNewPathItem(), newFontStyleSheetAction);
    }
    
  
    /**
     * Builds a fresh one-element path naming the New submenu on each call; the two database-create
     * builders build the same path inline.
     */
    private APathItem[] getNewPathItem(){
      return new APathItem[] { new APathItem(getResourceString("ADMIN.POPUP.NEW.MNU"), 
                                             getMnemonicChar("ADMIN.POPUP.NEW.MNU"))} ;
    }
    
    /**
     * The action ID is set in the AChangeUserPasswordAction constructor; only the config is added
     * here.
     */
    public void createChangeUserPasswordPopupAction(IPopupAccess popup, INodeId objectNode){
      final AGuiAction changeUserPasswordAction = getChangeUserPasswordAction(objectNode);
      changeUserPasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD);
      popup.addPopupAction(new APathItem[]{}, changeUserPasswordAction);
    }
    
    /**
     * The initial state looks only at the node's database connection; the action's own getState
     * also requires a database node and the admin module when it is later updated.
     */
    public void createDatabaseStatisticsPopupAction(IPopupAccess popup, INodeId objectNode){
      final AGuiAction databaseStatisticsAction = getDatabaseStatisticsGuiAction(objectNode);
      databaseStatisticsAction.setActionConfig(APopupActionConfig.STATISTICS);
      databaseStatisticsAction.setActionID(AAdminPopupMenuID.POPUP_DBSTATISTICS_ID);
      databaseStatisticsAction.setState(isDatabaseConnected(objectNode) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      popup.addPopupAction(new APathItem[]{}, databaseStatisticsAction);
    }
    
    /**
     * The action's getState hides it in the home or script editor module and in designer mode, and
     * activates it for database or database-content-table nodes.
     */
    public void createDatabaseBackupPopupAction(IPopupAccess popup, INodeId objectNode){
      final AGuiAction databaseBackupAction = getDatabaseBackupAction(objectNode);
      databaseBackupAction.setActionConfig(APopupActionConfig.BACKUP);
      databaseBackupAction.setActionID(AAdminPopupMenuID.POPUP_BACKUP_DB_ID);
      popup.addPopupAction(new APathItem[]{}, databaseBackupAction);
    }
    
    /**
     * The initial state comes from the first node's database connection: connected gives INACTIVE,
     * disconnected gives ACTIVE, which matches getState's rule for database nodes in an admin
     * module. The array must hold at least one node.
     */
    public void createDatabaseDeletePopupAction(IPopupAccess popup, INodeId[] objectNodes){
      AGuiAction deletePopupAction = getDatabaseDeleteGuiAction(objectNodes, APopupActionConfig.DELETE_DATABASE);
      deletePopupAction.setActionID(AAdminPopupMenuID.POPUP_DELETE_DB_ID);
      deletePopupAction.setState(objectNodes[0].getDatabaseContext().isConnected() ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE );
      popup.addPopupAction(new APathItem[] {}, deletePopupAction);
    }
    
    /**
     * Only the first node goes into the reorg action, although the whole array is passed in.
     */
    public void createDatabaseReorgPopupAction(IPopupAccess popup, INodeId[] objectNodes){
      final AGuiAction databaseReorgAction = getReorgDatabaseAction(objectNodes[0]);
      databaseReorgAction.setActionID(AAdminPopupMenuID.POPUP_REORGANIZE_DB_ID);
      databaseReorgAction.setActionConfig(APopupActionConfig.REORGANIZE);
      popup.addPopupAction(new APathItem[]{}, databaseReorgAction);
    }
    
    /**
     * The NEW_DATABASE config is set by the ACreateDatabaseAction constructor; here only the
     * shared new-database ID and the New submenu path are added.
     */
    public void createDatabaseCreatePopupAction(IPopupAccess popup, INodeId objectNode){
      final APathItem[] path = new APathItem[] { new APathItem(getResourceString("ADMIN.POPUP.NEW.MNU"),
                                                               getMnemonicChar("ADMIN.POPUP.NEW.MNU")) };
      AGuiAction createDatabaseAction = getCreateDatabaseAction(objectNode);
      createDatabaseAction.setActionID(ACommonPopupMenuID.POPUP_NEW_DB_ID);
      popup.addPopupAction(path, createDatabaseAction);
    }
    
    /**
     * Same as the architect variant except that its execute passes the node's server context
     * instead of the node.
     */
    public void createDatabaseBOCreatePopupAction(IPopupAccess popup, INodeId objectNode){
      final APathItem[] path = new APathItem[] { new APathItem(getResourceString("ADMIN.POPUP.NEW.MNU"),
                                                               getMnemonicChar("ADMIN.POPUP.NEW.MNU")) };
      AGuiAction createDatabaseAction = getCreateDatabaseBOAction(objectNode);
      createDatabaseAction.setActionID(ACommonPopupMenuID.POPUP_NEW_DB_ID);
      popup.addPopupAction(path, createDatabaseAction);
    }
  
    /**
     * The restore action's getState checks the server, not a database, so this entry is meant for
     * server nodes and database-table nodes.
     */
    public void createDatabaseRestorePopupAction(IPopupAccess popup, INodeId objectNode){
      final AGuiAction databaseRestoreAction = getDatabaseRestoreAction(objectNode);
      databaseRestoreAction.setActionID(AAdminPopupMenuID.POPUP_RESTORE_DB_ID);
      databaseRestoreAction.setActionConfig(APopupActionConfig.RESTORE);
      popup.addPopupAction(new APathItem[]{}, databaseRestoreAction);
    }
  
    /**
     * All four admin password actions share one submenu path labelled by the change-password key.
     * Each decides its own visibility: for example, outside the admin module the config, script
     * and BP admin items are INVISIBLE, while the DB admin item stays visible in the BO admin
     * module too.
     */
    public void createChangePasswordPopupAction(IPopupAccess popup, INodeId objectNode){
      final APathItem[] path = new APathItem[] { new APathItem(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.MNI"),
                                                               getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.MNI")) };
      popup.addPopupAction(path, getChangeDBAdminPasswordAction(objectNode));
      popup.addPopupAction(path, getChangeConfigAdminPasswordAction(objectNode));
      popup.addPopupAction(path, getChangeScriptAdminPasswordAction(objectNode));
      popup.addPopupAction(path, getChangeBPAdminPasswordAction(objectNode));
    }
    
    /**
     * No ID or path is set here; the STANDARD_FONT_FORMAT config is set inside the getter.
     */
    public void createStandardFontStyleSheetPopupAction(IPopupAccess popup, INodeId objectNode){
      final AGuiAction setFontStyleSheetAsStandard = getSetFontStyleSheetAsStandard(objectNode);
      popup.addPopupAction(new APathItem[]{}, setFontStyleSheetAsStandard);
    }
    
    /**
     * The initial state is computed once, from the font management privilege on the node's
     * database.
     */
    public void createFontStyleSheetPropertiesPopupAction(IPopupAccess popup, INodeId objectNode){
      final AGuiAction fontStyleSheetPropertiesAction = createFontStyleSheetPropertiesGuiAction(objectNode);
      fontStyleSheetPropertiesAction.setActionConfig(APopupActionConfig.PROPERTIES);
      fontStyleSheetPropertiesAction.setState(canManageFonts(objectNode.getDatabaseContext()) ?
                  AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
      popup.addPopupAction(new APathItem[]{}, fontStyleSheetPropertiesAction);
    }
  
    
    /**
     * An anonymous APasswordAction whose getState adds a module check: visible only in the admin
     * or BO admin module. Example: a connected server node in the admin module gives ACTIVE, a
     * disconnected one INACTIVE, and the same node in another module INVISIBLE. This override
     * replaces the base class rule, so the home or script module check in APasswordAction.getState
     * is not used.
     */
    public AGuiAction getChangeDBAdminPasswordAction(INodeId objectNode){
      AGuiAction changeDBAdminPasswordPopupAction =
        new APasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.DBADMIN.MNI"),
                            null, "", getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.DBADMIN.MNI"), objectNode)
        {
          public void execute() {
            // Uses m_node, not objectNode, so the dialog opens for the node stored by the latest
            // updateState.
            startChangeDBAdminPasswordDialog("ID_ADMIN_CHANGE_PASSWORD_DBADMIN_DLG.DBT", "ChangeDBAdminPasswordDialog", m_node);
          }
          
          public AGuiActionState getState() {
            if (m_node != null && (m_base.isAdminModule() 
                || m_base.isBOAdminModule())){
              return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            }
            else return AGuiActionState.INVISIBLE;
          }
          
          public int[] getEventsForUpdate() {
            return new int[] { 3000, 6218 };
          }
        };
        changeDBAdminPasswordPopupAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_DBADMIN_ID);
        changeDBAdminPasswordPopupAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD_DATABASEADMIN);
        return changeDBAdminPasswordPopupAction;
    }
    
    /**
     * Same structure as the DB admin action, but visible only in the admin module.
     */
    public AGuiAction getChangeConfigAdminPasswordAction(INodeId objectNode){
      final AGuiAction changeConfigAdminPasswordAction = 
        new APasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.CFGADMIN.MNI"),
                            null, "", getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.CFGADMIN.MNI"), objectNode)
        {
          public void execute() {
            startChangeConfigAdminPasswordDialog("ID_ADMIN_CHANGE_PASSWORD_CFGADMIN_DLG.DBT", "ChangeConfigAdminPasswordDialog", m_node);
          }
          
          public AGuiActionState getState() {
            if (m_node != null && m_base.isAdminModule()){
              return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            }
            else return AGuiActionState.INVISIBLE;
          }
          
          public int[] getEventsForUpdate() {
            return new int[] { 3000, 6218 };
          }
        };
      changeConfigAdminPasswordAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_CFGADMIN_ID);
      changeConfigAdminPasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD_CONFIGURATIONADMIN);
      return changeConfigAdminPasswordAction;
    }
    
    /**
     * Same pattern as the config admin action, with the script admin dialog, ID and config.
     */
    public AGuiAction getChangeScriptAdminPasswordAction(INodeId objectNode){
      final AGuiAction changeScriptAdminPasswordAction = 
      new APasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.SCRIPTADMIN.MNI"),
                          null, "", getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.SCRIPTADMIN.MNI"), objectNode)
      {
        public void execute() {
          startChangeScriptAdminPasswordDialog("ID_ADMIN_CHANGE_PASSWORD_SCRIPTADMIN_DLG.DBT", "ChangeScriptAdminPasswordDialog", m_node);
        }
        
        public AGuiActionState getState() {
          if (m_node != null && m_base.isAdminModule()){
            return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
          }
          else return AGuiActionState.INVISIBLE;
        }
        
        public int[] getEventsForUpdate() {
          return new int[] { 3000, 6218 };
        }
      };
      changeScriptAdminPasswordAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_SCRADMIN_ID);
      changeScriptAdminPasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD_SCRIPTADMIN);
      return changeScriptAdminPasswordAction;
    }
    
    
    /**
     * Same pattern again for the BP admin password, again limited to the admin module.
     */
    public AGuiAction getChangeBPAdminPasswordAction(INodeId objectNode){
      final AGuiAction changeBPAdminPasswordAction = 
      new APasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.BPADMIN.MNI"),
                          null, "", getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.BPADMIN.MNI"), objectNode)
      {
        public void execute() {
          startChangeBPAdminPasswordDialog("ADMIN.POPUP.CHANGE.PASSWORD.BPADMIN.MNI", "ChangeBPAdminPasswordDialog", m_node);
        }
        
        public AGuiActionState getState() {
          if (m_node != null && m_base.isAdminModule()){
            return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
          }
          else return AGuiActionState.INVISIBLE;
        }
        
        public int[] getEventsForUpdate() {
          return new int[] { 3000, 6218 };
        }
      };
      changeBPAdminPasswordAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_BPADMIN_ID);
      changeBPAdminPasswordAction.setActionConfig(APopupActionConfig.CHANGEPASSWORD_BPADMIN);
      return changeBPAdminPasswordAction;
    }
    
    /**
     * Label and mnemonic come from one key; the ID is set by the constructor and the config by the
     * popup builder.
     */
    public AGuiAction getChangeUserPasswordAction(INodeId objectNode){
      return new AChangeUserPasswordAction(getResourceString("ADMIN.POPUP.CHANGE.PASSWORD.MNI"),
                                           getMnemonicChar("ADMIN.POPUP.CHANGE.PASSWORD.MNI"), objectNode);
    }
    
    /**
     * The label, Delete icon and Delete accelerator are fixed in the constructor; the config is
     * applied there only in architect mode.
     */
    public AGuiAction getDatabaseDeleteGuiAction(INodeId[] objectNodes, AGuiActionConfig config){
        return new ADatabaseDeleteAction(objectNodes, config);
    }
    
    public AGuiAction getDatabaseStatisticsGuiAction(INodeId objectNode){
      return new ADatabaseStatisticsAction(getResourceString("ADMIN.POPUP.DATABASE.STATISTICS.MNI"),
                                           getMnemonicChar("ADMIN.POPUP.DATABASE.STATISTICS.MNI"), objectNode);
    }
    
    /**
     * True for a null array or a zero-length array.
     */
    private boolean isEmptySelection(INodeId[] objectNodes){
      return objectNodes == null || objectNodes.length < 1;
    }
    
    /**
     * objectNode is final so the anonymous execute can capture it. Because
     * ACreateDatabaseAction.updateState never replaces its node, execute and getState always refer
     * to the same node.
     */
    private AGuiAction getCreateDatabaseAction(final INodeId objectNode){
      AGuiAction createDatabaseAction = new ACreateDatabaseAction(getResourceString("ADMIN.POPUP.NEW.DATABASE.MNI"),
                                                                  null, "", getMnemonicChar("ADMIN.POPUP.NEW.DATABASE.MNI"), objectNode){
        public void execute(){
          m_base.getDatabaseManagement().createDb_Architect(objectNode);
        }                                                                  
      };
      return createDatabaseAction;
    }
    
    /**
     * Database creation in BO mode needs only the server context of the node, not the node itself.
     */
    private AGuiAction getCreateDatabaseBOAction(final INodeId objectNode){
      AGuiAction createDatabaseAction = new ACreateDatabaseAction(getResourceString("ADMIN.POPUP.NEW.DATABASE.MNI"),
                                                                  null, "", getMnemonicChar("ADMIN.POPUP.NEW.DATABASE.MNI"), objectNode){
        public void execute(){
          m_base.getDatabaseManagement().createDB_BO(objectNode.getServerContext());
        }                                                                  
      };
      return createDatabaseAction;
    }
    
    public AGuiAction getDatabaseBackupAction(INodeId objectNode){
      return new ADatabaseBackupAction(getResourceString("ADMIN.POPUP.DATABASE.BACKUP.MNI"), 
                                         getMnemonicChar("ADMIN.POPUP.DATABASE.BACKUP.MNI"), objectNode);
    }
    
    /**
     * True when either the HOME or the SCRIPTEDITOR module is selected; the password, backup and
     * restore actions use it to hide themselves.
     */
    private boolean isHomeOrScriptModule(){
      return m_base.getContainer().getModuleController().isModuleSelected(AModuleType.HOME) ||
             m_base.getContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR);
    }
    
    public AGuiAction getDatabaseRestoreAction(INodeId objectNode){
      return new ADatabaseRestoreAction(getResourceString("ADMIN.POPUP.DATABASE.RESTORE.MNI"), 
                                        getMnemonicChar("ADMIN.POPUP.DATABASE.RESTORE.MNI"), objectNode);
    }
    
    public AGuiAction getReorgDatabaseAction(INodeId objectNode){
      return new ADatabaseReorgAction(getResourceString("ADMIN.POPUP.DATABASE.REORG.MNI"), 
                                      getMnemonicChar("ADMIN.POPUP.DATABASE.REORG.MNI"), objectNode);
    }
    
    /**
     * execute casts the base to AAdminConfigurationArchitect without a check, so the action must
     * only run in architect mode or the cast throws ClassCastException.
     */
    private AGuiAction createLanguagePropertiesGuiAction(final INodeId objectNode) {
      IOperationHandler handler = new IOperationHandler() {
        public void execute() {
          AAdminConfigurationArchitect conf = (AAdminConfigurationArchitect)m_base;
          startPropertyDialog(conf.createLanguagePropertiesNodes(objectNode), "ID_ADMIN_LANGUAGE_PROPERTIES_DLG.DBT", "LanguagePropertiesDialog",
                  AAdminDialogID.LANGUAGE_PROPERTIES_DIALOG_ID.toString());
        }
        
        public int[] getEventsForUpdate() {
          return new int[] { 6218, 3000 };
        }
        
        // A disconnected database hides the item; a connected one makes it ACTIVE only when the
        // logged-in user holds the database administration privilege.
        public AGuiActionState getState(IClientEvent event) {		
              if(objectNode.getDatabaseContext().isConnected())
                return canManageLanguages(objectNode.getDatabaseContext()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
              else
                return AGuiActionState.INVISIBLE;
        }
      };
      AGuiAction action = AGuiActionType.PROPERTIES.createPopupMenuAction(handler, m_bundle.getLocale());
      action.setActionConfig(APopupActionConfig.PROPERTIES);
      return action;
    }
    
    
    /**
     * The properties dialog is opened through the static startPropertiesDialog, so only user and
     * user-group nodes actually get a dialog.
     */
    public AGuiAction createPropertiesAction(final INodeId objectNode) {
      IOperationHandler handler = new IOperationHandler() {
        public void execute() {
          final INodeId node = objectNode;
          startPropertiesDialog(node, m_base);
        }
        
        public int[] getEventsForUpdate() {
          return new int[] { 6218, 3000 };
        }
        
        // Visible and active whenever the node's database is connected, with no privilege check;
        // otherwise INVISIBLE.
        public AGuiActionState getState(IClientEvent event) {		
          if(objectNode.getDatabaseContext().isConnected())
            return AGuiActionState.ACTIVE;
          else
            return AGuiActionState.INVISIBLE;
        }
      };
      final AGuiAction createPropertiesAction = AGuiActionType.PROPERTIES.createPopupMenuAction(handler, m_bundle.getLocale());
      createPropertiesAction.setActionConfig(APopupActionConfig.PROPERTIES);
      createPropertiesAction.setActionID(AAdminPopupMenuID.POPUP_PROPERTIES_ID);
      return createPropertiesAction;
    }
    
  	/**
  	 * Static, so it reaches the dialogs controller through the given base's container instead of
  	 * m_controller. A null node, or any kind other than USER or USERGROUP, returns without opening
  	 * anything; otherwise a new event is built with two zero arguments and just this node, and the
  	 * global selection properties dialog is started with it.
  	 */
  	public static void startPropertiesDialog(final INodeId objectNode, AAdminConfigurationBase base) {
  		if (objectNode == null)
  		    return;
  		    
  		ANodeKind kind = objectNode.getKind(); 
  		if (kind.equals(ANodeKind.USER) || kind.equals(ANodeKind.USERGROUP)){
  			IClientEvent event = AClientEventFactory.createEvent(
  					0,
  					0,
  					new INodeId[] { objectNode });
  			base.getContainer().getCommonDialogsController().startOptionDialog(
  					ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
  					event,
  					null, null);
  		}
  				
  	}
  	
    
    /**
     * A disconnected database returns false before any privilege query. An AAdminException during
     * the query is printed and treated as missing privilege, so failures disable the action
     * instead of propagating.
     */
    private boolean canManageLanguages(IDatabaseContext dbContext){
      if (!dbContext.isConnected()) return false;
      try {
        return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION);
      }
      catch (AAdminException e) {
        ADebug.printStackTrace(e);
        return false;
      }
    }
    
    /**
     * The label key is built by concatenation and equals the mnemonic key
     * "ADMIN.POPUP.FONTSTYLESHEET.STANDARD.MNI".
     */
    private AGuiAction getSetFontStyleSheetAsStandard(final INodeId node){
      AGuiAction setFontStyleSheetAsStandard = new AGuiAction(getResourceString("ADMIN.POPUP.FONTSTYLESHEET.STANDARD" +
      																"" +
      																".MNI"), null, "", 
                                                        getMnemonicChar("ADMIN.POPUP.FONTSTYLESHEET.STANDARD.MNI")){
        public void execute() {
          // The font access handler comes from the architect admin proxy for the node's server
          // context, taken from the component's action input.
          IFontStyleAccessHandler handler = m_component.getActionInput().getAdminProxyArchitect(node.getServerContext()).getFontStyleAccessHandler();
          try {
            IFontStyleSheetInfo[] infos = handler.getAllFonts(node.getDatabaseContext());
            for (int i = 0; i < infos.length; i++) {
              // Each info whose ID equals the node is flagged default; infos that do not match are
              // left untouched.
              if (infos[i].getId().equals(node)){
                infos[i].setDefault(true);
              }
            }
            // After flagging, the base is notified about the node and the database's meta
            // font-style node is refreshed so the explorer reloads the list.
            m_base.notifyNodesChanged(node);
            AExplorerHelper.refreshNodes(m_component, new INodeId[]{ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_FONTSTYLE,
            		node.getDatabaseContext())});
          }catch (AAdminException e){
            e.printStackTrace();
            AOptionPane.showMessageDialog(m_component.getParentFrame(), e.getMessage(),
                                          getResourceString("ADMIN.POPUP.FONTSTYLESHEET.STANDARD.MNI"), 0);
          }
        }
        
        // Read-only nodes hide the item; otherwise it is ACTIVE only with the font management
        // privilege.
        public AGuiActionState getState(){
          if (AContainerHelper.isReadOnlyNode(node)) return AGuiActionState.INVISIBLE;
          else return canManageFonts(node.getDatabaseContext()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }
      };
      setFontStyleSheetAsStandard.setActionConfig(APopupActionConfig.STANDARD_FONT_FORMAT);
      return setFontStyleSheetAsStandard;
    }
    
    /**
     * Like the language variant, execute casts the base to AAdminConfigurationArchitect and starts
     * the property dialog without a test ID; no config is set here, the popup builder adds
     * PROPERTIES.
     */
    private AGuiAction createFontStyleSheetPropertiesGuiAction(final INodeId node) {
      IOperationHandler handler = new IOperationHandler() {
        public void execute() {
          AAdminConfigurationArchitect conf = (AAdminConfigurationArchitect)m_base;
          startPropertyDialog(conf.createFontStyleSheetPropertiesNodes(node), "ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT", "FontStyleSheetPropertiesDialog");
  
        }
        
        public int[] getEventsForUpdate() {
          return new int[] { 6218, 3000 };
        }
        
        public AGuiActionState getState(IClientEvent event) {		
              if(node.getDatabaseContext().isConnected())
                return canManageFonts(node.getDatabaseContext()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
              else
                return AGuiActionState.INVISIBLE;
        }
      };
      AGuiAction action = AGuiActionType.PROPERTIES.createPopupMenuAction(handler, m_bundle.getLocale());
      return action;
    }
    
    /**
     * Same rule as canManageLanguages, but with the font management privilege: false when
     * disconnected or when the privilege check throws.
     */
    private boolean canManageFonts(IDatabaseContext dbContext){
      if (!dbContext.isConnected()) return false;
      try {
        return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT);
      }
      catch (AAdminException e) {
        ADebug.printStackTrace(e);
        return false;
      }
    }
    
    
    /**
     * The only way to get an AAdminOperationsHandler, since its constructor is private. Each call
     * returns a new handler with no node, so getState must run before execute does anything.
     */
    public AAdminOperationsHandler createOperationsHandler(){
		return new AAdminOperationsHandler();
    }
    

    /**
     * This and the three warnings below share the new-user-management title key and the same
     * message type, and differ only in the message key.
     */
    public void showUserNameEmptyWarning() {
      AOptionPane.showMessageDialog(m_component.getParentFrame(),
                                    getResourceString("ID_ADMIN_NAME_EMPTY.WRG"),
                                    getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
                                    2);
    }

    public void showUserNameWarning() {
      AOptionPane.showMessageDialog(m_component.getParentFrame(),
                                    getResourceString("ID_ADMIN_NAME_NOT_ALLOWED.WRG"),
                                    getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
                                    2);
    }
    
    public void showUserWarning() {
      AOptionPane.showMessageDialog(m_component.getParentFrame(),
                                    getResourceString("ID_ADMIN_NEW_USER_NAME_EXISTS.WRG"),
                                    getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
                                    2);
    }

    public void showUserGroupWarning() {
      AOptionPane.showMessageDialog(m_component.getParentFrame(),
                                    getResourceString("ID_ADMIN_NEW_USERGROUP_NAME_EXISTS.WRG"),
                                    getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
                                    2);
    }
    
    /**
     * The message key's text is formatted with dbName; the caller receives the option chosen in
     * the confirm dialog.
     */
    public int showMethodFilterWarning(String dbName){
    String msg = ATextHelper.FormatString(getResourceString("ID_ADMIN_DEFAULT_METHOD_FILTER_EMPTY.WRG"), dbName);
    return AOptionPane.showConfirmDialog(m_component.getParentFrame(),
                                         msg,
                                         getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
                                         2,
                                         2);
    }
    
    
    
    /**
     * Takes no argument and returns true on every call.
     */
    public static boolean isValidEMailAdress(){
      return true;
    }
    
    
    /**
     * Delegates to ANameHelper; synchronized on the class object, so concurrent calls run one at a
     * time.
     */
    public static synchronized boolean isValidName(String name) {
      return ANameHelper.isValidUserName(name);
  	}
    
    /**
     * Rejects any character with code below 37 or above 127. For example "a b" fails because a
     * space is code 32, while "ab" passes; an empty string returns true and null throws
     * NullPointerException.
     */
    public static boolean isValidPrefixName(String placeDescription){ 
      for (char c : placeDescription.toCharArray())
          if(c < 37 || c > 127)
              return false;
      return true;
    }

  	/**
  	 * Null gives false, because equals is called on the literal rather than on name.
  	 */
  	public static boolean isNameEmpty(String name) {
  		return "".equals(name);
  	}
    
    /**
     * Base of the four admin password actions: the node given at construction is replaced by the
     * first selected node on each update. Its own getState hides the action with no node or in the
     * home or script module; otherwise it is ACTIVE only for a connected server node.
     */
    private class APasswordAction extends AGuiAction {
      public APasswordAction(String actionName, Icon ico, String toolTip, char mnemonic, INodeId node) {
        super(actionName, ico, toolTip, mnemonic);
        m_node = node;
      }

      public AGuiActionState getState() {
        if(m_node != null){
          if (isHomeOrScriptModule()) return AGuiActionState.INVISIBLE;
          else return (isServer(m_node) && isServerConnected(m_node)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }
        return AGuiActionState.INVISIBLE;
      }
      
      /**
       * An empty or null selection returns early and keeps the previous node and state, unlike the
       * database actions, which turn invisible.
       */
      public void updateState(IClientEvent event) {
        INodeId[] nodes = event.getSelectedNodes();
        if (nodes == null || nodes.length < 1) return;
        m_node = nodes[0];
        setState(getState());
        
      }
      
      public int[] getEventsForUpdate() {
        return new int[] { 3000, 6218 };
      }
      
      /**
       * Package-private so the anonymous subclasses in the getChange*AdminPasswordAction methods
       * can read it in execute and getState.
       */
      INodeId m_node;
    }
    
    private class ADatabaseBackupAction extends AGuiAction{
        
        public ADatabaseBackupAction(String name, char mnemonic, INodeId objectNode) {
            super(name, null, "", mnemonic);
            this.m_nodeId = objectNode;
        }

        public int[] getEventsForUpdate() {
            return new int[] { 3000, 6218 };
        }

        public AGuiActionState getState() {
            if (m_nodeId == null) return null;
            // Hidden in the home or script module and in designer mode; otherwise ACTIVE for a
            // database node or a node the base reports as database-content table, with no
            // connection check.
            if (isHomeOrScriptModule() || m_base.isDesignerOrUMLDesigner()) return AGuiActionState.INVISIBLE ;
            else return (isDatabase(m_nodeId) || m_base.isDatabaseContentTable(m_nodeId)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }

        /**
         * An empty selection makes the action INVISIBLE; otherwise the first node becomes the
         * target and the state is recomputed.
         */
        public void updateState(IClientEvent event) {
            INodeId[] sel = event.getSelectedNodes();
            if (sel==null || sel.length < 1){
                setState(AGuiActionState.INVISIBLE);
                return;
            }
            m_nodeId = sel[0];
            setState(getState());
        }
        
        /**
         * Backs up the node stored by the latest update, or the construction node if no update has
         * run yet.
         */
        public void execute() {
          m_base.getDatabaseManagement().backupDatabase(m_nodeId);
        }
        
        private INodeId m_nodeId;
    }
    
    /**
     * Keeps the whole selection so execute passes every selected node to deleteDatabases, while
     * getState judges only the first node.
     */
    private class ADatabaseDeleteAction extends AGuiAction{
      private INodeId[] m_nodeIds;
      
      public ADatabaseDeleteAction (INodeId[] objectNodes, AGuiActionConfig config) {
        super( getResourceString("ADMIN.POPUP.DELETE.DATABASE.MNI"), AIconType.DELETE.getIcon(),
              "", getMnemonicChar("ADMIN.POPUP.DELETE.DATABASE.MNI"));
        if (m_base.isArchitect()) setActionConfig(config);
        // Bound to the Delete key with no modifiers.
        setAccelerator (KeyStroke.getKeyStroke (KeyEvent.VK_DELETE, 0 ));
        m_nodeIds = objectNodes;
      }
      
      public int[] getEventsForUpdate() {
          return new int[] { 3000, 6218 };
      }
      
      public AGuiActionState getState(){
        if (isEmptySelection(m_nodeIds)) return null;
        else if (m_base.isAdminModule() || m_base.isBOAdminModule()){
          // Example: in an admin module, a disconnected database as first node gives ACTIVE;
          // connected, or a server node, gives INACTIVE.
          return isDatabase(m_nodeIds[0]) && !m_nodeIds[0].getDatabaseContext().isConnected() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }
        else return AGuiActionState.INVISIBLE;
      }
      
      public void updateState(IClientEvent event) {
        INodeId[] sel = event.getSelectedNodes();
        if (sel==null || sel.length < 1){
          setState(AGuiActionState.INVISIBLE);
        	return;
        }
        // The new selection replaces the stored array as a whole, so a later execute deletes what
        // is currently selected.
        m_nodeIds = sel;
        setState(getState());
      }
      
      public void execute(){
        // Nothing is deleted for a null or empty array.
        if (isEmptySelection(m_nodeIds)) return;
        m_base.getDatabaseManagement().deleteDatabases(m_nodeIds);
      }
    }
    
    private class ADatabaseStatisticsAction extends AGuiAction{
      
      public ADatabaseStatisticsAction(String name, char mnemonic, INodeId node) {
        super(name, null, "", mnemonic);
        m_nodeId = node;
      }
      
      public AGuiActionState getState(){
        if (m_nodeId == null) return null;
        // Outside the admin module the item is INVISIBLE; inside it, both a database node and a
        // connected database are required.
        if (m_base.isAdminModule())
          return isDatabase(m_nodeId) && isDatabaseConnected(m_nodeId) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        else return AGuiActionState.INVISIBLE;
      }
      
      public int[] getEventsForUpdate() {
          return new int[] { 3000, 6218 };
      }
      
      public void updateState(IClientEvent event) {
          INodeId[] sel = event.getSelectedNodes();
          if (sel==null || sel.length < 1){
              setState(AGuiActionState.INVISIBLE);
          	return;
          }
          m_nodeId = sel[0];
          setState(getState());
      }
      
      /**
       * Only for an architect configuration: starts the statistics wizard at the choose-elements
       * page, and its finish step computes the statistic for the same node. In other modes execute
       * does nothing.
       */
      public void execute(){
        if (m_base instanceof AAdminConfigurationArchitect){
          IPage startPage = ((AAdminConfigurationArchitect)m_base).getDatabaseStatistics().getChooseElementsPage(m_nodeId);
          startDatabaseStatisticsWizard(startPage, "ID_ADMIN_DATABASE_STATISTICS.DBT",
                                        "DatabaseStatisticsDialog", m_nodeId);
        }
      }
      
      private INodeId m_nodeId;
    }
    
    private class ADatabaseRestoreAction extends AGuiAction{
      public ADatabaseRestoreAction(String name, char mnemonic, INodeId objectNode) {
        super(name, null, "", mnemonic);
        this.m_nodeId = objectNode;
      }

      public int[] getEventsForUpdate() {
          return new int[] { 3000, 6218 };
      }

      public AGuiActionState getState() {
          if (m_nodeId == null) return null;
          // Hidden in the home or script module and in designer mode.
          if (isHomeOrScriptModule() || m_base.isDesignerOrUMLDesigner()) return AGuiActionState.INVISIBLE;
          else return (isServer(m_nodeId) && isServerConnected(m_nodeId) && !isESRServer(m_nodeId) || m_base.isDatabaseTable(m_nodeId)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
      }

      public void updateState(IClientEvent event) {
          INodeId[] sel = event.getSelectedNodes();
          if (sel==null || sel.length < 1){
              setState(AGuiActionState.INVISIBLE);
          	return;
          }
          m_nodeId = sel[0];
          setState(getState());
      }
      
      public void execute() {
        // Passes the stored node and whether the component's container is BO to the base's restore
        // call.
        m_base.getDatabaseManagement().restoreDatabase(m_nodeId, AContainerHelper.isBO(m_component.getContainer()));
      }
      
      private INodeId m_nodeId;
    }
    
    private class ADatabaseReorgAction extends AGuiAction{
      public ADatabaseReorgAction(String name, char mnemonic, INodeId node) {
        super(name, null, "", mnemonic);
        m_nodeId = node;
      }
      
      public AGuiActionState getState(){
        if (m_nodeId == null) return null;
        // In the admin module any database node is ACTIVE, connected or not; in other modules the
        // item is INVISIBLE.
        if (m_base.isAdminModule())
          return isDatabase(m_nodeId) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        else return AGuiActionState.INVISIBLE;
      }
      
      public int[] getEventsForUpdate() {
          return new int[] { 3000, 6218 };
      }
      
      public void updateState(IClientEvent event) {
          INodeId[] sel = event.getSelectedNodes();
          if (sel==null || sel.length < 1){
              setState(AGuiActionState.INVISIBLE);
          	return;
          }
          m_nodeId = sel[0];
          setState(getState());
      }
      
      public void execute() {
        // Runs the semantic reorganization on the stored node.
        m_base.getDatabaseManagement().semanticReorg(m_nodeId);
      }
      
      private INodeId m_nodeId;
    }
    
    /**
     * Shared by the architect and BO create-database actions; the NEW_DATABASE config is set for
     * both here.
     */
    private class ACreateDatabaseAction extends AGuiAction{

        public ACreateDatabaseAction(String name, Icon icon, String tooltip, char mnemonic, INodeId objectNode) {
          super(name, icon, tooltip, mnemonic);
          m_nodeId = objectNode;
          setActionConfig(APopupActionConfig.NEW_DATABASE);
        }
        
        /**
         * ACTIVE for a connected server node or a node the base reports as database table; there
         * is no module check.
         */
        public AGuiActionState getState() {
          return ((isServer(m_nodeId) && isServerConnected(m_nodeId)
              || m_base.isDatabaseTable(m_nodeId)))
            ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }
        
        /**
         * Ignores the event: the node stays the one from construction, and only the state is
         * recomputed.
         */
        public void updateState(IClientEvent event){
          setState(getState());
        }
  
        public int[] getEventsForUpdate() {
          return new int[] { 3000, 6218 };
        }
        
        private INodeId m_nodeId;
      }
  
    /**
     * Change-password action for the logged-in user. Its ID is set at construction, and
     * updateState takes the target node either from the selection or from the current database.
     */
    private class AChangeUserPasswordAction extends AGuiAction{
      public AChangeUserPasswordAction(String title, char mnemonic, INodeId objectNode ) {
        super(title, null,"", mnemonic);
        m_nodeId = objectNode;
        setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_USER_ID);
      }
      
      public int[] getEventsForUpdate() {
          return new int[] { 3000, 6218 };
      }
      
      /**
       * Checks run in order, and the first match wins: disconnected database gives INACTIVE; ESR
       * server mode gives INVISIBLE; external logged-in user gives INACTIVE; any AAdminException
       * gives INACTIVE. After these, the home module gives INVISIBLE, designer mode gives ACTIVE,
       * and otherwise the node must be a connected database.
       */
      public AGuiActionState getState(){
        if (m_nodeId == null) return null;
        try {
          // Checked first, so the user lookup below queries only a connected database.
          if (!isDatabaseConnected(m_nodeId)) return AGuiActionState.INACTIVE;
          if (m_nodeId.getServerContext().getServerMode().equals(AServerMode.ESR)) return AGuiActionState.INVISIBLE;
          if (AFunctionPrivilegeHelper.getLoggedInUser(m_nodeId.getDatabaseContext()).isExternalUser()) return AGuiActionState.INACTIVE;
        }
        catch (AAdminException e) {
          return AGuiActionState.INACTIVE;
        }
          
        
        if (isInvisible()) return AGuiActionState.INVISIBLE;
        if (m_base.isDesignerOrUMLDesigner()) return AGuiActionState.ACTIVE;
        else return (isDatabase(m_nodeId) && isDatabaseConnected(m_nodeId)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
      }
      
      public void updateState(IClientEvent event){
        IClientContainer container = m_component.getContainer();
        // In a business designer container the selection is ignored and the target follows the
        // container.
        if (AContainerHelper.isBusinessDesigner(container)){
          if (container instanceof AARISClientContainer){
            // The current database is only reachable through this container subtype.
            IDatabaseContext currDb = ((AARISClientContainer)container).getCurrentDatabase();
            if (currDb.isConnected()){
              // Builds a DATABASE node for the current database so that execute opens the dialog
              // for it.
              m_nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, currDb);
              setState(AGuiActionState.ACTIVE);
            }
            else {
              setState(AGuiActionState.INACTIVE);
            }
            
          }
          else {
            // For other business designer containers the node is left as it was and the action is
            // simply activated.
            setState(AGuiActionState.ACTIVE);
          }
        }
        else{
          // Outside business designer, an empty selection hides the action; otherwise the first
          // node becomes the target.
          INodeId[] sels = event.getSelectedNodes();
          if (sels == null || sels.length < 1){
            setState(AGuiActionState.INVISIBLE);
            return;
          }
          m_nodeId = sels[0];
          setState(getState());
        }
      }
      
      public void execute() {
        startChangeUserPasswordDialog("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT", "ChangeUserPasswordDialog", m_nodeId);
      }
      
      /**
       * Only the HOME module counts here, unlike isHomeOrScriptModule.
       */
      private boolean isInvisible(){
        return m_base.getContainer().getModuleController().isModuleSelected(AModuleType.HOME);
      }
      
      private INodeId m_nodeId;
    }
    
  /**
   * Properties handler that chooses a dialog by node kind, in this order: server, database, user
   * or group in BO mode (global selection dialog with the stored event), language and font sheet
   * in architect mode (property dialogs), and finally user or group through the static
   * startPropertiesDialog, which builds a fresh event holding just that node. Any other kind does
   * nothing.
   */
  public class AAdminOperationsHandler implements IOperationHandler {

    /**
     * Both fields are set only by getState, and only for a one-node selection; execute does
     * nothing until such a call has stored a node.
     */
    private INodeId		m_node;
    private IClientEvent	m_event;

    private AAdminOperationsHandler() {
    }

    public void execute() {
	  if(m_node == null)
	  		return;

	  if (isServer(m_node)) {
	    m_controller.startOptionDialog(
	        ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES,
	        m_event,
	        null,null
	    );
	  } else if (isDatabase(m_node)) {
	    m_controller.startOptionDialog(
	        ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES,
	        m_event,
	        null,null
	    );
	  } 
	  else if (m_base.isBO() && (isUser(m_node) || isUserGroup(m_node))){
	    m_controller.startOptionDialog(
	        ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
	        m_event, 
	        null, null
	    );
	  }
	  else if (m_base.isArchitect() && m_base instanceof AAdminConfigurationArchitect && isLanguage(m_node)){
	    AAdminConfigurationArchitect conf = (AAdminConfigurationArchitect)m_base;
	    AAdminGuiHelper.this.startPropertyDialog(conf.createLanguagePropertiesNodes(m_node), "ID_ADMIN_LANGUAGE_PROPERTIES_DLG.DBT",
            "LanguagePropertiesDialog", AAdminDialogID.LANGUAGE_PROPERTIES_DIALOG_ID.toString());
	  }
	  else if (m_base.isArchitect() && m_base instanceof AAdminConfigurationArchitect && isFontStyleSheet(m_node)){
	    AAdminConfigurationArchitect conf = (AAdminConfigurationArchitect)m_base;
	    AAdminGuiHelper.this.startPropertyDialog(conf.createFontStyleSheetPropertiesNodes(m_node), "ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT",
	  		  "FontStyleSheetPropertiesDialog");
	  }
	  else if (isUser(m_node) || isUserGroup(m_node)){
	    AAdminGuiHelper.startPropertiesDialog(m_node, m_base);
	  }
	      
    }

    public int[] getEventsForUpdate(){
        return new int[] { 6218, 3000 };
    }

    /**
     * The HOME module hides the action before the selection is read. A selection of one node is
     * stored along with its event; any other count returns INACTIVE and leaves the earlier stored
     * node in place.
     */
    public AGuiActionState getState (IClientEvent event) {
        if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.HOME)){
            return AGuiActionState.INVISIBLE;
        }
       
		INodeId[] selN = event.getSelectedNodes();
		if (selN.length == 1) {
			m_node = selN[0];
			m_event = event;
		} else {
			return AGuiActionState.INACTIVE;
		}
		
		return isValidSelection() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

    /**
     * Checks run in order: a server is always valid; a database must be connected; users and
     * groups need the base's display-user-management privilege; languages and font sheets need the
     * matching privilege. Example: a disconnected database gives false, so the action is INACTIVE.
     */
    private boolean isValidSelection(){
        IDatabaseContext db = m_node.getDatabaseContext();
        if (isServer(m_node)) return true;
        else if (isDatabase(m_node) && isDatabaseConnected(m_node)) return true;
        else if (isUser(m_node) && m_base.hasFunctionPrivilegeDisplayUserManagement(db)) return true;
        else if (isUserGroup(m_node) && m_base.hasFunctionPrivilegeDisplayUserManagement(db)) return true;
        else if (isLanguage(m_node) && canManageLanguages(db)) return true;
        else if (isFontStyleSheet(m_node) && canManageFonts(db)) return true;
        else return false;
    }

    
  }
	
	/**
	 * These helpers do not check for null, so callers pass a node they have already checked or
	 * obtained from the selection.
	 */
	private boolean isDatabaseConnected(INodeId node){
		return node.getDatabaseContext().isConnected();
	}
  
  private boolean isServerConnected(INodeId node){
    return node.getServerContext().isConnected();
  }
  
  /**
   * The kind checks compare with ==, whereas startPropertiesDialog compares kinds with equals.
   */
  private boolean isServer(INodeId node){
    return node.getKind() == ANodeKind.SERVER;
  }
  
  private boolean isDatabase(INodeId node){
    return node.getKind() == ANodeKind.DATABASE;
  }
  
  private boolean isUser(INodeId node){
    return node.getKind() == ANodeKind.USER;
  }
  
  private boolean isUserGroup(INodeId node){
    return node.getKind() == ANodeKind.USERGROUP;
  }
  
  private boolean isLanguage(INodeId node){
    return node.getKind() == ANodeKind.LANGUAGE;
  }
  
  private boolean isFontStyleSheet(INodeId node){
    return node.getKind() == ANodeKind.FONTSTYLESHEET;
  }
  
  /**
   * Both lookups go straight to the bundle; a missing key behaves however the bundle handles it.
   */
  private String getResourceString(String key){
    return m_bundle.getString(key);
  }
  
  private char getMnemonicChar(String key){
    return m_bundle.getMnemonic(key);
  }
  
  /**
   * True only for a server node; a database node on an ESR server returns false here, although
   * AChangeUserPasswordAction checks the server mode for any node.
   */
  private boolean isESRServer(INodeId node){
    return isServer(node) && node.getServerContext().getServerMode() == AServerMode.ESR;
  }
  
}
