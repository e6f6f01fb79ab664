/*
 * Supplies the admin explorer with content for databases of the BO type: table column definitions,
 * child nodes for server, database and meta-user nodes, and the user and user-group rows of the
 * user table with their toolbar buttons. A server node expands into database nodes. A database
 * node expands into a single meta-user node, and only when the logged-in user holds the
 * BO_ADMINISTRATION function privilege. A meta-user node expands into users and groups through
 * expandUsers. Tree children and server children are sorted by their first table cell, and any
 * privilege lookup that throws AAdminException prints the stack trace and counts as not granted.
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

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.tree.ExpandVetoException;
import com.quadetro.aris.common.method.IMethod;

public class AExplorerConfigurationBO
  extends AExplorerConfigurationBase
{
  public AExplorerConfigurationBO(AAdminConfigurationBO config)
  {
    super(config);
  }

  protected AExplorerProfileType getExplorerProfileType()
  {
    return AExplorerProfileType.BO_ADMIN;
  }

  protected ADatabaseType getDatabaseType()
  {
    return ADatabaseType.BO;
  }

  /**
   * Only a meta-user node gets a table definition; any other kind, and any identifier that is not
   * an INodeId, gets an empty array.
   */
  public ITableDef[] getTableDefs(IIdentifier id)
  {
    if (!(id instanceof INodeId))
      return new ITableDef[0];
    INodeId nodeId = (INodeId)id;
    ANodeKind kind = nodeId.getKind();
    if (kind == ANodeKind.ADMIN_META_USER) return getTableDefUsers(nodeId);

    return new ITableDef[0];
  }

  /**
   * Builds a two-column table (name and type) titled with the meta-user label, attaching the user
   * toolbar buttons and the PERSISTENCEKEY_TABLE_DATABASE_USER property name.
   */
  private ITableDef[] getTableDefUsers(INodeId parentNodeId)
  {
    ANodeKind kind = ANodeKind.ADMIN_META_USER;
    String nodeTitle = getS("ID_META_USER_NODE.TRI");
    String[] colNames = { 
      "ID_ADMIN_TABLE_COLUMN_NAME.TBT", 
      "ID_ADMIN_TABLE_COLUMN_TYPE.TBT" };

    IToolBarItem[] buttons = getUserToolBarButtons(parentNodeId);
    return getColumnTableDef(kind, nodeTitle, colNames, buttons, 
      AUserPropertyType.PERSISTENCEKEY_TABLE_DATABASE_USER.toString());
  }

  public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException
  {
    if (!(id instanceof INodeId))
      return new AExplorerNode[0];
    INodeId nodeId = (INodeId)id;
    // Server nodes expand into their databases, sorted with ANodeSorter so the order follows the
    // first table cell rather than the order createDBNodes returns.
    if (nodeId.getKind() == ANodeKind.SERVER) {
      AExplorerNode[] nodes = createDBNodes(nodeId.getServerContext(), null);
      Arrays.sort(nodes, new ANodeSorter());
      return nodes;
    }if (nodeId.getKind() == ANodeKind.DATABASE)
      return expandDatabase(nodeId);
    if (nodeId.getKind() == ANodeKind.ADMIN_META_USER)
      return expandUsers(nodeId);
    return new AExplorerNode[0];
  }

  /**
   * Applies the same first-cell sort used for server children to whatever the base class returns
   * for the tree.
   */
  public AExplorerNode[] getTreeChildren(IIdentifier id)
    throws ExpandVetoException
  {
    AExplorerNode[] nodes = super.getTreeChildren(id);
    Arrays.sort(nodes, new ANodeSorter());
    return nodes;
  }

  /**
   * Returns either exactly one meta-user node or none, so a user lacking the BO_ADMINISTRATION
   * privilege sees an empty database.
   */
  protected AExplorerNode[] expandDatabase(INodeId nodeId)
  {
    IDatabaseContext dbContext = nodeId.getDatabaseContext();
    if (hasLoggedInUserAdminisrtationPrivelege(dbContext)) {
      return new AExplorerNode[] { getMetaUserNode(dbContext) };
    }

    return new AExplorerNode[0];
  }

  /**
   * Treats a failed privilege lookup like a missing privilege: the AAdminException is printed and
   * false is returned.
   */
  private static boolean hasLoggedInUserAdminisrtationPrivelege(IDatabaseContext dbContext)
  {
    try {
      return 
        AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.BO_ADMINISTRATION);
    } catch (AAdminException e) {
      ADebug.printStackTrace(e);
    }return false;
  }

  /**
   * Builds a user row with cells for name (editable cell), type, full name and identifier. Editing
   * needs the user-management privilege on the user's database and is refused for the account
   * named exactly "system". Erasing also needs the row not to be the logged-in user, and is
   * refused for "system" and for system users when the logged-in user is not one. Example: a
   * privileged non-system user viewing system user "backup" may edit it but not erase it.
   */
  protected final AExplorerNode getUserNode(IUser user, IUser loggedInUser)
  {
    String sType = user.isSystemUser() ? getS("ID_ADMIN_TABLE_COLUMN_TYPE_SYSTEMUSER.TBI") : 
      getS("ID_ADMIN_TABLE_COLUMN_TYPE_USER.TBI");
    boolean isAdministrator = user.getName().equals("system");
    boolean isEditable = (getConfig().hasFunctionPrivilegeUserManagement(user.getId().getDatabaseContext())) && (!isAdministrator);
    // Names are compared with equals, so the self-check is exact and case-sensitive.
    boolean isEraseable = isEditable && (!user.getName().equals(loggedInUser.getName()));
    if (((!loggedInUser.isSystemUser()) && (user.isSystemUser())) || (isAdministrator))
    {
      isEraseable = false;
    }
    // A deleter is attached only to erasable rows; a non-erasable row carries null instead.
    AUserNodeHandler handler = 
      new AUserNodeHandler(isEraseable, isEditable, false, getIconByType(AIconType.USER), false, true, false, 
      user.getId(), 
      new ITableCell[] { 
      new AExplorerConfigurationBase.AEditCellUser(0, user), 
      new ATableCell(1, sType), 
      new ATableCell(2, user.getFullName()), 
      new ATableCell(3, user.getIdentifier()) }, isEraseable ? new AExplorerConfigurationBase.AUserDeleter(user) : null, 
      this.m_config.getBundle(), true, user);

    return getAsExplorerNode(handler);
  }

  /**
   * Group rows always get a deleter and three cells, the last left empty; unlike user rows, no
   * privilege check decides their flags here.
   */
  protected final AExplorerNode getUserGroupNode(IUserGroup group) {
    AUserNodeHandler handler = 
      new AUserNodeHandler(true, true, false, getIconByType(AIconType.USER_GROUP), false, true, false, 
      group.getId(), 
      new ITableCell[] { 
      new AExplorerConfigurationBase.AEditCellUserGroup(0, group), 
      new ATableCell(1, getS("ID_ADMIN_TABLE_COLUMN_TYPE_USERGROUP.TBI")), 
      new ATableCell(2, "") }, new AExplorerConfigurationBase.AUserGroupDeleter(group), this.m_config.getBundle(), 
      false, group);

    return getAsExplorerNode(handler);
  }

  /**
   * Builds three buttons. The new-user and new-group buttons replace the selection-based check
   * entirely and are enabled only when the logged-in user has user-management privilege on the
   * parent's database and is a system user. The properties button keeps the base check, so it also
   * needs exactly one selected USER or USERGROUP node.
   */
  protected IToolBarItem[] getUserToolBarButtons(final INodeId parentNodeId)
  {
    return new IToolBarItem[] { 
      new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_USER.BTN"), 
      AIconType.NEW_USER.getIcon(), getS("ID_ADMIN_TABLE_BUTTON_NEW_USER.BTN.TTP"), 
      new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, true) { 
      public void execute(IExplorerComponent source) { AExplorerConfigurationBO.this.m_config.getGuiHelper().startNewUserWizard("ID_ADMIN_NEW_USER_WIZZARD.DBT", "NewUserDialog", parentNodeId); }

      public boolean isEnabled(ISelectionController controller)
      {
        try {
          IDatabaseContext dbContext = parentNodeId.getDatabaseContext();
          return (getConfig().hasFunctionPrivilegeUserManagement(dbContext)) && 
            (AFunctionPrivilegeHelper.getLoggedInUser(dbContext).isSystemUser());
        } catch (AAdminException e) {
          ADebug.printStackTrace(e);
        }return false;
      } }
      , new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_USERGROUP.BTN"), 
      AIconType.NEW_USERGROUP.getIcon(), getS("ID_ADMIN_TABLE_BUTTON_NEW_USERGROUP.BTN.TTP"), 
      new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, true) { 
      public void execute(IExplorerComponent source) { AExplorerConfigurationBO.this.m_config.getGuiHelper().startNewUserGroupWizard("ID_ADMIN_NEW_USERGROUP_WIZZARD.DBT", "NewUserGroupDialog", parentNodeId); }

      public boolean isEnabled(ISelectionController controller)
      {
        try {
          IDatabaseContext dbContext = parentNodeId.getDatabaseContext();
          return (getConfig().hasFunctionPrivilegeUserManagement(dbContext)) && 
            (AFunctionPrivilegeHelper.getLoggedInUser(dbContext).isSystemUser());
        } catch (AAdminException e) {
          ADebug.printStackTrace(e);
        }return false;
      } }
      , new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN"), 
      AIconType.PROPERTIES.getIcon(), getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN.TTP"), 
      new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, false) { 
      // Both kinds open the same global properties dialog with an event carrying just the selected
      // node; no selection or any other kind does nothing.
      public void execute(IExplorerComponent source) { INodeId nodeId = AExplorerConfigurationBO.this.getSelectedNode(source);
        if (nodeId != null) {
          ANodeKind kind = nodeId.getKind();
          if (kind.equals(ANodeKind.USER)) {
            IClientEvent event = AClientEventFactory.createEvent(0, 0, new INodeId[] { nodeId });
            AExplorerConfigurationBO.this.m_config.getContainer().getCommonDialogsController().startOptionDialog(
              ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, null, null);
          } 
          if (kind.equals(ANodeKind.USERGROUP)) {
            IClientEvent event = AClientEventFactory.createEvent(0, 0, new INodeId[] { nodeId });
            AExplorerConfigurationBO.this.m_config.getContainer().getCommonDialogsController().startOptionDialog(
              ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, null, null);
          }
        } }

      public boolean isEnabled(ISelectionController controller)
      {
        // The display privilege is checked before the selection rule, so without it the button
        // stays disabled whatever is selected.
        if (!AExplorerConfigurationBO.this.getConfig().hasFunctionPrivilegeDisplayUserManagement(parentNodeId.getDatabaseContext()))
        {
          return false;
        }
        return super.isEnabled(controller);
      }
      } };
  }

  /**
   * Orders explorer nodes by comparing their table cell 0 with compareTo; both arguments must be
   * AExplorerNode instances with a table node handler.
   */
  private static class ANodeSorter
    implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      AExplorerNode explorerNode1 = (AExplorerNode)o1;
      AExplorerNode explorerNode2 = (AExplorerNode)o2;

      return explorerNode1.getTableNodeHandler().getTableCell(0).compareTo(
        explorerNode2.getTableNodeHandler().getTableCell(0));
    }
  }

    /**
     * Returns 250 for every method; the argument is not read.
     */
    public int getMaxNameLength(IMethod method) {
        return 250;
    }

    /**
     * Builds a group row with the same flags, three cells and deleter as the single-argument
     * getUserGroupNode; loggedInUser is not read.
     */
    protected final AExplorerNode getUserGroupNode(IUserGroup ug, IUser loggedInUser) {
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
}
