/*
 * Configures the admin browser of a client container: it picks a subclass by GUI pattern family,
 * creates the admin function blocks, adds tool bar, main menu and popup actions, and fills common
 * dialogs (options, database, server and selection properties) with pages. The constructor runs
 * init(), which creates the function-block objects that the later methods read, and the explorer
 * handler methods forward to the subclass's getExplorerConfiguration(). processEvent reacts to
 * client events by reloading option pages, dropping database context data, logging out or vetoing
 * a delete. addToCommonDialog records the selected node and stores the pages it builds in fields.
 * commonDialogClosed later reads those same fields to apply user or user-group changes, so for one
 * dialog the two calls must come in that order.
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
import com.quadetro.aris.client.common.externalidentityservice.IExternalUserGroupAssignmentPage;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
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
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserEditFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserEmailPropertiesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserPrefixesPage;
import com.quadetro.aris.client.components.admin.properties.AAdminBundle;
import com.quadetro.aris.client.components.admin.testid.AAdminPopupMenuID;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewGroupAction;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationToolbarItemID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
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
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.List;
import java.util.Locale;

/**
 * Base class to configure admin-browser (servertree with tables and toolbar) 
 */
public abstract class AAdminConfigurationBase implements IGuiAccessHandler, ICommonDialogsHandler,
        IExplorerAccessHandler, IEventHandler
{

    /**
     * Methode to get an instance of the configuration, depending to the GUI pattern 
     */
    public static AAdminConfigurationBase getConfigInstance(IClientContainer container, AAdminComponent adminComp) {

        AAdminConfigurationBase configBase=null;
        // The pattern family alone picks the subclass. A pattern in the architect family, and any
        // pattern in neither family, gets AAdminConfigurationArchitect; only the BO family gets
        // AAdminConfigurationBO.
        AGuiPatternType guiType=container.getEnvironmentController().getGuiPatternMode();
        if (AGuiPatternType.isMemberOfFamily(guiType,AGuiPatternType.FAMILY_ARCHITECT)) {
            
            configBase = new AAdminConfigurationArchitect(container, adminComp);
        }
        else if (AGuiPatternType.isMemberOfFamily(guiType,AGuiPatternType.FAMILY_BO)) {
            
            configBase = new AAdminConfigurationBO(container, adminComp);
        }
        else { // other guis may be implemented here
            
            // The fallback reuses the architect configuration, so a GUI pattern outside both known
            // families gets the architect menus, popups and pages.
            configBase = new AAdminConfigurationArchitect(container, adminComp);
        }
        
        return configBase;
    }

    /**
     * Container handed in by the constructor; its locale, module, common-dialog and update
     * controllers are read throughout this class.
     */
    protected IClientContainer m_container = null;

    /**
     * Admin bundle, loaded lazily by getBundle for the interface locale. processEvent,
     * showSecurityWarning and createGroupPropertiesNodes read this field directly instead of
     * calling getBundle, so getBundle must have run first.
     */
    private AAdminBundle m_bundle = null;

    /**
     * The function-block objects below are created once in init(), each with this configuration as
     * its owner, and the getters pass them on to other admin classes.
     */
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
     * Created on first use by getGuiHelper and then reused for every action and popup this class
     * builds.
     */
    protected AAdminGuiHelper m_guiHelper = null;

    protected AAdminComponent m_component = null;

    protected AFunctionPrivilegeHelper m_privilegHelper;

    /**
     * Prefix string passed in by the subclass constructor and kept for subclasses; this class only
     * stores it.
     */
    protected String m_prefix;

    /**
     * Explorer component, created lazily by getExplorer and shared by the new-group actions.
     */
    private AExplorerProviderComponent m_explorer;

    /**
     * Node whose selection-properties dialog is open. addToCommonDialog resets it to null on every
     * call and sets it only for GLOBAL_SELECTION_PROPERTIES, and commonDialogClosed applies
     * changes only while it is non-null.
     */
    protected INodeId m_selectedNode;

    /**
     * True when the selected user node equals the logged-in user's id. It decides which password
     * page createUserPropertiesNodes adds and whether commonDialogClosed must apply the
     * own-password page first.
     */
    protected boolean m_isOwnPassword;

    /**
     * User returned by the last updateUser call in commonDialogClosed's ordinary branch; the
     * branch for a blank system-user password does not store its result here.
     */
    protected IUser m_user;

    /**
     * User group returned by updateUserGroup in applyUserChangesToUserGroup.
     */
    protected IUserGroup m_userGroup;

    protected AFunctionBlock m_functionBlock;

    /**
     * Set by createUserGroupPropertiesNodes; applyUserChangesToUserGroup reads its assigned users
     * when the dialog closes with changes.
     */
    protected AGroupUsersAssociationPage m_groupUsersAssociationPage;

    /**
     * Read by applyUserChangesToUserGroup for the function privileges to store on the user group.
     */
    protected AGroupFunctionPrivilegesPage m_groupFunctionPrivilegesPage;

    protected AGroupMethodFiltersPage m_groupFiltersPage;

    protected AGroupPrefixesPage m_groupPrefixesPage;

    protected IPropertyAndOptionPage m_groupAccessPrivilegesPage;

    /**
     * Password page for the selected user, built in createUserPropertiesNodes. commonDialogClosed
     * and changeSystemUserPasswordToBlank read its user name, full name, new password and
     * system-user state.
     */
    protected AUserPasswordPropertiesPage m_changeUserPasswordPage;

    /**
     * Own-password page. When m_isOwnPassword holds, commonDialogClosed checks it for changes or
     * calls its apply() before updating the user.
     */
    protected AChangeUserPasswordPage m_changeOwnPasswordPage;

    protected IPropertyAndOptionPage m_userAccessPrivilegesPage;

    /**
     * Source of the system-user flag and the selected function privileges passed to updateUser.
     */
    protected AUserEditFunctionPrivilegesPage m_userFunctionPrivilegesPage;

    /**
     * Source of the assigned user groups passed to updateUser.
     */
    protected AUserGroupsAssociationPage m_userGroupsAssociationPage;

    /**
     * checkForMethodFilter reads the group filters and the database default filter from this page.
     */
    protected AUserMethodFiltersPage m_userFiltersPage;

    protected AUserPrefixesPage m_userPrefixesPage;

    protected AUserEmailPropertiesPage m_userEmailPage;

    protected IPropertyAndOptionPage m_userResponsiblePrivilegesPage;

    /**
     * External identity service assignment page. When it is null, applyUserChangesToUserGroup
     * keeps the user group's current external assignments.
     */
    protected IExternalUserGroupAssignmentPage m_eisUserGroupAssignmentPage;

    /**
     * False until the first getInterfaceLocale call; from then on that method prefers the registry
     * locale.
     */
    private boolean m_isInterfaseLocaleSet = false;

    /**
     * Print-setup pages from the latest addPrintSetupEntries call. It starts empty, is replaced by
     * a two-element array (which may hold a null header/footer page) and is set to null when a
     * common dialog closes.
     */
    private IOptionsPage[] m_printSetupOptionsPages = new IOptionsPage[0];

    /**
     * Loads the admin bundle once for the interface locale and caches it. If loading throws, the
     * exception is logged as a warning, m_bundle stays null, and the next call tries again.
     */
    public IResourceBundle getBundle() {

        if (m_bundle == null) {
            try {
                m_bundle = AAdminBundle.getBundle(getInterfaceLocale());
            }
            catch (Exception e) {
                IFrameworkLogger.Logger.warning(e, e.getLocalizedMessage());
            }
        }
        return m_bundle.getBundle();
    }

    public IClientContainer getContainer() {

        return m_container;
    }

    /**
     * Creates one explorer component per configuration on first request and returns the same one
     * afterwards.
     */
    public AExplorerProviderComponent getExplorer() {

        if (m_explorer == null) {
            m_explorer = new AExplorerProviderComponent(getContainer());
        }
        return m_explorer;
    }

    /**
     * The container, component and prefix are stored before init() runs, so they are already set
     * when init() passes this object to each function block. init() and initUser() are overridable
     * and run from this constructor, so an override runs before the subclass's own field
     * initializers have run.
     */
    protected AAdminConfigurationBase(IClientContainer comp, AAdminComponent adminComp, String prefix) {

        super();
        this.m_container = comp;
        this.m_component = adminComp;
        this.m_prefix = prefix;
        init();
    }

    /**
     * initUser() runs first, as a separate hook, so a subclass can change how the new-user block
     * is made without repeating the rest of this list.
     */
    protected void init() {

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

    protected void initUser() {

        m_newUser = new ANewUser(this);
    }

    public AAdminComponent getAdminComponent() {

        return m_component;
    }

    /**
     * Method to determine if the logged in user has the privilege to display the user management.
     *
     * @param dbContext DatabaseContext
     * @return boolean
     */
    public abstract boolean hasFunctionPrivilegeDisplayUserManagement(IDatabaseContext dbContext);

    /**
     * Method to determine if the logged in user has the privilege to display the user management.
     *
     * @param dbContext DatabaseContext
     * @return boolean
     */
    public abstract boolean hasFunctionPrivilegeUserManagement(IDatabaseContext dbContext);

    /**
     * Method to determine if the logged in user has the privilege to display the user management.
     */
    public abstract boolean hasFunctionPrivilegeUserManagement(IUser selectedUser);

    public abstract String getDbFileExtension();

    /**
     * The first call in this object's life returns the locale controller's interface locale and
     * only sets the flag. Later calls read the language and country from the LOCALES registry
     * section, for example "de" and "DE" give new Locale("de", "DE"). They fall back to the
     * controller's locale when either value is missing. Whichever method calls this first
     * (getBundle or the action builders) gets the controller's value.
     */
    protected Locale getInterfaceLocale() {

        Locale locale = m_container.getLocaleController().getInterfaceLocale();

        /*
         * The locale from the container's LocaleController is good enough on first access. Afterwards the current
         * interface locale is read from the registry.
         */
        if (!m_isInterfaseLocaleSet) {

            m_isInterfaseLocaleSet = true;
        }
        else {

            String language, country;
            language = getStringProperty(AUserPropertyType.ARIS_INTERFACE_LOCALE);
            country = getStringProperty(AUserPropertyType.ARIS_INTERFACE_LOCALE_COUNTRY);

            if (language != null && country != null) {

                locale = new Locale(language, country);
            }
        }

        return locale;
    }

    private static String getStringProperty(AUserPropertyType key) {

        // The null default makes a missing registry entry come back as null, which
        // getInterfaceLocale treats as "use the controller locale".
        return ARegistry.getInstance().getStringProperty(AUserSectionType.LOCALES, key, null);
    }

    public abstract AExplorerConfigurationBase getExplorerConfiguration();

    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {

        // The explorer handler methods forward to the subclass's explorer configuration for the
        // given profile; this class adds no handlers of its own.
        return getExplorerConfiguration().getNodeProviderHandlers(profile);

    } // getNodeProviderHandlers

    public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {

        // No configuration bar handler is supplied for the tree, whatever the profile.
        return null;

    } // getTreeConfigurationBarHandler

    public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {

        return getExplorerConfiguration().getTreeToolBar(profile);

    } // getTreeToolBar

    public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {

        return getExplorerConfiguration().getTableToolBar(profile);

    } // getTableToolBar

    public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {

        return getExplorerConfiguration().getTableDefHandler(profile);

    } // getTableDefHandler

    public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {

        // No custom delete handler is supplied, whatever the profile.
        return null;

    } // getCustomDeleteHandler

    public abstract AHelpSetType[] getUsedHelpSets();

    /**
     * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public void processEvent(IClientEvent event) {

        // global options have changed => reload changable global options pages
        if (event.getID() == 6211) {
            // ID 6211 is handled before the selection check, so both reloads run even for an event
            // without selected nodes; the switch below has no case for it.
            reloadGlobalOptionsPages();
            reloadPrintSetupOptionsPages();
        }

        // Every other handled event ID needs at least one selected node, and only the first node's
        // database and server contexts are used, even when several nodes are selected.
        INodeId[] nodeIds = event.getSelectedNodes();
        if (nodeIds == null || nodeIds.length < 1) {
            return;
        }

        IDatabaseContext dbContext = nodeIds[0].getDatabaseContext();
        IServerContext serverContext = nodeIds[0].getServerContext();

        switch (event.getID()) {

        case 6202:
            // 6202: shows the database's security warning text, if it has one, in an information
            // popup.
            showSecurityWarning(dbContext);
            break;

        case 6203:
            // 6203: the server proxies first drop the data held for this database context, then
            // the explorer configuration logs that database out.
            disposeDBContextFromServerProxy(serverContext, dbContext);

            getExplorerConfiguration().logout(dbContext);

            break;

        case 6206:
            // 6206 can be vetoed. When the first node is a database that is still connected, the
            // event is rejected with a message that names the database. The cast requires events
            // with this ID to implement IVetoableClientEvent.
            if (isDatabase(nodeIds[0])) {
                if (dbContext.isConnected()) {
                    String errmsg = ATextHelper.FormatString(
                            m_bundle.getString("ADMIN.DATABASE.DELETE.CONNECTED.ERR"),
                            nodeIds[0].getDatabaseContext().getDatabaseName());
                    ((IVetoableClientEvent) event).reject(errmsg);
                }
            }
            break;

        case 6215:

            // delete db context from the dbcontexttable of all serverproxy's and clear caches
            disposeDBContextFromServerProxy(serverContext, dbContext);
            // 6215 drops the context data like 6203 but clears the explorer caches instead of
            // logging out.
            getExplorerConfiguration().clearCaches();
            break;

        case 6407:

            // 6407 opens the selection-properties dialog only for exactly one selected node that
            // is a user or a user group; the event is passed on so the dialog can read the
            // selection.
            if (nodeIds.length == 1) {
                ANodeKind nodeKind = nodeIds[0].getKind();
                if (nodeKind.equals(ANodeKind.USER) || nodeKind.equals(ANodeKind.USERGROUP)) {

                    m_container.getCommonDialogsController().startOptionDialog(
                            ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, null, null);
                }
            }

            break;
        default:
            break;
        }

    } // processEvent

    private void showSecurityWarning(IDatabaseContext dbContext) {

        // Only one database type carries the warning attribute, so any other type returns before a
        // macro designer is requested.
        if (dbContext.getDatabaseType() != ADatabaseType.ARIS) {
            return;
        }
        
        // A database node id is built from the context so the macro layer can wrap the database as
        // an IDatabase object.
        INodeId dbNodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbContext);

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
        if (designer == null) {
            return;
        }

        //get security warning and show it in popup
        try {
            IDatabase db = (IDatabase) AMacroObjectFactory.createObject(dbNodeId);
            ILanguage[] lang = designer.getAllDBLanguages(db);

            // Attribute 1223 is read in the language whose locale matches the interface locale. If
            // no language matches, findLanguage returns null and that null is what getAttribute
            // receives.
            IAttribute warningAttr = designer.getAttribute(db, 1223,
                    findLanguage(lang, designer));
            if (warningAttr != null) {
                AMessageDialog.showInformation(m_container.getParentFrame(), warningAttr.getValue().toString(),
                        m_bundle.getString("LOGIN_MDSMOD_SECURITY_TITLE.DBT"));
            }
        }
        catch (AMacroException e) {
            //nothing to do here
        }
        // Runs after the try block whether or not an AMacroException was caught, so the designer
        // obtained above is released in both cases.
        AMacroDesignerHelper.destroy(designer);
    }
    
    /**
     * Return the language used in locale
     *
     * @param lang array of languages
     * @return item of <code>lang</code> array.
     */
    private ILanguage findLanguage(ILanguage[] lang, IDesigner designer) {
        // Compares each language's locale from the designer with the locale controller's interface
        // locale, not with the registry value from getInterfaceLocale. Returns the first match, or
        // null when there is none or the array is empty.
        for (ILanguage curLang : lang) {
            if (AUtilsHelper.safeEquals(designer.toLocale(curLang), m_container.getLocaleController().getInterfaceLocale())) {
                return curLang;
            }
        }
        return null;
    }

    /**
     * Method to delete the dbcontext from serverproxy dbcontext container after user has logged out.
     */
    private void disposeDBContextFromServerProxy(IServerContext serverContext,
            IDatabaseContext dbContext) {

        // Looks up the admin proxy for the server and has it drop the data it keeps for this
        // database context.
        getUserManagement().getAdminProxy(serverContext).disposeDBContextData(dbContext);
    }

    private void reloadGlobalOptionsPages() {

        // Only pages that have already been initialised are reloaded. The base getPages returns an
        // empty array, so this loop does nothing unless a subclass overrides getPages.
        for (IOptionsPage page : getPages()) {
            if (page.isInitialised()) {
                page.reload();
            }
        }
    }

    private void reloadPrintSetupOptionsPages() {

        IOptionsPage[] pages = getPrintSetupOptionsPages();
        // the pages are reset to null when the dialog is closed
        if (pages == null) {
            return;
        }
        for (IOptionsPage page : pages) {
            // Elements are checked for null because addPrintSetupEntries can store a null
            // header/footer page when that page could not be created.
            if (page != null && page.isInitialised()) {
                page.reload();
            }
        }
    }
	/**
	 * Adds the tool bar and main menu actions: properties, delete, new entries and the password,
	 * database and server actions depending on the GUI.
	 */
	public void createGuiBarAccess(IGuiBarAccess barAccess, IGuiBarAccess aMainMenuAccess) {

		// The Edit path uses the locale controller's locale, while the File > Database submenu
		// labels below come from getInterfaceLocale, which can differ after the first call.
		Locale locale = m_component.getContainer().getLocaleController().getInterfaceLocale();
		final APathItem[] basePath = { new APathItem(ACommonBundle.getBundle(locale), "MAINWND.MAINMENU.EDIT.MNU") };

		APathItem[] path = { new APathItem(ACommonBundle.getBundle(locale), "MAINWND.MAINMENU.FILE.MNU") };
		// File > Database menu path, with its label and mnemonic read from the common bundle; it
		// is used only in the BO branch below.
		APathItem[] menuMaintPath = { path[0],
				new APathItem(ACommonBundle.getBundle(getInterfaceLocale())
						.getString("ID_GUIACTION_TYPE.DATABASE.MNI"), ACommonBundle.getBundle(getInterfaceLocale())
						.getMnemonic("ID_GUIACTION_TYPE.DATABASE.MNI")) };
		// Order: toolbar properties, database delete, the new-entry actions when the plugin
		// functionality is enabled, then the GUI-specific password, database and server actions.
		addPropertiesActions(barAccess, aMainMenuAccess, basePath);
		addDeleteActions(barAccess, aMainMenuAccess);
		if (AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.ADMIN_NEW_GUI_ACTIONS)) {
			addNewActions(barAccess, aMainMenuAccess);
		}
		// The branches are exclusive. The architect gets the password action under File > Database
		// together with the maintenance and server actions, designers get it directly under File,
		// BO gets it under File > Database, and a container in none of these gets no password
		// action.
		if (isArchitect()) {
			addDatabaseAndServerActions(path[0], aMainMenuAccess);
		} else if (isDesignerOrUMLDesigner()) {
			addChangePasswordAction(aMainMenuAccess, path);
		} else if (isBO()) {
			addChangePasswordAction(aMainMenuAccess, menuMaintPath);
		}
	}

    /**
	 * Add actions for databases and server
	 *
	 */
	private void addDatabaseAndServerActions(final APathItem mainPath, IGuiBarAccess aMainMenuAccess) {

		// The password, backup, reorg and statistics actions go under File > Database; only
		// restore uses the File > Server path built next.
		APathItem[] menuMaintPath = { mainPath,
				new APathItem(ACommonBundle.getBundle(getInterfaceLocale())
						.getString("ID_GUIACTION_TYPE.DATABASE.MNI"), ACommonBundle.getBundle(getInterfaceLocale())
						.getMnemonic("ID_GUIACTION_TYPE.DATABASE.MNI")) };
		APathItem[] menuMaintPath2 = { mainPath,
				new APathItem(ACommonBundle.getBundle(getInterfaceLocale())
						.getString("ID_GUIACTION_TYPE.SERVER.MNI"), ACommonBundle.getBundle(getInterfaceLocale())
						.getMnemonic("ID_GUIACTION_TYPE.SERVER.MNI")) };
		addChangePasswordAction(aMainMenuAccess, menuMaintPath);
		addDatabaseBackupAction(aMainMenuAccess, menuMaintPath);
		addDatabaseRestoreAction(aMainMenuAccess, menuMaintPath2);
		addDatabaseReorgAction(aMainMenuAccess, menuMaintPath);
		addDatabaseStatisticsAction(aMainMenuAccess, menuMaintPath);
		// The server password actions take their paths from their own action configs, not from the
		// paths built here.
		addChangeServerPasswordsAction(aMainMenuAccess);
	}

	/**
	 * Create the action for database delete
	 *
	 * @param aMainMenuAccess
	 */
	@SuppressWarnings("deprecation")
    private void addDatabaseDeleteAction(IGuiBarAccess aMainMenuAccess) {

		// The menu path and the GUI section both come from the EDIT_DELETE config, so this action
		// always sits with the Edit menu's delete entries.
		AGuiAction dbPropertiesAction = getGuiHelper().getDatabaseDeleteGuiAction(null,
				AMenuActionConfig.EDIT_DELETE);
		dbPropertiesAction.setGuiSection(AMenuActionConfig.EDIT_DELETE.getSection());
		aMainMenuAccess.addGuiAction(AMenuActionConfig.EDIT_DELETE.getPathType().getPath(), dbPropertiesAction);
	}

	/**
	 * Create an action do open the dialog for database statistics
	 *
	 * @param aMainMenuAccess
	 * @param menuPath
	 */
	@SuppressWarnings("deprecation")
    private void addDatabaseStatisticsAction(IGuiBarAccess aMainMenuAccess, final APathItem[] menuPath) {

		// Only the action config is set here; unlike reorg, restore and backup, no separate action
		// ID is assigned.
		AGuiAction dbStatisticsAction = getGuiHelper().getDatabaseStatisticsGuiAction(null);
		dbStatisticsAction.setActionConfig(AMenuActionConfig.FILE_DATABASE_STATISTICS);
		aMainMenuAccess.addGuiAction(menuPath, dbStatisticsAction);
	}

	/**
	 * Create an action do open the dialog for database reorg
	 *
	 * @param aMainMenuAccess
	 * @param menuPath
	 */
	@SuppressWarnings("deprecation")
    private void addDatabaseReorgAction(IGuiBarAccess aMainMenuAccess, final APathItem[] menuPath) {

		// The ID is set before the action is added to the menu and the config after it; restore
		// and backup follow the same order.
		AGuiAction dbReorgAction = getGuiHelper().getReorgDatabaseAction(null);
		dbReorgAction.setActionID(AMainMenuID.FILE_DATABASE_REORG_ID);
		aMainMenuAccess.addGuiAction(menuPath, dbReorgAction);
		dbReorgAction.setActionConfig(AMenuActionConfig.DATABASE_REORG);
	}

	/**
	 * Create an action do open the dialog for database restore
	 *
	 * @param aMainMenuAccess
	 * @param menuPath
	 */
	@SuppressWarnings("deprecation")
    private void addDatabaseRestoreAction(IGuiBarAccess aMainMenuAccess, final APathItem[] menuPath) {

		AGuiAction dbRestoreAction = getGuiHelper().getDatabaseRestoreAction(null);
		dbRestoreAction.setActionID(AMainMenuID.FILE_SERVER_RESTORE_ID);
		aMainMenuAccess.addGuiAction(menuPath, dbRestoreAction);
		dbRestoreAction.setActionConfig(AMenuActionConfig.DATABASE_RESTORE);
	}

	/**
	 * Create an action do open the dialog for database backup
	 *
	 * @param aMainMenuAccess
	 * @param menuPath
	 */
	@SuppressWarnings("deprecation")
    private void addDatabaseBackupAction(IGuiBarAccess aMainMenuAccess, final APathItem[] menuPath) {

		AGuiAction dbBackupAction = getGuiHelper().getDatabaseBackupAction(null);
		dbBackupAction.setActionID(AMainMenuID.FILE_DATABASE_BACKUP_ID);
		aMainMenuAccess.addGuiAction(menuPath, dbBackupAction);
		dbBackupAction.setActionConfig(AMenuActionConfig.FILE_DATABASE_BACKUP);
	}

	/**
	 * Create an action do open change user password dialog
	 *
	 * @param aMainMenuAccess
	 * @param menuPath
	 */
	@SuppressWarnings("deprecation")
    private void addChangePasswordAction(IGuiBarAccess aMainMenuAccess, final APathItem[] menuPath) {

		// The config depends on the GUI: designers get CHANGEPASSWORD, the architect gets
		// CHANGEPASSWORD_DATABASE, and BO keeps whatever the helper set. All of them get the same
		// action ID.
		AGuiAction changePasswordAction = getGuiHelper().getChangeUserPasswordAction(null);
		if (isDesignerOrUMLDesigner()) {
			changePasswordAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD);
		} else if (isArchitect()) {
			changePasswordAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_DATABASE);
		}
		changePasswordAction.setActionID(AAdminPopupMenuID.POPUP_CHANGE_PASSWD_USER_ID);
		aMainMenuAccess.addGuiAction(menuPath, changePasswordAction);
	}

	/**
	 * Create the actions for changing server passwords
	 *
	 * @param aMainMenuAccess
	 */
	@SuppressWarnings("deprecation")
    private void addChangeServerPasswordsAction(IGuiBarAccess aMainMenuAccess) {

		// Add the action do open a dialog for changing a server password
		AGuiAction changeDbAdminPasswordAction = getGuiHelper().getChangeDBAdminPasswordAction(null);
		// Four separate actions, one each for the database, configuration, script and BP admin
		// passwords; each gets its own config and is added under the path from that config.
		AGuiAction changeConfigAdminPasswordAction = getGuiHelper().getChangeConfigAdminPasswordAction(null);
		AGuiAction changeScriptAdminPasswordAction = getGuiHelper().getChangeScriptAdminPasswordAction(null);
		AGuiAction changeBPAdminPasswordAction = getGuiHelper().getChangeBPAdminPasswordAction(null);

		changeDbAdminPasswordAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_DATABASEADMIN);
		changeConfigAdminPasswordAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_CONFIGURATIONADMIN);
		changeScriptAdminPasswordAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_SCRIPTADMIN);
		changeBPAdminPasswordAction.setActionConfig(AMenuActionConfig.CHANGEPASSWORD_BPADMIN);

		aMainMenuAccess.addGuiAction(AMenuActionConfig.CHANGEPASSWORD_DATABASEADMIN.getPathType().getPath(),
				changeDbAdminPasswordAction);
		aMainMenuAccess.addGuiAction(AMenuActionConfig.CHANGEPASSWORD_CONFIGURATIONADMIN.getPathType().getPath(),
				changeConfigAdminPasswordAction);
		aMainMenuAccess.addGuiAction(AMenuActionConfig.CHANGEPASSWORD_SCRIPTADMIN.getPathType().getPath(),
				changeScriptAdminPasswordAction);
		aMainMenuAccess.addGuiAction(AMenuActionConfig.CHANGEPASSWORD_BPADMIN.getPathType().getPath(),
				changeBPAdminPasswordAction);
	}

	/**
	 * initialize a new user and a new user group
	 * @param barAccess
	 */
	private void addNewActions(IGuiBarAccess barAccess, IGuiBarAccess aMainMenuAccess) {
		// New User
		final APathItem[] toolBarPath = createToolBarPath();
		// The tool bar path and the File > New path are built once and shared by all four
		// new-entry actions below.
		final APathItem[] menuBarPath = createMenuBarPath();
		addNewUserAction(barAccess, toolBarPath, aMainMenuAccess, menuBarPath);
		// New user group
		addNewUserGroupAction(barAccess, toolBarPath, aMainMenuAccess, menuBarPath);
		// New Database
		addNewDatabaseAction(barAccess, toolBarPath, aMainMenuAccess, menuBarPath);
		// New group
		addNewGroupAction(aMainMenuAccess, menuBarPath);
	}

	/**
	 * New addition to the new Actions coming from ariswebexplorer
	 * @param barAccess
	 * @param menuPath
	 */
	private void addNewGroupAction(IGuiBarAccess barAccess, final APathItem[] menuPath) {
		// The action is built every time but added only in the administration or process
		// administration module. The caller passes the main menu access here, so it never reaches
		// the tool bar.
		ANewGroupAction newGroupAction = new ANewGroupAction(this.getExplorer());
		if(isAdminModule()) {
			barAccess.addGuiAction(menuPath, newGroupAction);
		}
	}

	/**
	 * Create the <code>ANewDatabaseAction</code> and add it to the tool bar
	 * <code>barAccess</code>, as sub item of node <code>basePathToolBar</code>,
	 * and to the main menu
	 */
	private void addNewDatabaseAction(final IGuiBarAccess barAccess,
			final APathItem[] basePathToolBar,
			final IGuiBarAccess menuBarAccess,
			final APathItem[] basePathMenuBar) {

		// Create toolbar actions
		ANewDatabaseAction newDatabaseAction = new ANewDatabaseAction(this,
				getResourceString("ADMIN.POPUP.NEW.DATABASE.MNI"),
				null,
				"",
				m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.DATABASE.MNI"),
				150000,
				null);
		// Separate instances go to the tool bar and the main menu. They differ in the sixth
		// constructor argument (150000 here, 600 below) and in the ID or config set after
		// creation. The tool bar instance has a null icon and relies on its text.
		newDatabaseAction.setActionID(AConfigurationToolbarItemID.TB_NEW_DATABASE);
		barAccess.addGuiAction(basePathToolBar, newDatabaseAction);

		// Create main menu actions
		newDatabaseAction = new ANewDatabaseAction(this,
				getResourceString("ADMIN.POPUP.NEW.DATABASE.MNI"),
				null,
				"",
				m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.DATABASE.MNI"),
				600,
				null);
		newDatabaseAction.setActionConfig(AMenuActionConfig.FILE_NEW_DATABASE);
		newDatabaseAction.setActionID(AMainMenuID.FILE_NEW_DATABASE_ID);
		menuBarAccess.addGuiAction(basePathMenuBar, newDatabaseAction);
	}

	/**
	 * Create the <code>ANewUserGroupAction</code> and add it to the tool bar
	 * <code>barAccess</code>, as sub item of node <code>basePathToolBar</code>,
	 * and to the main menu
	 */
	private void addNewUserGroupAction(final IGuiBarAccess barAccess,
			final APathItem[] basePathToolBar,
			final IGuiBarAccess menuBarAccess,
			final APathItem[] basePathMenuBar) {
		barAccess.addGuiAction(
				basePathToolBar,
				new ANewUserGroupAction(
						this,
						getResourceString("ADMIN.POPUP.NEW.USERGROUP.MNI"),
						AIconType.NEW_USERGROUP.getIcon(),
						"",
						m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.USERGROUP.MNI"),
						150000,
						null));
		// Like the new-user action, the main menu copy gets the FILE_NEW_USERGROUP config only in
		// the architect GUI, while the popup menu ID is set in every GUI.
		ANewUserGroupAction mainMenuAction = new ANewUserGroupAction(
				this,
				getResourceString("ADMIN.POPUP.NEW.USERGROUP.MNI"),
				AIconType.NEW_USERGROUP.getIcon(),
				"",
				m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.USERGROUP.MNI"),
				600,
				null);
		if(isArchitect()) {
			mainMenuAction.setActionConfig(AMenuActionConfig.FILE_NEW_USERGROUP);
		}
		// The main menu action reuses the popup menu's new-user-group ID as its action ID.
		mainMenuAction.setActionID(AAdminPopupMenuID.POPUP_NEW_USER_GROUP_ID);
		menuBarAccess.addGuiAction(basePathMenuBar, mainMenuAction);
	}

	/**
	 * Create the <code>ANewUserAction</code> and add it to the tool bar
	 * <code>barAccess</code>, as sub item of node <code>toolBarPath</code>,
	 * and to the main menu
	 *
	 * @param barAccess
	 * @param toolBarPath
	 */
	private void addNewUserAction(final IGuiBarAccess barAccess,
			final APathItem[] toolBarPath,
			final IGuiBarAccess mainMenuAccess,
			final APathItem[] mainMenuPath) {
		barAccess.addGuiAction(
				toolBarPath,
				new ANewUserAction(
						this,
						getResourceString("ADMIN.POPUP.NEW.USER.MNI"),
						AIconType.NEW_USER.getIcon(),
						"",
						m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.USER.MNI"),
						150000,
						null));
		// The main menu instance is built separately from the tool bar one; in the architect GUI
		// it also gets the FILE_NEW_USER config.
		ANewUserAction mainMenuAction = new ANewUserAction(
				this,
				getResourceString("ADMIN.POPUP.NEW.USER.MNI"),
				AIconType.NEW_USER.getIcon(),
				"",
				m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.USER.MNI"),
				600,
				null);
		if(isArchitect()) {
			mainMenuAction.setActionConfig(AMenuActionConfig.FILE_NEW_USER);
		}
		mainMenuAction.setActionID(AAdminPopupMenuID.POPUP_NEW_USER_ID);
		mainMenuAccess.addGuiAction(mainMenuPath, mainMenuAction);
	}

    /**
	 * Initializes the commands for tree and tables.
	 *
	 */
	private void addDeleteActions(IGuiBarAccess barAccess, IGuiBarAccess aMainMenuAccess) {
		// Add the action for database delete
		AGuiAction action = AGuiActionType.DELETE_DATABASE.createToolBarAction(
				AOperationHandlerFactory.getDeleteOperationsHandler(null, this), getInterfaceLocale());
		// A null path puts the database delete action at the top level of the tool bar; the main
		// menu copy is added next under the Edit delete path.
		barAccess.addGuiAction(null, action);
		// Add the action for database delete
		addDatabaseDeleteAction(aMainMenuAccess);
	}

    protected void addPropertiesActions(IGuiBarAccess barAccess, IGuiBarAccess aMainMenuAccess,
            APathItem[] basePath) {

        // Uses the helper's operations handler, adds the action at the top level of the tool bar
        // and starts it in the INVISIBLE state.
        AGuiAction propertiesAction = AGuiActionType.PROPERTIES.createToolBarAction(
                getGuiHelper().createOperationsHandler(), getInterfaceLocale());
        propertiesAction.setState(AGuiActionState.INVISIBLE);
        barAccess.addGuiAction(null, propertiesAction);
    }

    protected APathItem[] createToolBarPath() {
        // A one-item path with no text, shown by the New icon with its tooltip, which groups the
        // tool bar's new-entry actions.
        final APathItem[] toolPath = { new APathItem(null, AIconType.NEW.getIcon(), ACommonBundle.getBundle(
            getInterfaceLocale()).getString("ID_GUIACTION_TYPE.NEW.TTP")) };
        return toolPath;
    }

	protected APathItem[] createMenuBarPath() {
		// Builds the File > New main menu path, with each label and mnemonic read from the common
		// bundle for the interface locale.
		final APathItem[] toolPath = { new APathItem(
				ACommonBundle.getBundle(getInterfaceLocale()).getString("MAINWND.MAINMENU.FILE.MNU"),
				ACommonBundle.getBundle(getInterfaceLocale()).getMnemonic("MAINWND.MAINMENU.FILE.MNU")
				), new APathItem(ACommonBundle.getBundle(getInterfaceLocale()).getString("ID_GUIACTION_TYPE.NEW.MNI"),
				ACommonBundle.getBundle(getInterfaceLocale()).getMnemonic("ID_GUIACTION_TYPE.NEW.MNI")) };
		return toolPath;
	}

    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {

        INodeId[] nodeIds = event.getSelectedNodes();
        // A null or empty selection adds no popup actions at all.
        if (isEmptySelection(nodeIds)) {
            return;
        }

        // popups for db delete on trees and tables
        if ((isAdminTree(event) || isAdminTable(event)) && isDBArray(nodeIds)) {
            getGuiHelper().createDatabaseDeletePopupAction(popupAccess, nodeIds);
        }

        // popups on nodes
        if (isSingleSelection(nodeIds)) {

            INodeId targetId = nodeIds[0];

            // A null first element ends the method before any node kind is checked.
            if (targetId == null) {
                return;
            }

            // The node kinds are tested in order and only the first match adds its actions; the
            // user and user-group properties check after the chain runs on its own.
            if (isServer(targetId)) {

                // run global (common) popups
                getGuiHelper().createGlobalPopupActions(popupAccess, event);

                // database restore popup
                getGuiHelper().createDatabaseRestorePopupAction(popupAccess, targetId);

                // add server specific actions only on tree
                if (isAdminTree(event)) {
                    // The server password popup is added only when the event comes from an admin
                    // tree, while the global and restore popups also appear for tables.
                    addAdminServerActions(popupAccess, targetId);
                }

            }
            else if (isDatabase(targetId)) {

                // run global (common) popups
                addCommonDatabaseActions(popupAccess, event, targetId);

                // add database specific actions only on tree
                if (isAdminTree(event)) {

                    // database reorg popup
                    getGuiHelper().createDatabaseReorgPopupAction(popupAccess, new INodeId[] { targetId });
                }

            }
            else if (isDatabaseContentTable(targetId)) {
                getGuiHelper().createDatabaseBackupPopupAction(popupAccess, targetId);
            }
            else if (isUserManagement(targetId)) {
                // A new-user popup needs the user-management privilege and either the architect
                // GUI or, in BO, a logged-in system user. If the logged-in user cannot be read,
                // the stack trace is printed and no action is added.
                if (hasFunctionPrivilegeUserManagement(targetId.getDatabaseContext())) {
                    try {
                        if (isArchitect() || (isBO() && AFunctionPrivilegeHelper.getLoggedInUser(
                                targetId.getDatabaseContext()).isSystemUser())) {
                            getGuiHelper().createNewUserPopupAction(popupAccess, targetId);
                        }
                    } catch (AAdminException ex) {
                        ADebug.printStackTrace(ex);
                    }
                }
            }
            else if (isGroup(targetId) || isGroupTable(targetId)) {
                // Both a group node and a group table offer the new-group popup, which uses the
                // shared explorer component.
                getGuiHelper().createNewGroupPopupAction(popupAccess, targetId, getExplorer());
            }
            else if (isDatabaseTable(targetId)) {
                // database restore popup
                getGuiHelper().createDatabaseRestorePopupAction(popupAccess, targetId);
            }

            // Users and user groups match no branch of the chain above, so for them the only popup
            // added here is properties.
            if (isUser(targetId) || isUserGroup(targetId)) {
                AGuiAction propertiesAction =
                        getGuiHelper().createPropertiesAction(targetId);
                popupAccess.addPopupAction(null, propertiesAction);
            }
        }
    }

    /**
     * Global popups, changing the logged-in user's password and database backup, in that order.
     */
    private void addCommonDatabaseActions(IPopupAccess popupAccess, IClientEvent event, INodeId targetId) {

        // run global (common) popups
        getGuiHelper().createGlobalPopupActions(popupAccess, event);

        // change logged in user password
        getGuiHelper().createChangeUserPasswordPopupAction(popupAccess, targetId);

        // database backup
        getGuiHelper().createDatabaseBackupPopupAction(popupAccess, targetId);
    }

    private void addAdminServerActions(IPopupAccess popupAccess, INodeId targetId) {

        // change DB admin password
        getGuiHelper().createChangePasswordPopupAction(popupAccess, targetId);
    }

    /**
     * Callers check isEmptySelection first, so nodeIds is non-null here.
     */
    private boolean isSingleSelection(INodeId[] nodeIds) {

        return nodeIds.length == 1;
    }

    private boolean isEmptySelection(INodeId[] nodeIds) {

        return nodeIds == null || nodeIds.length < 1;
    }

    /**
     * Test if all nodes in <code>nodeIds</code> are of type <code>ANodeKind.DATABASE</code>
     *
     * @param nodeIds - the node ids to check
     * @return <code>true</code> if all nodes are of database type, else <code>false</code>
     */
    private boolean isDBArray(INodeId[] nodeIds) {

        // For an empty array the loop never runs and the result is true; createPopupAccess rules
        // out empty selections before calling this.
        for (INodeId nodeId : nodeIds) {
            if (!nodeId.getKind().equals(ANodeKind.DATABASE)) {
                return false;
            }
        }

        return true;
    }

    protected static boolean isTargetOK(INodeId targetId) {

        // Unlike isServer, this static check accepts null and returns false for it.
        return targetId != null && targetId.getKind() == ANodeKind.SERVER;
    }

    /**
     * returns true, if the current module is ADMINISTRATION or PROCESS ADMINISTRATION
     */
    public boolean isAdminModule() {

        // Process administration counts as an admin module here; BO administration does not and
        // has its own check in isBOAdminModule.
        return m_component.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION) || isProcessAdministration();
    }

    /**
     * returns true, if the current module is PROCESS ADMINISTRATION
     */
    public boolean isProcessAdministration() {

        return m_component.getContainer().getModuleController().isModuleSelected(AModuleType.PROCESS_ADMINISTRATION);
    }

    /**
     * returns true, if the current module is BO ADMINISTRATION
     */
    public boolean isBOAdminModule() {

        return m_component.getContainer().getModuleController().isModuleSelected(AModuleType.BO_ADMINISTRATION);
    }

    public boolean isArchitect() {

    	IClientContainer container = m_component.getContainer();
    	// True for the two architect container kinds and for governance. Governance is not part of
    	// isArchitectOrDesigner.
    	return AContainerHelper.isBusinessArchitect(container) ||
    			AContainerHelper.isBusinessArchitectForSAPNetWeaver(container) ||
    			AContainerHelper.isGovernance(container);
    }

    /**
     * Is designer or architect
     */
    public boolean isArchitectOrDesigner() {

    	// Covers the two architect kinds and the two business designer kinds only. UML and SOA
    	// designers are therefore treated as other containers for print setup, which uses this
    	// check.
    	return AContainerHelper.isBusinessArchitect(m_component.getContainer()) ||
    			AContainerHelper.isBusinessArchitectForSAPNetWeaver(m_component.getContainer()) ||
    			AContainerHelper.isBusinessDesigner(m_component.getContainer()) ||
    			AContainerHelper.isBusinessDesignerForSAPNetWeaver(m_component.getContainer());
    }

    /**
     * Is designer (Designer, Designer SAP, UMLDesigner, SOA Designer)
     */
    public boolean isDesignerOrUMLDesigner() {

    	// Includes UML and SOA designers, so those containers get the password action directly
    	// under File in createGuiBarAccess.
    	return AContainerHelper.isBusinessDesigner(m_component.getContainer()) ||
    			AContainerHelper.isBusinessDesignerForSAPNetWeaver(m_component.getContainer()) ||
    			AContainerHelper.isUMLDesigner(m_component.getContainer()) ||
    			AContainerHelper.isSOADesigner(m_component.getContainer());
    }

    public boolean isBO() {

        return AContainerHelper.isBO(m_component.getContainer());
    }

    public boolean isBOSmartInput() {

        return AContainerHelper.isBOSmartInput(m_component.getContainer());
    }

    protected boolean isServer(INodeId targetId) {

        return targetId.getKind() == ANodeKind.SERVER;
    }

    private boolean isUser(INodeId targetId) {

        return targetId.getKind() == ANodeKind.USER;
    }

    private boolean isUserGroup(INodeId targetId) {

        return targetId.getKind() == ANodeKind.USERGROUP;
    }

    private boolean isUserManagement(INodeId targetId) {

        return targetId.getKind() == ANodeKind.ADMIN_META_USER;
    }


    public boolean isCommonPageAvailable(ICommonDialogType type, IClientEvent event) {

        // Selection properties need the admin module, an admin tree as source, a non-empty
        // selection, and a first node that is a group (users and user groups have the admin's own
        // Properties actions).
        if (type == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES) {
            INodeId[] nodeIds = event.getSelectedNodes();
            // Evaluation stops at the first false term, so nodeIds[0] is read only after isEmpty
            // has returned false.
            return (isAdminModule() && isAdminTree(event))
                    && !(isEmpty(nodeIds))
                    && isGroup(nodeIds[0]);
        }

        // Options, database properties and server properties are always offered; every other
        // dialog type is refused.
        return type == ACommonDialogsEnum.GLOBAL_OPTIONS || type == ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES
                || type == ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES;
    }

    private boolean isEmpty(INodeId[] nodeIds) {

        return nodeIds == null || nodeIds.length < 1;
    }

    public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode dialog, IClientEvent event,
            boolean fromContext, Object oEventConfig) {

    	// Reset on every call so that commonDialogClosed applies no user changes unless this call
    	// is for a selection-properties dialog.
    	m_selectedNode = null;
        if (type.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {

            // The options pages do not depend on the event, so they are added even when the event
            // is null. The update page is added only when the container runs as a launcher app,
            // the proxy page only when network options are enabled.
            if (AContainerHelper.runsAsLauncherApp(m_container)) {
            	
                AAutoUpdatePage updateOptions = new AAutoUpdatePage(getResourceString("UPDATEOPTIONS.PAGE.TITLE.DBT"), m_component);
                dialog.addChildNode(getResourceString("UPDATEOPTIONS.PAGE.TITLE.DBT"), updateOptions);
            }

            if (isNetworkOptionsNodeVisible()) {
                AClientProxyOptionsPage proxyOptions = new AClientProxyOptionsPage(getResourceString("ID_ADMIN_CLIENT_PROXY.PAGE.TITLE.DBT"),
                        m_component);
                dialog.addChildNode(getResourceString("ID_ADMIN_CLIENT_PROXY.PAGE.TITLE.DBT"), proxyOptions);
            }

            // Print-setup pages are added last through the component's configuration with a null
            // selection.
            createGlobalOptionsNodes(dialog, true);
        }

        // Database, server and selection pages need an event with at least one selected node;
        // otherwise the dialog keeps only the options pages added above.
        if (event == null) {
            return;
        }

        INodeId[] nodeIds = event.getSelectedNodes();
        if (isEmpty(nodeIds)) {
            return;
        }

        if (type.equals(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES)) {
            createDatabasePropertiesNodes(dialog, nodeIds[0]);
        }
        else if (type.equals(ACommonDialogsEnum.GLOBAL_SERVER_PROPERTIES)) {
            createServerPropertiesNodes(dialog, nodeIds[0]);
        }
        else if (type.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) {
        	
        	// Only the first selected node is used. Storing it here lets commonDialogClosed know
        	// which user or user group to update.
        	m_selectedNode=nodeIds[0];
        	
            if (isGroup(m_selectedNode)) {
                createGroupPropertiesNodes(dialog, m_selectedNode);
            }
            else if (isUser(m_selectedNode)) {
                createUserPropertiesNodes(dialog, m_selectedNode);
            }
            else if (isUserGroup(m_selectedNode)) {
                createUserGroupPropertiesNodes(dialog, m_selectedNode);
            }
        }

    }
    
    private boolean isNetworkOptionsNodeVisible() {

        // The plugin functionality switch decides whether the network proxy page appears in the
        // options dialog.
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_NETWORK);
    }


    public boolean isDatabaseTable(INodeId targetId) {

        return targetId.getKind() == ANodeKind.TABLE_DATABASE;
    }

    public boolean isDatabaseContentTable(INodeId targetId) {

        return targetId.getKind() == ANodeKind.TABLE_DATABASE_CONTENT;
    }

    private boolean isGroup(INodeId targetId) {

        return targetId.getKind() == ANodeKind.GROUP;
    }

    private boolean isGroupTable(INodeId targetId) {

        return targetId.getKind() == ANodeKind.TABLE_GROUP;
    }

    public IOptionsPage[] getPages() {

        // Base implementation with no pages; an override supplies the pages that
        // reloadGlobalOptionsPages reloads after event 6211.
        return new IOptionsPage[0];
    }

    private IOptionsPage[] getPrintSetupOptionsPages() {

        return m_printSetupOptionsPages;
    }

    protected void createGlobalOptionsNodes(IExternalTreeNode dialog, boolean fromContext) {

        // A null selection makes addPrintSetupEntries choose CFG persistence, so global options
        // never read print setup data from a database.
        m_component.getConfig().addPrintSetupEntries(dialog, null);
    }

    /**
     * Method to create the dialog node containing the server dialogs
     */
    public void createServerPropertiesNodes(IExternalTreeNode dialog, INodeId selection) {

        // Server properties hold a single page from the server information block for the
        // selection.
        dialog.addChildNode(m_serverInfo.getPageTitle(), m_serverInfo.getPropertyPage(selection));
    }

    /**
     *
     * Method to create the dialog node containing the databse dialogs
     */
    public void createDatabasePropertiesNodes(IExternalTreeNode dialog, INodeId selection) {

        // The connection info page is always added; the print-setup pages only in the
        // administration or process administration module.
        dialog.addChildNode(getResourceString("ID_ADMIN_GENERAL_CONNECTION_INFO.DBT"), m_generalConnectionInfos.getPropertyPage(selection));

        // print setup entries
        if (isAdminModule()) {
            addPrintSetupEntries(dialog, selection);
        }
    }

    /**
     *
     * Method to create the dialog node containing the User related dialog/nodes
     */
    public void createUserPropertiesNodes(IExternalTreeNode dialog, INodeId aSelection) {

    	boolean isSystemUser = false;

    	// All four pages are built and stored even when none is added to the dialog, because
    	// commonDialogClosed reads all of them when the dialog is closed with changes.
    	m_changeUserPasswordPage = getChangeUserPassword().getPropertyPage(aSelection);
    	m_changeOwnPasswordPage = getChangeUserPassword().getChangePasswordPage(aSelection);
    	m_userFunctionPrivilegesPage = getUserManagement().getUserFunctionPrivilegesPage(aSelection);
    	m_userGroupsAssociationPage = getUserManagement().getUserGroupsAssociationPage(aSelection);

        // Checks the logged-in user, not the selected one; if the lookup fails the error is logged
        // and the flag stays false.
        try{
            isSystemUser = AFunctionPrivilegeHelper.getLoggedInUser(aSelection.getDatabaseContext()).isSystemUser();
        }catch(AAdminException e) {
            IFrameworkLogger.Logger.severe(e, e.getLocalizedMessage());
        }

		try {
			// Compares the selected node with the logged-in user's id. If the lookup fails the
			// field keeps the value from the previous call.
			m_isOwnPassword = aSelection.equals((AFunctionPrivilegeHelper.getLoggedInUser(
					aSelection.getDatabaseContext()).getId()));
		} catch (AAdminException e) {
			IFrameworkLogger.Logger.severe(e, e.getLocalizedMessage());
		}
		
		final IUserAccessHandler userAccessHandler = m_userManagement.getAdminProxy(aSelection.getServerContext())
				.getUserAccessHandler();

		// A logged-in system user gets the password page for any selected user who is not
		// external, itself included. Other users get only the own-password page, and only when
		// they selected themselves and are not external.
		if (isSystemUser) {
            // add user data page
			try {
				// A failed lookup is logged as a warning and the dialog opens without a password
				// page.
				final IUser user = userAccessHandler.getUserById(aSelection.getDatabaseContext(), aSelection);
                if (user != null && !user.isExternalUser()) {
                    dialog.addChildNode(m_changeUserPasswordPage.getTitle(), m_changeUserPasswordPage);
                }
			} catch (AAdminException err) {
                IClientLogger.Logger.warning(err, err.getMessage());
			}

        }
		else {
            // add some user data pages, only to process own password
            if (m_isOwnPassword) {
            	// do not show the change password page if it is an external user
				try {
					final IUser user = userAccessHandler.getUserById(aSelection.getDatabaseContext(),
							AFunctionPrivilegeHelper.getLoggedInUser(aSelection.getDatabaseContext()).getId());
					if (user != null && !user.isExternalUser()) {
						dialog.addChildNode(m_changeOwnPasswordPage.getTitle(),	m_changeOwnPasswordPage);
					}
				} catch (AAdminException err) {
					IClientLogger.Logger.warning(err, err.getMessage());
				}
			}
        }
    }

    /*
     * Methode to create the dialog nodes containing user group related entries
     */
    protected void createUserGroupPropertiesNodes(IExternalTreeNode dialog, INodeId aSelectedNode) {

    	// Only the users association page is added; it is stored because
    	// applyUserChangesToUserGroup reads its assigned users.
    	m_groupUsersAssociationPage = getUserManagement().getGroupUsersPage(aSelectedNode);
        dialog.addChildNode(m_groupUsersAssociationPage.getTitle(), m_groupUsersAssociationPage);
    }

    /**
     *
     * Method to create the dialog node containing the group dialogs
     */
    public void createGroupPropertiesNodes(IExternalTreeNode dialog, INodeId aSelectedNode) {

        // Without the display privilege no page is added. If the privilege check or the proxy
        // access throws an AAdminException, the stack trace is printed and the dialog gets no
        // access-privileges page.
        try {

            // privilege handling
            if (!hasFunctionPrivilegeDisplayUserManagement((aSelectedNode).getDatabaseContext())) {
                return;
            }
            IAdminProxyArchitect proxy = getUserManagement().getAdminProxyArchitect(aSelectedNode.getServerContext());
            // The access-privileges panel is built from the architect proxy of the node's server
            // and shown in a page titled from the admin bundle.
            AGroupPrivsPanel accPrivPanel = new AGroupPrivsPanel(proxy, m_bundle.getBundle(), aSelectedNode);

            dialog.addChildNode(m_bundle.getString( "ID_ADMIN_ACCPRIVS.DBT"),
                new AGroupPrivsPage(accPrivPanel,  m_bundle.getBundle(), m_bundle.getString( "ID_ADMIN_ACCPRIVS.DBT")));
        } catch( AAdminException ex ) {
            ADebug.printStackTrace(ex);
        }
    }

    /**
     * DATABASE persistence is chosen only for architect or designer containers with a selection;
     * everything else uses CFG. For example, a designer with a server node selected gets DATABASE
     * persistence, but getPrintSetupDBData returns null because the node is not a database.
     */
    public void addPrintSetupEntries(IExternalTreeNode dialog, INodeId selection) {

        // create print setup handler
        PrintSetupDataPersistence pDataPersistence = (isArchitectOrDesigner() && selection != null) ? PrintSetupDataPersistence.DATABASE
                : PrintSetupDataPersistence.CFG;

        PrintSetupDBData pDBData = ((isArchitectOrDesigner()) && selection != null) ? getPrintSetupDBData(pDataPersistence, selection) : null;

        // document type: 19 for architect/designer, 6 otherwise
        int documentType = (isArchitectOrDesigner()) ? 19
                : 6;

        // The document and the dialog handler are created fresh on every call and shared by both
        // print-setup pages built below.
        PrintSetupDocument pDocument = new PrintSetupDocument(m_container, documentType);
           
        PrintSetupDialogHandler printSetupHandler = new PrintSetupDialogHandler(pDocument, true);

        APrintSetupPageHeaderFooterPage headerFooterPage = null;
        // A NullPointerException while building the header/footer page leaves it null, so only the
        // margin page is added.
        try {
            headerFooterPage = m_printSetup.getHeaderFooterPage(pDataPersistence, m_container, pDBData,
                    pDocument, printSetupHandler, null,
                    isArchitectOrDesigner());
        } catch (NullPointerException ex) {
            // no header/footer page is added then
        }

        // The header/footer page is added only when it was created and the header/footer options
        // functionality is enabled.
        if (headerFooterPage != null && isHeaderFooterOptionsNodeVisible()) {
            dialog.addChildNode(getResourceString("PAGE_SETUP_DIALOG.HeaderFooter.TAB"), headerFooterPage);
        }

        APrintSetupPageMarginPage paramSettingsPage = m_printSetup.getMarginPage(pDataPersistence, m_container,
        		pDBData, pDocument, printSetupHandler, null);
        dialog.addChildNode(getResourceString("PAGE_SETUP_DIALOG.Page.TAB"), paramSettingsPage);

        // Kept for reloadPrintSetupOptionsPages, including a null or hidden header/footer page;
        // commonDialogClosed sets this field to null again.
        m_printSetupOptionsPages = new IOptionsPage[] { headerFooterPage, paramSettingsPage };
    }

    private boolean isHeaderFooterOptionsNodeVisible() {

        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_HEADERFOOTER);
    }

    private PrintSetupDBData getPrintSetupDBData(PrintSetupDataPersistence pDataPersistence,
    		INodeId aSelection) {

    	// Database-backed data is created only for a non-CFG persistence and a database node;
    	// every other combination returns null.
    	boolean isDatabaseType = (pDataPersistence != PrintSetupDataPersistence.CFG && isDatabase(aSelection));
        PrintSetupDBData printSetupDBData = isDatabaseType ? new PrintSetupDBData(m_container, aSelection) : null;
        return printSetupDBData;
    }

    protected String getResourceString(String key) {

        // Reads through getBundle, so the admin bundle is loaded on first use.
        return getBundle().getString(key);
    }

    protected boolean isDatabase(INodeId targetId) {

        return targetId.getKind() == ANodeKind.DATABASE;
    }

    /**
     * Checks whether the event comes from one of the admin trees.
     */
    public boolean isAdminTree(IClientEvent event) {

        int id = event.getSourceCompId();
        // Source components 18, 19, 63 and 220 count as admin trees; 19 and 220 also count as
        // admin tables, so events from them pass both checks.
        return id == 18
        		|| id == 19
        		|| id == 63
        		|| id == 220;
    }

    private boolean isAdminTable(IClientEvent event) {

        int id = event.getSourceCompId();
        // Admin tables are source components 19, 40 and 220.
        return id == 19
                || id == 40
                || id == 220;
    }

    public AAdminGuiHelper getGuiHelper() {

        if (m_guiHelper == null) {
            // Built with getBundle(), so creating the helper also loads the admin bundle.
            m_guiHelper = new AAdminGuiHelper(this, m_component, getBundle());
        }
        return m_guiHelper;
    }

    public ANewUser getNewUser() {

        return m_newUser;
    }

    public ANewUserGroup getNewUserGroup() {

        return m_newUserGroup;
    }

    public APrintSetup getPrintSetup() {

        return m_printSetup;
    }

    public ADatabaseManagement getDatabaseManagement() {

        return m_databaseManagement;
    }

    public AUserManagement getUserManagement() {

        return m_userManagement;
    }

    public AChangeUserPassword getChangeUserPassword() {

        return m_changeUserPassword;
    }

    public AAccessPrivileges getAccessPrivileges() {

        return m_accprivs;
    }

    public void refreshNodes(INodeId[] nodeIds) {

        // Refreshing and all the notify methods below pass the admin component as the source to
        // the explorer or update controller; the single-node overloads wrap their node in a
        // one-element array.
        AExplorerHelper.refreshNodes(getAdminComponent(), nodeIds);
    }

    public void notifyNodesInserted(INodeId parent, INodeId aNode) {

        notifyNodesInserted(parent, new INodeId[] {aNode});
    }

    public void notifyNodesRenamed(INodeId parent, String newName) {

        // Builds an update event that renames the given node to newName, with null as the third
        // argument, and sends it through the container's update controller.
        AUpdateEvent event = new AUpdateEvent();
        event.notifyNodeRenamed(parent, newName, null);

        getContainer().getUpdateController().notifyUpdate(getAdminComponent(), event);
    }

    public void notifyNodesInserted(INodeId parent, INodeId[] nodeIds) {

        AExplorerHelper.notifyNodesInserted(getAdminComponent(), parent, nodeIds);
    }

    public void notifyNodesChanged(INodeId aNode) {

        notifyNodesChanged(new INodeId[] {aNode});
    }

    public void notifyNodesChanged(INodeId[] aNodes) {

        AExplorerHelper.notifyNodesChanged(getAdminComponent(), aNodes);
    }

    public void notifyNodesRemoved(INodeId nodeId) {

        notifyNodesRemoved(new INodeId[] {nodeId});
    }

    public void notifyNodesRemoved(INodeId[] nodeIds) {

        AExplorerHelper.notifyNodesRemoved(getAdminComponent(), nodeIds);
    }

    public void validateTree() {

        AExplorerHelper.validateTree(getAdminComponent());
    }

    /*
     * Method to verify if we try to change the password to a blank string which is not allowed for systemuser.
     */
    private boolean changeSystemUserPasswordToBlank() {

        // True only when the password page is set to change the password, reports a system user,
        // and its new password's String.valueOf form is empty.
        return m_changeUserPasswordPage.isChangePassword() && (m_changeUserPasswordPage.isSystemUser()
            && String.valueOf(m_changeUserPasswordPage.getNewPassword()).equals(""));
    }



    /**
     * Method to check if any assignment of a method filter exists;
     * otherwise a warning about the database default filter is shown.
     */
	protected final boolean checkForMethodFilter(final IMethodFilterInfo[] methodFilterList,
			final List<IMethodFilterInfo> newSelectedMethodFilterList) {
		// Direct filters are counted first. Group filters are consulted only when there are no
		// direct ones, and the warning about the database default filter is shown only when both
		// counts are zero. For example, a null list with two group filters gives a count of 2 and
		// returns true without a warning.
		int methodFilterCount = 0;
		// The output list is cleared on entry, so the caller always gets back an empty list.
		newSelectedMethodFilterList.clear();
		if (null != methodFilterList) {
			methodFilterCount += methodFilterList.length;
		}
		if (0 == methodFilterCount) {
			final IMethodFilterInfo[] groupMethodFilters = m_userFiltersPage.getGroupMethodFilters();
			if (null != groupMethodFilters) {
				methodFilterCount += groupMethodFilters.length;
			}
		}
		if (0 == methodFilterCount) {
			final IMethodFilterInfo dbDefaultFilter = m_userFiltersPage.getDbDefaultMethodFilter();
			// An empty name is passed to the warning when the database has no default filter.
			String dbDefaultMethodFilterName = "";
			if (null != dbDefaultFilter) {
				dbDefaultMethodFilterName = dbDefaultFilter.getName();
			}
			final int answer = getGuiHelper().showMethodFilterWarning(dbDefaultMethodFilterName);
			// An answer of 2 from the warning makes the check fail, and the caller gets false.
			if (2 == answer) {
				return false;
			}
		}
		return true;

	}

    /**
     * Admin Module properties.
     *
     */
    public void commonDialogClosed(ICommonDialogType type, boolean appliedChanges) {

    	// Changes are applied only when a selection-properties dialog stored a node; the page
    	// references at the end are cleared for every dialog type.
    	if (m_selectedNode != null) {

    		final ANodeKind aNodeTyp = m_selectedNode.getKind();

    		if (appliedChanges) {

    			// The update runs when the selected user is not the logged-in user, when the
    			// own-password page was changed, or when apply() succeeds. apply() is reached only
    			// for the own user when that page reports no change.
    			if (aNodeTyp == ANodeKind.USER) {

					// only if it possible to change the own password,
					if (!m_isOwnPassword || m_changeOwnPasswordPage.isDataChangedByUser()
							|| m_changeOwnPasswordPage.apply()) {

						// only if password should be chaned
						if (m_changeUserPasswordPage.isChangePassword() && changeSystemUserPasswordToBlank()) {
							// A blank password for a system user is saved only after a Yes in the
							// confirmation dialog; the updated user from this branch is not stored
							// in m_user.
							if (changeSystemUserPasswordToBlank() && AOptionPane.showYesNoDialog(getContainer()
									.getParentFrame(), getBundle().getString("ID_ADMIN_CHANGE_PASSWORD_SYSTEM_USER.STR"),
									getBundle().getString("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT"),
									0, false)) {
								getUserManagement()
										.updateUser(m_selectedNode, m_changeUserPasswordPage.getUserName(),
												m_changeUserPasswordPage.getFullName(),
												m_userFunctionPrivilegesPage.isSystemUser(),
												m_changeUserPasswordPage.getNewPassword(),
												m_userGroupsAssociationPage.getAssignedUserGroups(),
												m_userFunctionPrivilegesPage.getSelectedFunctionPrivileges());
							}
						} else {
							// All values come from the pages built in createUserPropertiesNodes,
							// and the returned user is stored in m_user.
							m_user = getUserManagement().updateUser(m_selectedNode,
									m_changeUserPasswordPage.getUserName(),
									m_changeUserPasswordPage.getFullName(),
									m_userFunctionPrivilegesPage.isSystemUser(),
									m_changeUserPasswordPage.getNewPassword(),
									m_userGroupsAssociationPage.getAssignedUserGroups(),
									m_userFunctionPrivilegesPage.getSelectedFunctionPrivileges());
						}
					}

				} else if (aNodeTyp == ANodeKind.USERGROUP) {
					// User-group changes are handled in applyUserChangesToUserGroup.
					applyUserChangesToUserGroup();
				}
			}
        }
        
        // After this, a later 6211 event finds no print-setup pages and
        // reloadPrintSetupOptionsPages returns at once.
        m_groupAccessPrivilegesPage = null;
        m_printSetupOptionsPages = null;
    }
    
    protected String getUserIdentifier(){

        // Base implementation returns null.
        return null;
    }

    protected void applyUserChangesToUserGroup(){

        // The group's current name is passed back unchanged. The users come from the association
        // page and the privileges from the function privileges page. External groups come from the
        // assignment page when it exists, otherwise from the group's current assignments.
        IUserGroup userGroup = getUserManagement().getUserGroupByNodeId(m_selectedNode);
        IEISObjectInfo[] externalUserGroups = (null == m_eisUserGroupAssignmentPage) ? userGroup.getAssignedExternalIdentityServiceUserGroups() : m_eisUserGroupAssignmentPage.getExternalIdentityServiceUserGroups();
        m_userGroup = getUserManagement().updateUserGroup(m_selectedNode, userGroup.getName(), m_groupUsersAssociationPage.getAssignedUsers(),
                m_groupFunctionPrivilegesPage.getSelectedFunctionPrivileges(), externalUserGroups);
    }

}
