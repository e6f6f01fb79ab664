/*
 * Connects the administration component to the client container. A static factory picks a concrete
 * subclass from the container's GUI pattern, and the constructor builds the function-block
 * helpers, each of which receives this object. The class then adds menu, toolbar and popup
 * actions, places property and option pages into common dialogs, and reacts to client events by
 * refreshing server proxies, reloading option pages or vetoing a database deletion. Dialog state
 * is shared through fields. addToCommonDialog records the selected node and creates the pages, and
 * commonDialogClosed later reads those pages to save user or user-group changes, so the two calls
 * must happen in that order for each dialog.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.printing.PrintSetupDataPersistence;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.AAutoUpdatePage;
import com.quadetro.aris.client.components.admin.gui.globaloptions.AClientProxyOptionsPage;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AOperationHandlerFactory;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.AAccessPrivileges;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui.AGroupPrivsPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.AGroupPrivsPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.AChangeUserPassword;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AChangeUserPasswordPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages.AUserPasswordPropertiesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.ADatabaseManagement;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.ANewDatabaseAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.generalconnectioninfos.AGeneralConnectionInfos;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.ANewUser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.ANewUserAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.ANewUserGroup;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.ANewUserGroupAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.APrefix;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.APrintSetup;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.gui.APrintSetupPageHeaderFooterPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.gui.APrintSetupPageMarginPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupDBData;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupDialogHandler;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupDocument;
import com.quadetro.aris.client.components.admin.logic.functionblocks.serverinformation.AServerInformation;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupPrefixesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupUsersAssociationPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserEmailPropertiesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserPrefixesPage;
import com.quadetro.aris.client.components.admin.properties.AAdminBundle;
import com.quadetro.aris.client.components.admin.testid.AAdminMainMenuID;
import com.quadetro.aris.client.components.admin.testid.AAdminPopupMenuID;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewGroupAction;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationToolbarItemID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.List;
import java.util.Locale;

/**
 * Implements the container's GUI, common-dialog, explorer and event handler interfaces in one
 * object; subclasses supply the privilege checks, package identifiers, help sets, database file
 * extension and the explorer configuration.
 */
public abstract class AAdminConfigurationBase implements IGuiAccessHandler, ICommonDialogsHandler, IExplorerAccessHandler, IEventHandler
{
  protected IClientContainer m_container = null;
  /**
   * Loaded lazily by getBundle; several methods further down read this field directly, so they
   * depend on getBundle having run first.
   */
  private AAdminBundle m_bundle = null;
  protected AGeneralConnectionInfos m_generalConnectionInfos;
  protected AChangeUserPassword m_changeUserPassword;
  protected APrefix m_prefixManagement;
  protected ANewUser m_newUser;
  protected ANewUserGroup m_newUserGroup;
  protected AAccessPrivileges m_accprivs;
  protected APrintSetup m_printSetup;
  protected ADatabaseManagement m_databaseManagement;
  protected AServerInformation m_serverInfo;
  protected AUserManagement m_userManagement;
  /**
   * Created on first use by getGuiHelper, which passes the bundle from getBundle to the helper.
   */
  protected AAdminGuiHelper m_guiHelper = null;
  protected AAdminComponent m_component = null;
  protected AFunctionPrivilegeHelper m_privilegHelper;
  protected String m_prefix;
  /**
   * Created on first use by getExplorer; the same instance backs the new-group menu action and the
   * group popup action.
   */
  private AExplorerProviderComponent m_explorer;
  /**
   * Reset to null at the start of every addToCommonDialog call and set only for
   * selection-properties dialogs, so commonDialogClosed saves changes only after such a dialog.
   */
  protected INodeId m_selectedNode;
  /**
   * True when the user node whose properties are shown has the id of the logged-in user; decides
   * which password page is offered and whether commonDialogClosed calls apply on the own-password
   * page.
   */
  protected boolean m_isOwnPassword;
  /**
   * Receives the updated user from the non-blank-password branch of commonDialogClosed; the branch
   * that asks for confirmation does not store its result here.
   */
  protected IUser m_user;
  protected IUserGroup m_userGroup;
  protected AFunctionBlock m_functionBlock;

  /**
   * Chooses the subclass from the environment's GUI pattern, and the architect family is tested
   * first. A pattern in the architect family yields the architect variant, one in the BO family
   * yields the BO variant, and any other pattern falls through to the architect variant as well.
   */
  public static AAdminConfigurationBase getConfigInstance(IClientContainer container, AAdminComponent component)
  {
    AGuiPatternType pattern = container.getEnvironmentController().getGuiPatternMode();
    if(AGuiPatternType.isMemberOfFamily(pattern, AGuiPatternType.FAMILY_ARCHITECT))
    {
      return new AAdminConfigurationArchitect(container, component);
    }
    if(AGuiPatternType.isMemberOfFamily(pattern, AGuiPatternType.FAMILY_BO))
    {
      return new AAdminConfigurationBO(container, component);
    }

    return new AAdminConfigurationArchitect(container, component);
  }

  /**
   * Loads the admin bundle once, for the locale that getInterfaceLocale returns on this first
   * call. A load failure is only logged as a warning, and the bundle stays null for the next call
   * to try again.
   */
  public IResourceBundle getBundle()
  {
    if(m_bundle == null)
    {
      try
      {
        m_bundle = AAdminBundle.getBundle(getInterfaceLocale());
      }
      catch(Exception e)
      {
        IFrameworkLogger.Logger.warning(e, e.getLocalizedMessage());
      }
    }
    return m_bundle.getBundle();
  }

  public IClientContainer getContainer()
  {
    return m_container;
  }

  /**
   * The explorer provider is built once per configuration object from the container and reused
   * after that.
   */
  public AExplorerProviderComponent getExplorer()
  {
    if(m_explorer == null)
    {
      m_explorer = new AExplorerProviderComponent(getContainer());
    }

    return m_explorer;
  }

  /**
   * init runs inside this constructor, so any subclass override of init or initUser executes
   * before that subclass's own field initializers and constructor body.
   */
  protected AAdminConfigurationBase(IClientContainer container, AAdminComponent component, String prefix)
  {
    m_container = container;
    m_component = component;
    m_prefix = prefix;
    init();
  }

  /**
   * initUser runs before the other function blocks are built. Every block gets this configuration
   * as its owner, so the getters below return null until init has run.
   */
  protected void init()
  {
    initUser();

    m_newUserGroup = new ANewUserGroup(this);
    m_generalConnectionInfos = new AGeneralConnectionInfos(this);
    m_changeUserPassword = new AChangeUserPassword(this);
    m_databaseManagement = new ADatabaseManagement(this);
    m_prefixManagement = new APrefix(this);
    m_accprivs = new AAccessPrivileges(this);
    m_printSetup = new APrintSetup(this);
    m_serverInfo = new AServerInformation(this);
    m_userManagement = new AUserManagement(this);
    m_functionBlock = new AFunctionBlock(this);

  }

  /**
   * A separate hook that lets a subclass replace how the new-user block is created without
   * overriding the rest of init.
   */
  protected void initUser()
  {
    m_newUser = new ANewUser(this);
  }

  public AAdminComponent getAdminComponent()
  {
    return m_component;
  }

  public abstract boolean hasFunctionPrivilegeDisplayUserManagement(IDatabaseContext databaseContext);

  public abstract boolean hasFunctionPrivilegeUserManagement(IDatabaseContext databaseContext);

  public abstract String getDbFileExtension();

  /**
   * Starts false. The first call to getInterfaceLocale sets it, and from then on that method
   * consults the registry.
   */
  private boolean m_isInterfaseLocaleSet = false;

  /**
   * On the first call it returns the container's interface locale unchanged and sets the flag.
   * Later calls read the language and country from the registry's LOCALES section and build a new
   * locale only when both values are present. For example, with "en" and "US" stored it returns
   * en_US, but if only the language is stored it falls back to the container locale.
   */
  protected Locale getInterfaceLocale()
  {
    Locale locale = m_container.getLocaleController().getInterfaceLocale();
    if(!m_isInterfaseLocaleSet)
    {
      m_isInterfaseLocaleSet = true;
    }
    else
    {
      String language = getStringProperty(AUserPropertyType.ARIS_INTERFACE_LOCALE);
      String country = getStringProperty(AUserPropertyType.ARIS_INTERFACE_LOCALE_COUNTRY);
      if((language != null) && (country != null))
      {
        locale = new Locale(language, country);
      }
    }

    return locale;
  }

  /**
   * Reads one entry of the LOCALES section from the registry singleton with null as the last
   * argument; getInterfaceLocale treats a null result as an unset value.
   */
  private static String getStringProperty(AUserPropertyType propertyType)
  {
    return ARegistry.getInstance().getStringProperty(AUserSectionType.LOCALES, propertyType, null);
  }

  public abstract AExplorerConfigurationBase getExplorerConfiguration();

  /**
   * This method and the three after it forward the explorer profile unchanged to the subclass's
   * explorer configuration.
   */
  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile explorerProfile)
  {
    return getExplorerConfiguration().getNodeProviderHandlers(explorerProfile);
  }

  public IToolBarHandler getTreeToolBar(IExplorerProfile explorerProfile)
  {
    return getExplorerConfiguration().getTreeToolBar(explorerProfile);
  }

  public ITableToolBarHandler getTableToolBar(IExplorerProfile explorerProfile)
  {
    return getExplorerConfiguration().getTableToolBar(explorerProfile);
  }

  public ITableDefHandler getTableDefHandler(IExplorerProfile explorerProfile)
  {
    return getExplorerConfiguration().getTableDefHandler(explorerProfile);
  }

  /**
   * Returning null means this configuration adds no custom delete handler for any explorer
   * profile.
   */
  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile explorerProfile)
  {
    return null;
  }

  public abstract String[] getPackageIdentifiers();

  public abstract AHelpSetType[] getUsedHelpSets();

  /**
   * Event 6211 reloads the option pages whether or not anything is selected. Every other case
   * needs at least one selected node and takes the server and database contexts from the first
   * node only. Event IDs not listed in the switch are ignored.
   */
  public void processEvent(IClientEvent event)
  {
    if(event.getID() == 6211)
    {
      reloadGlobalOptionsPages();
      reloadPrintSetupOptionsPages();
    }
    INodeId[] nodeIds = event.getSelectedNodes();
    if((nodeIds != null) && (nodeIds.length >= 1))
    {
      IDatabaseContext dbContext = nodeIds[0].getDatabaseContext();
      IServerContext serverContext = nodeIds[0].getServerContext();
      switch(event.getID())
      {
        // Both IDs only refresh the admin proxy of the server for the selected database.
        case 6202:
        case 6802:
        {
          refreshServerProxy(serverContext, dbContext);
          break;
        }
        // Refreshes the proxy first and then logs the explorer configuration out of the same
        // database context.
        case 6203:
        {
          refreshServerProxy(serverContext, dbContext);
          getExplorerConfiguration().logout(dbContext);
          break;
        }
        // Vetoes the event when the first node is a connected database. The event is cast to the
        // vetoable type, so this ID must always arrive as one, and the message is read from
        // m_bundle, which getBundle fills.
        case 6206:
        {
          if(isDatabase(nodeIds[0]) && dbContext.isConnected())
          {
            String errMsg = ATextHelper.FormatString(m_bundle.getString("ADMIN.DATABASE.DELETE.CONNECTED.ERR"), nodeIds[0].getDatabaseContext().getDatabaseName());
            ((IVetoableClientEvent) event).reject(errMsg);
          }
          break;
        }
        // Refreshes the proxy and then drops every cache of the explorer configuration.
        case 6215:
        {
          refreshServerProxy(serverContext, dbContext);
          getExplorerConfiguration().clearCaches();
          break;
        }
        // Opens the selection-properties dialog only for exactly one selected node of kind user or
        // user group; a multiple selection is ignored.
        case 6407:
        {
          if(nodeIds.length == 1)
          {
            ANodeKind kind = nodeIds[0].getKind();
            if(kind.equals(ANodeKind.USER) || kind.equals(ANodeKind.USERGROUP))
            {
              m_container.getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, null, null);
            }
          }
          break;
        }
      }
    }
  }

  /**
   * Looks up the admin proxy for the server context through the user-management block and
   * refreshes it for a single database.
   */
  private void refreshServerProxy(IServerContext serverContext, IDatabaseContext dbContext)
  {
    getUserManagement().getAdminProxy(serverContext).refresh(dbContext);
  }

  /**
   * Only pages that were already initialised are reloaded. getPages returns an empty array in this
   * class, so nothing happens unless a subclass overrides it.
   */
  private void reloadGlobalOptionsPages()
  {
    IOptionsPage[] iOptionsPages = getPages();
    for(IOptionsPage page : iOptionsPages)
    {
      if(page.isInitialised())
      {
        page.reload();
      }
    }
  }

  /**
   * The array is null after commonDialogClosed, and its header/footer entry is null when creating
   * that page failed in addPrintSetupEntries, so both checks are needed.
   */
  private void reloadPrintSetupOptionsPages()
  {
    IOptionsPage[] iOptionsPages = getPrintSetupOptionsPages();
    if(iOptionsPages == null)
    {
      return;
    }
    for(IOptionsPage page : iOptionsPages)
    {
      if((page != null) && (page.isInitialised()))
      {
        page.reload();
      }
    }
  }

  /**
   * Always adds the properties, delete and new actions, then adds product-specific entries in the
   * first matching branch: architects get the database and server actions, designers get
   * change-password directly under File, and BO gets change-password under File > Database. A
   * container matching none of these gets no product-specific entries.
   */
  public void createGuiBarAccess(IGuiBarAccess toolBar, IGuiBarAccess menuBar)
  {
    Locale locale = m_component.getContainer().getLocaleController().getInterfaceLocale();
    // The Edit path takes its locale straight from the component's container, while the other
    // paths go through getInterfaceLocale and may use the registry locale.
    APathItem[] mnuPathEdit = new APathItem[]{new APathItem(ACommonBundle.getBundle(locale), "MAINWND.MAINMENU.EDIT.MNU")};
    APathItem mainPathFile = new APathItem(ACommonBundle.getBundle(locale), "MAINWND.MAINMENU.FILE.MNU");
    // The File > Database submenu path; in this method it is used only by the BO branch, since the
    // architect branch builds its own copy.
    APathItem[] mnuPathFile = new APathItem[]{
        mainPathFile,
        new APathItem(
            ACommonBundle.getBundle(getInterfaceLocale()).getString(
                "ID_GUIACTION_TYPE.DATABASE.MNI"),
            ACommonBundle.getBundle(getInterfaceLocale()).getMnemonic(
                "ID_GUIACTION_TYPE.DATABASE.MNI"))};

    addPropertiesActions(toolBar, menuBar, mnuPathEdit);
    addDeleteActions(toolBar, menuBar);
    addNewActions(toolBar, menuBar);

    if(isArchitect())
    {
      addDatabaseAndServerActions(mainPathFile, menuBar);
    }
    else if(isDesignerOrUMLDesigner())
    {
      // Designers get the change-password action directly under the top-level File menu, with no
      // submenu.
      addChangePasswordAction(menuBar, new APathItem[]{mainPathFile});
    }
    else if(isBO())
    {
      addChangePasswordAction(menuBar, mnuPathFile);
    }
  }

  /**
   * Builds two submenu paths under File. Restore goes under File > Server, while change-password,
   * backup, reorganisation and statistics go under File > Database, and the server-password
   * actions choose their own paths.
   */
  private void addDatabaseAndServerActions(APathItem mainPathFile, IGuiBarAccess menuBar)
  {
    APathItem[] mnuPathFile = new APathItem[]{
        mainPathFile,
        new APathItem(ACommonBundle.getBundle(getInterfaceLocale()).getString("ID_GUIACTION_TYPE.DATABASE.MNI"),
            ACommonBundle.getBundle(getInterfaceLocale()).getMnemonic("ID_GUIACTION_TYPE.DATABASE.MNI"))};

    APathItem[] mnuPathFileServer = new APathItem[]{
        mainPathFile,
        new APathItem(ACommonBundle.getBundle(getInterfaceLocale()).getString("ID_GUIACTION_TYPE.SERVER.MNI"),
            ACommonBundle.getBundle(getInterfaceLocale()).getMnemonic("ID_GUIACTION_TYPE.SERVER.MNI"))};

    addChangePasswordAction(menuBar, mnuPathFile);
    addDatabaseBackupAction(menuBar, mnuPathFile);
    addDatabaseRestoreAction(menuBar, mnuPathFileServer);
    addDatabaseReorgAction(menuBar, mnuPathFile);
    addDatabaseStatisticsAction(menuBar, mnuPathFile);
    addChangeServerPasswordsAction(menuBar);
  }

  /**
   * Both the menu path and the GUI section come from the EDIT_DELETE action config, and a null
   * target is passed to the helper.
   */
  private void addDatabaseDeleteAction(IGuiBarAccess menuBarAccess)
  {
    AGuiAction action = getGuiHelper().getDatabaseDeleteGuiAction(null, AMenuActionConfig.EDIT_DELETE);
    action.setGuiSection(AMenuActionConfig.EDIT_DELETE.getSection());
    menuBarAccess.addGuiAction(AMenuActionConfig.EDIT_DELETE.getPathType().getPath(), action);
  }

  /**
   * The statistics action gets its config before it is added under File > Database.
   */
  private void addDatabaseStatisticsAction(IGuiBarAccess menuBar, APathItem[] mnuPathFile)
  {
    AGuiAction guiAction = getGuiHelper().getDatabaseStatisticsGuiAction(null);
    guiAction.setActionConfig(AMenuActionConfig.FILE_DATABASE_STATISTICS);
    menuBar.addGuiAction(mnuPathFile, guiAction);
  }

  /**
   * Registers the reorganisation action with its main-menu ID under File > Database; its action
   * config is set after the action has been added to the bar.
   */
  private void addDatabaseReorgAction(IGuiBarAccess menuBar, APathItem[] mnuPathFile)
  {
    AGuiAction rorgAction = getGuiHelper().getReorgDatabaseAction(null);
    rorgAction.setActionID(AAdminMainMenuID.FILE_DATABASE_REORG_ID);
    menuBar.addGuiAction(mnuPathFile, rorgAction);
    rorgAction.setActionConfig(AMenuActionConfig.DATABASE_REORG);
  }

  /**
   * Same pattern as reorganisation, but the path it receives is the File > Server path and it
   * carries the server restore menu ID.
   */
  private void addDatabaseRestoreAction(IGuiBarAccess menuBar, APathItem[] mnuPathFile)
  {
    AGuiAction restore = getGuiHelper().getDatabaseRestoreAction(null);
    restore.setActionID(AAdminMainMenuID.FILE_SERVER_RESTORE_ID);
    menuBar.addGuiAction(mnuPathFile, restore);
    restore.setActionConfig(AMenuActionConfig.DATABASE_RESTORE);
  }

  /**
   * Adds the backup action under File > Database with its ID, then sets its config.
   */
  private void addDatabaseBackupAction(IGuiBarAccess menuBar, APathItem[] mnuPathFile)
  {
    AGuiAction backup = getGuiHelper().getDatabaseBackupAction(null);
    backup.setActionID(AAdminMainMenuID.FILE_DATABASE_BACKUP_ID);
    menuBar.addGuiAction(mnuPathFile, backup);
    backup.setActionConfig(AMenuActionConfig.FILE_DATABASE_BACKUP);
  }

  /**
   * Designers get the CHANGEPASSWORD config and architects get CHANGEPASSWORD_DATABASE. BO
   * containers get neither config, only the popup ID and the path passed in.
   */
  private void addChangePasswordAction(IGuiBarAccess menuBar, APathItem[] mnuPathFile)
  {
    AGuiAction changePassword = getGuiHelper().getChangeUserPasswordAction(null);
    if(isDesignerOrUMLDesigner())
    {
      changePassword.setActionConfig(AMenuActionConfig.CHANGEPASSWORD);
    }
    else if(isArchitect())
    {
      changePassword.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_DATABASE);
    }
    changePassword.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_USER_ID);
    menuBar.addGuiAction(mnuPathFile, changePassword);
  }

  /**
   * Creates the four admin-password change actions, one for each of the database, configuration,
   * script and BP admins. Each one is placed at the path defined by its own action config rather
   * than at a shared path.
   */
  private void addChangeServerPasswordsAction(IGuiBarAccess menuBar)
  {
    AGuiAction changeDBAAction = getGuiHelper().getChangeDBAdminPasswordAction(null);
    AGuiAction changeCAAction = getGuiHelper().getChangeConfigAdminPasswordAction(null);
    AGuiAction changeSAAction = getGuiHelper().getChangeScriptAdminPasswordAction(null);
    AGuiAction changeBPAAction = getGuiHelper().getChangeBPAdminPasswordAction(null);
    changeDBAAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_DATABASEADMIN);
    changeCAAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_CONFIGURATIONADMIN);
    changeSAAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_SCRIPTADMIN);
    changeBPAAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_BPADMIN);
    menuBar.addGuiAction(AMenuActionConfig.CHANGEPASSWORD_DATABASEADMIN.getPathType().getPath(), changeDBAAction);
    menuBar.addGuiAction(AMenuActionConfig.CHANGEPASSWORD_CONFIGURATIONADMIN.getPathType().getPath(), changeCAAction);
    menuBar.addGuiAction(AMenuActionConfig.CHANGEPASSWORD_SCRIPTADMIN.getPathType().getPath(), changeSAAction);
    menuBar.addGuiAction(AMenuActionConfig.CHANGEPASSWORD_BPADMIN.getPathType().getPath(), changeBPAAction);
  }

  /**
   * Builds the toolbar "New" path and the File > New menu path once and shares them among the
   * new-user, new-user-group, new-database and new-group actions.
   */
  private void addNewActions(IGuiBarAccess toolBar, IGuiBarAccess menuBar)
  {
    APathItem[] mainToolBarPath = createToolBarPath();
    APathItem[] mainMenuBarPath = createMenuBarPath();

    addNewUserAction(toolBar, mainToolBarPath, menuBar, mainMenuBarPath);
    addNewUserGroupAction(toolBar, mainToolBarPath, menuBar, mainMenuBarPath);
    addNewDatabaseAction(toolBar, mainToolBarPath, menuBar, mainMenuBarPath);
    addNewGroupAction(menuBar, mainMenuBarPath);
  }

  /**
   * The action is constructed every time but reaches the menu only when the administration module
   * is selected, and it is never added to the toolbar.
   */
  private void addNewGroupAction(IGuiBarAccess menuBar, APathItem[] mainMenuBarPath)
  {
    final ANewGroupAction newGroupAction = new ANewGroupAction(getExplorer());

    if(isAdminModule())
    {
      menuBar.addGuiAction(mainMenuBarPath, newGroupAction);
    }
  }

  /**
   * Creates two separate action instances, one for the toolbar and one for the menu, which differ
   * in the numeric argument (150000 against 600). Only the menu instance gets an action config and
   * a main-menu ID, while the toolbar instance gets the toolbar item ID.
   */
  private void addNewDatabaseAction(IGuiBarAccess toolBar, APathItem[] mainToolBarPath, IGuiBarAccess menuBar, APathItem[] mainMenuBarPath)
  {
    ANewDatabaseAction action = new ANewDatabaseAction(this, getResourceString("ADMIN.POPUP.NEW.DATABASE.MNI"), null, "", //$NON-NLS-1$
        m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.DATABASE.MNI"), 150000, null); //$NON-NLS-1$ 
    action.setActionID(AConfigurationToolbarItemID.TB_NEW_DATABASE);
    toolBar.addGuiAction(mainToolBarPath, action);

    ANewDatabaseAction menuAction = new ANewDatabaseAction(this, getResourceString("ADMIN.POPUP.NEW.DATABASE.MNI"), null, "", //$NON-NLS-1$
        m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.DATABASE.MNI"), 600, null); //$NON-NLS-1$
    menuAction.setActionConfig(AMenuActionConfig.FILE_NEW_DATABASE);
    menuAction.setActionID(AAdminMainMenuID.FILE_NEW_DATABASE_ID);
    menuBar.addGuiAction(mainMenuBarPath, menuAction);
  }

  /**
   * The toolbar and menu instances differ in the same numeric argument as in the database action.
   * The menu instance gets the FILE_NEW_USERGROUP config only for architects, but it always gets
   * the popup ID.
   */
  private void addNewUserGroupAction(IGuiBarAccess toolBar, APathItem[] mainToolBarPath, IGuiBarAccess menuBar, APathItem[] mainMenuBarPath)
  {
    toolBar.addGuiAction(mainToolBarPath, new ANewUserGroupAction(this, getResourceString("ADMIN.POPUP.NEW.USERGROUP.MNI"), AIconType.NEW_USERGROUP.getIcon(), "", //$NON-NLS-1$ 
        m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.USERGROUP.MNI"), 150000, null)); //$NON-NLS-1$ 
    ANewUserGroupAction menuAction = new ANewUserGroupAction(this, getResourceString("ADMIN.POPUP.NEW.USERGROUP.MNI"), AIconType.NEW_USERGROUP.getIcon(), "", //$NON-NLS-1$ 
        m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.USERGROUP.MNI"), 600, null); //$NON-NLS-1$ 

    if(isArchitect())
    {
      menuAction.setActionConfig(AMenuActionConfig.FILE_NEW_USERGROUP);
    }
    menuAction.setActionID(AAdminPopupMenuID.POPUP_NEW_USER_GROUP_ID);
    menuBar.addGuiAction(mainMenuBarPath, menuAction);
  }

  /**
   * Mirrors the user-group method. The label and mnemonic come from the same key, the icon is
   * NEW_USER, and the FILE_NEW_USER config is set only for architects.
   */
  private void addNewUserAction(IGuiBarAccess toolBar, APathItem[] mainToolBarPath, IGuiBarAccess menuBar, APathItem[] mainMenuBarPath)
  {
    toolBar.addGuiAction(mainToolBarPath, new ANewUserAction(this, getResourceString("ADMIN.POPUP.NEW.USER.MNI"), AIconType.NEW_USER.getIcon(), "", m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.USER.MNI"), 150000, null)); //$NON-NLS-1$ //$NON-NLS-2$
    ANewUserAction menuAction = new ANewUserAction(this, getResourceString("ADMIN.POPUP.NEW.USER.MNI"), AIconType.NEW_USER.getIcon(), "", m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.USER.MNI"), 600, null); //$NON-NLS-1$ //$NON-NLS-2$
    if(isArchitect())
    {
      menuAction.setActionConfig(AMenuActionConfig.FILE_NEW_USER);
    }
    menuAction.setActionID(AAdminPopupMenuID.POPUP_NEW_USER_ID);
    menuBar.addGuiAction(mainMenuBarPath, menuAction);

  }

  /**
   * The toolbar delete action is created from its action type with an operations handler built for
   * a null target. The menu delete entry is added separately through addDatabaseDeleteAction.
   */
  private void addDeleteActions(IGuiBarAccess toolBar, IGuiBarAccess menuBar)
  {
    toolBar.addGuiAction(null, AGuiActionType.DELETE_DATABASE.createToolBarAction(AOperationHandlerFactory.getDeleteOperationsHandler(null, this), getInterfaceLocale()));
    addDatabaseDeleteAction(menuBar);
  }

  /**
   * Only the toolbar receives an action here, and it starts in the INVISIBLE state; a subclass can
   * override this method to add visible or menu entries.
   */
  protected void addPropertiesActions(IGuiBarAccess toolBar, IGuiBarAccess menuBar, APathItem[] mnuPathEdit)
  {
    AGuiAction action = AGuiActionType.PROPERTIES.createToolBarAction(getGuiHelper().createOperationsHandler(), getInterfaceLocale());
    action.setState(AGuiActionState.INVISIBLE);

    toolBar.addGuiAction(null, action);
  }

  /**
   * A single path element that holds the NEW icon and the localized "New" tooltip text.
   */
  protected APathItem[] createToolBarPath()
  {
    return new APathItem[]{new APathItem(null, AIconType.NEW.getIcon(), ACommonBundle.getBundle(getInterfaceLocale()).getString("ID_GUIACTION_TYPE.NEW.TTP"))}; //$NON-NLS-1$ 
  }

  /**
   * Two path elements, File then New, each with its localized label and mnemonic.
   */
  protected APathItem[] createMenuBarPath()
  {
    return new APathItem[]{
        new APathItem(ACommonBundle.getBundle(getInterfaceLocale()).getString("MAINWND.MAINMENU.FILE.MNU"), ACommonBundle.getBundle(getInterfaceLocale()).getMnemonic("MAINWND.MAINMENU.FILE.MNU")), //$NON-NLS-1$ //$NON-NLS-2$
        new APathItem(ACommonBundle.getBundle(getInterfaceLocale()).getString("ID_GUIACTION_TYPE.NEW.MNI"), ACommonBundle.getBundle(getInterfaceLocale()).getMnemonic("ID_GUIACTION_TYPE.NEW.MNI"))}; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * An empty or null selection adds nothing. The database delete action does not need a single
   * selection, but every other action below does.
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
  {
    INodeId[] selectedNodes = event.getSelectedNodes();
    if(isEmptySelection(selectedNodes))
    {
      return;
    }
    // For a multiple selection from an admin tree or table, the delete action is offered only when
    // every selected node is a database; one non-database node suppresses it.
    if(isAdminTree(event) || isAdminTable(event))
    {
      if(isDBArray(selectedNodes))
        getGuiHelper().createDatabaseDeletePopupAction(popupAccess, selectedNodes);
    }

    // add actions if just a single node is selected
    if(isSingleSelection(selectedNodes))
    {
      // The else-if chain acts on the first kind that matches. The user check after it stands
      // alone, so a user node always receives the properties action.
      INodeId target = selectedNodes[0];

      ADebug.Assert(target != null);

      // A server node gets the global actions and restore from any source; the server password
      // action is added only when the event comes from an admin tree.
      if(isServer(target))
      {
        getGuiHelper().createGlobalPopupActions(popupAccess, event);
        getGuiHelper().createDatabaseRestorePopupAction(popupAccess, target);
        if(isAdminTree(event))
        {
          addAdminServerActions(popupAccess, target);
        }
      }
      else if(isDatabase(target))
      {
        addCommonDatabaseActions(popupAccess, event, target);
        if(isAdminTree(event))
        {
          getGuiHelper().createDatabaseReorgPopupAction(popupAccess, new INodeId[]{target});
        }
      }
      else if(isDatabaseContentTable(target))
      {
        getGuiHelper().createDatabaseBackupPopupAction(popupAccess, target);
      }

      else if(isUserManagement(target))
      {
        // Needs the user-management function privilege on the node's database. Architects always
        // get the new-user action, while BO gets it only when the logged-in user is a system user.
        // An admin exception is printed and no action is added.
        if((target != null) && hasFunctionPrivilegeUserManagement(target.getDatabaseContext()))
        {
          try
          {
            if(isArchitect())
            {
              getGuiHelper().createNewUserPopupAction(popupAccess, target);
            }
            else if(isBO())
            {
              if(AFunctionPrivilegeHelper.getLoggedInUser(target.getDatabaseContext()).isSystemUser())
                getGuiHelper().createNewUserPopupAction(popupAccess, target);
            }
          }
          catch(AAdminException e)
          {
            ADebug.printStackTrace(e);
          }
        }
      }
      else if(isGroup(target) || isGroupTable(target))
      {
        getGuiHelper().createNewGroupPopupAction(popupAccess, target, getExplorer());
      }
      else if(isDatabaseTable(target))
      {
        getGuiHelper().createDatabaseRestorePopupAction(popupAccess, target);
      }
      // Checked separately from the chain above, so a user node gets the properties action even
      // when an earlier branch has also run.
      if(isUser(target))
      {
        popupAccess.addPopupAction(null, getGuiHelper().createPropertiesAction(target));
      }
    }
  }

  /**
   * Shared by database nodes and ordered as global actions, then change password, then backup.
   */
  private void addCommonDatabaseActions(IPopupAccess popupAccess, IClientEvent event, INodeId target)
  {
    getGuiHelper().createGlobalPopupActions(popupAccess, event);
    getGuiHelper().createChangeUserPasswordPopupAction(popupAccess, target);
    getGuiHelper().createDatabaseBackupPopupAction(popupAccess, target);
  }

  private void addAdminServerActions(IPopupAccess popupAccess, INodeId target)
  {
    getGuiHelper().createChangePasswordPopupAction(popupAccess, target);
  }

  /**
   * Assumes a non-null array, which createPopupAccess guarantees by testing isEmptySelection
   * first.
   */
  private boolean isSingleSelection(INodeId[] selectedNodes)
  {
    return selectedNodes.length == 1;
  }

  private boolean isEmptySelection(INodeId[] selectedNodes)
  {
    return (selectedNodes == null) || (selectedNodes.length < 1);
  }

  /**
   * Returns true for an empty array. In createPopupAccess the array is known to be non-empty by
   * the time this is called.
   */
  private boolean isDBArray(INodeId[] target)
  {
    for(INodeId element : target)
    {
      if(!element.getKind().equals(ANodeKind.DATABASE))
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Unlike isServer, this check accepts null and returns false for it.
   */
  protected static boolean isTargetOK(INodeId target)
  {
    return target != null && target.getKind() == ANodeKind.SERVER;
  }

  /**
   * Returns whether or not the admin module is selected.
   *
   * @return Returns whether or not the admin module is selected.
   */
  public boolean isAdminModule()
  {
    return m_component.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION);
  }

  /**
   * @return Returns whether or not the BO-Admin module is selected.
   */
  public boolean isBOAdminModule()
  {
    return m_component.getContainer().getModuleController().isModuleSelected(AModuleType.BO_ADMINISTRATION);
  }


  /**
   * Returns whether or not the container runs as <code>BusinessArchitect</code>.
   *
   * @return <code>true</code> if the container runs as <code>BusinessArchitect</code> (also for SAP NetWeaver), otherwise <code>false</code>.
   */
  public boolean isArchitect()
  {
    return AContainerHelper.isBusinessArchitect(m_component.getContainer()) || AContainerHelper.isBusinessArchitectForSAPNetWeaver(m_component.getContainer());
  }

  /**
   * True for architect or designer containers, including their SAP NetWeaver variants;
   * addPrintSetupEntries uses it to choose database persistence and the document flag.
   */
  public boolean isArchitectOrDesigner()
  {
    return AContainerHelper.isBusinessArchitect(m_component.getContainer()) ||
        AContainerHelper.isBusinessArchitectForSAPNetWeaver(m_component.getContainer()) ||
        AContainerHelper.isBusinessDesigner(m_component.getContainer()) ||
        AContainerHelper.isBusinessDesignerForSAPNetWeaver(m_component.getContainer());
  }

  /**
   * Returns whether or not the container runs as <code>BusinessDesigner</code>, UML designer or SOA designer.
   *
   * @return <code>true</code> if the container runs as one of these designers, otherwise <code>false</code>.
   */
  public boolean isDesignerOrUMLDesigner()
  {
    return AContainerHelper.isBusinessDesigner(m_component.getContainer()) || AContainerHelper.isBusinessDesignerForSAPNetWeaver(m_component.getContainer()) || AContainerHelper.isUMLDesigner(m_component.getContainer()) || AContainerHelper.isSOADesigner(m_component.getContainer());
  }

  public boolean isBO()
  {
    return AContainerHelper.isBO(m_component.getContainer());
  }

  public boolean isBOSmartInput()
  {
    return AContainerHelper.isBOSmartInput(m_component.getContainer());
  }


  /**
   * Each of these kind checks calls getKind on the node directly, so callers must pass a non-null
   * node.
   */
  protected boolean isServer(INodeId target)
  {
    return target.getKind() == ANodeKind.SERVER;
  }

  private boolean isUser(INodeId target)
  {
    return target.getKind() == ANodeKind.USER;
  }

  private boolean isUserGroup(INodeId target)
  {
    return target.getKind() == ANodeKind.USERGROUP;
  }

  private boolean isUserManagement(INodeId target)
  {
    return target.getKind() == ANodeKind.ADMIN_META_USER;
  }

  /**
   * The selection-properties page is offered only in the administration module, from an admin
   * tree, when the first selected node is a group. The global options, database properties and
   * server properties dialogs are always accepted. Any other dialog type is refused.
   */
  public boolean isCommonPageAvailable(ICommonDialogType type, IClientEvent event)
  {
    if(type == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
    {
      final INodeId[] nodeIds = event.getSelectedNodes();
      return isAdminModule() && isAdminTree(event) && !isEmpty(nodeIds) && isGroup(nodeIds[0]);
    }
    return type == ACommonDialogsEnum.GLOBAL_OPTIONS || type == ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES || type == ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES;
  }

  private boolean isEmpty(INodeId[] nodeIds)
  {
    return (nodeIds == null) || (nodeIds.length < 1);
  }

  /**
   * Global options pages are added even when the event is null. The node-based dialogs need a
   * non-null event with at least one selected node, and only the first node is used.
   */
  public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode rootNode, IClientEvent event, boolean bEmbedded, Object param)
  {
    m_selectedNode = null;
    if(type.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
    {
      //Auto update settings, only when running as launcher app
      if(AContainerHelper.runsAsLauncherApp(m_container))
      {
        AAutoUpdatePage updatePage = new AAutoUpdatePage(getResourceString("UPDATEOPTIONS.PAGE.TITLE.DBT"), m_component);  //$NON-NLS-1$
        rootNode.addChildNode(getResourceString("UPDATEOPTIONS.PAGE.TITLE.DBT"), updatePage);  //$NON-NLS-1$
      }

      // The client proxy page is added to every global options dialog, whether or not the client
      // runs as a launcher app.
      AClientProxyOptionsPage clientProxyOptionsPage = new AClientProxyOptionsPage(getResourceString("ID_ADMIN_CLIENT_PROXY.PAGE.TITLE.DBT"), m_component);//$NON-NLS-1$
      rootNode.addChildNode(getResourceString("ID_ADMIN_CLIENT_PROXY.PAGE.TITLE.DBT"), clientProxyOptionsPage);//$NON-NLS-1$

      // The embedded flag is passed as true here no matter what bEmbedded holds.
      createGlobalOptionsNodes(rootNode, true);
    }

    if(event == null)
    {
      return;
    }

    final INodeId[] nodeIds = event.getSelectedNodes();
    if(isEmpty(nodeIds))
    {
      return;
    }

    if(type.equals(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES))
    {
      createDatabasePropertiesNodes(rootNode, nodeIds[0]);
    }
    else if(type.equals(ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES))
    {
      createServerPropertiesNodes(rootNode, nodeIds[0]);
    }
    else if(type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
    {
      INodeId target = nodeIds[0];
      // Recorded before the pages are built, so commonDialogClosed can tell which node kind it has
      // to save.
      m_selectedNode = target;
      if(isGroup(target))
      {
        // A group, a user and a user group each get their own page set; a node of any other kind
        // gets no pages.
        createGroupPropertiesNodes(rootNode, target);
      }
      else if(isUser(target))
      {
        createUserPropertiesNodes(rootNode, target);
      }
      else if(isUserGroup(target))
      {
        createUserGroupPropertiesNodes(rootNode, target);
      }
    }
  }

  public boolean isDatabaseTable(INodeId target)
  {
    return target.getKind() == ANodeKind.TABLE_DATABASE;
  }

  public boolean isDatabaseContentTable(INodeId target)
  {
    return target.getKind() == ANodeKind.TABLE_DATABASE_CONTENT;
  }

  private boolean isGroup(INodeId nodeId)
  {
    return nodeId.getKind() == ANodeKind.GROUP;
  }

  private boolean isGroupTable(INodeId nodeId)
  {
    return nodeId.getKind() == ANodeKind.TABLE_GROUP;
  }

  /**
   * Returns an empty array in this class, so reloadGlobalOptionsPages does nothing unless a
   * subclass overrides this method.
   */
  public IOptionsPage[] getPages()
  {
    return new IOptionsPage[0];
  }

  private IOptionsPage[] getPrintSetupOptionsPages()
  {
    return m_printSetupOptionsPages;
  }


  /**
   * Adds print-setup pages through the component's configuration with a null target, so the pages
   * are not tied to any database node.
   */
  protected void createGlobalOptionsNodes(IExternalTreeNode rootNode, boolean bEmbedded)
  {
    m_component.getConfig().addPrintSetupEntries(rootNode, null);
  }

  public void createServerPropertiesNodes(IExternalTreeNode rootNode, INodeId target)
  {
    rootNode.addChildNode(m_serverInfo.getPageTitle(), m_serverInfo.getPropertyPage(target));
  }

  /**
   * @param rootNode External root node to add the pages to.
   * @param databaseNodeID INodeId of the database to create the pages for.
   */
  public void createDatabasePropertiesNodes(IExternalTreeNode rootNode, INodeId databaseNodeID)
  {
    rootNode.addChildNode(getResourceString("ID_ADMIN_GENERAL_CONNECTION_INFO.DBT"), //$NON-NLS-1$
        m_generalConnectionInfos.getPropertyPage(databaseNodeID));

    if(isAdminModule())
    {
      addPrintSetupEntries(rootNode, databaseNodeID);
    }
  }

  /**
   * All four pages are created and kept in fields before any check, because commonDialogClosed
   * reads the password, group-association and privilege pages even when a password page was not
   * shown. A system user may change the target user's password. Any other user gets the
   * own-password page only when the target is that user, and an external user gets no password
   * page in either case.
   */
  public void createUserPropertiesNodes(IExternalTreeNode rootNode, INodeId target)
  {
    m_changeUserPasswordPage = getChangeUserPassword().getPropertyPage(target);
    m_changeOwnPasswordPage = getChangeUserPassword().getChangePasswordPage(target);
    m_userFunctionPrivilegesPage = getUserManagement().getUserFunctionPrivilegesPage(target);
    m_userGroupsAssociationPage = getUserManagement().getUserGroupsAssociationPage(target);

    boolean isSysUser = false;
    try
    {
      // When the lookup fails the error is logged and isSysUser stays false, so the own-password
      // check decides instead.
      isSysUser = AFunctionPrivilegeHelper.getLoggedInUser(target.getDatabaseContext()).isSystemUser();
    }
    catch(AAdminException e)
    {
      IFrameworkLogger.Logger.severe(e, e.getLocalizedMessage());
    }

    try
    {
      // Compares the selected node id with the id of the logged-in user on that database.
      m_isOwnPassword = target.equals(AFunctionPrivilegeHelper.getLoggedInUser(target.getDatabaseContext()).getId());
    }
    catch(AAdminException e)
    {
      IFrameworkLogger.Logger.severe(e, e.getLocalizedMessage());
    }

    IUserAccessHandler accessHandler = m_userManagement.getAdminProxy(target.getServerContext()).getUserAccessHandler();

    if(isSysUser)
    {
      try
      {
        IUser user = accessHandler.getUserById(target.getDatabaseContext(), target);
        if((user != null) && !user.isExternalUser())
        {
          rootNode.addChildNode(m_changeUserPasswordPage.getTitle(), m_changeUserPasswordPage);
        }
      }
      catch(AAdminException e)
      {
        IClientLogger.Logger.warning(e, e.getMessage());
      }
    }
    else if(m_isOwnPassword)
    {
      try
      {
        // Fetches the user by the logged-in user's id, which equals the target in this branch
        // because m_isOwnPassword is true.
        IUser user = accessHandler.getUserById(target.getDatabaseContext(), AFunctionPrivilegeHelper.getLoggedInUser(target.getDatabaseContext()).getId());
        if((user != null) && !user.isExternalUser())
        {
          rootNode.addChildNode(m_changeOwnPasswordPage.getTitle(), m_changeOwnPasswordPage);
        }
      }
      catch(AAdminException e)
      {
        IClientLogger.Logger.warning(e, e.getMessage());
      }


    }
  }

  /**
   * The page is stored so that commonDialogClosed can read the assigned users when it saves the
   * user group.
   */
  protected void createUserGroupPropertiesNodes(IExternalTreeNode rootNode, INodeId target)
  {
    m_groupUsersAssociationPage = getUserManagement().getGroupUsersPage(target);
    rootNode.addChildNode(m_groupUsersAssociationPage.getTitle(), m_groupUsersAssociationPage);
  }

  /**
   * Adds the access-privileges page only when the display privilege holds for the group's
   * database. It reads m_bundle directly, so getBundle must already have loaded it, and an admin
   * exception is printed and no page is added.
   */
  public void createGroupPropertiesNodes(IExternalTreeNode rootNode, INodeId target)
  {
    try
    {
      if(hasFunctionPrivilegeDisplayUserManagement(target.getDatabaseContext()))
      {
        IAdminProxyArchitect proxy = getUserManagement().getAdminProxyArchitect(target.getServerContext());
        AGroupPrivsPanel panel = new AGroupPrivsPanel(proxy, m_bundle.getBundle(), target);
        rootNode.addChildNode(m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"), //$NON-NLS-1$
            new AGroupPrivsPage(panel, m_bundle.getBundle(), m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"))); //$NON-NLS-1$
      }
    }
    catch(AAdminException e)
    {
      ADebug.printStackTrace(e);
    }
  }

  /**
   * Replaced by addPrintSetupEntries, set to null by commonDialogClosed and read by
   * reloadPrintSetupOptionsPages, which checks for null.
   */
  private IOptionsPage[] m_printSetupOptionsPages = new IOptionsPage[0];

  /**
   * An architect or designer with a target uses DATABASE persistence, and database data is loaded
   * only when the target is a database node. Every other case uses CFG with no data. The document
   * flag is 19 for architects and designers and 6 otherwise, so a BO container with a database
   * target gets CFG, null data and flag 6.
   */
  public void addPrintSetupEntries(IExternalTreeNode rootNode, INodeId target)
  {
    PrintSetupDataPersistence dataPersistence = isArchitectOrDesigner() && (target != null) ? PrintSetupDataPersistence.DATABASE : PrintSetupDataPersistence.CFG;
    PrintSetupDBData data = isArchitectOrDesigner() && (target != null) ? getPrintSetupDBData(dataPersistence, target) : null;

    final int docTypeFlag = isArchitectOrDesigner() ? 19 : 6;

    PrintSetupDocument doc = new PrintSetupDocument(m_container, docTypeFlag);
    PrintSetupDialogHandler handler = new PrintSetupDialogHandler(doc, true);

    APrintSetupPageHeaderFooterPage headerFooter = null;
    // A NullPointerException while building the header/footer page is swallowed, and that page is
    // then left out. The margin page is still added, and the array keeps a null first entry.
    try
    {
      headerFooter = m_printSetup.getHeaderFooterPage(dataPersistence, m_container, data, doc, handler, null, isArchitectOrDesigner());
    }
    catch(NullPointerException e)
    {
    }

    if(headerFooter != null)
    {
      rootNode.addChildNode(getResourceString("PAGE_SETUP_DIALOG.HeaderFooter.TAB"), headerFooter); //$NON-NLS-1$
    }
    APrintSetupPageMarginPage marginPage = m_printSetup.getMarginPage(dataPersistence, m_container, data, doc, handler, null);
    rootNode.addChildNode(getResourceString("PAGE_SETUP_DIALOG.Page.TAB"), marginPage); //$NON-NLS-1$

    m_printSetupOptionsPages = new IOptionsPage[]{headerFooter, marginPage};
  }

  /**
   * Returns data only for database persistence on a database node. For example, DATABASE
   * persistence with a user node gives null.
   */
  private PrintSetupDBData getPrintSetupDBData(PrintSetupDataPersistence dataPersistence, INodeId target)
  {
    final boolean persistenceInDB = dataPersistence != PrintSetupDataPersistence.CFG;
    return persistenceInDB && isDatabase(target) ? new PrintSetupDBData(m_container, target) : null;
  }

  /**
   * Every lookup goes through getBundle, so the first call also loads the bundle.
   */
  protected String getResourceString(String resKey)
  {
    return getBundle().getString(resKey);
  }

  protected boolean isDatabase(INodeId nodeId)
  {
    return nodeId.getKind() == ANodeKind.DATABASE;
  }

  /**
   * ID 19 is counted as both an admin tree and an admin table, so an event from that component
   * passes both checks.
   */
  public boolean isAdminTree(IClientEvent event)
  {
    // source component ids of the trees handled by the admin
    int compId = event.getSourceCompId();
    return (compId == 18) ||
        (compId == 19) ||
        (compId == 63);
  }

  private boolean isAdminTable(IClientEvent event)
  {
    // source component ids of the tables handled by the admin
    int compId = event.getSourceCompId();
    return (compId == 19) ||
        (compId == 40);
  }

  /**
   * Built once with this configuration, the component and the bundle; building it triggers
   * getBundle if the bundle has not been loaded yet.
   */
  public AAdminGuiHelper getGuiHelper()
  {
    if(m_guiHelper == null)
    {
      m_guiHelper = new AAdminGuiHelper(this, m_component, getBundle());
    }
    return m_guiHelper;
  }

  public ANewUser getNewUser()
  {
    return m_newUser;
  }

  public ANewUserGroup getNewUserGroup()
  {
    return m_newUserGroup;
  }

  public APrintSetup getPrintSetup()
  {
    return m_printSetup;
  }

  public ADatabaseManagement getDatabaseManagement()
  {
    return m_databaseManagement;
  }

  public AUserManagement getUserManagement()
  {
    return m_userManagement;
  }

  public AChangeUserPassword getChangeUserPassword()
  {
    return m_changeUserPassword;
  }

  public AAccessPrivileges getAccessPrivileges()
  {
    return m_accprivs;
  }

  /**
   * This method and the notify methods below pass the admin component as the source to the
   * explorer helper or update controller. The single-node overloads wrap their node in a
   * one-element array.
   */
  public void refreshNodes(INodeId[] nodeIds)
  {
    AExplorerHelper.refreshNodes(getAdminComponent(), nodeIds);
  }

  public void notifyNodesInserted(INodeId parent, INodeId newNode)
  {
    notifyNodesInserted(parent, new INodeId[]{newNode});
  }

  public void notifyNodesRenamed(INodeId node, String newName)
  {
    getContainer().getUpdateController().notifyNodeRenamed(getAdminComponent(), node, newName, null);
  }

  public void notifyNodesInserted(INodeId parent, INodeId[] newNodes)
  {
    AExplorerHelper.notifyNodesInserted(getAdminComponent(), parent, newNodes);
  }

  public void notifyNodesChanged(INodeId nodeId)
  {
    notifyNodesChanged(new INodeId[]{nodeId});
  }

  public void notifyNodesChanged(INodeId[] nodeIds)
  {
    AExplorerHelper.notifyNodesChanged(getAdminComponent(), nodeIds);
  }

  public void notifyNodesRemoved(INodeId nodeId)
  {
    notifyNodesRemoved(new INodeId[]{nodeId});
  }

  public void notifyNodesRemoved(INodeId[] nodeIds)
  {
    AExplorerHelper.notifyNodesRemoved(getAdminComponent(), nodeIds);
  }

  public void validateTree()
  {
    AExplorerHelper.validateTree(getAdminComponent());
  }

  /**
   * True only for a password change on a system user whose new password turns into the empty
   * string. For example, a system user with the change ticked and nothing typed gives true.
   */
  private boolean changeSystemUserPasswordToBlank()
  {
    return (m_changeUserPasswordPage.isChangePassword() && m_changeUserPasswordPage.isSystemUser() && (String.valueOf(m_changeUserPasswordPage.getNewPassword()).equals(""))); //$NON-NLS-1$
  }

  /**
   * Counts the user's own filters, then the filters of the user's groups only when the user has
   * none. When both counts are zero it shows a warning naming the database default filter, or an
   * empty name when there is none, and returns false only if that warning returns 2. For example,
   * 0 user filters and 3 group filters give true with no warning. m_userFiltersPage must be set
   * before this is called.
   */
  protected final boolean checkForMethodFilter(IMethodFilterInfo methodFiltersUser[], List<IMethodFilterInfo> usedMethodFiltersForGroup)
  {
    int size = 0;

    usedMethodFiltersForGroup.clear();

    // check filters of user
    if(methodFiltersUser != null)
    {
      size += methodFiltersUser.length;
    }

    if(size == 0)
    {
      // if there aren't any filters for user, check if there are any filters for his user groups
      IMethodFilterInfo[] methodFiltersGroup = m_userFiltersPage.getGroupMethodFilters();
      if(methodFiltersGroup != null)
        size += methodFiltersGroup.length;
    }

    if(size == 0)
    {
      // if there are also no filters for his user groups, warn about the database default
      IMethodFilterInfo methodFilterDBDefault = m_userFiltersPage.getDbDefaultMethodFilter();
      String name = ""; //$NON-NLS-1$

      if(methodFilterDBDefault != null)
        name = methodFilterDBDefault.getName();

      int ret = getGuiHelper().showMethodFilterWarning(name);
      if(ret == 2)
        return false;
    }

    return true;
  }

  /**
   * Saves only when the dialog was confirmed and addToCommonDialog recorded a user or user-group
   * node. The cleanup at the end runs in every case.
   */
  public void commonDialogClosed(ICommonDialogType type, boolean bOK)
  {
    if(bOK && (m_selectedNode != null))
    {
      ANodeKind nodeKind = m_selectedNode.getKind();
      if(nodeKind == ANodeKind.USER)
      {
        // Short-circuit order matters here. For another user's node the save proceeds without
        // touching the own-password page. For the user's own node it proceeds when the data was
        // changed, and otherwise apply is called and its result decides.
        if(!m_isOwnPassword || m_changeOwnPasswordPage.isDataChangedByUser() || m_changeOwnPasswordPage.apply())
        {
          // A blank password for a system user needs a yes/no confirmation before updateUser runs,
          // and a "no" leaves the user unchanged.
          if(m_changeUserPasswordPage.isChangePassword() && changeSystemUserPasswordToBlank())
          {
            if(changeSystemUserPasswordToBlank())
            {
              final boolean result = AOptionPane.showYesNoDialog(getContainer().getParentFrame(),
                  getBundle().getString("ID_ADMIN_CHANGE_PASSWORD_SYSTEM_USER.STR"), //$NON-NLS-1$
                  getBundle().getString("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT"), //$NON-NLS-1$
                  0, false);
              if(result)
              {
                getUserManagement().updateUser(m_selectedNode, m_changeUserPasswordPage.getUserName(),
                    m_changeUserPasswordPage.getFullName(), m_changeUserPasswordPage.isSystemUser(), m_changeUserPasswordPage.getNewPassword(),
                    m_userGroupsAssociationPage.getAssignedUserGroups(), m_userFunctionPrivilegesPage.getSelectedFunctionPrivileges());
              }
            }
          }
          else
          {
            // Any other case saves the name, full name, system flag, password, assigned groups and
            // selected function privileges without asking, and keeps the returned user.
            m_user = getUserManagement().updateUser(m_selectedNode, m_changeUserPasswordPage.getUserName(),
                m_changeUserPasswordPage.getFullName(), m_changeUserPasswordPage.isSystemUser(), m_changeUserPasswordPage.getNewPassword(),
                m_userGroupsAssociationPage.getAssignedUserGroups(), m_userFunctionPrivilegesPage.getSelectedFunctionPrivileges());
          }
        }
      }
      else if(nodeKind == ANodeKind.USERGROUP)
      {
        // The group name is read back from user management for the node, so only the assigned
        // users and function privileges come from the dialog pages.
        m_userGroup = getUserManagement().updateUserGroup(
            m_selectedNode,
            getUserManagement().getUserGroupByNodeId(m_selectedNode).getName(),
            m_groupUsersAssociationPage.getAssignedUsers(),
            m_groupFunctionPrivilegesPage.getSelectedFunctionPrivileges());
      }
    }
    // Drops the per-dialog page references; after this, reloadPrintSetupOptionsPages returns early
    // until addPrintSetupEntries runs again.
    m_groupAccessPrivilegesPage = null;
    m_printSetupOptionsPages = null;
  }

  /**
   * Pages built for the dialog that is currently open. Those read in commonDialogClosed or
   * checkForMethodFilter must have been assigned before those methods run.
   */
  protected AGroupFunctionPrivilegesPage m_groupFunctionPrivilegesPage;
  protected AGroupMethodFiltersPage m_groupFiltersPage;
  protected AGroupPrefixesPage m_groupPrefixesPage;
  protected IPropertyAndOptionPage m_groupAccessPrivilegesPage;
  protected AUserPasswordPropertiesPage m_changeUserPasswordPage;
  protected AChangeUserPasswordPage m_changeOwnPasswordPage;
  protected IPropertyAndOptionPage m_userAccessPrivilegesPage;
  protected AUserFunctionPrivilegesPage m_userFunctionPrivilegesPage;
  protected AUserGroupsAssociationPage m_userGroupsAssociationPage;
  protected AUserMethodFiltersPage m_userFiltersPage;
  protected AUserPrefixesPage m_userPrefixesPage;
  protected AUserEmailPropertiesPage m_userEmailPage;
  protected IPropertyAndOptionPage m_userResponsiblePrivilegesPage;
  protected AGroupUsersAssociationPage m_groupUsersAssociationPage;

  /**
   * Returning null means this configuration provides no configuration bar for the tree, whatever
   * the profile.
   */
  public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile explorerProfile)
  {
    return null;
  }
}
