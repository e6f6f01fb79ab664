/*
 * Describes the table that lists web application server nodes. It has one name column, a title and
 * tooltip from the component's bundle, and a toolbar with buttons to add and delete such servers.
 * The constructor builds every part with static helpers for the DefaultTableDef super call, then
 * tags the table with the SERVER_TABLE test ID. Rows are restricted to BP_SRV_WEBAPP_ITEM nodes.
 */
package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;

/**
 * *****************************************************************************
 * D E S C R I P T I O N
 * 
 * The table definition for the WebAppNodes
 * The TableDefinition has a ToolBar with buttons which execute an action
 * 
 * ****************************************************************************
 */
public class ABPWebAppServerTableDef extends DefaultTableDef
{

	private static IIdentifier m_NodeId = null;

	public ABPWebAppServerTableDef( ABusinessPublisherComponent clientComponent, IIdentifier identifier )
	{
		// The helpers must be static because they run inside the super call, before the instance
		// exists.
		super( createTitle( clientComponent ), createToolTip( clientComponent ), createColumns( clientComponent ), createToolBar( clientComponent, identifier ) );
		m_NodeId = identifier;
		setTableTestID( AExplorerTableID.SERVER_TABLE );
	}

	private static String createTitle( ABusinessPublisherComponent clientComponent )
	{
		return getString( clientComponent, "ID_WEBAPP_SRV_TABLEVIEW.TAB" );
	}

	private static String createToolTip( ABusinessPublisherComponent clientComponent )
	{
		return getString( clientComponent, "ID_WEBAPP_SRV_TABLEVIEW.TTP" );
	}

	private static IColumnDef[] createColumns( ABusinessPublisherComponent clientComponent )
	{
		// Only one column is defined, so this table has a single header.
		return new IColumnDef[]
		{
				new DefaultColumnDef( getString( clientComponent, "ID_WEBAPP_SRV_TABLEVIEW_COLUMNNAME.DBT" ) ) };
	}

	private static IToolBarHandler createToolBar( ABusinessPublisherComponent clientComponent, IIdentifier identifier )
	{
		return new DefaultToolBarHandler( "", createToolBarButtons( clientComponent, identifier ) );
	}

	private static IToolBarItem[] createToolBarButtons( ABusinessPublisherComponent clientComponent, IIdentifier identifier )
	{
		// The identifier goes only to the new-server button. The delete button is enabled only for
		// exactly one selected BP_SRV_WEBAPP_ITEM node, and when pressed it deletes each selected
		// node one call at a time.
		return new IToolBarItem[]
		{
				new ANewWebAppServerButton( clientComponent, identifier ),
				new ADeleteWebAppServerButton( clientComponent ) };
	}

	private static String getString( ABusinessPublisherComponent clientComponent, String id )
	{
		// The same bundle lookup serves the title, the tooltip and the column header.
		return clientComponent.getBundle().getString( id );
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#isNodeAllowed(com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode)
	 */
	@Override
	public boolean isNodeAllowed( AExplorerNode explorerNode )
	{
		// BP_SRV_WEBAPP_ITEM is also one of the kinds that enables ANewExportButton, so a row of
		// this table can be the selection for creating an export.
		return ANodeIdHelper.getKind( explorerNode.getNodeHandler().getID() ) == ANodeKind.BP_SRV_WEBAPP_ITEM;
	}
	
		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#getPersistenceKey()
		 */
		@Override
		public String getPersistenceKey()
		{
			// Constant key, separate from the keys of the two export tables.
			return "bpwebAppServertable_key";
		}

}
