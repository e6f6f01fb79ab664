/*
 * Provides the administration module's setup for one client variant: it builds toolbar, menu and
 * popup actions, property and option pages for databases, users, groups, languages and font style
 * sheets, and acts as its own clipboard handler for copying databases. Function-block helpers
 * created in init hand out the property pages that the tree-building methods add. processEvent
 * remembers the single selected node, which getTargetContext later uses as the paste target. Pages
 * built by createUserPropertiesNodes and createUserGroupPropertiesNodes are kept in inherited
 * fields, so commonDialogClosed can read their selections when the dialog is confirmed. Most
 * actions and pages are gated by function-privilege checks that yield false on a server error.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.ACommonOptionsPage;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.gui.globaloptions.login.ALoginOptionsPage;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationArchitect;
import com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AOperationHandlerFactory;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasestatistics.ADatabaseStatistics;
import com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.ADbDefaultMethodFilter;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.AFontStyleSheets;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.ANewFontStyleAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.iconmanagement.AIconManagement;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.ADbLanguageManagement;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.ANewLanguageAction;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener;
import com.quadetro.aris.client.components.admin.testid.AAdminMainMenuID;
import com.quadetro.aris.client.components.admin.testid.AAdminPopupMenuID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Konfiguration des Administrationsmoduls fuer ARIS-Architect.
 */
public class AAdminConfigurationArchitect extends AAdminConfigurationBase implements IExplorerAccessHandler, IClipboardSourceHandler, IClipboardTargetHandler, IClipboardHandler, IClipboardBroker {

    /**
     * Function-block helpers; they stay null until init runs, and the page-building methods below
     * dereference them without a null check.
     */
    private ADatabaseStatistics m_databaseStatistics;
    private ADbDefaultMethodFilter m_defaultMethodFilter;
    private ADbLanguageManagement m_languageManagement;
    private AFontStyleSheets m_fontStyleSheets;
    private AIconManagement m_iconManagement;
    /**
     * Created lazily on the first getExplorerConfiguration call and reused afterwards.
     */
    private AExplorerConfigurationBase m_ExplorerConfiguration;
    /**
     * Set by createGlobalOptionsNodes and cleared in commonDialogClosed, so getPages only returns
     * real pages while the options dialog built by that method is open.
     */
    private ALoginOptionsPage m_loginPage;
    private ACommonOptionsPage m_commonPage;
    /**
     * Last node that was selected alone; a multi-selection leaves it unchanged, and it is null
     * until the first single selection arrives.
     */
    private INodeId m_selNodeId = null;

    /**
     * The constructor does not run init; helpers such as the language management become usable
     * only after init has been called.
     */
    AAdminConfigurationArchitect(IClientContainer container, AAdminComponent adminComponent) {
        super(container, adminComponent, "ARC__");
        // The super constructor receives the same container and component; these lines set the
        // inherited fields that later code reads directly.
        this.m_container = container;
        this.m_component = adminComponent;
    }

    @Override
    protected void init() {
        // The base setup runs first; each helper then receives this configuration as its owner.
        super.init();
        m_defaultMethodFilter = new ADbDefaultMethodFilter(this);
        m_languageManagement = new ADbLanguageManagement(this);
        m_fontStyleSheets = new AFontStyleSheets(this);
        m_databaseStatistics = new ADatabaseStatistics(this);
        m_iconManagement = new AIconManagement(this);
    }

    @Override
    public String getDbFileExtension() {
        return ".adb";
    }

    @Override
    public AExplorerConfigurationBase getExplorerConfiguration() {
        // Lazy creation: the first caller builds the explorer configuration with this object as
        // owner, later callers get the same instance.
        if (m_ExplorerConfiguration == null)
            m_ExplorerConfiguration = new AExplorerConfigurationArchitect(this);

        return m_ExplorerConfiguration;
    }

    @Override
    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
    }

    @Override
    public AHelpSetType[] getUsedHelpSets() {
        // An empty array, not null, so callers can loop over it without a check.
        return new AHelpSetType[] {};
    }

    @Override
    public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuBarAccess) {
        // Base actions are registered first, so the actions below are added after them.
        super.createGuiBarAccess(toolBarAccess, menuBarAccess);
        // The toolbar and the menu bar each get their own action instance; one instance is not
        // shared between bars.
        ANewLanguageAction action = new ANewLanguageAction(this,
                getResourceString("ADMIN.POPUP.NEW.LANGUAGE.MNI"), null, "", //$NON-NLS-1$//$NON-NLS-2$
                m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.LANGUAGE.MNI"), //$NON-NLS-1$
                150000, null);
        toolBarAccess.addGuiAction(createToolBarPath(), action);

        // Menueleistenaction:
        action = new ANewLanguageAction(this,
                getResourceString("ADMIN.POPUP.NEW.LANGUAGE.MNI"), null, "", //$NON-NLS-1$//$NON-NLS-2$
                m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.LANGUAGE.MNI"), //$NON-NLS-1$
                600, null);
        // Only the menu-bar instance gets a menu config; the toolbar instance keeps the config it
        // was constructed with.
        action.setActionConfig(AMenuActionConfig.FILE_NEW_LANGUAGE);
        menuBarAccess.addGuiAction(createMenuBarPath(), action);

        ANewFontStyleAction stylesheetAction = new ANewFontStyleAction(this,
                getResourceString("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), null, "", //$NON-NLS-1$//$NON-NLS-2$
                m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), //$NON-NLS-1$
                150000, null);
        toolBarAccess.addGuiAction(createToolBarPath(), stylesheetAction);

        // Menueleistenaction fuer Schriftarten:
        stylesheetAction = new ANewFontStyleAction(this,
                getResourceString("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), null, "", //$NON-NLS-1$//$NON-NLS-2$
                m_component.getBundle().getMnemonic("ADMIN.POPUP.NEW.FONTSTYLESHEET.MNI"), //$NON-NLS-1$
                600, null);
        stylesheetAction.setActionConfig(AMenuActionConfig.FILE_NEW_FONTSTYLE);
        menuBarAccess.addGuiAction(createMenuBarPath(), stylesheetAction);

        // The factory may return no handler; in that case the import-user menu entry is not added
        // at all.
        IOperationHandler userOperationHandler = AOperationHandlerFactory.getUserImportOperationHandler(this);
        if (null != userOperationHandler) {
            menuBarAccess.addGuiAction(
                    null,
                    AGuiActionType.IMPORT_EXTERNAL_USER.createMenuAction(this.getBundle(), userOperationHandler, AAdminMainMenuID.FILE_IMPORT_USER_ID));
        }
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
     */
    @Override
    public void processEvent(IClientEvent event) {
        // The base class handles the event first, even when no nodes are selected and this method
        // then returns early.
        super.processEvent(event);

        // Null or empty selections end processing here, so neither m_selNodeId nor the switch is
        // touched.
        INodeId[] nodes = event.getSelectedNodes();
        if (nodes == null || nodes.length < 1)
            return;
        // With several nodes selected the stored single selection keeps its old value instead of
        // being replaced.
        if (nodes.length == 1)
            m_selNodeId = event.getSelectedNodes()[0];

        // Only event 6407 is handled; it is also the event that selectDbNodeInExplorer sends, and
        // a DATABASE node sent that way matches neither branch below.
        switch (event.getID()) {
            case 6407:
                if (nodes.length == 1) {
                    INodeId nodeId = nodes[0];
                    // A property dialog opens only for one connected LANGUAGE or FONTSTYLESHEET
                    // node whose user has the matching privilege; other kinds or disconnected
                    // databases do nothing.
                    if (nodeId.getKind() == ANodeKind.LANGUAGE && nodeId.getDatabaseContext().isConnected()) {
                        // The language dialog is gated by the database-administration privilege,
                        // the font dialog by the font-management privilege.
                        if (canManageLanguages(nodeId.getDatabaseContext())) {
                            getGuiHelper().startPropertyDialog(
                                    createLanguagePropertiesNodes(nodeId),
                                    "ID_ADMIN_LANGUAGE_PROPERTIES_DLG.DBT", "LanguagePropertiesDialog"); //$NON-NLS-1$//$NON-NLS-2$
                        }
                    } else if (nodeId.getKind() == ANodeKind.FONTSTYLESHEET && nodeId.getDatabaseContext().isConnected()) {
                        if (canManageFonts(nodeId.getDatabaseContext())) {
                            getGuiHelper().startPropertyDialog(
                                    createFontStyleSheetPropertiesNodes(nodeId),
                                    "ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT", "FontStyleSheetPropertiesDialog"); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        // Base popup actions are added before the import-user and node-specific entries.
        super.createPopupAccess(popupAccess, event);
        // As in the menu bar, the import-user entry appears only when the factory returns a
        // handler.
        IOperationHandler userOperationHandler = AOperationHandlerFactory.getUserImportOperationHandler(this);
        if (null != userOperationHandler) {
            popupAccess.addPopupAction(
                    null,
                    AGuiActionType.IMPORT_EXTERNAL_USER.createPopupMenuAction(this.getBundle(), userOperationHandler, AAdminPopupMenuID.POPUP_IMPORT_USER_ID));
        }

        // Node-specific entries are added only for exactly one selected node; null, empty or
        // multiple selections get none.
        INodeId[] nodes = event.getSelectedNodes();

        if (nodes != null && nodes.length == 1) {
            INodeId selected = nodes[0];
            ADebug.Assert(selected != null);

            // The branches are checked in order and at most one applies; for example a connected
            // LANGUAGE node without the administration privilege gets no entry, since no later
            // branch matches its kind.
            if (isServer(selected) || isDatabaseTable(selected)) {
                // Popupmenu fuer CREATE DB auf dem Server.
                getGuiHelper().createDatabaseCreatePopupAction(popupAccess, selected);
            } else if (isDatabase(selected) && isAdminTree(event)) {
                // A database node gets the statistics entry only when the event comes from the
                // admin tree; otherwise it gets nothing here.
                getGuiHelper().createDatabaseStatisticsPopupAction(popupAccess, selected);
            } else if (isFontStyleSheet(selected) && selected.getDatabaseContext().isConnected()) {
                // Popup fuer Schriftarten:
                getGuiHelper().createStandardFontStyleSheetPopupAction(popupAccess, selected);
                getGuiHelper().createFontStyleSheetPropertiesPopupAction(popupAccess, selected);
            } else if (isLanguage(selected) && selected.getDatabaseContext().isConnected() && canManageLanguages(selected.getDatabaseContext())) {
                // Font style sheet nodes need only a connection, while language nodes also need
                // the database-administration privilege.
                getGuiHelper().createLanguagePropertiesPopupAction(popupAccess, selected);
            } else if (isLanguageManagement(selected) && canManageLanguages(selected.getDatabaseContext())) {
                getGuiHelper().createNewLanguagePopupAction(popupAccess, selected);
            } else if (isFontStyleSheetManagement(selected) && canManageFonts(selected.getDatabaseContext())) {
                getGuiHelper().createNewFontStyleSheetPopupAction(popupAccess, selected);
            }
        }
    }

    @Override
    protected void createGlobalOptionsNodes(IExternalTreeNode root, boolean isProjectSet) {
        // After the base nodes, the common and login pages are added in that order and kept in
        // fields so getPages can return them.
        super.createGlobalOptionsNodes(root, true);
        // The same resource string is used both as the page title and as the tree node label.
        m_commonPage = new ACommonOptionsPage(getResourceString("COMMONOPTIONS.PAGE.TITLE.DBT"), m_component);
        root.addChildNode(getResourceString("COMMONOPTIONS.PAGE.TITLE.DBT"), m_commonPage);
        m_loginPage = new ALoginOptionsPage(getResourceString("LOGINOPTIONS.PAGE.TITLE.DBT"), m_component);
        root.addChildNode(getResourceString("LOGINOPTIONS.PAGE.TITLE.DBT"), m_loginPage);
    }

    @Override
    protected void addPropertiesActions(IGuiBarAccess toolBarAccess, IGuiBarAccess menuBarAccess, APathItem[] path) {
        // The base actions come first; then a properties entry with the edit-properties config is
        // added to the menu bar only, at the given path.
        super.addPropertiesActions(toolBarAccess, menuBarAccess, path);
        AGuiAction action = AGuiActionType.PROPERTIES.createMenuAction(
                getGuiHelper().createOperationsHandler(),
                getInterfaceLocale());
        action.setActionConfig(AMenuActionConfig.EDIT_PROPERTIES);
        menuBarAccess.addGuiAction(path, action);
    }

    @Override
    public IOptionsPage[] getPages() {
        // Returns the pages created by the last createGlobalOptionsNodes call; after
        // commonDialogClosed both entries are null.
        return new IOptionsPage[] { m_commonPage, m_loginPage };
    }

    @Override
    public void createDatabasePropertiesNodes(IExternalTreeNode externalTree, INodeId id) {
        super.createDatabasePropertiesNodes(externalTree, id);

        // The extra database pages appear only in the admin module, and node order sets the page
        // order in the dialog.
        if (isAdminModule()) {
            externalTree.addChildNode(
                    getResourceString("ICON_MANAGEMENT_DIALOG.Page.TAB"),
                    m_iconManagement.getIconManagementPage(id));
            // The default method filter page needs either the display or the full user-management
            // privilege, as checked by hasFunctionPrivilegeDisplayUserManagement.
            if (hasFunctionPrivilegeDisplayUserManagement(id.getDatabaseContext()))
                externalTree.addChildNode(
                        getResourceString("ID_ADMIN_DEFAULT_METHOD_FILTER.DBT"),
                        m_defaultMethodFilter.getPropertyPage(id));
            // The prefix page is gated by the prefix-management privilege; an error during the
            // check hides it.
            if (canManagePrefixes(id.getDatabaseContext())) {
                externalTree.addChildNode(
                        getResourceString("ID_ADMIN_PREFIX_IDENTIFIER_PAGE.DBT"),
                        m_prefixManagement.getDBIdentifierPage(id));
            }
        }

    }

    @Override
    public void createUserPropertiesNodes(IExternalTreeNode root, INodeId id) {
        // The base call must run first because it sets up the group association page and the
        // function privileges page used below.
        super.createUserPropertiesNodes(root, id);
        // add newly created user pages to process selection on OK and APPLY
        m_userFiltersPage = getUserManagement().getUserMethodFiltersPage(id);
        // Filter, prefix and access privilege pages are stored in fields so commonDialogClosed can
        // read their selections after OK.
        m_userPrefixesPage = getUserManagement().getUserPrefixesPage(id, "HID_USER_PROPERTIES_IDENTIFIER_PAGE.HLP"); //$NON-NLS-1$
        m_userAccessPrivilegesPage = getAccessPrivileges().getUsersPage(id, "HID_ADMIN_ACCPRIVS_PAGE.HLP");

        // The access privileges page listens for group association changes; the cast throws
        // ClassCastException if the page does not implement IUserAssociationListener.
        m_userGroupsAssociationPage
                .addUserAssociationListener((IUserAssociationListener) m_userAccessPrivilegesPage);

        // order (propertypage on the right) is defined by order of adding the nodes
        root.addChildNode(m_userGroupsAssociationPage.getTitle(), m_userGroupsAssociationPage);
        root.addChildNode(m_userPrefixesPage.getTitle(), m_userPrefixesPage);
        root.addChildNode(m_userFunctionPrivilegesPage.getTitle(), m_userFunctionPrivilegesPage);
        root.addChildNode(m_userFiltersPage.getTitle(), m_userFiltersPage);
        root.addChildNode(m_userAccessPrivilegesPage.getTitle(), m_userAccessPrivilegesPage);
    }

    @Override
    protected void createUserGroupPropertiesNodes(IExternalTreeNode root, INodeId id) {
        // Each group page is stored in a field and added right away, so the pages appear in the
        // order they are created here.
        super.createUserGroupPropertiesNodes(root, id);
        m_groupFunctionPrivilegesPage =
                getUserManagement().getGroupFunctionPrivilegesPage(id, "HID_USERGROUP_PROPERTIES_FUNCTION_PRIVILEGES_PAGE.HLP");
        root.addChildNode(m_groupFunctionPrivilegesPage.getTitle(), m_groupFunctionPrivilegesPage);
        m_groupFiltersPage = getUserManagement().getGroupMethodFiltersPage(id);
        root.addChildNode(m_groupFiltersPage.getTitle(), m_groupFiltersPage);
        m_groupPrefixesPage = getUserManagement().getGroupPrefixesPage(id);
        root.addChildNode(m_groupPrefixesPage.getTitle(), m_groupPrefixesPage);
        // The group access privileges page comes from the same getUsersPage call as for users,
        // only with a different help id.
        m_groupAccessPrivilegesPage = getAccessPrivileges().getUsersPage(id, "HID_ADMIN_ACCPRIVS_PAGE_GRP.HLP");
        root.addChildNode(m_groupAccessPrivilegesPage.getTitle(), m_groupAccessPrivilegesPage);
    }

    /**
     * Any AAdminException is printed and reported as false, so a failed query hides language
     * actions instead of raising an error.
     */
    private boolean canManageLanguages(IDatabaseContext context) {
        try {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                    context, AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION);
        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * Same pattern as canManageLanguages, checking the font-management privilege.
     */
    private boolean canManageFonts(IDatabaseContext context) {
        try {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                    context, AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT);
        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * Public variant of the same pattern for the prefix-management privilege; a failed check
     * yields false.
     */
    public boolean canManagePrefixes(IDatabaseContext context) {
        try {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                    context, AFunctionPrivilegeHelper.ARIS_PREFIXMANAGEMENT);
        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * Delegates to the language management created in init; calling this before init throws
     * NullPointerException.
     */
    public IPropertyAndOptionPage createLanguagePropertiesNodes(INodeId languageNode) {
        return m_languageManagement.getPropertyPage(languageNode);
    }

    /**
     * Delegates to the font style sheet helper created in init.
     */
    public IPropertyAndOptionPage createFontStyleSheetPropertiesNodes(INodeId node) {
        return m_fontStyleSheets.getPropertyPage(node);
    }

    /**
     * Kind tests used by createPopupAccess; each compares the node kind by identity with one
     * constant.
     */
    private boolean isFontStyleSheet(INodeId nodeId) {
        return nodeId.getKind() == ANodeKind.FONTSTYLESHEET;
    }

    private boolean isLanguage(INodeId selected) {
        return selected.getKind() == ANodeKind.LANGUAGE;
    }

    private boolean isLanguageManagement(INodeId selected) {
        return selected.getKind() == ANodeKind.ADMIN_META_LANGUAGE;
    }

    private boolean isFontStyleSheetManagement(INodeId selected) {
        return selected.getKind() == ANodeKind.ADMIN_META_FONTSTYLE;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase#hasFunctionPrivilegeUserManagement(com.quadetro
     * .aris.client.framework.serveraccess.IDatabaseContext)
     */
    @Override
    public boolean hasFunctionPrivilegeUserManagement(IDatabaseContext databaseContext) {
        // True only with the full user-management privilege; an exception yields false.
        try {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                    AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase#hasFunctionPrivilegeDisplayUserManagement(
     * com.quadetro .aris.client.framework.serveraccess.IDatabaseContext)
     */
    @Override
    public boolean hasFunctionPrivilegeDisplayUserManagement(IDatabaseContext databaseContext) {
        // Either privilege is enough; thanks to short-circuit evaluation the second query runs
        // only when the first returns false, and an exception in either yields false.
        try {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                    AFunctionPrivilegeHelper.ARIS_DISPLAY_USERMANAGEMENT)
                    ||
                    AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                            AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * Simple accessors for the helpers set in init; they return null before init.
     */
    public ADatabaseStatistics getDatabaseStatistics() {
        return m_databaseStatistics;
    }

    public AIconManagement getIconManagement() {
        return m_iconManagement;
    }

    public ADbLanguageManagement getLanguageManagement() {
        return m_languageManagement;
    }

    public AFontStyleSheets getFontStyleSheetsManagement() {
        return m_fontStyleSheets;
    }

    /**
     * This object serves as its own clipboard source handler, target handler and only broker.
     */
    public IClipboardSourceHandler getClipboardSourceHandler() {
        return this;
    }

    public IClipboardTargetHandler getClipboardTargetHandler() {
        return this;
    }

    /**
     * A new one-element array is built on every call.
     */
    public IClipboardBroker[] getClipboardBrokers() {
        return new IClipboardBroker[] { this };
    }

    /**
     * Only the target node decides; the source context and the strict flag are ignored.
     */
    public boolean canPaste(ITransferSourceContext context, ITransferTargetContext targetContext, boolean bStrict) {
        return isTargetOK(targetContext.getTargetNode());
    }

    /**
     * Paste copies databases: the target is checked again because paste can be called without a
     * preceding canPaste.
     */
    public boolean paste(ITransferSourceContext context, ITransferTargetContext targetContext) {
        if (context == null)
            return false;

        if (!isTargetOK(targetContext.getTargetNode()))
            return false;

        // copy database
        INodeId[] databases = context.getSourceNodes();

        // Only the first source node's server is compared with the target, and the result decides
        // the copy path for all source nodes.
        INodeId src = databases[0];
        // The target node serves both for the server comparison and as the destination of a
        // server-to-server copy.
        INodeId dest = targetContext.getTargetNode();

        // Paste on Server
        if (isSameServer(src, dest)) {
            // copy on same server
            getDatabaseManagement().copyDb(databases);
        } else {
            // copy on different server
            return getDatabaseManagement().serverToServerDbCopy(databases, dest);
        }

        // Reached only on the same-server path, which reports success without checking the outcome
        // of copyDb.
        return true;
    }

    /**
     * Servers count as equal when their server contexts are equal by equals.
     */
    private static boolean isSameServer(INodeId sourceNode, INodeId targetNode) {
        return sourceNode.getServerContext().equals(targetNode.getServerContext());
    }

    /**
     * As a source, this handler offers nothing: no source context and copy and cut are disabled,
     * so it only receives pastes.
     */
    public ITransferSourceContext getSourceContext() {
        return null;
    }

    public boolean isCopyEnable() {
        return false;
    }

    public boolean isCutEnable() {
        return false;
    }

    public void pasteComplete(ITransferSourceContext context, boolean bSuccessful) {
    }

    /**
     * The target is the last single-selected node from processEvent, which can be null before any
     * single selection.
     */
    public ITransferTargetContext getTargetContext() {
        return new ATransferTargetContext(m_component.getComponentId(), getSelNodeId());
    }

    public boolean isPasteEnable() {
        return true; // Einfuegen immer moeglich.
    }

    /**
     * Nothing is done after a paste completes, for source or target contexts.
     */
    public void pasteComplete(ITransferTargetContext context, boolean bSuccessful) {
    }

    private INodeId getSelNodeId() {
        return this.m_selNodeId;
    }

    @Override
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType type, boolean okPressed) {
        // The base handling runs first; the extended updates run only after OK and when a node is
        // selected.
        super.commonDialogClosed(type, okPressed);
        if (okPressed && m_selectedNode != null) {
            ANodeKind nodeKind = m_selectedNode.getKind();
            if (nodeKind == ANodeKind.USER) {
                // Reads the filters selected on the page built by createUserPropertiesNodes, so
                // that method must have run for this dialog.
                IMethodFilterInfo[] userFilters = m_userFiltersPage.getSelectedMethodFilters();

                List<IMethodFilterInfo> tempList = new ArrayList<IMethodFilterInfo>();

                // Updates happen only if checkForMethodFilter returns true; if tempList was
                // filled, only its first entry is sent, so three selected filters become one.
                if (checkForMethodFilter(userFilters, tempList)) {
                    // user cannot have more than one filter.
                    // Only for user purpose, for group nothing is done.
                    if (!tempList.isEmpty())
                        userFilters = new IMethodFilterInfo[] { tempList.get(0) };

                    // Prefixes and filters are sent together in one extended user update.
                    getUserManagement().updateUserExtended(m_user, m_userPrefixesPage.getSelectedPrefixes(), userFilters);
                }
            } else if (nodeKind == ANodeKind.USERGROUP)
                getUserManagement().updateUserGroupExtended(m_userGroup, m_groupPrefixesPage.getSelectedPrefixes(), m_groupFiltersPage
                        .getSelectedMethodFilters());

            // if one is not in the ADMIN TREE anymore, DB node needs to be selected in the ARCHITECT TREE at the end
            if ((nodeKind == ANodeKind.USER || nodeKind == ANodeKind.USERGROUP) && !checkUserPermission())
                selectDbNodeInExplorer();
        }
        // The option pages are dropped whether OK or Cancel was pressed, so they are rebuilt on
        // the next options dialog.
        m_loginPage = null;
        m_commonPage = null;
    }

    /**
     * Builds a DATABASE node for the selected node's database and sends event 6407 through the
     * container's event controller, so the explorer moves to the database.
     */
    private void selectDbNodeInExplorer() {
        if (m_selectedNode != null) {
            INodeId dbNode = ANodeIdFactory.createNodeId(
                    ANodeKind.DATABASE, m_selectedNode.getDatabaseContext());
            IClientEvent event = AClientEventFactory.createEvent(
                    6407, m_component, new INodeId[] { dbNode });
            m_container.getEventController().sendEvent(event);
        }
    }

    /**
     * Returns true when neither a user nor a group is set, so selectDbNodeInExplorer is skipped; a
     * user's context takes precedence over a group's.
     */
    private boolean checkUserPermission() {
        if (m_user == null && m_userGroup == null)
            return true;

        try {
            IDatabaseContext dbc = null;
            if (m_user != null)
                dbc = m_user.getDbContext();
            else
                dbc = m_userGroup.getDbContext();

            // Access stays if the logged-in user has display or full user management; otherwise,
            // or on an exception, false makes commonDialogClosed select the database node.
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbc,
                    AFunctionPrivilegeHelper.ARIS_DISPLAY_USERMANAGEMENT)
                    ||
                    AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbc,
                            AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);

        } catch (AAdminException e) {
            AClientDebug.printStackTrace(e);
        }

        return false;
    }
}
