/*
 * Supplies the admin explorer's tree and table content for ARIS databases. A database node expands
 * to cached, per-database meta nodes: users when the user may see them, then font style sheets,
 * languages and groups. Each meta node expands by fetching its items from the server, sorting them
 * and wrapping each one in a node handler that carries table cells and modify/delete flags based
 * on privileges. getTableDefs picks columns and toolbar buttons for the node kinds that
 * getTableChildren expands. The three meta-node maps are filled lazily and are trimmed by
 * clearCaches, logout and handleDatabaseDeleted, while inner classes delete font sheets and
 * languages and rename font sheets in place.
 */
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
import com.quadetro.aris.client.components.admin.testid.AAdminToolBarItemID;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNodeFactory;
import com.quadetro.aris.client.container.common.AContainerHelper;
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
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.tree.ExpandVetoException;

public class AExplorerConfigurationArchitect extends AExplorerConfigurationBase
{
    /**
     * Same object handed to the superclass, kept here with its concrete type so the toolbar
     * buttons and deleters can reach the GUI helper, the management pages, the explorer and the
     * update controller.
     */
    private AAdminConfigurationArchitect m_adminConfig;

    /**
     * Each map is keyed by IDatabaseContext and holds one AExplorerNode per database. The maps are
     * raw, so the getMeta...Node methods cast on lookup.
     */
    protected HashMap m_metaGroupNodes = new HashMap ();
    protected HashMap m_metaFontNodes = new HashMap ();
    protected HashMap m_metaLanguageNodes = new HashMap ();

    public AExplorerConfigurationArchitect (AAdminConfigurationArchitect adminConfig)
    {
        super (adminConfig);
        m_adminConfig = adminConfig;
    }

    protected AExplorerProfileType getExplorerProfileType ()
    {
        return AExplorerProfileType.ADMIN;
    }

    protected ADatabaseType getDatabaseType ()
    {
        return ADatabaseType.ARIS;
    }


    public AAdminConfigurationArchitect getAdminConfig ()
    {
        return m_adminConfig;
    }

    /**
     * Empties all three maps for every database, so the next expandDatabase builds fresh meta node
     * instances.
     */
    public void clearCaches ()
    {
        super.clearCaches ();
        m_metaFontNodes.clear ();
        m_metaLanguageNodes.clear ();
        m_metaGroupNodes.clear ();
    }

    /**
     * Unlike clearCaches, only drops the entries of the database being logged out of and leaves
     * other databases' cached meta nodes intact.
     */
    public void logout (IDatabaseContext dbContext)
    {
        super.logout (dbContext);
        m_metaFontNodes.remove (dbContext);
        m_metaLanguageNodes.remove (dbContext);
        m_metaGroupNodes.remove (dbContext);
    }

    /**
     * Anything that is not an INodeId, and any node kind not listed here, gets an empty table
     * list. The node kind alone selects the table.
     */
    public ITableDef[] getTableDefs(IIdentifier id) 
    {
        if(!(id instanceof INodeId))
            return new ITableDef[0];
        
        INodeId nodeId = (INodeId)id;
        if(nodeId.getKind() == ANodeKind.ADMIN_META_FONTSTYLE)
        {
            return getTableDefFontStyle (nodeId);
        }
        else if(nodeId.getKind() == ANodeKind.ADMIN_META_LANGUAGE)
        {
            return getTableDefLanguage (nodeId);
        }
        else if(nodeId.getKind() == ANodeKind.ADMIN_META_USER)
        {
            return getTableDefUsers (nodeId);
        }else if( nodeId.getKind() == ANodeKind.GROUP && getConfig().isAdminModule()){
            return getGroupTableDefs();
        }
        else
        {
            return new ITableDef[0];
        }

    }

    private ITableDef[] getGroupTableDefs() {
    	// One table with one column, given as an anonymous subclass so it can report TABLE_GROUP
    	// as its kind and supply its help id through the outer instance's getS.
    	return new ITableDef[] {
                 	new DefaultTableDef(getS("ID_GROUP_TABLEVIEW.TAB"), getS("ID_GROUP_TABLEVIEW.TTP"),
                                new IColumnDef[] { new DefaultColumnDef(getS("ID_COLUMNNAME.DBT")) }) {
							
							public IItemKind getTableKind() {
								return ANodeKind.TABLE_GROUP;
							}
							
							public String getHelpId(AHelpSetType helpType) {
								return AExplorerConfigurationArchitect.this.getS("HID_GROUP_TABLEVIEW.HLP");
							}
							
						}
                 };
	}
    
	private ITableDef[] getTableDefUsers(INodeId nodeId)
    {
        // The four column keys are in the same order as the cells 0 to 3 built by getUserNode and
        // getUserGroupNode. The column persistence key is the one for the database user table.
        return getColumnTableDef (
                ANodeKind.ADMIN_META_USER,
                getS("ID_META_USER_NODE.TRI"),
                new String[] { "ID_ADMIN_TABLE_COLUMN_NAME.TBT", "ID_ADMIN_TABLE_COLUMN_TYPE.TBT", "ID_ADMIN_TABLE_COLUMN_COMPLETE_NAME.TBT", "ID_ADMIN_TABLE_COLUMN_ID.TBT" },
                getUserToolBarButtons (nodeId), AUserPropertyType.PERSISTENCEKEY_TABLE_DATABASE_USER.toString ());
    }
    
    private ITableDef[] getTableDefLanguage(INodeId nodeId)
    {
        // Two columns that line up with cells 0 (name) and 1 (type) built by getLanguageNode.
        return getColumnTableDef(ANodeKind.ADMIN_META_LANGUAGE,
                getS("ID_META_LANGUAGE_NODE.TRI"),
                new String[] { "ID_ADMIN_TABLE_COLUMN_NAME.TBT", "ID_ADMIN_TABLE_COLUMN_TYPE.TBT" },
                getLanguageToolBarButtons(nodeId), AUserPropertyType.PERSISTENCEKEY_TABLE_DATABASE_LANGUAGE.toString ());
    }

    /**
     * parentNodeId is the meta language node the table belongs to. Both buttons check privileges
     * and read-only state against its database context, not against the current selection.
     */
    private IToolBarItem[] getLanguageToolBarButtons(final INodeId parentNodeId)
    {
        AToolBarButton buttonNewLanguage = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_LANGUAGE.BTN"), AIconType.NEW.getIcon(),
                getS("ID_ADMIN_TABLE_BUTTON_NEW_LANGUAGE.BTN.TTP"), new ANodeKind[] { ANodeKind.ADMIN_META_LANGUAGE }, true)
        {
            public void execute (IExplorerComponent explorerComponent)
            {
                // Opens the new-language dialog built from the language management page for this
                // parent node, passing the parent id on so the dialog knows the target database.
                m_adminConfig.getGuiHelper ().startNewActionDialog (m_adminConfig.getLanguageManagement ().getNewLanguagePage (parentNodeId),
                        "ID_ADMIN_NEW_LANGUAGE.DBT", "NewLanguageDialog", parentNodeId);
            }

            // Ignores the selection entirely. The button is enabled exactly when the user holds
            // the database-administration privilege and the parent node is not read-only.
            public boolean isEnabled (ISelectionController selectionController)
            {
                if (!canManageLanguages (parentNodeId.getDatabaseContext ()))
                    return false;
                if (AContainerHelper.isReadOnlyNode (parentNodeId))
                    return false;
                return true;
            }
        };
        buttonNewLanguage.setTestID (AAdminToolBarItemID.TOOLBARBUTTON_CREATE_NEW_LANGUAGE);

        AToolBarButton buttonLanguageProperties = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN"),
                AIconType.PROPERTIES.getIcon(), getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN.TTP"),
                new ANodeKind[] { ANodeKind.LANGUAGE }, false)
        {
            public void execute (IExplorerComponent explorerComponent)
            {
                // Acts on the currently selected node. When nothing is selected the click does
                // nothing.
                INodeId nodeId = AExplorerConfigurationArchitect.this.getSelectedNode (explorerComponent);
                if (nodeId != null)
                {
                    m_adminConfig.getGuiHelper ().startPropertyDialog (m_adminConfig.createLanguagePropertiesNodes (nodeId),
                            "ID_ADMIN_LANGUAGE_PROPERTIES_DLG.DBT", "LanguagePropertiesDialog");
                }
            }

            public boolean isEnabled (ISelectionController selectionController)
            {
                // The privilege is checked first, so the inherited selection check only runs for
                // users who may manage languages. The inherited check and a non-read-only parent
                // must then both hold.
                if (!canManageLanguages (parentNodeId.getDatabaseContext ()))
                    return false;
                if (super.isEnabled(selectionController) && !AContainerHelper.isReadOnlyNode (parentNodeId))
                    return true;
                else
                    return false;
            }
        };
        buttonLanguageProperties.setTestID (AAdminToolBarItemID.TOOLBARBUTTON_LANGUAGE_PROPERTIES);
        
        return new IToolBarItem[] { buttonNewLanguage, buttonLanguageProperties };
    }

    private ITableDef[] getTableDefFontStyle(INodeId nodeId)
    {
        // Three columns matching cells 0 to 2 (name, type, identifier) built by
        // getFontStyleSheetNode.
        return getColumnTableDef(
                ANodeKind.ADMIN_META_FONTSTYLE,
                getS("ID_META_FONT_NODE.TRI"),
                new String[] { "ID_ADMIN_TABLE_COLUMN_NAME.TBT", "ID_ADMIN_TABLE_COLUMN_TYPE.TBT", "ID_ADMIN_TABLE_COLUMN_ID.TBT" },
                getFontStyleSheetToolBarButtons(nodeId), AUserPropertyType.PERSISTENCEKEY_TABLE_DATABASE_FONT.toString ());
    }

    private IToolBarItem[] getFontStyleSheetToolBarButtons(final INodeId parentNodeId)
    {
        AToolBarButton buttonNewFont = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_NEW_FONT.BTN"), AIconType.NEW.getIcon(),
                getS("ID_ADMIN_TABLE_BUTTON_NEW_FONT.BTN.TTP"), new ANodeKind[] { ANodeKind.ADMIN_META_FONTSTYLE }, true)
        {
            public void execute (IExplorerComponent explorerComponent)
            {
                m_adminConfig.getGuiHelper ().startNewActionDialog (m_adminConfig.getFontStyleSheetsManagement().getNewFontPage(parentNodeId),
                        "ID_ADMIN_NEW_FONT_STYLE_SHEET.DBT", "NewFontStyleSheetDialog", parentNodeId);
            }

            // Same rule as the new-language button, but using the font-management privilege.
            public boolean isEnabled (ISelectionController selectionController)
            {
                if (!canManageFonts (parentNodeId.getDatabaseContext ()))
                    return false;
                if (AContainerHelper.isReadOnlyNode (parentNodeId))
                    return false;
                return true;
            }

        };
        buttonNewFont.setTestID (AAdminToolBarItemID.TOOLBARBUTTON_CREATE_NEW_FONT);

        AToolBarButton buttonFontProperties = new AToolBarButton(getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN"),
                AIconType.PROPERTIES.getIcon(), getS("ID_ADMIN_TABLE_BUTTON_PROPERTIES.BTN.TTP"), new ANodeKind[] { ANodeKind.FONTSTYLESHEET }, false)
        {
            public void execute (IExplorerComponent explorerComponent)
            {
                INodeId nodeId = AExplorerConfigurationArchitect.this.getSelectedNode (explorerComponent);
                if (nodeId != null)
                {
                    // The properties dialog is built from the selected font style sheet's property
                    // nodes. As with languages, a missing selection skips it.
                    m_adminConfig.getGuiHelper ().startPropertyDialog (m_adminConfig.createFontStyleSheetPropertiesNodes (nodeId),
                            "ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT", "FontStyleSheetPropertiesDialog");
                }
            }

            public boolean isEnabled (ISelectionController selectionController)
            {
                // Checks in the order privilege, read-only parent, then the inherited
                // selection-based check.
                if (!canManageFonts (parentNodeId.getDatabaseContext ()))
                    return false;
                if (AContainerHelper.isReadOnlyNode (parentNodeId))
                    return false;
                return super.isEnabled(selectionController);
            }

        };
        buttonFontProperties.setTestID (AAdminToolBarItemID.TOOLBARBUTTON_FONT_PROPERTIES);

        return new IToolBarItem[] { buttonNewFont, buttonFontProperties };
    }

    /**
     * Dispatches on node kind. A disconnected DATABASE node returns null instead of an empty
     * array, so callers must handle a null result; every other unknown case yields an empty array.
     */
    public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException
    {
        if(!(id instanceof INodeId))
            return new AExplorerNode[0];
            
        INodeId nodeId = (INodeId)id;
        if (nodeId.getKind () == ANodeKind.SERVER)
            return createDBNodes (nodeId.getServerContext (), null);
        else if(nodeId.getKind() == ANodeKind.DATABASE)
        {
            if(nodeId.getDatabaseContext().isConnected())
                return expandDatabase (nodeId);
            else
                return null;
        }
        else if ( nodeId.getKind () == ANodeKind.GROUP ){
            // A group node expands to its child groups only; other kinds of children are filtered
            // out in createChildNodes.
            return createChildNodes(nodeId);
        }
        else if(nodeId.getKind() == ANodeKind.ADMIN_META_FONTSTYLE)
            return expandFontStyleSheet (nodeId);
        else if(nodeId.getKind() == ANodeKind.ADMIN_META_LANGUAGE)
            return expandLanguages (nodeId);
        else if(nodeId.getKind() == ANodeKind.ADMIN_META_USER)
            return expandUsers(nodeId);
        else if(nodeId.getKind() == ANodeKind.ADMIN_META_GROUP)
        	return expandGroup( nodeId );
        else
            return new AExplorerNode[0];
    }

    /**
     * Returns the cached meta nodes in a fixed order: users (only if canViewUsers), fonts,
     * languages, groups. Reusing cached instances keeps the changed flags set through
     * setMetaNodeChanged attached to the nodes shown in the tree.
     */
    protected AExplorerNode[] expandDatabase(INodeId nodeId)
    {
        IDatabaseContext dbContext = nodeId.getDatabaseContext ();
        ArrayList handledMetaNodes = new ArrayList ();
        if (canViewUsers (dbContext))
            handledMetaNodes.add (getMetaUserNode (dbContext));

        handledMetaNodes.add(getMetaFontNode (dbContext));
        handledMetaNodes.add(getMetaLanguageNode (dbContext));
        handledMetaNodes.add( getMetaGroupNode( dbContext ) );

        // The database object is loaded after the meta nodes are collected. A load failure is only
        // printed, and the meta nodes are returned regardless.
        try {
        	//ensure the database object is loaded
        	getExplorerObject(nodeId).ensureLoaded();
        }
        catch( AExplorerProxyException e) {
        	//no further handling
        	ADebug.printStackTrace( e );
        }
        
        return (AExplorerNode[]) handledMetaNodes.toArray (new AExplorerNode[0]);
    }

    /**
     * Reports false when the privilege lookup throws, so a failing check disables font editing
     * rather than enabling it.
     */
    private boolean canManageFonts (IDatabaseContext dbContext)
    {
        try
        {
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege (dbContext,
                    AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT);
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace (e);
            return false;
        }
    }

    /**
     * Users are listed only in a workspace version context, and only if the user holds either the
     * display-user-management or the user-management privilege. Outside a workspace the privileges
     * are never queried because the condition short-circuits. An exception yields false.
     */
    private boolean canViewUsers (IDatabaseContext dbContext)
    {
        try
        {
            if (dbContext.getVersionContext().isWorkspace()
                    && (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege (dbContext,
                            AFunctionPrivilegeHelper.ARIS_DISPLAY_USERMANAGEMENT)
                            || AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege (dbContext,
                                    AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)))
                return true;
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace (e);
        }
        return false;
    }
    
    //load main group to get it as table data
    protected final AExplorerNode createMainGroup(INodeId inodeId) throws AExplorerProxyException {
    	
    	// Callers such as expandGroup pass an ADMIN_META_GROUP id. Replacing it with a
    	// DATABASE-kind id for the same database context makes getExplorerObject load the database
    	// object itself.
    	INodeId nodeId = inodeId;
    	if ( inodeId.getKind () != ANodeKind.DATABASE ){
    		//parameter is not DB, construct correct nodeId with kind == DATABASE
    		nodeId = ANodeIdFactory.createNodeId( ANodeKind.DATABASE, inodeId.getDatabaseContext() );
    	}
    	
    	// The database object is loaded before the main group is requested from the proxy. A proxy
    	// failure propagates to the caller.
    	getExplorerObject( nodeId ).ensureLoaded();
    	return getGroupNode( getMainGroup( nodeId ) );
	}
    
    /**
     * Loads the explorer object for the node, loads its children, keeps only the groups and wraps
     * each in an explorer node. A lookup failure or a null object gives an empty array.
     */
    protected final AExplorerNode[] createChildNodes(INodeId nodeId)
    {
        IExplorerObject parent = null;
        
        try{
			parent = getExplorerObject( nodeId );
		}
        catch( AExplorerProxyException e ) {
	        ADebug.printStackTrace( e );
	        return new AExplorerNode[0];
		}
        
        if( parent != null ){
        	parent.ensureLoaded();
        	
            // The parent's children are only read after ensureLoaded, so the list reflects the
            // loaded state.
            IExplorerObject[] children = getGroupNodes( parent.getChildren() );
            AExplorerNode[] nodes = new AExplorerNode[ children.length ];
            
            for ( int i = 0; i < children.length; ++i )
    			nodes[i] = getGroupNode( children[i] );
    		return nodes;
        }
    	return new AExplorerNode[0];
    }
    
    /**
     * Keeps non-null children whose item-kind number equals GROUP's and preserves their order. For
     * example, children [group A, model, null, group B] give [A, B].
     */
    private IExplorerObject[] getGroupNodes( IExplorerObject[] children ){
    	
    	ArrayList groups = new ArrayList();
        
    	for( int i=0; i < children.length; i++ ){
    		
    		IExplorerObject object = children[i];
    		
    		if( object != null && object.getItemKindNum() == ANodeKind.GROUP.getItemKind() )
    			groups.add( object );
    	}	
		
		return (IExplorerObject[])groups.toArray( new IExplorerObject[ groups.size() ] );
    }
    
    /**
     * The group meta node has at most one child: the database's main group. If it cannot be found,
     * the error is printed and an empty array is returned.
     */
    private AExplorerNode[] expandGroup( INodeId nodeId ){
		
    	ArrayList children = new ArrayList();

    	try {
	    	children.add (createMainGroup(nodeId));
		}
    	catch( AExplorerProxyException e ) {
    		//we could not find main group to show it as a child node, skip it
    		ADebug.printStackTrace( e );
    	}
    	
	    return (AExplorerNode[]) children.toArray (new AExplorerNode[0]);
	}
    
    /**
     * If fetching the fonts throws, the array stays empty and so does the result. Sorting and the
     * per-node names both use the same locale.
     */
    private AExplorerNode[] expandFontStyleSheet(INodeId nodeId)
    {
        IFontStyleSheetInfo[] fonts = new IFontStyleSheetInfo[0];
        IFontStyleAccessHandler fontAccess = m_actionInput.getAdminProxyArchitect(nodeId.getServerContext()).
                getFontStyleAccessHandler();
        try
        {
            fonts = fontAccess.getAllFonts(nodeId.getDatabaseContext ());
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace (e);
        }

        // The locale comes from the login's database language, which is not the action input's
        // interface locale used by expandLanguages. The login info is cast to IArisLoginInfo.
        Locale interfaceLocale = ALocaleConverter.getLocale (((IArisLoginInfo)nodeId.getDatabaseContext ().getLoginInfo()).getDbLanguage ().m_localeId);
        Arrays.sort (fonts, AAdminComparatorFactory.getFontsComparator (interfaceLocale));

        AExplorerNode fontNodes[] = new AExplorerNode[fonts.length];
        for (int i = 0; i < fonts.length; i++)
            fontNodes[i] = getFontStyleSheetNode(fonts[i], interfaceLocale, nodeId);

        return fontNodes;
    }

    /**
     * Same pattern as expandFontStyleSheet: a fetch failure leaves an empty result, and the sort
     * uses the action input's interface locale.
     */
    private AExplorerNode[] expandLanguages(INodeId nodeId)
    {
        IDbLanguageInfo[] languages = new IDbLanguageInfo[0];
        IDbLanguageAccessHandler langaugeAccess = m_actionInput.getAdminProxyArchitect(nodeId.getServerContext()).
                getDbLanguageAccessHandler();
        try
        {
            languages = langaugeAccess.getAllDbLanguages(nodeId.getDatabaseContext());
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace (e);
        }

        // Sorted before wrapping, so the node order is the comparator's order.
        Arrays.sort (languages, AAdminComparatorFactory.getLanguagesComparator (m_actionInput.getInterfaceLocale ()));

        AExplorerNode languageNodes[] = new AExplorerNode[languages.length];

        for (int i = 0; i < languages.length; i++)
            languageNodes[i] = getLanguageNode(languages[i]);

        return languageNodes;
    }
    
    private IExplorerObject getExplorerObject ( INodeId nodeId ) throws AExplorerProxyException
	{
	    // Resolves through the explorer proxy of the node's server context and may throw
	    // AExplorerProxyException.
	    return AServerProxyFactory.getExplorerProxy( nodeId.getServerContext () ).getExplorerObject( nodeId );
	}

    private IGroup getMainGroup( INodeId nodeId ) throws AExplorerProxyException
	{
	    // Asks the proxy for the main group of the node's database context, whatever the node's
	    // kind.
	    return AServerProxyFactory.getExplorerProxy( nodeId.getServerContext () ).getMainGroup( nodeId.getDatabaseContext() );
	}

	/**
	 * Drops the cached font, language and group meta nodes of the deleted database.
	 */
	public void handleDatabaseDeleted(IDatabaseContext dbContext) 
    {
        // The base class handles its own state first. The meta user node comes from the inherited
        // getMetaUserNode and is not held in the three maps cleared below.
        super.handleDatabaseDeleted(dbContext);
        
        
        m_metaFontNodes.remove (dbContext);
        m_metaLanguageNodes.remove (dbContext);
        m_metaGroupNodes.remove (dbContext);
    }
    
	/**
	 * Builds the group meta node with closed/open admin folder icons and a single name cell. Its
	 * id is generated from the localized name, the ADMIN_META_GROUP kind and the database context.
	 */
	protected final AExplorerNode genMetaGroupNode (IDatabaseContext dbCtx){
    	
    	String name = getS("ID_META_GROUP_NODE.TRI");
        return getAsExplorerNode (new AAdministratorNodeHandler(false,
                false, true, getIconByType(AIconType.ADMIN_FOLDER_CLOSED), getIconByType(AIconType.ADMIN_FOLDER_OPENED), false, true, true, genID (name, ANodeKind.ADMIN_META_GROUP, dbCtx), null,
                new ITableCell[] { new ATableCell(0, name, getIconByType(AIconType.ADMIN_FOLDER_CLOSED)) }, null));
    }
    
    /**
     * Lazy per-database cache: the first call for a context generates and stores the node, and
     * later calls return the same instance until the entry is removed.
     */
    private final AExplorerNode getMetaGroupNode (IDatabaseContext dbCtx){
    	
    	AExplorerNode node = (AExplorerNode)m_metaGroupNodes.get(dbCtx);
    	if(node == null)
    	{
            node = genMetaGroupNode (dbCtx);
            m_metaGroupNodes.put(dbCtx, node);
        }
    	return node;
    }
    
    private final AExplorerNode getMetaFontNode(IDatabaseContext dbCtx)
    {
        AExplorerNode node = (AExplorerNode)m_metaFontNodes.get(dbCtx);
        if(node == null)
        {
            node = genMetaFontNode(dbCtx);
            m_metaFontNodes.put(dbCtx, node);
        }
        return node;
    }
    
    private final AExplorerNode getMetaLanguageNode(IDatabaseContext dbCtx)
    {
        AExplorerNode node = (AExplorerNode)m_metaLanguageNodes.get(dbCtx);
        if(node == null)
        {
            node = genMetaLanguageNode(dbCtx);
            m_metaLanguageNodes.put(dbCtx, node);
        }
        return node;
    }
    
    private AExplorerNode genMetaFontNode(IDatabaseContext dbCtx)
    {
        // genGeneralNode is inherited. The font meta node uses the font-formats icon and the
        // ADMIN_META_FONTSTYLE kind, which is what getTableChildren and getTableDefs dispatch on.
        return genGeneralNode(getS("ID_META_FONT_NODE.TRI"), AIconType.FONT_FORMATS, ANodeKind.ADMIN_META_FONTSTYLE, dbCtx);        
    }

    private AExplorerNode genMetaLanguageNode(IDatabaseContext dbCtx)
    {
        return genGeneralNode(getS("ID_META_LANGUAGE_NODE.TRI"), AIconType.LANGUAGES, ANodeKind.ADMIN_META_LANGUAGE, dbCtx);        
    }

    /**
     * A sheet can be modified only when it has a style node for the given locale and the user may
     * manage fonts. Deletion additionally requires a non-default sheet. For example, a default
     * sheet named in that locale gives modify true and delete false, while a sheet with no entry
     * for the locale gives false for both.
     */
    protected final AExplorerNode getFontStyleSheetNode (IFontStyleSheetInfo font, Locale interfaceLocale, INodeId parentNodeId)
    {
        IFontStyleNode fssNode =  font.getFontStyleNode (interfaceLocale);
        String type = font.isDefault() ? getS("ID_ADMIN_TABLE_COLUMN_TYPE_DEFAULTFONT.TBI") : getS("ID_ADMIN_TABLE_COLUMN_TYPE_FONT.TBI");
        boolean canModify = null == fssNode ? false : canManageFonts(font.getId().getDatabaseContext ());
        boolean canDelete = canModify && !font.isDefault();
        // Cells 0 to 2 hold the editable name, the default/regular type text and the sheet
        // identifier, in the column order of getTableDefFontStyle.
        return getAsExplorerNode (new AFontNodeHandler(
                canDelete,
                canModify,
                false,
                getIconByType(font.isDefault() ? AIconType.STANDARD_FONT_FORMAT : AIconType.FONT_FORMAT),
                false,
                true, false, font.getId(),
                new ITableCell[] {
                        new AEditCellFontStyleSheet (0, font, interfaceLocale, parentNodeId),
                        new ATableCell (1, type),
                        new ATableCell (2, font.getIdentifier ())},
                new AFontStylesheetDeleter (font),
                m_config.getBundle(), false, font, fssNode));
    }

    /**
     * Languages are never modifiable here. Deletion needs the database-administration privilege
     * and a locale different from the logged-in user's database language, so the language
     * currently in use cannot be deleted.
     */
    protected final AExplorerNode getLanguageNode (IDbLanguageInfo language)
    {
        String name = language.getName();
        boolean canDelete = canManageLanguages (language.getInodeId().getDatabaseContext ());
        if (canDelete)
        {
            try
            {
                // The comparison locale comes from the logged-in user's own database context login
                // info. If that lookup throws, deletion is turned off.
                Locale interfaceLocale = ALocaleConverter.getLocale (((IArisLoginInfo)AFunctionPrivilegeHelper.getLoggedInUser (
                        language.getInodeId().getDatabaseContext ()).getDbContext ().getLoginInfo()).getDbLanguage ().m_localeId);
                if(language.getLocale ().equals (interfaceLocale))
                    canDelete = false;
            }
            catch (AAdminException e)
            {
                ADebug.printStackTrace (e);
                canDelete = false;
            }
        }
        return getAsExplorerNode(new ALanguageNodeHandler(canDelete, false, false,
                getIconByType(AIconType.LANGUAGE), false, true, false, language.getInodeId(),
                new ITableCell[] {
                        new ANodeHandlerBasedTableCell (0, name, getIconByType(AIconType.LANGUAGE)),
                        new ATableCell (1, language.isDefaultLanguage() ? getS("ID_ADMIN_TABLE_COLUMN_TYPE_LANGUAGE_DEFAULT.TBI") : getS("ID_ADMIN_TABLE_COLUMN_TYPE_LANGUAGE.TBI")) }, new ALanguageDeleter(language), m_config.getBundle(), false, language));
    }

    /**
     * Starts false and stays false if the privilege check throws.
     */
    private boolean canManageLanguages (IDatabaseContext dbContext)
    {
        boolean canManage = false;
        try
        {
            canManage = AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege (dbContext, AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION);
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace (e);
        }
        return canManage;
    }
    
    /**
     * Modify needs the user-management privilege, a user not named "system" and a user other than
     * the login's user name. Delete also needs a name different from loggedInUser's. Delete is
     * forced off for a user named "system", or when a non-system user views a system user. For
     * example, a non-system admin viewing system-type user "bob" may modify but not delete.
     */
    protected final AExplorerNode getUserNode(IUser user, IUser loggedInUser)
    {
        // The type column follows the isSystemUser flag, while isSysUser below compares the name
        // only. The two checks are independent.
        String type = user.isSystemUser() ? getS("ID_ADMIN_TABLE_COLUMN_TYPE_SYSTEMUSER.TBI") : getS("ID_ADMIN_TABLE_COLUMN_TYPE_USER.TBI");

        boolean isSysUser = user.getName().equals ("system");
        boolean canModify = getConfig().hasFunctionPrivilegeUserManagement(user.getId().getDatabaseContext())
                                && !isSysUser
                                && !user.getName().equals(user.getId().getDatabaseContext().getLoginInfo().getUserName());
        boolean canDelete = canModify && !user.getName().equals (loggedInUser.getName ());

        if ((!loggedInUser.isSystemUser() && user.isSystemUser()) || isSysUser)
            canDelete = false;
        
        return getAsExplorerNode(new AUserNodeHandler(canDelete, canModify, false,
                getIconByType(AIconType.USER), false, true, false, user.getId(), new ITableCell[] {
                        new AEditCellUser(0, user),
                        new ATableCell(1, type),
                        new ATableCell(2, user.getFullName()),
                        new ATableCell(3, user.getIdentifier()) },
                        canDelete ? new AUserDeleter (user) : null, m_config.getBundle(), false, user));
    }

    protected final AExplorerNode getUserGroupNode(IUserGroup group)
    {
        // Both delete and modify follow the user-management privilege. Cell 2 is empty because
        // groups have no full name, which keeps the four user-table columns aligned.
        boolean canManage = getConfig().hasFunctionPrivilegeUserManagement(group.getId().getDatabaseContext());
        return getAsExplorerNode(new AUserNodeHandler(canManage,
                canManage, false, getIconByType(AIconType.USER_GROUP),
                false, true, false, group.getId(),
                new ITableCell[] { new AEditCellUserGroup (0, group),
                                       new ATableCell(1, getS("ID_ADMIN_TABLE_COLUMN_TYPE_USERGROUP.TBI")),
                                       new ATableCell(2, ""),
                                       new ATableCell(3, group.getIdentifier())},
                                       new AUserGroupDeleter(group), m_config.getBundle(), false, group));
    }
    
    protected final AExplorerNode getGroupNode(IExplorerObject object){
    	
        // Built through the shared node factory for the configured explorer, so group nodes look
        // the same as elsewhere in that explorer.
        return AExplorerNodeFactory.createNode( m_config.getExplorer(), object, null );
    }
    
    /**
     * Deletes one font style sheet on the server. On success it marks the cached font meta node
     * changed; on failure it shows the error and reports false.
     */
    protected class AFontStylesheetDeleter extends ADeleteExecutor
    {
        private IFontStyleSheetInfo m_fontStyleSheet;

        public AFontStylesheetDeleter(IFontStyleSheetInfo fontStyleSheet)
        {
            super();
            m_fontStyleSheet = fontStyleSheet;
        }

        public boolean delete()
        {
            IDatabaseContext dbContext = m_fontStyleSheet.getId().getDatabaseContext ();
            IFontStyleAccessHandler fontStyleAccess = m_actionInput.getAdminProxyArchitect(dbContext.getServerContext()).getFontStyleAccessHandler();
            try
            {
                fontStyleAccess.removeFont(dbContext, m_fontStyleSheet);
                // Only reached after a successful removal, so a failed delete leaves the meta
                // node's changed flag untouched.
                setMetaNodeChanged (m_fontStyleSheet);
                return true;
            }
            catch (AAdminException e)
            {
                IFontStyleNode styleNode = m_fontStyleSheet.getFontStyleNode(m_actionInput.getInterfaceLocale());
                // Names the sheet by its style node name in the interface locale, or by the
                // generic name text when there is none. The exception's localized message is
                // appended to the dialog text.
                String message = ATextHelper.FormatString(getS("ID_ADMIN_DELETE_ELEMENT_LOCKED.ERR"), styleNode != null ? styleNode.getName () : getS("ID_NAME.STR"));
                AOptionPane.showMessageDialog (getConfig().getAdminComponent ().getParentFrame (), message + e.getLocalizedMessage (), getS("ID_ADMIN_DELETE_ELEMENT.DBT"), 0);
            }
            return false;
        }
    }

    /**
     * Editable name cell for a font style sheet. It shows the name in the cell's locale, falls
     * back to the database fallback language, and validates renames against the sibling sheets.
     */
    protected class AEditCellFontStyleSheet extends ANodeHandlerBasedTableCell
    {
        private IFontStyleSheetInfo m_font;
        private Locale m_locale;
        private INodeId m_parentNodeId;

        public AEditCellFontStyleSheet(int column, IFontStyleSheetInfo font, Locale locale, INodeId parentNodeId)
        {
            // Starts with empty text and sets the real text afterwards through super.setText, so
            // the initial text skips this class's rename checks and does not mark anything
            // changed.
            super(column, "", null,
                 font.isDefault() ? AIconType.STANDARD_FONT_FORMAT.getIcon() : AIconType.FONT_FORMAT.getIcon(), true);
            m_font = font;
            m_locale = locale;
            m_parentNodeId = parentNodeId;
            super.setText(getText());
        }

        /**
         * Name lookup in order: a non-empty name in the cell's locale, then the fallback-locale
         * name with a language suffix, then the generic name text. For example, with no German
         * name and an English fallback name "Standard", the cell shows "Standard (EN)".
         */
        public String getText()
        {
            IFontStyleNode fontStyleNode = m_font.getFontStyleNode(m_locale);
            if (null != fontStyleNode)
            {
                String name = fontStyleNode.getName();
                if (name != null && name.length() > 0)
                    return name;
            }

            Locale fallbackLocale = getFallbackLocale();
            IFontStyleNode fallbackFontStyleNode = m_font.getFontStyleNode(fallbackLocale);
            if (null != fallbackFontStyleNode)
                return fallbackFontStyleNode.getName() + getLocaleSuffix(fallbackLocale);
            else
                return getS("ID_NAME.STR");
        }

        private Locale getFallbackLocale()
        {
            // The fallback language comes from the font's database login info, cast to
            // IArisLoginInfo.
            return ALocaleConverter.getLocale(((IArisLoginInfo)(m_font.getId().getDatabaseContext ()).getLoginInfo()).getFallbackLanguage().m_localeId);
        }

        private String getLocaleSuffix(Locale locale)
        {
            // Upper-cased language code in parentheses after a space, e.g. English gives " (EN)".
            return " (" + locale.getLanguage().toUpperCase() + ")";
        }

        /**
         * Only names present in the cell's own locale are editable, so a name displayed from the
         * fallback locale cannot be renamed here.
         */
        public boolean canEdit()
        {
            IFontStyleNode fontStyleNode = m_font.getFontStyleNode(m_locale);
            return (null != fontStyleNode && fontStyleNode.getName () != null && fontStyleNode.getName ().length() > 0);
        }

        /**
         * Rename flow: reject if not editable, strip a fallback suffix, scan sibling sheets for
         * the name, reject an empty name, then set the name in memory and mark the meta font node
         * changed.
         */
        public boolean setText(String newName)
        {
            if(false == canEdit())
                return false;

            IFontStyleNode fontStyleNode = m_font.getFontStyleNode(m_locale);

            if (newName != null && null != fontStyleNode)
            {
                String existingName = fontStyleNode.getName();
                if (existingName == null || existingName.length() == 0)
                {
                    // Removes a trailing fallback suffix so the displayed decoration does not end
                    // up in the stored name, e.g. "Standard (EN)" becomes "Standard".
                    String localeSuffix = getLocaleSuffix(getFallbackLocale());
                    if (newName.endsWith (localeSuffix))
                        newName = newName.substring(0, newName.length() - localeSuffix.length());
                }
            }

            boolean exists = false;
            try
            {
                // getTableChildren on the parent meta font node fetches every sheet from the
                // server again and builds fresh nodes. Each handler is cast to AFontNodeHandler. A
                // match counts as a duplicate only for a different sheet id, so keeping the
                // current name passes.
                AExplorerNode nodes[] = getTableChildren(m_parentNodeId);
                for(int i = 0; i < nodes.length; i++)
                {
                    AFontNodeHandler handler = (AFontNodeHandler)nodes[i].getNodeHandler();
                    if (handler.getName().equals(newName) && !handler.getFss().getId().equals(m_font.getId ()))
                    {
                        exists = true;
                        break;
                    }
                }

                // The empty or whitespace-only check runs after the duplicate scan, shows a
                // warning and rejects the rename.
                if (newName == null || newName.trim().length() == 0)
                {
                    AOptionPane.showMessageDialog (getConfig().getAdminComponent ().getParentFrame (),
                            getS("ID_ADMIN_NAME_EMPTY.WRG"),
                            getS("ID_ADMIN_FONT_MANAGEMENT.DBT"), 0);
                    return false;
                }
                else if (!exists)
                {
                    // Only the in-memory style node name changes here, with no server call. The
                    // meta node's changed flag is what records that work is pending, and the cell
                    // text is updated last.
                    m_font.getFontStyleNode(m_locale).setName(newName);
                    setMetaNodeChanged (m_font);
                    super.setText (newName);
                    return true;
                }
                else
                {
                    String msg = ATextHelper.FormatString(getS("ID_ADMIN_FONT_ALREADY_EXISTS.WRG"), newName);
                    AOptionPane.showMessageDialog (getConfig().getAdminComponent ().getParentFrame (), msg, getS("ID_ADMIN_FONT_MANAGEMENT.DBT"),
                            0);
                    return false;
                }
            }
            catch (AAdminException e)
            {
                // Exceptions from the sibling scan are printed and the rename is rejected, leaving
                // the name unchanged.
                e.printStackTrace ();
                return false;
            }
            catch (ExpandVetoException e)
            {
                e.printStackTrace ();
                return false;
            }
        }
    }
    
    /**
     * Deletes one database language after confirmation and tells the update controller that its
     * node is gone.
     */
    protected class ALanguageDeleter extends ADeleteExecutor
    {
        private IDbLanguageInfo m_languageInfo;

        public ALanguageDeleter(IDbLanguageInfo languageInfo)
        {
            m_languageInfo = languageInfo;
        }

        public boolean delete()
        {
            // The default language is never deleted: a warning is shown and false is returned
            // without asking for confirmation.
            if (m_languageInfo.isDefaultLanguage())
            {
                AOptionPane.showMessageDialog (getConfig().getAdminComponent ().getParentFrame (), getS("ID_DONT_DELETE_FALLBACK_DELETE_LANGUAGE.WRG"),
                        getS("ID_DELETE_LANGUAGE.DBT"), 0);
            }
            else if (AOptionPane.showYesNoDialog (m_config.getAdminComponent ().getParentFrame (), m_config.getBundle().getString("ID_DELETE_LANGUAGE.TXT"),
                    m_config.getBundle().getString("ID_DELETE_LANGUAGE.DBT"), 3, false))
            {
                // Runs only after the user confirms. The server removal, the changed flag and the
                // deleted-node notification happen in that order, and only on success.
                IDatabaseContext dbContext = m_languageInfo.getInodeId().getDatabaseContext ();
                IDbLanguageAccessHandler langAccess = m_actionInput.getAdminProxyArchitect(dbContext.getServerContext()).getDbLanguageAccessHandler();
                try
                {
                    langAccess.removeDbLanguage(dbContext, m_languageInfo);
                    setMetaNodeChanged (m_languageInfo);
                    m_adminConfig.getContainer().getUpdateController().notifyNodesDeleted(m_adminConfig.getExplorer(), new INodeId[] {m_languageInfo.getInodeId ()});
                    return true;
                }
                catch (AAdminException e)
                {
                    // A server failure is reported only through the false return value; no dialog
                    // is shown.
                    return false;
                }
            }
            return false;
        }

        public boolean canDelete()
        {
            // Deletion is offered unless the language's own node is read-only. Privilege checks
            // are made when the node handler is built in getLanguageNode.
            return !AContainerHelper.isReadOnlyNode(m_languageInfo.getInodeId());
        }

    }

    protected void setMetaNodeChanged (IFontStyleSheetInfo info)
    {
        // getMetaFontNode creates and caches the meta node if it is missing, so this never finds
        // an absent node. The flag marks the font list of that database as changed.
        getMetaFontNode (info.getId ().getDatabaseContext ()).getNodeHandler ().setChanged (true);
    }

    protected void setMetaNodeChanged (IDbLanguageInfo info)
    {
        // Same as the font variant, for the language meta node of the language's database.
        getMetaLanguageNode (info.getInodeId ().getDatabaseContext ()).getNodeHandler ().setChanged (true);
    }
    
    
}
