package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationArchitect;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogID;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNodeFactory;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.tree.ExpandVetoException;

/**
 * The explorer configuration of the ARIS Architect administration.
 * 
 */
public class AExplorerConfigurationArchitect extends AExplorerConfigurationBase {
  /* module configuration.
   */
  private AAdminConfigurationArchitect m_adminConfig;
  /* GUI nodes.
   */
  protected HashMap<IDatabaseContext, AExplorerNode> m_metaFontNodes = new HashMap<IDatabaseContext, AExplorerNode>();
  protected HashMap<IDatabaseContext, AExplorerNode> m_metaLanguageNodes = new HashMap<IDatabaseContext, AExplorerNode>();
  protected HashMap<IDatabaseContext, AExplorerNode> m_metaGroupNodes = new HashMap<IDatabaseContext, AExplorerNode>();
  /* column texts.
   */
  private static String sSystemUser;
  private static String sUser;
  private static String sTypeUserGroup;
  
  
  /** 
   * Constructor.
   * @param config - the configuration of the GUI that uses this explorer configuration
   */
  public AExplorerConfigurationArchitect(AAdminConfigurationArchitect config) {
    super(config);
    m_adminConfig = config;

    // These fields are static and shared by every instance. Each constructor call overwrites them
    // with texts from its own bundle, and getUserNode and getUserGroupNode read them.
    sSystemUser = getS("ID_ADMIN_TABLE_COLUMN_TYPE_SYSTEMUSER.TBI");
    sUser = getS("ID_ADMIN_TABLE_COLUMN_TYPE_USER.TBI");
    sTypeUserGroup = getS("ID_ADMIN_TABLE_COLUMN_TYPE_USERGROUP.TBI");
  }
  
  /**
   * @return - the explorer profile type
   */
  protected AExplorerProfileType getExplorerProfileType() {
    return AExplorerProfileType.ADMIN;
  }
  
  /**
   * @return - the database type that uses this configuration
   */
  protected ADatabaseType getDatabaseType() {
    return ADatabaseType.ARIS;
  }
  
  /** 
   * @return - the configuration of the GUI that uses this explorer configuration
   */
  public AAdminConfigurationArchitect getAdminConfig() {
    return m_adminConfig;
  }

  /** 
   * @see IExplorerConfiguration#clearCaches()
   */
  public void clearCaches() {
    super.clearCaches();
    // Dropping the cached meta nodes makes the next expansion build new ones for every database.
    m_metaFontNodes.clear();
    m_metaLanguageNodes.clear();
    m_metaGroupNodes.clear();
  }

  /**
   * @see IExplorerConfiguration#logout(IDatabaseContext)
   */
  public void logout(IDatabaseContext dbContext) {
    super.logout(dbContext);
    // Only this database's cached meta nodes are dropped; the other databases keep theirs.
    m_metaFontNodes.remove(dbContext);
    m_metaLanguageNodes.remove(dbContext);
    m_metaGroupNodes.remove(dbContext);
  }

  /**
   * @see IExplorerConfiguration#getTableDefs(IIdentifier)
   */
  public ITableDef[] getTableDefs(IIdentifier id) {
    // Identifiers that are not node ids get no tables.
    if (!(id instanceof INodeId))
      return new ITableDef[0];
    INodeId nodeId = (INodeId)id;
    ANodeKind kind = nodeId.getKind();
    if (kind == ANodeKind.ADMIN_META_FONTSTYLE)
      return getTableDefFontStyle(nodeId);
    else if (kind == ANodeKind.ADMIN_META_LANGUAGE)
      return getTableDefLanguage(nodeId);
    else if (kind == ANodeKind.ADMIN_META_USER)
      return getTableDefUsers(nodeId);
    else if (kind == ANodeKind.GROUP) {
      // Groups have a table only in the admin module; otherwise an empty array is returned below.
      if (getConfig().isAdminModule())
        return getGroupTableDefs();
    }
    return new ITableDef[0];
  }
  
  /**
   * Defines the table of a group.
   * @return - the group table
   */
  private ITableDef[] getGroupTableDefs() {
    ITableDef[] tableDefs = new ITableDef[1];
    IColumnDef colName = new DefaultColumnDef(getS("ID_COLUMNNAME.DBT"));
    IColumnDef[] cols = new IColumnDef[] {colName};
    // Anonymous subclass that supplies the table kind and help id for group tables.
    tableDefs[0] = new DefaultTableDef(getS("ID_GROUP_TABLEVIEW.TAB"), getS("ID_GROUP_TABLEVIEW.TTP"), cols) {
      /**
       * @see ITableDef#getTableKind()
       */
      public IItemKind getTableKind() {
        return ANodeKind.TABLE_GROUP;
      }

      /**
       * @see ITableDef#getHelpId(AHelpSetType)
       */
      public String getHelpId(AHelpSetType helpSetType) {
        return AExplorerConfigurationArchitect.this.getS("HID_GROUP_TABLEVIEW.HLP");
      }
    };
    return tableDefs;
  }

  /* ---------------------------- Tabelle Benutzer ----------------------------- */
  
  /**
   * Define the table of the user node.
   * @param id - the node ID of the user node
   * @return - the table definition
   */
  private ITableDef[] getTableDefUsers(INodeId id) {
    // The column order must match the cell indices built in getUserNode: 0 name, 1 type, 2 full
    // name, 3 id.
    return getColumnTableDef(
        ANodeKind.ADMIN_META_USER,
        getS("ID_META_USER_NODE.TRI"),
        new String[] {
            "ID_ADMIN_TABLE_COLUMN_NAME.TBT",
            "ID_ADMIN_TABLE_COLUMN_TYPE.TBT",
            "ID_ADMIN_TABLE_COLUMN_COMPLETE_NAME.TBT",
            "ID_ADMIN_TABLE_COLUMN_ID.TBT"},
          getUserToolBarButtons(id), 
          AUserPropertyType.PERSISTENCEKEY_TABLE_DATABASE_USER.toString());
  }

  /* --------------------------- Tabelle Landessprachen ------------------------ */

  /**
   * Define the table of the language node.
   * @param id - the node ID of the language node
   * @return - the table definition
   */
  private ITableDef[] getTableDefLanguage(INodeId id) {
    // Columns match the cells of getLanguageNode: 0 name, 1 type.
    return getColumnTableDef(
        ANodeKind.ADMIN_META_LANGUAGE, 
        getS("ID_META_LANGUAGE_NODE.TRI"), 
        new String[] {
            "ID_ADMIN_TABLE_COLUMN_NAME.TBT",
            "ID_ADMIN_TABLE_COLUMN_TYPE.TBT"},
          getLanguageToolBarButtons(id), 
          AUserPropertyType.PERSISTENCEKEY_TABLE_DATABASE_LANGUAGE.toString());
  }
  
  /**
   * Defines the table tool bar of the language node.
   * @param parentNodeId - the node ID of the container node
   * @return - the tool bar buttons
   */
  private IToolBarItem[] getLanguageToolBarButtons(final INodeId parentNodeId) {
    AToolBarButton newCommand = new AToolBarButton(
        getS("ID_ADMIN_TABLE_BUTTON_NEW_LANGUAGE.BTN"), 
        AIconType.NEW.getIcon(),
        getS("ID_ADMIN_TABLE_BUTTON_NEW_LANGUAGE.BTN.TTP"),
        new ANodeKind[] {ANodeKind.ADMIN_META_LANGUAGE},
        true) {
      /**
       * @see 
       *   com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation.DefaultToolBarButton#
       *     execute(IExplorerComponent)
       *     
       * starts and executes a New Language action dialog.
       *     
       */
      public void execute(IExplorerComponent explorer) {
        m_adminConfig.getGuiHelper().startNewActionDialog(
            m_adminConfig.getLanguageManagement().getNewLanguagePage(parentNodeId), 
            "ID_ADMIN_NEW_LANGUAGE.DBT", 
            "NewLanguageDialog", 
            AAdminDialogID.NEW_LANGUAGE_DIALOG_ID.toString());
      }
      
      /**
       * @see 
       *   com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation.DefaultToolBarButton#
       *     isEnabled(ISelectionController)
       *     
       * determines whether this button should be enabled and updates
       * the GUI accordingly.
       * 
       * @param selectionController ISelectionController 
       * @return boolean true if this button is enabled, false if not
       * 
       */
      public boolean isEnabled(ISelectionController selectionController) {
        // Creating a language does not depend on the selection; it needs the database
        // administration privilege and a writable parent node.
        if (!canManageLanguages(parentNodeId.getDatabaseContext()))
          return false;
        return !AContainerHelper.isReadOnlyNode(parentNodeId);
      }
    };
    newCommand.setTestID(AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_LANGUAGE);
    AToolBarButton properties = new AToolBarButton(
        getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN"), 
        AIconType.PROPERTIES.getIcon(),
        getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN.TTP"),
        new ANodeKind[] {ANodeKind.LANGUAGE},
        false) {
      /**
       * @see 
       *   com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation.DefaultToolBarButton#
       *     execute(IExplorerComponent)
       *     
       * starts the properties dialog of the selected language.
       *     
       */
      public void execute(IExplorerComponent explorer) {
        // Nothing is opened when no node is selected.
        INodeId selectedNodeId = getSelectedNode(explorer);
        if (selectedNodeId == null)
          return;
        
        m_adminConfig.getGuiHelper().startPropertyDialog(
            m_adminConfig.createLanguagePropertiesNodes(selectedNodeId), 
            "ID_ADMIN_LANGUAGE_PROPERTIES_DLG.DBT", 
            "LanguagePropertiesDialog", 
            AAdminDialogID.LANGUAGE_PROPERTIES_DIALOG_ID.toString());
      }
      
      /**
       * @see 
       *   com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.implementation.DefaultToolBarButton#
       *     isEnabled(ISelectionController)
       *     
       * determines whether this button should be enabled and updates the GUI accordingly.
       * 
       * @param selectionController ISelectionController 
       * @return boolean true if this button is enabled, false if not
       * 
       */
      public boolean isEnabled(ISelectionController selectionController) {
        if (!canManageLanguages(parentNodeId.getDatabaseContext()))
          return false;
        // Besides the privilege and a writable parent, the selection must satisfy the base button,
        // which is bound to LANGUAGE nodes.
        return super.isEnabled(selectionController) 
            && !AContainerHelper.isReadOnlyNode(parentNodeId);
      }
    };
    properties.setTestID(AToolBarItemID.TOOLBARBUTTON_LANGUAGE_PROPERTIES);
    return new IToolBarItem[] {newCommand, properties};
  }

  /* ----------------------- Tabelle Fontformate ------------------------------ */
  
  /**
   * Define the table of the font style sheet node.
   * @param parentNodeId - the node ID of the font style sheet node
   * @return - the table definition
   */
  private ITableDef[] getTableDefFontStyle(INodeId parentNodeId) {
    // Columns match the cells of getFontStyleSheetNode: 0 name, 1 type, 2 id.
    return getColumnTableDef(
      ANodeKind.ADMIN_META_FONTSTYLE, 
      getS("ID_META_FONT_NODE.TRI"), 
      new String[] { 
          "ID_ADMIN_TABLE_COLUMN_NAME.TBT", 
          "ID_ADMIN_TABLE_COLUMN_TYPE.TBT", 
          "ID_ADMIN_TABLE_COLUMN_ID.TBT"},
        getFontStyleSheetToolBarButtons(parentNodeId), 
        AUserPropertyType.PERSISTENCEKEY_TABLE_DATABASE_FONT.toString());
  }
  
  /**
   * Defines the table tool bar of the font style sheet node.
   * @param parentNodeId - the node ID of the container node
   * @return - the tool bar buttons
   */
  private IToolBarItem[] getFontStyleSheetToolBarButtons(final INodeId parentNodeId) {
    AToolBarButton newCommand = new AToolBarButton(
        getS("ID_ADMIN_TABLE_BUTTON_NEW_FONT.BTN"), 
        AIconType.NEW.getIcon(),
        getS("ID_ADMIN_TABLE_BUTTON_NEW_FONT.BTN.TTP"),
        new ANodeKind[] {ANodeKind.ADMIN_META_FONTSTYLE},
        true) {
      public void execute(IExplorerComponent explorer) {
        m_adminConfig.getGuiHelper().startNewActionDialog(
            m_adminConfig.getFontStyleSheetsManagement().getNewFontPage(parentNodeId), 
            "ID_ADMIN_NEW_FONT_STYLE_SHEET.DBT", 
            "NewFontStyleSheetDialog", 
            AAdminDialogID.NEW_FONT_DIALOG_ID.toString());
      }
      
      /**
       * determines whether this button should be enabled and updates the GUI accordingly.
       * 
       * @param selectionController ISelectionController 
       * @return boolean true if this button is enabled, false if not
       * 
       */
      public boolean isEnabled(ISelectionController selectionController) {
        // As with languages, creating a font needs only the font privilege and a writable parent
        // node.
        if (!canManageFonts(parentNodeId.getDatabaseContext()))
          return false;
        return !AContainerHelper.isReadOnlyNode(parentNodeId);
      }
    };
    newCommand.setTestID(AToolBarItemID.TOOLBARBUTTON_CREATE_NEW_FONT);
    AToolBarButton properties = new AToolBarButton(
        getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN"), 
        AIconType.PROPERTIES.getIcon(),
        getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN.TTP"),
        new ANodeKind[] {ANodeKind.FONTSTYLESHEET},
        false) {
      public void execute(IExplorerComponent explorer) {
        INodeId selectedNodeId = getSelectedNode(explorer);
        if (selectedNodeId == null) {
          return;
        }
        
        m_adminConfig.getGuiHelper().startPropertyDialog(
            m_adminConfig.createFontStyleSheetPropertiesNodes(selectedNodeId), 
            "ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT", 
            "FontStyleSheetPropertiesDialog");
      }
      
      /**
       * determines whether this button should be enabled and updates the GUI accordingly.
       * 
       * @param selectionController ISelectionController 
       * @return boolean true if this button is enabled, false if not
       * 
       */
      public boolean isEnabled(ISelectionController selectionController) {
        if (!canManageFonts(parentNodeId.getDatabaseContext())) {
          return false;
        }
        // Editing properties also needs a selection accepted by the base button, which is bound to
        // FONTSTYLESHEET nodes.
        return !AContainerHelper.isReadOnlyNode(parentNodeId) && super.isEnabled(selectionController);
      }
    };
    properties.setTestID(AToolBarItemID.TOOLBARBUTTON_FONT_PROPERTIES);
    return new IToolBarItem[] {newCommand, properties};
  }
  
  /* ----------------------------------------------------------------------- */

  /**
   * @see IExplorerConfiguration#getTableChildren(IIdentifier)
   */
  public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException {
    if (!(id instanceof INodeId))
      return new AExplorerNode[0];
    INodeId nodeId = (INodeId)id;
    // Server nodes expand to their databases.
    if (nodeId.getKind() == ANodeKind.SERVER)
      return createDBNodes(nodeId.getServerContext());
    if (nodeId.getKind() == ANodeKind.DATABASE) {
      // Checked before expandDatabase, so no meta nodes or server objects are requested for a
      // database without a login.
      if (!nodeId.getDatabaseContext().isConnected())
        return null;      // am Datenbank-Knoten soll keine Expansion-Handle erscheinen, wenn nicht eingeloggt
      return expandDatabase(nodeId);
    } else if (nodeId.getKind() == ANodeKind.GROUP) {
      return createChildNodes(nodeId);
    } else if (nodeId.getKind() == ANodeKind.ADMIN_META_FONTSTYLE)
      return expandFontStyleSheet(nodeId);
    else if (nodeId.getKind() == ANodeKind.ADMIN_META_LANGUAGE)
      return expandLanguages(nodeId);
    else if (nodeId.getKind() == ANodeKind.ADMIN_META_USER)
      return expandUsers(nodeId);
    else if (nodeId.getKind() == ANodeKind.ADMIN_META_GROUP)
      return expandGroup(nodeId);
    // Other kinds have no children.
    return new AExplorerNode[0];
  }

  /**
   * @see 
   *   com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase#
   *     expandDatabase(INodeId)
   *   
   * expands the current database node
   */
  protected AExplorerNode[] expandDatabase(INodeId dbNodeId) {
    IDatabaseContext dbContext = dbNodeId.getDatabaseContext();
    List<AExplorerNode> nodes = new ArrayList<AExplorerNode>();
    // The user node is shown only with view rights; the other meta nodes always appear in the
    // order fonts, languages, groups.
    if (canViewUsers(dbContext)) {
      nodes.add(getMetaUserNode(dbContext));
    }
    nodes.add(getMetaFontNode(dbContext));
    nodes.add(getMetaLanguageNode(dbContext));
    nodes.add(getMetaGroupNode(dbContext));
    // A failure to load the database object is only logged; the meta nodes are still returned.
    try {
      getExplorerObject(dbNodeId).ensureLoaded();
    } catch (AExplorerProxyException e) {
      ADebug.printStackTrace(e);
    }
    return nodes.toArray(new AExplorerNode[nodes.size()]);
  }

  /**
   * Can the currently loggedIn user manage the fonts.
   *
   * @param dbContext DatabaseContext the database
   * @return true if the user has the necesary rights
   */
  private boolean canManageFonts(IDatabaseContext dbContext) {
    // A failed privilege lookup counts as no right.
    try {
      return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext,
          AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT);
    }
    catch (AAdminException e) {
      ADebug.printStackTrace(e);
      return false;
    }
  }

  /* 
   * Can we display a list of all users.
   */
  private boolean canViewUsers(IDatabaseContext dbContext) {
    try {
      // Users are listed only in a workspace version context and with either the display or the
      // manage privilege. Any lookup failure counts as no right.
      return dbContext.getVersionContext().isWorkspace() &&
          (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, 
                  AFunctionPrivilegeHelper.ARIS_DISPLAY_USERMANAGEMENT)
          || AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, 
              AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT));
    }
    catch (AAdminException e) {
      ADebug.printStackTrace(e);
      return false;
    }
  }

  /**
   * Returns the main group of a database.
   * @param dbNodeId - the node ID of the database
   * @return the main group
   * @exception AExplorerProxyException if the main group cannot be fetched
   */
  final protected AExplorerNode createMainGroup(INodeId dbNodeId) throws AExplorerProxyException {
    // Callers may pass any node of the database; for example, expandGroup passes the
    // ADMIN_META_GROUP id. The id is rebuilt as a DATABASE id, because the database object is what
    // gets loaded.
    if (dbNodeId.getKind() != ANodeKind.DATABASE)
      dbNodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbNodeId.getDatabaseContext());
    getExplorerObject(dbNodeId).ensureLoaded();
    return getGroupNode(getMainGroup(dbNodeId));
  }

  /**
   * Returns the child group nodes of a group.
   * @param folderId - the folder ID
   * @return an array containing the child group nodes
   */

  final protected AExplorerNode[] createChildNodes(INodeId folderId) {
    IExplorerObject item = null;
    try {
      item = getExplorerObject(folderId);
    } catch (AExplorerProxyException e) {
      ADebug.printStackTrace(e);
      return new AExplorerNode[0];
    }
    if (item == null)
      return new AExplorerNode[0];

    item.ensureLoaded();

    // Only children of kind GROUP are shown, and null entries are skipped.
    IExplorerObject[] objects = getGroupNodes(item.getChildren());

    AExplorerNode[] children = new AExplorerNode[objects.length];
    for (int i = 0; i < objects.length; i++) {
      children[i] = getGroupNode(objects[i]);
    }

    return children;
  }

  /**
   * Filters a group array from the objects.
   * @param objects - the objects
   * @return the group array
   */
  private IExplorerObject[] getGroupNodes(IExplorerObject[] objects) {
    List<IExplorerObject> retObjects = new ArrayList<IExplorerObject>();
    for (int i = 0; i < objects.length; i++) {
      IExplorerObject object = objects[i];
      if (object == null)
        continue;

      if (object.getItemKindNum() == ANodeKind.GROUP.getItemKind())
        retObjects.add(object);
    }

    return retObjects.toArray(new IExplorerObject[retObjects.size()]);
  }

  /**
   * Creates the main group node below the meta group node.
   */
  private AExplorerNode[] expandGroup(INodeId groupId) {
    List<AExplorerNode> children = new ArrayList<AExplorerNode>();
    // get Main Group:
    try {
      // If the main group cannot be fetched, the meta group node simply has no children.
      AExplorerNode mainGroupNode = createMainGroup(groupId);
      children.add(mainGroupNode);
    } catch (AExplorerProxyException e) {
      ADebug.printStackTrace(e);
    }

    return children.toArray(new AExplorerNode[children.size()]);
  }

  /**
   * expands the font style sheet subnodes.
   */
  private AExplorerNode[] expandFontStyleSheet(INodeId fontStyleParentId) {
    // Starts empty so a failed fetch gives no children rather than a null array in the sort.
    IFontStyleSheetInfo[] allFonts = new IFontStyleSheetInfo[0];
    IFontStyleAccessHandler fontStyleAccessHandler = m_actionInput.getAdminProxyArchitect(
        fontStyleParentId.getServerContext()).getFontStyleAccessHandler();
    try {
      allFonts = fontStyleAccessHandler.getAllFonts(fontStyleParentId.getDatabaseContext());
    } catch (AAdminException ex) {
      ADebug.printStackTrace(ex);
    }
    // Fonts are sorted and named by the database language of the login. Languages below are sorted
    // by the interface locale instead.
    Locale loginLocale = ALocaleConverter.getLocale(
      ((IArisLoginInfo)fontStyleParentId.getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId);
    Arrays.sort(allFonts, AAdminComparatorFactory.getFontsComparator(loginLocale));
    
    AExplorerNode[] children = new AExplorerNode[allFonts.length];
    for (int i = 0; i < allFonts.length; i++) {
      children[i] = getFontStyleSheetNode(allFonts[i], loginLocale, fontStyleParentId);
    }
    return children;
  }

  /**
   * Create the language subnodes.
   *
   * @param langParentNodeId INodeId the language parent node
   * @return the language subnodes
   */
  private AExplorerNode[] expandLanguages(INodeId langParentNodeId) {
    IDbLanguageInfo[] availableLanguages = new IDbLanguageInfo[0];
    IDbLanguageAccessHandler dbLanguageAccessHandler = m_actionInput.getAdminProxyArchitect(
        langParentNodeId.getServerContext()).getDbLanguageAccessHandler();
    try {
      // On failure the empty array stays, and the node shows no languages.
      availableLanguages = dbLanguageAccessHandler.getAllDbLanguages(langParentNodeId.getDatabaseContext());
    }
    catch (AAdminException ex) {
      ADebug.printStackTrace(ex);
    }
    Arrays.sort(availableLanguages, AAdminComparatorFactory.getLanguagesComparator(m_actionInput.getInterfaceLocale()));
    AExplorerNode[] children = new AExplorerNode[availableLanguages.length];
    for (int langIdx = 0; langIdx < availableLanguages.length; langIdx++) {
      children[langIdx] = getLanguageNode(availableLanguages[langIdx]);
    }
    return children;
  }

  /**
   * Gets the explorer object
   * @param itemId - the item ID
   * @return - the explorer object
   * @exception AExplorerProxyException if the explorer object cannot be fetched
   */
  private IExplorerObject getExplorerObject(INodeId itemId) throws AExplorerProxyException {
    return AServerProxyFactory.getExplorerProxy(itemId.getServerContext())
                              .getExplorerObject(itemId);
  }

  private IGroup getMainGroup(INodeId serverId) throws AExplorerProxyException {
    return AServerProxyFactory.getExplorerProxy(serverId.getServerContext()).getMainGroup(serverId.getDatabaseContext());
  }

  /**
   * @see 
   *   com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase#
   *     handleDatabaseDeleted(IDatabaseContext)
   * 
   * removes the GUI nodes of this database from the cache
   */
  public void handleDatabaseDeleted(IDatabaseContext dbContext) {
    super.handleDatabaseDeleted(dbContext);
    m_metaFontNodes.remove(dbContext);
    m_metaLanguageNodes.remove(dbContext);
    m_metaGroupNodes.remove(dbContext);
  }

  /**
   * Creates the group nodes.
   */
  final protected AExplorerNode genMetaGroupNode(IDatabaseContext dbContext) {
    String text = getS("ID_META_GROUP_NODE.TRI");
    return getAsExplorerNode(
        new AAdministratorNodeHandler(
            false, false, true,
            getIconByType(AIconType.ADMIN_FOLDER_CLOSED),
            getIconByType(AIconType.ADMIN_FOLDER_OPENED), 
            false, true, true,
            genID(text, ANodeKind.ADMIN_META_GROUP, dbContext),
            null,
            new ITableCell[] {
                new ATableCell(0, text, getIconByType(AIconType.ADMIN_FOLDER_CLOSED))
            },
            null));
  }
  
  /**
   * Meta nodes are created lazily, once per database context, and reused until clearCaches or
   * logout removes them.
   */
  private AExplorerNode getMetaGroupNode(IDatabaseContext dbContext) {
    AExplorerNode metaGroupNode = m_metaGroupNodes.get(dbContext);
    if (metaGroupNode == null) {
      metaGroupNode = genMetaGroupNode(dbContext);
      m_metaGroupNodes.put(dbContext, metaGroupNode);      
    }
    return metaGroupNode;
  }

  /**
   * Gets the font style sheet node, if it has already been created.
   * Otherwise it creates it.
   *
   * @param dbContext DatabaseContext the database context for which we need the font node
   * @return AExplorerNode the font node
   */
  private AExplorerNode getMetaFontNode(IDatabaseContext dbContext) {
    AExplorerNode metaFontNode = m_metaFontNodes.get(dbContext);
    if (metaFontNode == null) {
      metaFontNode = genMetaFontNode(dbContext);
      m_metaFontNodes.put(dbContext, metaFontNode);      
    }
    return metaFontNode;
  }
  
  /**
   * Returns the meta language node for the specified database, creating
   * it if necessary.
   *
   * @param dbContext DatabaseContext the database for which we need the language node
   * @return AExplorerNode the node that will hold all the languages
   */
  private AExplorerNode getMetaLanguageNode(IDatabaseContext dbContext) {
    AExplorerNode metaLanguageNode = m_metaLanguageNodes.get(dbContext);
    if (metaLanguageNode == null) {
      metaLanguageNode = genMetaLanguageNode(dbContext);
      m_metaLanguageNodes.put(dbContext, metaLanguageNode);      
    }
    return metaLanguageNode;
  }

  /**
   * Creates the font style sheet node.
   *
   * @param dbContext DatabaseContext the database for which we need the font node
   * @return AExplorerNode the font node
   */
  private AExplorerNode genMetaFontNode(IDatabaseContext dbContext) {
    return genGeneralNode(
        getS("ID_META_FONT_NODE.TRI"), 
        AIconType.FONT_FORMATS,
        ANodeKind.ADMIN_META_FONTSTYLE, 
        dbContext);
  }
  
  /**
   * Creates the meta language node for the specified database.
   *
   * @param dbContext DatabaseContext the database for which we need the language node
   * @return AExplorerNode the node that will hold all the languages
   */
  private AExplorerNode genMetaLanguageNode(IDatabaseContext dbContext) {
    return genGeneralNode(
        getS("ID_META_LANGUAGE_NODE.TRI"), 
        AIconType.LANGUAGES,
        ANodeKind.ADMIN_META_LANGUAGE, 
        dbContext);
  }

  /**
   * Gets an explorer node from an IFontStyleSheetInfo
   * @param fontStyleSheet IFontStyleSheetInfo the fontstylesheet
   * @param currentUserLocale Locale
   * @param parentNodeId the parent node, needed for updating the table after renaming fonts
   * @return the explorer tree node
   */
  final protected AExplorerNode getFontStyleSheetNode(
      IFontStyleSheetInfo fontStyleSheet, 
      Locale currentUserLocale,
      INodeId parentNodeId) {
    
    IFontStyleNode fontNode =
      fontStyleSheet.getFontStyleNode(currentUserLocale);
    String typeColName = 
        fontStyleSheet.isDefault() ?
            getS("ID_ADMIN_TABLE_COLUMN_TYPE_DEFAULTFONT.TBI") :
            getS("ID_ADMIN_TABLE_COLUMN_TYPE_FONT.TBI");
    // Without a font style node in the user's locale, the sheet is neither manageable nor
    // deletable, so names are only edited in the user's own language.
    boolean canManage = null == fontNode ? false : 
        canManageFonts(fontStyleSheet.getId().getDatabaseContext());
    // The default font style sheet is never deletable.
    boolean deletable = canManage && !fontStyleSheet.isDefault();
    
    AFontNodeHandler handler = new AFontNodeHandler(
        deletable,
        canManage,
        false,
        getIconByType(fontStyleSheet.isDefault() ? AIconType.STANDARD_FONT_FORMAT : AIconType.FONT_FORMAT),
        false,
        true, false,
        fontStyleSheet.getId(),
        new ITableCell[] {
            new AEditCellFontStyleSheet(0, fontStyleSheet, currentUserLocale, parentNodeId),
            new ATableCell(1, typeColName),
            new ATableCell(2, fontStyleSheet.getIdentifier())},
            new AFontStylesheetDeleter(fontStyleSheet),
        m_config.getBundle(),
        false, fontStyleSheet, fontNode);
    return getAsExplorerNode(handler);
  }

  /**
   * Creates an explorere node for the supplied language. 
   *
   * @param languageInfo IDbLanguageInfo the language object
   * @return AExplorerNode the explorer node
   */
  final protected AExplorerNode getLanguageNode(IDbLanguageInfo languageInfo) {

    String typeColName;
    String name = languageInfo.getName();
    boolean canChangeLanguage = canManageLanguages(languageInfo.getInodeId().getDatabaseContext());
    typeColName = languageInfo.isDefaultLanguage() ? getS(
        "ID_ADMIN_TABLE_COLUMN_TYPE_LANGUAGE_DEFAULT.TBI") :
            getS("ID_ADMIN_TABLE_COLUMN_TYPE_LANGUAGE.TBI");
    // The language the logged-in user works in cannot be deleted, so its node is marked not
    // deletable.
    if (canChangeLanguage) {
      // as the loggedIn user Language is not deletable, we compare logged
      // in user language with this language
      try {
        Locale locLangugeNode = languageInfo.getLocale();
        Locale locLoggedIn = ALocaleConverter.getLocale(
            ((IArisLoginInfo) AFunctionPrivilegeHelper.getLoggedInUser(
                languageInfo.getInodeId().
                getDatabaseContext()).getDbContext().getLoginInfo()).
            getDbLanguage().m_localeId);
        if (locLangugeNode.equals(locLoggedIn)) {
          canChangeLanguage = false;
        }
      }
      catch (AAdminException ex) {
        ADebug.printStackTrace(ex);
        // If the logged-in user's language cannot be determined, the language is treated as not
        // deletable.
        canChangeLanguage = false;
      }
    }
    ALanguageNodeHandler newHandler = new ALanguageNodeHandler(
        /* deletable */ canChangeLanguage,
        false,
        false,
        getIconByType(AIconType.LANGUAGE),
        false,
        true, false,
        languageInfo.getInodeId(),
        new ITableCell[] {
            new ANodeHandlerBasedTableCell(0, name, getIconByType(AIconType.LANGUAGE)),
            new ATableCell(1, typeColName)},
            new ALanguageDeleter(languageInfo),
        m_config.getBundle(), false, languageInfo);
    return getAsExplorerNode(newHandler);
  }


  /**
   * Returns true if the logged in user has the privilege to administrate
   * the database languages.
   *
   * @param dbContext DatabaseContext the database
   * @return boolean true if the user has the database administration
   *   function privilege
   */
  private boolean canManageLanguages(IDatabaseContext dbContext) {
    boolean canManageLanguages = false;
    try {
      // A failed privilege lookup leaves the result false.
      canManageLanguages = AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
          dbContext,
          AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION);
    }
    catch (AAdminException ex) {
      ADebug.printStackTrace(ex);
    }
    return canManageLanguages;
  }

  /**
   * @see com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase#
   *   getUserNode(IUser, IUser)
   *   
   * returns the tree node for a user.
   * 
   * @param user IUser the user the tree node belongs to
   * @param currentUser IUser the currently loggedIn user
   * @return AExplorerNode the user node
   */
  final protected AExplorerNode getUserNode(IUser user, IUser currentUser) {
    String typeName;

    // For example, an external user whose type text is "User" shows "User" plus a space and the
    // external suffix text.
    typeName = user.isSystemUser() ? sSystemUser : sUser;
    if (user.isExternalUser()) {
      typeName += " " + getS("ID_ADMIN_TABLE_COLUMN_TYPE_EXTERNAL.DBI");
    }

    // A user named "system" is treated as the system administrator. Its node can never be managed
    // or deleted, whatever the privileges of the current user.
    boolean isSystemAdministratorUserNode = user.getName().equals("system");
    // Users also cannot manage the account they are logged in with, matched by name against the
    // login info of the user's database.
    boolean canManageUsers = getConfig().hasFunctionPrivilegeUserManagement(currentUser)
    && !isSystemAdministratorUserNode
    && !user.getName().equals(user.getId().getDatabaseContext().getLoginInfo().getUserName());
    // Deletion additionally excludes the current user by name, so nobody can delete themselves.
    boolean canDelete =
        canManageUsers && !user.getName().equals(currentUser.getName());
    // Because && binds tighter than ||, this reads: a non-system user may not delete system users,
    // and the "system" node is never deletable.
    if (!currentUser.isSystemUser() && user.isSystemUser() || isSystemAdministratorUserNode) {
      canDelete = false;
    }
    // A deleter is attached only when deletion is allowed. External users are never manageable,
    // even with the user management privilege.
    AExplorerNode newNode = getAsExplorerNode(new AUserNodeHandler(
        /*deletable*/ canDelete,
        /*canManage*/ canManageUsers && !user.isExternalUser(),
        false,
        getIconByType(AIconType.USER),
        false, true, false,
        user.getId(),
        new ITableCell[] {
            new AEditCellUser(0, user),
            new ATableCell(1, typeName),
            new ATableCell(2, user.getFullName()),
            new ATableCell(3, user.getIdentifier())},
            (canDelete ? new AUserDeleter(user) : null),
            m_config.getBundle(), false, user));
    // The editor handler is bound to the current method of the logged-in user's database.
    newNode.registerHandler(getEditorHandler(newNode, currentUser.getDbContext().getLoginInfo().getCurrentMethod()));
    return newNode;
  }

  /**
   * @see com.quadetro.aris.client.components.admin.logic.configuration.explorer.AExplorerConfigurationBase#
   *   getUserGroupNode(IUserGroup, IUser)
   *   
   * returns the node for a userGroup.
   * 
   * @param userGroup IUserGroup the userGroup for which to create the node
   * @param user IUser the currently loggedIn user
   * @return AExplorerNode the userGroup node
   */
  final protected AExplorerNode getUserGroupNode(IUserGroup userGroup, IUser user) {
    boolean canManageUsers = getConfig().hasFunctionPrivilegeUserManagement(user);
    // Group nodes are deletable and manageable on the privilege alone. The full-name column stays
    // empty.
    AUserNodeHandler handler = new AUserNodeHandler(
        /* deletable */ canManageUsers,
        /* canManage */ canManageUsers,
        false,
        getIconByType(AIconType.USER_GROUP),
        false, true, false,
        userGroup.getId(),
        new ITableCell[] {
            new AEditCellUserGroup(0, userGroup),
            new ATableCell(1, sTypeUserGroup),
            new ATableCell(2, ""),
            new ATableCell(3, userGroup.getIdentifier())},
            new AUserGroupDeleter(userGroup),
        m_config.getBundle(), false, userGroup);
    AExplorerNode newNode = getAsExplorerNode(handler);
    return newNode;
  }

  /**
   * Gets an explorer node for a group object.
   * @param organizationObject the group object represented by this
   *     node.
   * @return the tree node represented by the group object.
   */
  final protected AExplorerNode getGroupNode(IExplorerObject organizationObject) {
    return AExplorerNodeFactory.createNode(
        m_config.getExplorer(),
        organizationObject,
        null);
  }

  /**
   * Marks the meta font node of the sheet's database as changed, creating it first if it is not
   * cached.
   */
  protected void setMetaNodeChanged(IFontStyleSheetInfo fontStyleSheet) {
    getMetaFontNode(fontStyleSheet.getId().getDatabaseContext()).
            getNodeHandler().setChanged(true);
  }

  /**
   * Same for the meta language node of the language's database.
   */
  protected void setMetaNodeChanged(IDbLanguageInfo languageInfo) {
    getMetaLanguageNode(languageInfo.getInodeId().getDatabaseContext()).
            getNodeHandler().setChanged(true);
  }

  public int getMaxNameLength(IMethod method) {
    return AAttrDefHelper.getMaxAttrLen(10, 1000, method);
  }

  /**
   * A table cell that shows the name of a font style sheet in the
   * current user language, or in the fallback language with the
   * language suffix appended.
   */
  protected class AEditCellFontStyleSheet extends ANodeHandlerBasedTableCell {

    /** the font style */
    private IFontStyleSheetInfo m_font;
    /** the current user locale */
    private Locale m_locale;
    /** the parent node, reference needed for updating the table after renaming fonts */
    private INodeId m_parentNodeId;

    public AEditCellFontStyleSheet(int column, IFontStyleSheetInfo font,
                                   Locale currentUserLocale,
                                   INodeId parentNodeId) {
      super(column, "",
            null,
            font.isDefault() ?
              AIconType.STANDARD_FONT_FORMAT.getIcon() :
              AIconType.FONT_FORMAT.getIcon(),
            true);
      m_font = font;
      m_locale = currentUserLocale;
      m_parentNodeId = parentNodeId;
      // The super constructor receives an empty text because getText reads m_font and m_locale,
      // which are still null while it runs; the real text is set only after the fields are
      // assigned.
      super.setText(getText());
    }

    /**
     * Gets the text of the cell.
     *
     * @return String the font name in the current login language,
     *   or a font name in the fallback language with the  selected
     *   language id appended in parenthesis after the name.
     *
     */
    public String getText() {
      Locale fallbackLocale = getFallbackLocale();
      String loginLangugeFontText = getFontText(m_locale);
      String fallbackLangugeFontText =
        getFontText(fallbackLocale);
      // Used when neither the login language nor the fallback language has a name.
      String text = getS("ID_NAME.STR");
      if (loginLangugeFontText != null) {
        // text found in loggedIn user language, use it
        text = loginLangugeFontText;
      }
      else if (fallbackLangugeFontText != null) {
        // text exists in fallback language, use the text from fallback
        // language, with the locale suffix appended
        text = fallbackLangugeFontText + getLocaleSuffix(fallbackLocale);
      }
      return text;
    }

    /**
     * Gets the font text in a given language. If the font is not
     * defined in the given language, returns <code>null</code>,
     * else returns the text.
     *
     * @param checkedLocale Locale the language which we want to extract.
     * @return String the font name in the given language
     */
    private String getFontText(Locale checkedLocale) {
      String loginLangugeFontText = null;
      // Returns null both when the locale has no node and when its name is empty, so callers fall
      // back in either case.
      IFontStyleNode fontNode = m_font.getFontStyleNode(checkedLocale);
      if (null != fontNode) {
        // there are nodes for the login language,
        // let's try to fetch the font style name
        String languageLangugeFontText = fontNode.getName();
        if (languageLangugeFontText != null &&
            languageLangugeFontText.length() > 0) {
          loginLangugeFontText = languageLangugeFontText;
        }
      }
      return loginLangugeFontText;
    }

    /**
     * Returns the fallback locale.
     *
     * @return Locale the fallback locale
     */
    private Locale getFallbackLocale() {
      // The fallback language comes from the login info of the font's own database.
      return ALocaleConverter.getLocale(
        ((IArisLoginInfo) m_font.getId().getDatabaseContext().getLoginInfo()).
        getFallbackLanguage().m_localeId);
    }

    /**
     * Gets the locale suffix for a font style.
     * Returns i.e. " (EN)"
     *
     * @param locale Locale the locale for which we want to get the suffix
     * @return String the compute locale suffix string
     */
    private String getLocaleSuffix(Locale locale) {
      // For example, Locale "de" gives " (DE)", with a leading space so it can be appended
      // directly.
      return " (" + locale.getLanguage().toUpperCase() + ")";
    }

    /**
     * Determines whether the cell can be edited, depending on whether
     * the a font style is defined for the current user language.
     *
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableCell#canEdit()
     */
    public boolean canEdit() {
      IFontStyleNode fontNode = m_font.getFontStyleNode(m_locale);
      // Editable only with a non-empty name in the login locale, so fallback names shown with a
      // suffix cannot be edited.
      return null != fontNode && fontNode.getName() != null &&
        fontNode.getName().length() > 0;
    }


    /**
     * Sets the text of the cell.
     *
     * @param thisColName the new cell text
     * @return boolean true if the rename action was performed
     *  successfully, false if not
     */
    public boolean setText(String thisColName) {

      // Rejects the edit before any lookup when the login locale has no name.
      if (false == canEdit()) {
        return false;
      }

      IFontStyleNode fontNode = m_font.getFontStyleNode(m_locale);
      if (thisColName != null && null != fontNode) {
        // a name is defined
        String langNodeName = fontNode.getName();
        if (langNodeName == null || langNodeName.length() == 0) {
          // if there is no name for the loggedIn user language on the node
          // let's assume we are editing the suffix of the name (i.e. "(EN)")
          // which was concatenated to the name by the getText() method
          String localeSuffix = getLocaleSuffix(getFallbackLocale());
          if (thisColName.endsWith(localeSuffix)) {
            // user wants to finish editing, remove the localeSuffix
            thisColName = thisColName.substring(0,
                                                thisColName.length() -
                                                localeSuffix.length());
          }
        }
      }


      boolean alreadyExists = false;
      try {
      /*
       * Ueberpruefen, ob der Name bereits existiert.
       */
        AExplorerNode[] children = getTableChildren(m_parentNodeId);
        for (int i = 0; i < children.length; i++) {
          AFontNodeHandler fontNodeHandler =
              (AFontNodeHandler) children[i].getNodeHandler();
          // The sheet being renamed is skipped by id, so giving a font its current name again is
          // not reported as a duplicate.
          if (fontNodeHandler.getName().equals(thisColName) &&
              !fontNodeHandler.getFss().getId().equals(m_font.getId())) {
            alreadyExists = true;
            break;
          }
        }
        // A null or whitespace-only name is rejected with a message before anything is written to
        // the font style node.
        if (thisColName == null || thisColName.trim().length() == 0) {
            /* theName is empty */
          AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                                        getS("ID_ADMIN_NAME_EMPTY.WRG"),
                                        getS("ID_ADMIN_FONT_MANAGEMENT.DBT"),
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
        else if (!alreadyExists) {
          IFontStyleNode fontStyleNode = m_font.getFontStyleNode(m_locale);
          // After the name is written, the changed node is announced and the meta font node of the
          // same database is refreshed, so the table shows the new name. The cell text is updated
          // last, and only on success.
          fontStyleNode.setName(thisColName);
          // rename the explorer nodes
          INodeId changedNodeId = fontStyleNode.getFontStyleNodeId();
          AExplorerHelper.notifyNodesChanged(
              AExplorerConfigurationArchitect.this.getConfig().getAdminComponent(),
              new INodeId[] {changedNodeId});
          AExplorerHelper.refreshNodes(
              AExplorerConfigurationArchitect.this.getConfig().getAdminComponent(),
              new INodeId[] {ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_FONTSTYLE,
              changedNodeId.getDatabaseContext())});
          setMetaNodeChanged(m_font);
          super.setText(thisColName);
          return true;
        }
        else {
          // theName exists already
          String msg = ATextHelper.FormatString(
              AExplorerConfigurationArchitect.this.getS("ID_ADMIN_FONT_ALREADY_EXISTS.WRG"), thisColName);

          AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                                        msg,
                                        getS("ID_ADMIN_FONT_MANAGEMENT.DBT"),
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
      } catch (AAdminException e1) {
        // Any failure leaves the cell text unchanged and reports the rename as not done.
        e1.printStackTrace();
        return false;
      } catch (ExpandVetoException e1) {
        e1.printStackTrace();
        return false;
      }
    }
  }

  /*
   * Deletes the font style sheet.
   */
  protected class AFontStylesheetDeleter extends ADeleteExecutor {

    /** the font style sheet to delete */
    private IFontStyleSheetInfo m_fontStyleSheet;

    /**
     * Constructor.
     *
     * @param fontStyleSheet IFontStyleSheetInfo
     */
    public AFontStylesheetDeleter(IFontStyleSheetInfo fontStyleSheet) {
      super();
      m_fontStyleSheet = fontStyleSheet;
    }

    /**
     * @see ADeleteExecutor#delete()
     * 
     * deletes the current fontStyleSheet.
     * 
     * @return boolean true if the delete action was performed successfully,
     *   false if not
     *   
     */
    public boolean delete() {
      IDatabaseContext dbContext = m_fontStyleSheet.getId().getDatabaseContext();
      IFontStyleAccessHandler fontStyleAccessHandler =
        m_actionInput.getAdminProxyArchitect(dbContext.getServerContext()).getFontStyleAccessHandler();
      try {
        // The meta node is marked changed only after the server removed the font.
        fontStyleAccessHandler.removeFont(dbContext, m_fontStyleSheet);
        setMetaNodeChanged(m_fontStyleSheet);
        return true;
      }
      catch (AAdminException e) {
          /* delete of Font for prompt message */
        String deleteErrorTmpl =
          getS("ID_ADMIN_DELETE_ELEMENT_LOCKED.ERR");
        // The error names the font in the interface locale and appends the server's message.
        IFontStyleNode fontNode = m_fontStyleSheet.getFontStyleNode(m_actionInput.getInterfaceLocale());
        String deleteErrorMessage = ATextHelper.FormatString(deleteErrorTmpl,
          fontNode != null ? fontNode.getName() : getS("ID_NAME.STR"));
        deleteErrorMessage += e.getLocalizedMessage();
        AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                                      deleteErrorMessage,
                                      getS("ID_ADMIN_DELETE_ELEMENT.DBT"),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
  }

  /**
   * Class used for deleting language nodes.
   * In order to prompt the user before deletion of a language we
   * have to have our own Deleter. This is need as the delete action
   * should only be performed when the user has confirmed the delete
   * via a confirmation dialog.
   */
  protected class ALanguageDeleter extends ADeleteExecutor {

    /** the language info which should be deleted */
    private IDbLanguageInfo m_languageInfo;

    /**
     * Constructor
     * @param languageInfo IDbLanguageInfo the language info
     */
    public ALanguageDeleter(IDbLanguageInfo languageInfo) {
      super();
      m_languageInfo = languageInfo;
    }

    /**
     * Deletes the language node .
     *
     * @see ADeleteExecutor#delete()
     * @return boolean true if the language was deleted, false if not
     */
    public boolean delete() {
      // The default language is never deleted; the user is told why.
      if (m_languageInfo.isDefaultLanguage()) {
        AOptionPane.showMessageDialog(getConfig().getAdminComponent().getParentFrame(),
                                      getS("ID_DONT_DELETE_FALLBACK_DELETE_LANGUAGE.WRG"),
                                      getS("ID_DELETE_LANGUAGE.DBT"), JOptionPane.ERROR_MESSAGE);
        return false;
      }
      /* confirmation dialog */
      if (AOptionPane.showYesNoDialog(
            m_config.getAdminComponent().getParentFrame(),
            m_config.getBundle().getString("ID_DELETE_LANGUAGE.TXT"),
            m_config.getBundle().getString("ID_DELETE_LANGUAGE.DBT") + "... " +
            m_languageInfo.getName(), JOptionPane.QUESTION_MESSAGE, false)) {
        // Reached only when the user confirmed with yes; any other answer returns false.
        IDatabaseContext dbContext = m_languageInfo.getInodeId().getDatabaseContext();
        IDbLanguageAccessHandler dbLanguageAccessHandler =
          m_actionInput.getAdminProxyArchitect(dbContext.getServerContext()).getDbLanguageAccessHandler();
        try {
          dbLanguageAccessHandler.removeDbLanguage(dbContext, m_languageInfo);
          setMetaNodeChanged(m_languageInfo);

          // Announces the deleted node to the explorer so open views drop it.
          AUpdateEvent updateEvent = new AUpdateEvent();
          INodeId[] nodeIDs = new INodeId[] { m_languageInfo.getInodeId()};
          updateEvent.notifyNodesDeleted(nodeIDs);

          m_adminConfig.getContainer().getUpdateController().
            notifyUpdate(m_adminConfig.getExplorer(), updateEvent);
        }
        catch (AAdminException ex) {
          // A server failure reports the delete as not done, without a message.
          return false;
        }
      }
      else {
        return false;
      }
      return true;
    }

    /**
     * @see ADeleteExecutor#canDelete()
     * 
     * Determines whether I can delete this node.
     * 
     * @return boolean true node can be deleted, false it cannot
     */
    public boolean canDelete() {
      // Only the read-only state is checked here; privileges were already applied through the
      // deletable flag when the node was built.
      return !AContainerHelper.isReadOnlyNode(m_languageInfo.getInodeId());
    }
  }
}
