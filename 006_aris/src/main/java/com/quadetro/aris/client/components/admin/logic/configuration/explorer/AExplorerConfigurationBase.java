/*
 * Base for admin explorer configurations that feed database, user and user-group nodes into an
 * explorer profile and describe the table columns and toolbar buttons shown for them. Subclasses
 * fix the profile type, the database type, the table definitions and how databases, users and
 * groups are expanded; this class builds the nodes, their ids and handlers. One "meta user" node
 * per database context is cached in a map and marked changed after each user or group delete or
 * rename. The cache is emptied by clearCaches and trimmed by logout and handleDatabaseDeleted.
 * Tree change notifications are passed on to the admin configuration.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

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
import com.quadetro.aris.client.components.admin.testid.AAdminToolBarItemID;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTableTestID;
import com.quadetro.aris.client.container.common.AContainerHelper;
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
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.tree.ExpandVetoException;

public abstract class AExplorerConfigurationBase implements IExplorerAccessHandler, ITableDefHandler, INodeProviderHandler
{
  /**
   * Admin configuration that supplies the resource bundle, GUI helper, privilege checks and the
   * tree notification targets used throughout this class.
   */
  protected AAdminConfigurationBase        m_config;
  /**
   * Taken from the admin component in the constructor; gives the admin proxy per server context
   * and the interface locale used for sorting.
   */
  protected AActionInput                   m_actionInput;
  /**
   * Lazily filled cache holding one meta user node per database context, so every call for the
   * same context returns the same node instance and setChanged reaches the node already in the
   * tree.
   */
  protected HashMap<IDatabaseContext, AExplorerNode> m_metaUserNodes = new HashMap<IDatabaseContext, AExplorerNode>();

  public AExplorerConfigurationBase(final AAdminConfigurationBase config)
  {
    m_config = config;
    m_actionInput = m_config.getAdminComponent().getActionInput();
  }

  public AAdminConfigurationBase getConfig()
  {
    return m_config;
  }

  @Override
  public INodeProviderHandler[] getNodeProviderHandlers(final IExplorerProfile profile)
  {
    if(profile.getProfileType() == getExplorerProfileType())
    {
      return new INodeProviderHandler[] { this };
    }
    else
    {
      return new INodeProviderHandler[] {};
    }
  }

  @Override
  public IToolBarHandler getTreeToolBar(final IExplorerProfile profile)
  {
    return null;
  }

  @Override
  public ITableToolBarHandler getTableToolBar(final IExplorerProfile profile)
  {
    return null;
  }

  @Override
  public ITableDefHandler getTableDefHandler(final IExplorerProfile profile)
  {
    return this;
  }

  @Override
  public IDeleteControllerICustomHandler getCustomDeleteHandler(final IExplorerProfile profile)
  {
    return null;
  }

  protected abstract AExplorerProfileType getExplorerProfileType();

  protected abstract ADatabaseType getDatabaseType();

  @Override
  public void clearCaches()
  {
    m_metaUserNodes.clear();
  }

  @Override
  public void logout(final IDatabaseContext dbContext)
  {
    m_metaUserNodes.remove(dbContext);
  }

  @Override
  public IConfigurationBarHandler getTreeConfigurationBarHandler(final IExplorerProfile profile)
  {
    return null;
  }

  //Implementiert ITableDefHandler
  @Override
  public abstract ITableDef[] getTableDefs(IIdentifier identifier);

  /**
   * Builds a single table definition whose column headers are resource-bundle lookups of the given
   * keys, in order. The persistence key is supplied through an anonymous override, and the result
   * is always a one-element array.
   */
  protected final ITableDef[] getColumnTableDef(final ANodeKind handledNodeKind, final String resKey, final String[] columnResKeys,
      final IToolBarItem[] buttons, final String p_persistenceKey)
  {
    // The buttons go into a toolbar handler that is owned by this table definition.
    final DefaultToolBarHandler toolBarHandler = new DefaultToolBarHandler(null, buttons);
    final IColumnDef[] columns = new IColumnDef[columnResKeys.length];
    for(int i = 0; i < columnResKeys.length; i++)
    {
      columns[i] = new DefaultColumnDef(getS(columnResKeys[i]));
    }
    final DefaultTableDef tableDef = new DefaultTableDef(handledNodeKind, resKey, null, columns, toolBarHandler)
    {
      @Override
      public String getPersistenceKey()
      {
        return p_persistenceKey;
      }
    };
    tableDef.setTableTestID(AVersioningTableTestID.TABLE_ATRIBUTES_TABLE);
    return new ITableDef[] { tableDef };
  }

  /**
   * Builds the toolbar for the user and group table under parentNodeId: new user, new group, an
   * optional import button, then properties. Each button's enabled state is computed from the
   * parent's database context each time it is asked, not once here.
   */
  protected IToolBarItem[] getUserToolBarButtons(final INodeId parentNodeId)
  {
    final ArrayList<IToolBarItem> tbItems = new ArrayList<IToolBarItem>();
    AToolBarButton tbButtonNewUser = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_USER.BTN"), AIconType.NEW_USER.getIcon(), getS("ID_ADMIN_TABLE_BUTTON_NEW_USER.BTN.TTP"),
        new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, true)
    {
      @Override
      public void execute(final IExplorerComponent explorer)
      {
        m_config.getGuiHelper().startNewUserWizard("ID_ADMIN_NEW_USER_WIZZARD.DBT", "NewUserDialog", parentNodeId);
      }

      @Override
      public boolean isEnabled(final ISelectionController selectionController)
      {
        // New user needs the user-management privilege and also a workspace version context; the
        // new-group button below checks only the privilege.
        return areUserButtonsEnabled(parentNodeId.getDatabaseContext()) && parentNodeId.getDatabaseContext().getVersionContext().isWorkspace();
      }
    };
    tbButtonNewUser.setTestID(AAdminToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER);
    tbItems.add(tbButtonNewUser);
    AToolBarButton tbButtonNewUserGroup = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_USERGROUP.BTN"), AIconType.NEW_USERGROUP.getIcon(),
        getS("ID_ADMIN_TABLE_BUTTON_NEW_USERGROUP.BTN.TTP"), new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, true)
    {
      @Override
      public void execute(final IExplorerComponent explorer)
      {
        m_config.getGuiHelper().startNewUserGroupWizard("ID_ADMIN_NEW_USERGROUP_WIZZARD.DBT", AAdminDialogID.CREATE_USER_GROUP_DIALOG_ID.toString(), parentNodeId);
      }

      @Override
      public boolean isEnabled(final ISelectionController selectionController)
      {
        return areUserButtonsEnabled(parentNodeId.getDatabaseContext());
      }
    };
    tbButtonNewUserGroup.setTestID(AAdminToolBarItemID.TOOLBARBUTTON_CREATE_NEW_USER_GROUP);
    tbItems.add(tbButtonNewUserGroup);
    // The import button is added only when the factory returns a handler; otherwise the toolbar
    // has three buttons instead of four.
    final IOperationHandler importHandler = AOperationHandlerFactory.getUserImportOperationHandler(m_config);
    if(null != importHandler)
    {
      tbItems.add(new AImportUserToolBarButton(m_config.getBundle(), importHandler));
    }
    final AToolBarButton tbButtonProperties = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN"), AIconType.PROPERTIES.getIcon(),
        getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN.TTP"), new ANodeKind[] { ANodeKind.USER, ANodeKind.USERGROUP }, false)
    {
      @Override
      public void execute(final IExplorerComponent explorer)
      {
        // Acts on the first selected node only; with nothing selected, or a selection whose id is
        // not an INodeId, nothing opens.
        INodeId selNode = getSelectedNode(explorer);
        if(selNode != null)
        {
          AAdminGuiHelper.startPropertiesDialog(selNode, m_config);
        }
      }

      @Override
      public boolean isEnabled(final ISelectionController selectionController)
      {
        // Needs the display privilege in addition to the base button's own enabled check, so both
        // must hold.
        return getConfig().hasFunctionPrivilegeDisplayUserManagement(parentNodeId.getDatabaseContext()) && super.isEnabled(selectionController);
      }
    };
    tbButtonProperties.setTestID(AAdminToolBarItemID.TOOLBARBUTTON_USER_PROPERTIES);
    tbItems.add(tbButtonProperties);

    return tbItems.toArray(new IToolBarItem[tbItems.size()]);
  }

  private boolean areUserButtonsEnabled(final IDatabaseContext dbContext)
  {
    return getConfig().hasFunctionPrivilegeUserManagement(dbContext);
  }

  /**
   * Returns the id of the first selected node when it is an INodeId, otherwise null; a null or
   * empty selection also gives null.
   */
  protected INodeId getSelectedNode(final IExplorerComponent explorer)
  {
    AExplorerNode[] sel = explorer.getControl().getSelectionController().getSelectedNodes();
    if(sel != null && sel.length != 0)
    {
      IIdentifier selectedID = sel[0].getNodeHandler().getID();
      if(selectedID instanceof INodeId)
      {
        return (INodeId)selectedID;
      }
    }
    return null;
  }

  // Implementiert INodeProviderHandler
  @Override
  public AExplorerSection getSection()
  {
    return AExplorerSection.SECTION_EXPL;
  }

  @Override
  public AExplorerNode[] getTreeChildren(final IIdentifier parentId) throws ExpandVetoException
  {
    return getTableChildren(parentId);
  }

  @Override
  public abstract AExplorerNode[] getTableChildren(IIdentifier parentId) throws ExpandVetoException;

  /**
   * Makes one database node for each context of the subclass's database type on the server. On
   * AServerAccessException the trace is printed and null is returned rather than an empty array,
   * so callers must handle null.
   */
  protected final AExplorerNode[] createDBNodes(final IServerContext serverContext, final INodeId metaNode)
  {
    try
    {
      IDatabaseContext[] dbContexts = serverContext.getDatabaseContexts(getDatabaseType());
      ArrayList<AExplorerNode> dbNodes = new ArrayList<AExplorerNode>();
      for(IDatabaseContext dbContext : dbContexts)
      {
        // Contexts whose own type differs from getDatabaseType are skipped even if the server
        // returned them for that type.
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

  protected static AExplorerNode createNode(final IExplorerHandler handler)
  {
    AExplorerNode node = new AExplorerNode();
    node.registerHandler(handler);
    return node;
  }

  /**
   * Lists all users of the metaNode's database, sorted with the locale-aware comparator, followed
   * by all groups sorted the same way; users always come first. Each lookup failure is printed and
   * leaves an empty array, so a failed group fetch still shows the users.
   */
  protected final AExplorerNode[] expandUsers(final INodeId metaNode)
  {
    ArrayList<AExplorerNode> nodes = new ArrayList<AExplorerNode>();
    final IUserAccessHandler userAccessHandler = m_actionInput.getAdminProxy(metaNode.getServerContext()).getUserAccessHandler();
    // Starting with an empty array means a failing getAllUsers yields no user nodes instead of a
    // null that sort would reject.
    IUser[] users = new IUser[0];
    IUser lodegInUser = null;
    try
    {
      users = userAccessHandler.getAllUsers(metaNode.getDatabaseContext());
      // If this call throws after getAllUsers succeeded, the users are still listed but each node
      // gets a null logged-in user.
      lodegInUser = AFunctionPrivilegeHelper.getLoggedInUser(metaNode.getDatabaseContext());
    }
    catch(AAdminException adminException)
    {
      ADebug.printStackTrace(adminException);
    }
    // Sorts in place with the interface locale, so the order follows the user's language setting.
    Arrays.sort(users, AAdminComparatorFactory.getUsersComparator(m_actionInput.getInterfaceLocale()));
    for(IUser user : users)
    {
      nodes.add(getUserNode(user, lodegInUser));
    }

    IUserGroup[] groups = new IUserGroup[0];
    try
    {
      groups = userAccessHandler.getAllUserGroups(metaNode.getDatabaseContext());
    }
    catch(AAdminException adminException)
    {
      ADebug.printStackTrace(adminException);
    }
    Arrays.sort(groups, AAdminComparatorFactory.getUserGroupsComparator(m_actionInput.getInterfaceLocale()));
    for(IUserGroup group : groups)
    {
      nodes.add(getUserGroupNode(group));
    }
    return nodes.toArray(new AExplorerNode[nodes.size()]);
  }

  protected abstract AExplorerNode[] expandDatabase(INodeId databaseNode);

  @Override
  public void handleDatabaseDeleted(final IDatabaseContext dbContext)
  {
    m_metaUserNodes.remove(dbContext);
  }

  /**
   * Lazy per-context lookup: the first call for a context builds the node and stores it, and later
   * calls return that stored instance until it is evicted.
   */
  protected final AExplorerNode getMetaUserNode(final IDatabaseContext dbContext)
  {
    AExplorerNode metaNode = m_metaUserNodes.get(dbContext);
    if(metaNode == null)
    {
      metaNode = genMetaUserNode(dbContext);
      m_metaUserNodes.put(dbContext, metaNode);
    }
    return metaNode;
  }

  private AExplorerNode genMetaUserNode(final IDatabaseContext dbContext)
  {
    return genGeneralNode(getS("ID_META_USER_NODE.TRI"), AIconType.USERS, ANodeKind.ADMIN_META_USER, dbContext);
  }

  /**
   * Makes a non-folder, non-editable node whose single cell at column 0 shows the text and the
   * icon of iconType; the id carries the same text as its node name.
   */
  protected final AExplorerNode genGeneralNode(final String text, final AIconType iconType, final ANodeKind nodeKind, final IDatabaseContext dbCont)
  {
    return genNode(false, false, iconType, genID(text, nodeKind, dbCont), new ITableCell[] { new ATableCell(0, text, getIconByType(iconType)) });
  }

  /**
   * Builds a database node whose edit rights, icon and display name follow the context's live
   * connection and version state. Contexts that support versioning get the archive icon variants.
   */
  protected final AExplorerNode genDatabaseNode(final IDatabaseContext dbContext)
  {
    //preconditions
    String databaseName = dbContext.getDatabaseName();
    boolean isConnected = dbContext.isConnected();
    // Only a snapshot for the constructor; the canEdit override below rechecks the live connection
    // each time.
    boolean canEdit = !isConnected;

    return getAsExplorerNode(new ADBNodeHandler(m_config.getDatabaseManagement(), false, canEdit, true, getIconByType(dbContext.isVersioningSupported()
        ? AIconType.DATABASE_SIGNED_OFF_ARCHIVE : AIconType.DATABASE_SIGNED_OFF), getIconByType(dbContext.isVersioningSupported() ? AIconType.DATABASE_SIGNED_ON_ARCHIVE
        : AIconType.DATABASE_SIGNED_ON), false, true, true, genID(databaseName, ANodeKind.DATABASE, dbContext), new ITableCell[] {
        new ADbTableCell(0, getDBNodeName(dbContext), getIconByType(AIconType.DATABASE_SIGNED_OFF), !isConnected)
        }, null, m_config.getBundle(), m_config.isBO())
        {
          @Override
          public boolean canEdit()
          {
            // Editing is allowed only while the database is not connected, checked at call time
            // rather than at creation.
            return !m_nodeId.getDatabaseContext().isConnected();
          }

          @Override
          public boolean canDelete()
          {
            // Deletion requires the admin module and is refused in architect mode.
            return !m_config.isArchitect() && m_config.isAdminModule();
          }

          @Override
          public boolean canCopy()
          {
            return !m_config.isBO() && super.canCopy();
          }

          @Override
          public Icon getIcon(final boolean expanded)
          {
            // Passes the connection state in place of the expanded flag, so the choice between the
            // two icons given to the constructor follows whether the database is connected.
            return super.getIcon(m_nodeId.getDatabaseContext().isConnected());
          }

          @Override
          public String getDisplayName(final AExplorerNode node)
          {
            // For INodeId ids the name is built fresh from the context, as database name, a space,
            // then the version context display name; other ids fall back to the handler's default.
            IIdentifier id = node.getNodeHandler().getID();
            if(id instanceof INodeId)
            {
              IDatabaseContext dbCt = ((INodeId)id).getDatabaseContext();
              return dbCt.getDatabaseName() + " " + AContainerHelper.getVersionContextDisplayName(dbCt);
            }
            return super.getDisplayName(node);
          }
        });
  }

  /**
   * Avoids a trailing space: for a database "Sales", an empty version display name gives "Sales"
   * and "v2" gives "Sales v2".
   */
  private String getDBNodeName(final IDatabaseContext dbContext)
  {
    String vCtxDisplayName = AContainerHelper.getVersionContextDisplayName(dbContext);
    if("".equals(vCtxDisplayName))
    {
      return dbContext.getDatabaseName();
    }

    return dbContext.getDatabaseName() + " " + vCtxDisplayName;
  }

  private AExplorerNode genNode(final boolean folder, boolean isEditable, final AIconType iconType, final INodeId nodeId, final ITableCell[] cells)
  {
    return genNode(folder, isEditable, iconType, nodeId, cells, null);
  }

  private AExplorerNode genNode(final boolean folder, boolean isEditable, final AIconType iconType, final INodeId nodeId, final ITableCell[] cells,
      ADeleteExecutor deleteExecutor)
  {
    // Both icon slots get the same icon, so the node looks the same whatever state is passed to
    // getIcon.
    return getAsExplorerNode(new AAdministratorNodeHandler(folder, isEditable, false, getIconByType(iconType), getIconByType(iconType), false, true, true, nodeId, null,
        cells, deleteExecutor));
  }

  protected abstract AExplorerNode getUserNode(IUser user, IUser loggedInUser);

  protected abstract AExplorerNode getUserGroupNode(IUserGroup group);

  /**
   * Resolves a key in the configuration's resource bundle; every visible text in this class goes
   * through it.
   */
  protected final String getS(final String key)
  {
    return m_config.getBundle().getString(key);
  }

  protected final INodeId genID(final String name, final ANodeKind kind, final IDatabaseContext dbCont)
  {
    return new AAdminNodeId(name, kind, dbCont);
  }

  /**
   * Node id for admin-generated nodes that have no server object, so it uses the factory's null
   * object id. The display name is kept in the id for IHasNodeName, and the server context is
   * taken from the database context.
   */
  private static class AAdminNodeId extends ANodeId implements IHasNodeName
  {
    protected String m_name;

    public AAdminNodeId(final String name, final ANodeKind nodeKind, final IDatabaseContext dbContext)
    {
      super(ANodeIdFactory.NULL_OBJECTID, nodeKind, dbContext, dbContext.getServerContext());
      m_name = name;
    }

    @Override
    public String getNodeName()
    {
      return m_name;
    }
  }

  protected final Icon getIconByType(final AIconType iconType)
  {
    return iconType.getIcon();
  }

  /**
   * Wraps a handler in a new explorer node; each call yields a distinct node, which is why the
   * meta user node is cached rather than rebuilt.
   */
  protected final AExplorerNode getAsExplorerNode(final AAdministratorNodeHandler nodeHandler)
  {
    AExplorerNode node = new AExplorerNode();
    node.registerHandler(nodeHandler);
    return node;
  }

  /**
   * Deletes a user on the server through the proxy of the user's own server context, which keeps
   * multi-server setups apart.
   */
  protected class AUserDeleter extends ADeleteExecutor
  {
    private IUser m_user;

    public AUserDeleter(final IUser user)
    {
      m_user = user;
    }

    @Override
    public boolean delete()
    {
      final IUserAccessHandler userAccessHandler = m_actionInput.getAdminProxy(m_user.getDbContext().getServerContext()).getUserAccessHandler();
      try
      {
        // The meta node is flagged only after a successful removal; on AAdminException it stays
        // unflagged and false is returned.
        userAccessHandler.removeUser(m_user);
        setMetaNodeChanged(m_user);
        return true;
      }
      catch(AAdminException adminException)
      {
        // The translated message is formatted with the user's name and followed by the server's
        // localized error text.
        String errorMessage = ATextHelper.FormatString(getS("ID_ADMIN_DELETE_ELEMENT_LOCKED.ERR"), m_user.getName());
        AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(), errorMessage + adminException.getLocalizedMessage(),
            getS("ID_ADMIN_DELETE_ELEMENT.DBT"), 0);
      }
      return false;
    }
  }

  protected class AUserGroupDeleter extends ADeleteExecutor
  {
    private IUserGroup m_userGroup;

    public AUserGroupDeleter(final IUserGroup userGroup)
    {
      m_userGroup = userGroup;
    }

    @Override
    public boolean delete()
    {
      final IUserAccessHandler userAccessHandler = m_actionInput.getAdminProxy(m_userGroup.getDbContext().getServerContext()).getUserAccessHandler();
      try
      {
        userAccessHandler.removeUserGroup(m_userGroup);
        setMetaNodeChanged(m_userGroup);
        return true;
      }
      catch(AAdminException adminException)
      {
        String errorMessage = ATextHelper.FormatString(getS("ID_ADMIN_DELETE_ELEMENT_LOCKED.ERR"), m_userGroup.getName());
        AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(), errorMessage + adminException.getLocalizedMessage(),
            getS("ID_ADMIN_DELETE_ELEMENT.DBT"), 0);
      }
      return false;
    }
  }

  /**
   * Editable name cell for a user row; the icon distinguishes system users from ordinary users.
   */
  protected class AEditCellUser extends ANodeHandlerBasedTableCell
  {
    private IUser m_user;

    public AEditCellUser(final int columnindex, final IUser user)
    {
      super(columnindex, user.getName(), null, user.isSystemUser() ? AIconType.SYSTEM_USER.getIcon() : AIconType.USER.getIcon(), true);
      m_user = user;
    }

    /**
     * Checks run cheapest first: blank, invalid name, unchanged, then the server name lookup. For
     * example "   " trims to length 0 and is rejected, and retyping the current name returns true
     * with no server call.
     */
    @Override
    public boolean setText(final String newName)
    {
      if(newName == null || newName.trim().length() == 0)
      {
        AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(), getS("ID_ADMIN_NAME_EMPTY.WRG"), getS("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
            0);
        return false;
      }
      else if(!AAdminGuiHelper.isValidName(newName))
      {
        AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(), getS("ID_ADMIN_NAME_NOT_ALLOWED.WRG"),
            getS("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 0);
        return false;
      }
      else if(newName.equals(getText()))
      {
        return true;
      }
      try
      {
        // userExists also answers true when the lookup throws, so in that case the rename is
        // refused.
        if(userExists(m_user, newName))
        {
          String errorMessage = ATextHelper.FormatString(getS("ID_ADMIN_EDIT_USER_NAME_EXISTS.ERR"), newName);
          AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(), errorMessage, getS("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 0);
          return false;
        }
        // If the current user is the logged in actual user. We will change the user name in Database Context.
        if(AFunctionPrivilegeHelper.getLoggedInUser(m_user.getDbContext()).equals(m_user))
        {
          ((IDatabaseAccessHandler)m_user.getDbContext()).setUserName(newName);
        }
        // The model is renamed before the cell text, the meta node flag and the rename notice, so
        // listeners see the new name on the user object.
        m_user.setName(newName);
        super.setText(newName);
        setMetaNodeChanged(m_user);
        notifyNodeRenamed(m_user.getId(), newName);
        return true;
      }
      catch(AAdminException adminException)
      {
        // Any AAdminException from the login lookup or the renaming is only printed, and the cell
        // keeps its old text because false is returned.
        ADebug.printStackTrace(adminException);
      }
      return false;
    }
  }

  /**
   * Returns true only when the server finds a user with that name in the user's database context.
   * "Not found" gives false, while a failed lookup gives true so that the name is not taken as free.
   */
  private boolean userExists(final IUser user, final String newName)
  {
    try
    {
      return getConfig().getUserManagement().getAdminProxy(user.getId().getServerContext()).getUserAccessHandler()
          .getUserByName(user.getDbContext(), newName) != null;
    }
    catch(AAdminException adminException)
    {
      ADebug.printStackTrace(adminException);
    }
    return true;
  }

  /**
   * Same rule as userExists, for groups: a null lookup means the name is free, and a failed lookup
   * counts as taken.
   */
  private boolean userGroupExists(final IUserGroup userGroup, final String newName)
  {
    try
    {
      return getConfig().getUserManagement().getAdminProxy(userGroup.getId().getServerContext()).getUserAccessHandler().getUserGroupByName(userGroup.getDbContext(), newName) != null;
    }
    catch(AAdminException adminException)
    {
      ADebug.printStackTrace(adminException);
    }
    return true;
  }

  /**
   * Editable name cell for a group row, with the same validation order as the user cell but
   * without the logged-in user step.
   */
  protected class AEditCellUserGroup extends ANodeHandlerBasedTableCell
  {
    private IUserGroup m_group;

    public AEditCellUserGroup(final int columnindex, final IUserGroup group)
    {
      super(columnindex, group.getName(), null, AIconType.USER_GROUP.getIcon(), true);
      m_group = group;
    }

    @Override
    public boolean setText(final String newName)
    {
      if(newName == null || newName.trim().length() == 0)
      {
        AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(), getS("ID_ADMIN_NAME_EMPTY.WRG"), getS("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
            0);
        return false;
      }
      else if(!AAdminGuiHelper.isValidName(newName))
      {
        AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(), getS("ID_ADMIN_NAME_NOT_ALLOWED.WRG"),
            getS("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 0);
        return false;
      }
      else if(newName.equals(getText()))
      {
        return true;
      }
      try
      {
        if(userGroupExists(m_group, newName))
        {
          String errorMessage = ATextHelper.FormatString(getS("ID_ADMIN_EDIT_USER_NAME_EXISTS.ERR"), newName);
          AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(), errorMessage, getS("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"), 0);
          return false;
        }
        m_group.setName(newName);
        super.setText(newName);
        setMetaNodeChanged(m_group);
        notifyNodeRenamed(m_group.getId(), newName);
        return true;
      }
      catch(AAdminException adminException)
      {
        // Unlike the user cell, failures here go to the client logger at severe level rather than
        // a printed stack trace.
        IClientLogger.Logger.severe(adminException, adminException.getMessage());
      }
      return false;
    }
  }

  @Override
  public void setMetaNodeChanged(final IUserBase user)
  {
    final INodeId userID = user.getId();
    final AExplorerNode metaUserNode = getMetaUserNode(userID.getDatabaseContext());
    metaUserNode.getNodeHandler().setChanged(true);
  }

  @Override
  public void refreshNodes(final INodeId[] nodeIds)
  {
    getConfig().refreshNodes(nodeIds);
  }

  public void notifyNodeRenamed(final INodeId nodeId, final String newName)
  {
    getConfig().notifyNodesRenamed(nodeId, newName);
  }

  public void notifyNodesInserted(final INodeId parentNodeId, final INodeId nodeId)
  {
    getConfig().notifyNodesInserted(parentNodeId, nodeId);
  }

  public void notifyNodesInserted(final INodeId parentNodeId, final INodeId[] nodeIds)
  {
    getConfig().notifyNodesInserted(parentNodeId, nodeIds);
  }

  public void notifyNodesChanged(final INodeId parentNodeId)
  {
    getConfig().notifyNodesChanged(parentNodeId);
  }

  public void notifyNodesChanged(final INodeId[] nodeIds)
  {
    getConfig().notifyNodesChanged(nodeIds);
  }

  public void notifyNodesRemoved(final INodeId nodeId)
  {
    getConfig().notifyNodesRemoved(nodeId);
  }

  public void notifyNodesRemoved(final INodeId parentNodeId, final INodeId[] nodeIds)
  {
    getConfig().notifyNodesRemoved(nodeIds);
  }

  public void validateTree()
  {
    getConfig().validateTree();
  }
}
