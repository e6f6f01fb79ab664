/*
 * Builds the admin explorer's nodes, table definitions and toolbar buttons for one explorer
 * profile, using a shared AAdminConfigurationBase for strings, privileges and change notification.
 * Subclasses supply the profile and database type, the table definitions, the children of each
 * node, the user and group nodes and the name length limit; this base supplies database nodes, a
 * cached per-database meta user node, and sorted user and group lists. The nested cell classes
 * rename users and groups on the server after validating the new name, and the deleters remove
 * them. After a rename or delete, the meta user node of that database is flagged as changed and
 * the configuration is notified.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.utils.logging.ALogger;
import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IExplorerHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultEditorHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.admin.gui.AActionInput;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AOperationHandlerFactory;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogID;
import com.quadetro.aris.client.components.admin.testid.AAdminTableTestID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.tree.ExpandVetoException;

public abstract class AExplorerConfigurationBase implements IExplorerAccessHandler, ITableDefHandler, INodeProviderHandler {

    /**
     * Node id for nodes that have no server object, such as the meta user node and database nodes.
     * It uses ANodeIdFactory.NULL_OBJECTID and keeps a display name for IHasNodeName. The server
     * context is taken from the database context, so dbcontext must not be null.
     */
    private static class AAdminNodeId extends ANodeId implements IHasNodeName {
        protected String m_name;

        public AAdminNodeId(String name, ANodeKind nodekind, IDatabaseContext dbcontext) {
            super(ANodeIdFactory.NULL_OBJECTID, nodekind, dbcontext, dbcontext.getServerContext());
            m_name = name;
        }

        public String getNodeName() {
            return m_name;
        }
    }

    /**
     * Editable table cell for a user. setText validates the new name, renames the user on the
     * server, and then updates the cell and the explorer.
     */
    protected class AEditCellUser extends ANodeHandlerBasedTableCell {
        private IUser m_user;

        public AEditCellUser(int columnIndex, IUser user) {
            super(columnIndex, user.getName(), null,
                    user.isSystemUser() ? AIconType.SYSTEM_USER.getIcon() : AIconType.USER.getIcon(), true);
            m_user = user;
        }

        /**
         * Returns false after showing an error dialog when the name is null, blank, not allowed or
         * already taken. Re-entering the current name returns true without any server call. Any
         * AAdminException during the rename is caught here, so the method reports failure by
         * returning false rather than throwing.
         */
        public boolean setText(String text) {
            AAdminConfigurationBase config = getConfig();

            String title = getS("ID_ADMIN_NEW_USER_MANAGEMENT.DBT");
            String sError;
            if (text != null && text.trim().length() != 0) {
                if (!AAdminGuiHelper.isValidName(text)) {
                    sError = getS("ID_ADMIN_NAME_NOT_ALLOWED.WRG");
                    AOptionPane.showMessageDialog(config.getAdminComponent().getParentFrame(), sError, title,
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }

                // Exact string comparison, so a change in case only still counts as a rename and
                // goes to the server.
                if (text.equals(getText())) {
                    return true;
                }
            } else {
                sError = getS("ID_ADMIN_NAME_EMPTY.WRG");
                AOptionPane.showMessageDialog(config.getAdminComponent().getParentFrame(), sError, title,
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
            try {
                if (userExists(m_user, text)) {
                    sError = ATextHelper.FormatString(getS("ID_ADMIN_EDIT_USER_NAME_EXISTS.ERR"), text);
                    AOptionPane.showMessageDialog(config.getAdminComponent().getParentFrame(), sError, title,
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                // When the user being renamed is the logged-in user, the database context's user
                // name is switched to the new name first. This keeps the context in step with the
                // account that is about to be renamed.
                IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(m_user.getDbContext());
                if (loggedInUser.equals(m_user)) {
                    ((IDatabaseAccessHandler) m_user.getDbContext()).setUserName(text);
                }

                String sOld = m_user.getName();
                // If setName fails, the context's user name is put back to sOld before the
                // exception is rethrown. The outer catch then turns it into a false return.
                try {
                    m_user.setName(text);
                } catch (AAdminException e) {
                    if (loggedInUser.equals(m_user)) {
                        ((IDatabaseAccessHandler) m_user.getDbContext()).setUserName(sOld);
                    }
                    throw e;
                }
                // The rename is also passed to the user access handler with both the old and new
                // names, after the user object itself holds the new name.
                getConfig().getUserManagement()
                        .getAdminProxy(m_user.getId().getServerContext())
                        .getUserAccessHandler().rename(m_user, sOld, text);

                // The cell text, the meta node flag and the rename notification are updated only
                // after every server step has succeeded.
                super.setText(text);

                setMetaNodeChanged(m_user);
                notifyNodeRenamed(m_user.getId(), text);

            } catch (AAdminException e) {
                ADebug.printStackTrace(e);
                return false;
            }

            return true;
        }
    }

    /**
     * Editable table cell for a user group. It uses the same validation and error dialogs as
     * AEditCellUser. It does not adjust any logged-in user name, and it logs a failure through the
     * client logger instead of printing a stack trace.
     */
    protected class AEditCellUserGroup extends ANodeHandlerBasedTableCell {
        private IUserGroup m_group;

        public AEditCellUserGroup(int columnIndex, IUserGroup group) {

            super(columnIndex, group.getName(), null, AIconType.USER_GROUP.getIcon(), true);
            m_group = group;
        }

        public boolean setText(String text) {
            ALogger logger = IClientLogger.Logger;

            String title = getS("ID_ADMIN_NEW_USER_MANAGEMENT.DBT");

            String sError;
            if (text != null && text.trim().length() != 0) {
                if (!AAdminGuiHelper.isValidName(text)) {
                    sError = getS("ID_ADMIN_NAME_NOT_ALLOWED.WRG");
                    AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                            sError, title, JOptionPane.ERROR_MESSAGE);
                    return false;
                }

                if (text.equals(getText())) {
                    return true;
                }
            } else {
                sError = getS("ID_ADMIN_NAME_EMPTY.WRG");
                AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                        sError, title, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            try {
                // A name taken by another group, or a failed lookup (see userGroupExists), blocks
                // the rename. The same "name exists" message key as for users is shown.
                if (userGroupExists(m_group, text)) {
                    sError = ATextHelper.FormatString(getS("ID_ADMIN_EDIT_USER_NAME_EXISTS.ERR"), text);

                    AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                            sError, title, JOptionPane.ERROR_MESSAGE);
                    return false;
                }

                String sOld = m_group.getName();
                m_group.setName(text);

                getConfig().getUserManagement()
                        .getAdminProxy(m_group.getId().getServerContext())
                        .getUserAccessHandler().rename(m_group, sOld, text);

                super.setText(text);

                setMetaNodeChanged(m_group);
                notifyNodeRenamed(m_group.getId(), text);
            } catch (AAdminException e) {

                // The exception message is logged at severe level, and the method returns false
                // without showing a dialog.
                sError = e.getMessage();
                logger.severe(e, sError);
                return false;
            }

            return true;
        }
    }

    /**
     * Delete executor for a single user. delete removes the user through the admin proxy for the
     * user's server context and returns true on success.
     */
    protected class AUserDeleter extends ADeleteExecutor {
        private IUser m_user;

        public AUserDeleter(IUser user) {

            m_user = user;
        }

        public boolean delete() {

            IUserAccessHandler userAccessHandler = m_actionInput.getAdminProxy(m_user.getDbContext()
                    .getServerContext()).getUserAccessHandler();

            try {
                // The meta node is flagged only when removeUser returns normally. On failure the
                // user's name goes into the "locked" message, with the exception text appended,
                // and false is returned.
                userAccessHandler.removeUser(m_user);
                setMetaNodeChanged(m_user);
            } catch (AAdminException e) {
                String msg = ATextHelper.FormatString(getS("ID_ADMIN_DELETE_ELEMENT_LOCKED.ERR"), m_user
                        .getName());

                AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                        msg + e.getLocalizedMessage(), getS("ID_ADMIN_DELETE_ELEMENT.DBT"),
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
            return true;
        }
    }

    /**
     * Delete executor for a single user group. It mirrors AUserDeleter but calls removeUserGroup.
     */
    protected class AUserGroupDeleter extends ADeleteExecutor {
        private IUserGroup m_userGroup;

        public AUserGroupDeleter(IUserGroup userGroup) {

            m_userGroup = userGroup;
        }

        public boolean delete() {

            IUserAccessHandler userAccessHandler = m_actionInput.getAdminProxy(m_userGroup.getDbContext()
                    .getServerContext()).getUserAccessHandler();

            try {
                userAccessHandler.removeUserGroup(m_userGroup);
                setMetaNodeChanged(m_userGroup);

            } catch (AAdminException e) {

                String msg = ATextHelper.FormatString(getS("ID_ADMIN_DELETE_ELEMENT_LOCKED.ERR"), m_userGroup
                        .getName());

                AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                        msg + e.getLocalizedMessage(), getS("ID_ADMIN_DELETE_ELEMENT.DBT"),
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
            return true;
        }
    }

    /**
     * Shared admin configuration. It provides the resource bundle, privileges, the GUI helper and
     * the notification methods that this class forwards to.
     */
    protected AAdminConfigurationBase m_config;

    /**
     * Taken once from the admin component in the constructor and used to reach the admin proxy for
     * a server context.
     */
    protected AActionInput m_actionInput;

    /**
     * Cache of one meta user node per database context. Entries are removed by clearCaches, logout
     * and handleDatabaseDeleted, so a later lookup builds a fresh node.
     */
    protected HashMap<IDatabaseContext, AExplorerNode> m_metaUserNodes = new HashMap<IDatabaseContext, AExplorerNode>();

    public AExplorerConfigurationBase(AAdminConfigurationBase config) {
        m_config = config;
        m_actionInput = m_config.getAdminComponent().getActionInput();
    }

    public AAdminConfigurationBase getConfig() {
        return m_config;
    }

    /**
     * Offers this object as the node provider only when the profile's type equals the subclass's
     * getExplorerProfileType. Otherwise it returns an empty array, never null.
     */
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile explorerProfile) {
        if (explorerProfile.getProfileType() == getExplorerProfileType()) {
            return new INodeProviderHandler[] { this };
        }

        return new INodeProviderHandler[0];
    }

    /**
     * No tree or table toolbar and no custom delete handler are provided. Only table definitions
     * (this object) and node providers are supplied.
     */
    public IToolBarHandler getTreeToolBar(IExplorerProfile explorerProfile) {
        return null;
    }

    public ITableToolBarHandler getTableToolBar(IExplorerProfile explorerProfile) {
        return null;
    }

    public ITableDefHandler getTableDefHandler(IExplorerProfile explorerProfile) {
        return this;
    }

    public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile explorerProfile) {
        return null;
    }

    protected abstract AExplorerProfileType getExplorerProfileType();

    protected abstract ADatabaseType getDatabaseType();

    public void clearCaches() {
        m_metaUserNodes.clear();
    }

    public void logout(IDatabaseContext dbContext) {
        m_metaUserNodes.remove(dbContext);
    }

    public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile explorerProfile) {
        return null;
    }

    public abstract ITableDef[] getTableDefs(IIdentifier identifier);

    /**
     * Builds a one-element array holding a single table definition. Each entry in columns is a
     * bundle key, and it is looked up with getS to become the header of the column at the same
     * index; for example, two keys give two columns in that order. The buttons are wrapped in a
     * DefaultToolBarHandler. The persistence key is returned through an anonymous override, and
     * every table built here gets the same test id.
     */
    protected final ITableDef[] getColumnTableDef(final ANodeKind nodeKind, String name,
            String[] columns, IToolBarItem[] buttons, final String p_persistenceKey) {
        DefaultToolBarHandler toolBarHandler = new DefaultToolBarHandler(null, buttons);

        IColumnDef[] columnDefs = new IColumnDef[columns.length];

        for (int i = 0; i < columns.length; i++) {
            columnDefs[i] = new DefaultColumnDef(getS(columns[i]));
        }
        DefaultTableDef tableDef = new DefaultTableDef(nodeKind, name, null, columnDefs,
                toolBarHandler) {
            @Override
            public String getPersistenceKey() {
                return p_persistenceKey;
            }
        };

        tableDef.setTableTestID(AAdminTableTestID.TABLE_ATRIBUTES_TABLE);
        return new ITableDef[] { tableDef };
    }

    /**
     * Returns, in order: new user, new user group, an optional import button, and properties.
     * Every button captures parentNodeId, so their enabled checks and wizards always refer to that
     * parent's database context.
     */
    protected IToolBarItem[] getUserToolBarButtons(final INodeId parentNodeId) {
        List<IToolBarItem> toolBarButtons = new ArrayList<IToolBarItem>();

        AToolBarButton b = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_USER.BTN"), AIconType.NEW_USER.getIcon(),

        getS("ID_ADMIN_TABLE_BUTTON_NEW_USER.BTN.TTP"), new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, true)
        {

            @Override
            public void execute(IExplorerComponent explorerComponent) {

                String titleId = "ID_ADMIN_NEW_USER_WIZZARD.DBT";
                String testId = "NewUserDialog";

                m_config.getGuiHelper().startNewUserWizard(titleId, testId, parentNodeId);
            }

            @Override
            public boolean isEnabled(ISelectionController controller) {

                // Creating a user needs both the user management privilege and a workspace version
                // context. Creating a group, defined below, needs only the privilege.
                return areUserButtonsEnabled(parentNodeId.getDatabaseContext())
                        && parentNodeId.getDatabaseContext().getVersionContext().isWorkspace();
            }
        };
        b.setTestID(AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER);
        toolBarButtons.add(b);

        b = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_USERGROUP.BTN"),
                AIconType.NEW_USERGROUP.getIcon(),
                getS("ID_ADMIN_TABLE_BUTTON_NEW_USERGROUP.BTN.TTP"), new ANodeKind[] {
                        ANodeKind.USER, ANodeKind.USERGROUP }, true)
                {

                    @Override
                    public void execute(IExplorerComponent explorerComponent) {

                        String titleId = "ID_ADMIN_NEW_USERGROUP_WIZZARD.DBT";
                        String testId = AAdminDialogID.CREATE_USER_GROUP_DIALOG_ID.toString();

                        m_config.getGuiHelper().startNewUserGroupWizard(titleId, testId, parentNodeId);
                    }

                    @Override
                    public boolean isEnabled(ISelectionController controller) {

                        return areUserButtonsEnabled(parentNodeId.getDatabaseContext());
                    }
                };
        b.setTestID(AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER_GROUP);
        toolBarButtons.add(b);

        IOperationHandler opHandler = null;

        // The import button is added only when the factory returns a handler for this
        // configuration. Otherwise the array has three buttons instead of four.
        opHandler = AOperationHandlerFactory.getUserImportOperationHandler(m_config);

        if (null != opHandler) {
            toolBarButtons.add(new AImportUserToolBarButton(m_config.getBundle(), opHandler));
        }

        b = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN"),
                AIconType.PROPERTIES.getIcon(),
                getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN.TTP"), new ANodeKind[] {
                        ANodeKind.USER, ANodeKind.USERGROUP }, false)
                {
                    @Override
                    public void execute(IExplorerComponent explorerComponent) {

                        INodeId nId = getSelectedNode(explorerComponent);

                        if (nId != null) {
                            // Opens the properties dialog for the first selected node only.
                            // Nothing happens when the selection is empty or its id is not an
                            // INodeId.
                            AAdminGuiHelper.startPropertiesDialog(nId, m_config);
                        }
                    }

                    @Override
                    public boolean isEnabled(ISelectionController controller) {

                        // Needs the privilege to display user management and the base class's own
                        // enabled check on the selection.
                        return getConfig().hasFunctionPrivilegeDisplayUserManagement(
                                parentNodeId.getDatabaseContext()) && super.isEnabled(controller);
                    }
                };
        b.setTestID(AToolBarItemID.TOOLBARBUTTON_USER_PROPERTIES);
        toolBarButtons.add(b);

        return toolBarButtons.toArray(new IToolBarItem[toolBarButtons.size()]);
    }

    private boolean areUserButtonsEnabled(IDatabaseContext dbContext) {
        boolean areEnabled = getConfig().hasFunctionPrivilegeUserManagement(dbContext);
        return areEnabled;
    }

    /**
     * Reads only the first selected node. It returns null when nothing is selected or the
     * handler's id is not an INodeId.
     */
    protected INodeId getSelectedNode(final IExplorerComponent explorerComponent) {
        AExplorerNode[] selectedNodes = explorerComponent.getControl().getSelectionController().getSelectedNodes();
        if (selectedNodes == null || selectedNodes.length == 0) {
            return null;
        }
        IIdentifier iId = selectedNodes[0].getNodeHandler().getID();
        if (iId instanceof INodeId) {
            INodeId nId = (INodeId) iId;
            return nId;
        }
        return null;
    }

    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_EXPL;
    }

    /**
     * Delegates to getTableChildren, so the tree and the table list the same children for a
     * parent.
     */
    public AExplorerNode[] getTreeChildren(IIdentifier iParent) throws ExpandVetoException {
        return getTableChildren(iParent);
    }

    public abstract AExplorerNode[] getTableChildren(IIdentifier iParent)
            throws ExpandVetoException;

    /**
     * Asks the server for databases of getDatabaseType and keeps only those whose own type matches
     * it again. Each kept database becomes a node from genDatabaseNode. On AServerAccessException
     * it returns null rather than an empty array, so callers must check for null.
     */
    protected final AExplorerNode[] createDBNodes(IServerContext serverContext) {
        AExplorerNode[] dbNodes;
        try {
            IDatabaseContext[] availableDB = serverContext.getDatabaseContexts(getDatabaseType());
            ArrayList<AExplorerNode> a = new ArrayList<AExplorerNode>();

            for (IDatabaseContext adb : availableDB) {
                if (adb.getDatabaseType() == getDatabaseType()) {
                    a.add(genDatabaseNode(adb));
                }
            }

            dbNodes = a.toArray(new AExplorerNode[a.size()]);
        } catch (AServerAccessException e) {
            dbNodes = null;
            ADebug.printStackTrace(e);
        }

        return dbNodes;
    }

    /**
     * Wraps any explorer handler in a new node. This is the static counterpart of
     * getAsExplorerNode.
     */
    protected static AExplorerNode createNode(IExplorerHandler nodeHandler) {
        AExplorerNode node = new AExplorerNode();

        node.registerHandler(nodeHandler);

        return node;
    }

    /**
     * Lists all users, sorted, followed by all groups, sorted, for the parent's database. Each
     * lookup is in its own try, so a failure in one leaves that part empty and the other part
     * still appears. loggedInUser stays null if the first lookup throws before it is set, and it
     * is then passed as null to getUserNode and getUserGroupNode.
     */
    protected final AExplorerNode[] expandUsers(INodeId parent) {

        ArrayList<AExplorerNode> a = new ArrayList<AExplorerNode>();

        IUserAccessHandler userAccessHandler = m_actionInput.getAdminProxy(parent.getServerContext())
                .getUserAccessHandler();
        IUser[] users = new IUser[0];
        IUser loggedInUser = null;
        try {
            IDatabaseContext dbContext = parent.getDatabaseContext();
            users = userAccessHandler.getAllUsers(dbContext);
            loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(dbContext);

        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }

        Arrays.sort(users, AAdminComparatorFactory.getUsersComparator());
        for (IUser user : users) {
            a.add(getUserNode(user, loggedInUser));
        }
        IUserGroup[] userGroups = new IUserGroup[0];
        try {
            userGroups = userAccessHandler.getAllUserGroups(parent.getDatabaseContext());
        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        Arrays.sort(userGroups, AAdminComparatorFactory.getUserGroupsComparator());
        for (IUserGroup group : userGroups) {
            a.add(getUserGroupNode(group, loggedInUser));
        }

        return a.toArray(new AExplorerNode[a.size()]);
    }

    protected abstract AExplorerNode[] expandDatabase(INodeId parent);

    public void handleDatabaseDeleted(IDatabaseContext dbContext) {
        m_metaUserNodes.remove(dbContext);
    }

    /**
     * Lazily creates the meta user node for a database context and caches it. Later calls return
     * the same instance until its cache entry is removed, which lets setMetaNodeChanged flag the
     * node that was handed out.
     */
    protected final AExplorerNode getMetaUserNode(IDatabaseContext dbContext) {
        AExplorerNode metaGroupNode = m_metaUserNodes.get(dbContext);
        if (metaGroupNode == null) {
            metaGroupNode = genMetaUserNode(dbContext);
            m_metaUserNodes.put(dbContext, metaGroupNode);
        }
        return metaGroupNode;
    }

    /**
     * Meta user node: bundle label, USERS icon and ADMIN_META_USER kind. It is built as a leaf
     * through genGeneralNode.
     */
    private AExplorerNode genMetaUserNode(IDatabaseContext dbContext) {

        String strName = getS("ID_META_USER_NODE.TRI");
        AIconType iconType = AIconType.USERS;
        ANodeKind nodeKind = ANodeKind.ADMIN_META_USER;

        return genGeneralNode(strName, iconType, nodeKind, dbContext);
    }

    /**
     * Creates a node that cannot have children, whose id is an AAdminNodeId built from the name.
     * Its only table cell is column 0, showing the name and the icon.
     */
    protected final AExplorerNode genGeneralNode(String strName, AIconType iconType,
            ANodeKind nodeKind, IDatabaseContext dbContext) {
        INodeId nID = genID(strName, nodeKind, dbContext);
        AExplorerNode node = genNode(false, false, iconType, nID, new ITableCell[] { new ATableCell(
                0, strName, getIconByType(iconType)) });
        return node;
    }

    /**
     * Database node whose handler reflects the live connection state. The connected icon and the
     * disconnected icon each have an archive variant, used when the database supports versioning.
     * The connection state is read once here for the initial flags, but the overrides below read
     * it again on every call.
     */
    protected final AExplorerNode genDatabaseNode(IDatabaseContext dbContext) {

        final String strName = dbContext.getDatabaseName();
        boolean bIsConnected = dbContext.isConnected();

        AIconType imConnected = dbContext.isVersioningSupported() ? AIconType.DATABASE_SIGNED_ON_ARCHIVE
                : AIconType.DATABASE_SIGNED_ON;
        AIconType imNotConnected = dbContext.isVersioningSupported() ? AIconType.DATABASE_SIGNED_OFF_ARCHIVE
                : AIconType.DATABASE_SIGNED_OFF;

        return getAsExplorerNode(new ADBNodeHandler(m_config.getDatabaseManagement(), false,
                false == bIsConnected, true, getIconByType(imNotConnected),
                getIconByType(imConnected),
                false, true, true, genID(strName, ANodeKind.DATABASE, dbContext), new ITableCell[] {
                        new ADbTableCell(0, getDBNodeName(dbContext),
                                getIconByType(AIconType.DATABASE_SIGNED_OFF),
                                false == bIsConnected) }, null, m_config.getBundle(), m_config.isBO()) {
            @Override
            public boolean canEdit() {
                return !m_nodeId.getDatabaseContext().isConnected();
            }

            @Override
            public boolean canDelete() {
                return !m_config.isArchitect() && m_config.isAdminModule();
            }

            @Override
            public boolean canCopy() {
                return !m_config.isBO() && super.canCopy();
            }

            @Override
            public Icon getIcon(boolean expanded) {
                return super.getIcon(m_nodeId.getDatabaseContext().isConnected());
            }

            @Override
            public String getDisplayName(AExplorerNode node) {
                IIdentifier id = node.getNodeHandler().getID();
                if (id instanceof INodeId) {
                    IDatabaseContext dbContext = ((INodeId) id).getDatabaseContext();
                    return dbContext.getDatabaseName() + " "
                            + AContainerHelper.getVersionContextDisplayName(dbContext);
                }

                return super.getDisplayName(node);
            }
        });
    }

    /**
     * Adds the version display name only when it is not empty. For example, database "Demo" with
     * version "v" gives "Demo v", and an empty version gives just "Demo".
     */
    private String getDBNodeName(IDatabaseContext dbContext) {

        String versionName = AContainerHelper.getVersionContextDisplayName(dbContext);

        if ("".equals(versionName)) {
            return dbContext.getDatabaseName();
        }

        return dbContext.getDatabaseName() + " " + versionName;
    }

    /**
     * Shorthand for the overload below, with no delete executor.
     */
    private AExplorerNode genNode(boolean canHaveChildren, boolean isChildrenUpdated,
            AIconType imageType, INodeId nID, ITableCell[] tableCells) {
        return genNode(canHaveChildren, isChildrenUpdated, imageType, nID, tableCells, null);
    }

    /**
     * Uses the same icon for both icon slots of the handler. The optional deleter is passed
     * through to the handler.
     */
    private AExplorerNode genNode(boolean canHaveChildren, boolean isChildrenUpdated,
            AIconType imageType, INodeId nID, ITableCell[] tableCells, ADeleteExecutor deleter) {
        return getAsExplorerNode(new AAdministratorNodeHandler(canHaveChildren, isChildrenUpdated,
                false, getIconByType(imageType), getIconByType(imageType), false, true, true, nID,
                null, tableCells, deleter));
    }

    protected abstract AExplorerNode getUserNode(IUser user, IUser loggedInUser);

    protected abstract AExplorerNode getUserGroupNode(IUserGroup group, IUser loggedInUser);

    /**
     * Looks up a localized string in the configuration's resource bundle.
     */
    protected final String getS(String key) {
        return m_config.getBundle().getString(key);
    }

    /**
     * Creates an id with no server object id, so a node made this way is identified by its name,
     * kind and database context.
     */
    protected final INodeId genID(String strName, ANodeKind nk, IDatabaseContext dbContext) {
        return new AAdminNodeId(strName, nk, dbContext);
    }

    protected final Icon getIconByType(AIconType it) {
        return it.getIcon();
    }

    protected final AExplorerNode getAsExplorerNode(AAdministratorNodeHandler handler) {
        AExplorerNode eNode = new AExplorerNode();
        eNode.registerHandler(handler);
        return eNode;
    }

    /**
     * Any AAdminException during the lookup counts as "name taken", so the rename is refused.
     */
    private boolean userExists(IUser user, String sName) {
        try {
            IUserAccessHandler uah = getConfig().getUserManagement()
                    .getAdminProxy(user.getId().getServerContext()).getUserAccessHandler();
            return uah.getUserByName(user.getDbContext(), sName) != null;
        } catch (AAdminException ue) {
            ADebug.printStackTrace(ue);
        }
        return true;
    }

    /**
     * Any AAdminException during the lookup counts as "name taken", so the rename is refused.
     */
    private boolean userGroupExists(IUserGroup group, String sName) {
        try {
            IUserAccessHandler uah = getConfig().getUserManagement()
                    .getAdminProxy(group.getId().getServerContext()).getUserAccessHandler();
            return uah.getUserGroupByName(group.getDbContext(), sName) != null;
        } catch (AAdminException ue) {
            ADebug.printStackTrace(ue);
        }
        return true;
    }

    /**
     * Flags the meta user node of the user's or group's database as changed. If the node is not
     * cached yet, getMetaUserNode creates and caches it first.
     */
    public void setMetaNodeChanged(IUserBase userBase) {
        IDatabaseContext dbContext = userBase.getId().getDatabaseContext();
        AExplorerNode metaUserNode = getMetaUserNode(dbContext);
        INodeHandler nodeHandler = metaUserNode.getNodeHandler();
        nodeHandler.setChanged(true);
    }

    /**
     * This and the notify methods below forward to the configuration, which propagates node
     * changes to the explorer.
     */
    public void refreshNodes(INodeId[] ids) {
        getConfig().refreshNodes(ids);
    }

    public void notifyNodeRenamed(INodeId iNodeId, String strName) {
        getConfig().notifyNodesRenamed(iNodeId, strName);
    }

    public void notifyNodesInserted(INodeId iParentNode, INodeId iNodeId) {
        getConfig().notifyNodesInserted(iParentNode, iNodeId);
    }

    public void notifyNodesInserted(INodeId iParentNode, INodeId[] ids) {
        getConfig().notifyNodesInserted(iParentNode, ids);
    }

    public void notifyNodesChanged(INodeId[] ids) {
        getConfig().notifyNodesChanged(ids);
    }

    public void notifyNodesChanged(INodeId id) {
        getConfig().notifyNodesChanged(id);
    }

    public void notifyNodesRemoved(INodeId iParentNode) {
        getConfig().notifyNodesRemoved(iParentNode);
    }

    public void notifyNodesRemoved(INodeId iParentNode, INodeId[] ids) {
        getConfig().notifyNodesRemoved(ids);
    }

    public void validateTree() {
        getConfig().validateTree();
    }

    /**
     * The maximum text length is not fixed here: getMaxNameLength is called with the captured
     * method each time the editor asks for it.
     */
    public DefaultEditorHandler getEditorHandler(AExplorerNode snapshotNode,
            final IMethod currentMethod) {
        return new DefaultEditorHandler(snapshotNode,
                new DefaultEditorHandler.IEditorFormatHandler() {
                    @Override
                    public int getMaxTextLength() {
                        return getMaxNameLength(currentMethod);
                    }
                });
    }

    /** implemented by the configuration classes */
    public abstract int getMaxNameLength(IMethod currentMethod);

  /**
   * Builds the same database nodes as the single-argument createDBNodes, filtered by
   * getDatabaseType. It returns null when the server access fails.
   */
  protected final AExplorerNode[] createDBNodes(final IServerContext serverContext, final INodeId metaNode)
  {
    try
    {
      IDatabaseContext[] dbContexts = serverContext.getDatabaseContexts(getDatabaseType());
      ArrayList<AExplorerNode> dbNodes = new ArrayList<AExplorerNode>();
      for(IDatabaseContext dbContext : dbContexts)
      {
        if(dbContext.getDatabaseType() == getDatabaseType())
        {
          dbNodes.add(genDatabaseNode(dbContext));
        }
      }
      return dbNodes.toArray(new AExplorerNode[dbNodes.size()]);
    }
    catch(AServerAccessException serverException)
    {
      ADebug.printStackTrace(serverException);
    }
    return null;
  }

}
