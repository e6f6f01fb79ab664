/*
 * Supplies the table explorer with its tree and table content for administering users of a BO
 * database. Expanding a node branches on its kind: a server lists its databases sorted by the name
 * in their first cell, and a database shows one user node, but only if the logged-in user holds
 * the BO administration privilege. The user node is expanded by `expandUsers`. Table columns are
 * defined only for that user node. User and group rows are built with their delete and move rules.
 * The toolbar buttons check privileges each time the explorer asks whether they are enabled.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBO;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.tree.ExpandVetoException;

/**
 * Gibt dem TableExplorer seine Daten vor.
 */
public class AExplorerConfigurationBO
        extends AExplorerConfigurationBase {
    public AExplorerConfigurationBO(AAdminConfigurationBO config) {
        super(config);
    }

    protected AExplorerProfileType getExplorerProfileType() {
        return AExplorerProfileType.BO_ADMIN;
    }

    protected ADatabaseType getDatabaseType() {
        return ADatabaseType.BO;
    }

    /**
     * Only an `INodeId` of kind `ADMIN_META_USER` gets a column definition; any other identifier,
     * including null (the `instanceof` test fails), yields an empty array rather than null.
     */
    public ITableDef[] getTableDefs(IIdentifier nodeParam) {
        if (!(nodeParam instanceof INodeId)) {
            return new ITableDef[0];
        }
        INodeId node = (INodeId)nodeParam;
        if (node.getKind() == ANodeKind.ADMIN_META_USER) {
            return getTableDefUsers(node);
        }
        return new ITableDef[0];
    }

    private ITableDef[] getTableDefUsers(INodeId node) {
        // Declares the Name and Type column headers, attaches the toolbar buttons bound to this
        // node, and passes the user-table persistence key as a string.
        return getColumnTableDef(ANodeKind.ADMIN_META_USER, getS("ID_META_USER_NODE.TRI"),
                new String[] { "ID_ADMIN_TABLE_COLUMN_NAME.TBT", "ID_ADMIN_TABLE_COLUMN_TYPE.TBT" },
                getUserToolBarButtons(node), AUserPropertyType.PERSISTENCEKEY_TABLE_DATABASE_USER.toString());
    }

    /**
     * Chooses children by node kind; any other kind, or an identifier that is not an `INodeId`,
     * yields an empty array so the table shows no rows.
     */
    public AExplorerNode[] getTableChildren(IIdentifier nodeParam)
            throws ExpandVetoException {
        if (!(nodeParam instanceof INodeId)) {
            return new AExplorerNode[0];
        }
        INodeId node = (INodeId)nodeParam;
        if (node.getKind() == ANodeKind.SERVER) {
            AExplorerNode[] nodes = createDBNodes(node.getServerContext());
            // Orders the database nodes with the same collator-based comparison on column 0 that
            // the tree view uses.
            Arrays.sort(nodes, new ANodeSorter());
            return nodes;
        } else if (node.getKind() == ANodeKind.DATABASE) {
            return expandDatabase(node);
        } else if (node.getKind() == ANodeKind.ADMIN_META_USER) {
            return expandUsers(node);
        }

        return new AExplorerNode[0];
    }

    public AExplorerNode[] getTreeChildren(IIdentifier nodeParam)
            throws ExpandVetoException {
        // Takes the children from the base class unchanged and only re-sorts them by the text in
        // their first table cell.
        AExplorerNode nodes[] = super.getTreeChildren(nodeParam);
        Arrays.sort(nodes, new ANodeSorter());
        return nodes;
    }

    /**
     * Zeigt den Benutzer-Knoten nur an, wenn der angemeldete Benutzer die
     * BO-Administrationsberechtigung besitzt.
     */
    protected AExplorerNode[] expandDatabase(INodeId node) {
        // The privilege is checked against this database's own context, so one database can show
        // the user node while another hides it.
        IDatabaseContext ctx = node.getDatabaseContext();
        if (hasLoggedInUserAdminisrtationPrivelege(ctx)) {
            return new AExplorerNode[] { getMetaUserNode(ctx) };
        }
        return new AExplorerNode[0];
    }

    /**
     * Überprüft, ob der aktuelle Benutzer die
     * FunctionPrivileges.FPRIV_BO_ADMINISTRATION besitzt.
     */
    private static boolean hasLoggedInUserAdminisrtationPrivelege(IDatabaseContext ctx) {
        // A failed privilege lookup counts as no privilege: the stack trace is printed and false
        // is returned, so the database node simply gets no children.
        try {
            boolean loggedInHasPrivilege = AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(ctx,
                    AFunctionPrivilegeHelper.BO_ADMINISTRATION);

            return loggedInHasPrivilege;

        } catch (AAdminException e) {
            ADebug.printStackTrace(e);
            return false;
        }
    }

    protected final AExplorerNode getUserNode(IUser user, IUser loggedInUser) {
        // Column 1 shows a localized label that says whether the account is a system user or a
        // normal user.
        String sUserTypeName = user.isSystemUser() ? getS("ID_ADMIN_TABLE_COLUMN_TYPE_SYSTEMUSER.TBI") : getS("ID_ADMIN_TABLE_COLUMN_TYPE_USER.TBI");
        // The account named exactly "system" (case-sensitive compare) is special: it is never
        // expandable and, by the check below, never removable.
        boolean impSys = user.getName().equals("system");
        // Expansion needs the user-management privilege in the database the user belongs to. For
        // example, with that privilege and the user "alice", bExpandable is true.
        boolean bExpandable = getConfig().hasFunctionPrivilegeUserManagement(user.getId().getDatabaseContext()) && !impSys;
        /*
         * Der angemeldete Benutzer kann nicht gelöscht werden. Ein
         * nicht-System-User kann keinen System-User löschen. System-User kann
         * nicht gelöscht werden.
         */
        boolean bRemovable = bExpandable && !(user.getName().equals(loggedInUser.getName()));
        // Example: the logged-in non-system user "bob" has the privilege and views system user
        // "carol"; bRemovable starts as true, and this test then sets it to false.
        if ((!loggedInUser.isSystemUser() && user.isSystemUser()) || impSys) {
            bRemovable = false;
        }

        // A user is movable only when expandable and not external, and a deleter is attached only
        // when removable, so non-removable rows pass null.
        AExplorerNode node = getAsExplorerNode(new AUserNodeHandler(bRemovable, // deletable
                bExpandable && !user.isExternalUser(), // moveable
                false, // dragable
                getIconByType(AIconType.USER), // Icon

                false, // copyable
                true, // editable
                false, // prefix
                user.getId(), // ID
                new ITableCell[] { new AEditCellUser(0, user), // Spalte: Name
                        new ATableCell(1, sUserTypeName), // Typ
                        new ATableCell(2, user.getFullName()), // fullName
                        new ATableCell(3, user.getIdentifier()) }, // ID
                bRemovable ? new AUserDeleter(user) : null, m_config.getBundle(), true, user));

        // The editor handler needs the finished node, so it is registered only after
        // `getAsExplorerNode` has built that node.
        node.registerHandler(getEditorHandler(node, null));
        return node;
    }

    protected final AExplorerNode getUserGroupNode(IUserGroup ug, IUser loggedInUser) {
        // Group rows are always deletable and movable with a deleter, without the privilege checks
        // that user rows get, and carry three cells, the last one empty.
        AExplorerNode node = getAsExplorerNode(new AUserNodeHandler(true, // deletable
                true, // moveable
                false, // dragable
                getIconByType(AIconType.USER_GROUP), // Icon
                false, // copyable
                true, // editable
                false, // prefix
                ug.getId(), // ID
                new ITableCell[] { new AEditCellUserGroup(0, ug), // Spalte: Name
                        new ATableCell(1, getS("ID_ADMIN_TABLE_COLUMN_TYPE_USERGROUP.TBI")), // Typ
                        new ATableCell(2, "") }, // leere Spalte
                new AUserGroupDeleter(ug), m_config.getBundle(), false, ug));

        return node;
    }

    /**
     * Builds three buttons: New User, New Group and Properties. `parentNodeId` is captured, so
     * each button acts on the user node it was created for.
     */
    protected IToolBarItem[] getUserToolBarButtons(final INodeId parentNodeId) {
        IToolBarItem[] ret = { new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_USER.BTN"), // Titel
                AIconType.NEW_USER.getIcon(), // pre selection Image
                getS("ID_ADMIN_TABLE_BUTTON_NEW_USER.BTN.TTP"), // Tool Tip
                new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, // kinds
                                                                         // (shallow)
                true) {
            public void execute(IExplorerComponent explorerComponent) {
                // The wizard gets the parent node so the new user is created under this database's
                // user node.
                m_config.getGuiHelper().startNewUserWizard("ID_ADMIN_NEW_USER_WIZZARD.DBT", "NewUserDialog", parentNodeId);
            }

            public boolean isEnabled(ISelectionController selectionController) {
                try {
                    
                    IDatabaseContext boDbCtx = parentNodeId.getDatabaseContext();

                    // Enabled only when the logged-in user has user-management rights and is a
                    // system user. This is evaluated on every `isEnabled` call, so it follows
                    // privilege changes.
                    return getConfig().hasFunctionPrivilegeUserManagement(boDbCtx)
                            && AFunctionPrivilegeHelper.getLoggedInUser(boDbCtx).isSystemUser();
                    
                } catch (AAdminException e) {
                    // A lookup failure disables the button instead of letting the exception reach
                    // the toolbar.
                    ADebug.printStackTrace(e);
                    return false;
                }
            }

        }, new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_USERGROUP.BTN"), // Titel
                AIconType.NEW_USERGROUP.getIcon(), // pre selection Image
                getS("ID_ADMIN_TABLE_BUTTON_NEW_USERGROUP.BTN.TTP"), // Tool Tip
                new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, // kinds
                                                                         // (shallow)
                true) {
            public void execute(IExplorerComponent explorerComponent) {
                m_config.getGuiHelper().startNewUserGroupWizard("ID_ADMIN_NEW_USERGROUP_WIZZARD.DBT", "NewUserGroupDialog", parentNodeId);
            }

            public boolean isEnabled(ISelectionController selectionController) {
                try {
                    IDatabaseContext dbCtx = parentNodeId.getDatabaseContext();
                    
                    // Same rule as New User: both the user-management privilege and a logged-in
                    // system user are required.
                    return getConfig().hasFunctionPrivilegeUserManagement(dbCtx) &&
                           AFunctionPrivilegeHelper.getLoggedInUser(dbCtx).isSystemUser();
                    
                } catch (AAdminException e) {
                    ADebug.printStackTrace(e);
                    return false;
                }
            }

        }, new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN"), // Titel
                AIconType.PROPERTIES.getIcon(), // pre selection Image
                getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN.TTP"), // Tool Tip
                new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, // kinds
                false) { // (shallow)
            public void execute(IExplorerComponent explorerComponent) {
                // Does nothing if nothing is selected or the selection is neither a user nor a
                // group.
                INodeId nodeId = getSelectedNode(explorerComponent);
                if (nodeId != null) {
                    ANodeKind nodeKind = nodeId.getKind();
                    if (nodeKind.equals(ANodeKind.USER) || nodeKind.equals(ANodeKind.USERGROUP)) {
                        // Wraps the single selected node in a client event, which the properties
                        // dialog receives as its selection.
                        IClientEvent clientEvent = AClientEventFactory.createEvent(0,
                            0, new INodeId[] {nodeId});
                        
                        m_config.getContainer().getCommonDialogsController().startOptionDialog(
                                ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, clientEvent, null, null);
                    }
                }
            }

            /*
             * Überprüft, ob der aktuelle Benutzer die FunctionPrivileges.FPRIV_DISPLAY_USER_MANAGEMENT
             * besitzt.  
             */
            public boolean isEnabled(ISelectionController selectionController) {
                // The display privilege gates the button first; only then does the base class's
                // own enablement check decide.
                boolean loggedInUserHasPrivelege = getConfig().hasFunctionPrivilegeDisplayUserManagement(
                        parentNodeId.getDatabaseContext());
                
                if (!loggedInUserHasPrivelege) {
                    return false;
                } else {
                    return super.isEnabled(selectionController);
                }
            }}
    };

        return ret;
    }

    /**
     * Every method gets the same limit of 250 characters.
     */
    public int getMaxNameLength(IMethod method) {
        return 250;
    }

    /**
     * A raw comparator: both arguments must be `AExplorerNode`s, and ordering is delegated to
     * `compareTo` on each node's column-0 cell.
     */
    private static class ANodeSorter
            implements Comparator {
        public int compare(Object o1, Object o2) {
            return ((AExplorerNode)o1).getTableNodeHandler().getTableCell(0).compareTo(
                    ((AExplorerNode)o2).getTableNodeHandler().getTableCell(0));
        }
    }
}
