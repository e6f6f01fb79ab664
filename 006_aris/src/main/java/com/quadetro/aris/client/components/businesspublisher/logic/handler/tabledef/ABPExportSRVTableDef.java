/*
 * Describes the table that lists server export items. The title, tooltip and five column headers
 * come from the component's bundle, and the toolbar holds the same five export buttons as the
 * database export table. Construction runs static helpers to build every part for a single
 * DefaultTableDef super call, then tags the table with the SERVER_TABLE test ID. Rows are limited
 * to BP_SRV_EXPORT_ITEM nodes, and the table reports its own constant persistence key.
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
 * The table definition for the ServerExportsNodes
 * The TableDefinition has a ToolBar with buttons which execute an action
 * 
 * ****************************************************************************
 */
public class ABPExportSRVTableDef extends DefaultTableDef
{

	public ABPExportSRVTableDef( ABusinessPublisherComponent clientComponent, IIdentifier nodeID )
	{
		// setTableTestID can only be called after super returns, because the instance does not
		// exist before that. The helpers therefore take everything they need as parameters.
		super( createTitle( clientComponent ), createToolTip( clientComponent ), createColumns( clientComponent ), createToolBar( clientComponent, nodeID ) );
		setTableTestID( AExplorerTableID.SERVER_TABLE );
	}

	private static String createTitle( ABusinessPublisherComponent clientComponent )
	{
		return getString( clientComponent, "ID_EXPORT_SRV_TABLEVIEW.TAB" );
	}

	private static String createToolTip( ABusinessPublisherComponent clientComponent )
	{
		return getString( clientComponent, "ID_EXPORT_SRV_TABLEVIEW.TTP" );
	}

	private static IColumnDef[] createColumns( ABusinessPublisherComponent clientComponent )
	{
		// There are five headers in array order. The first and last reuse ID_EXPORT_DB_TABLEVIEW_
		// keys from the database table, and the middle three use ID_EXPORT_SRV_TABLEVIEW_ keys.
		return new IColumnDef[]
		{
				new DefaultColumnDef( getString( clientComponent, "ID_EXPORT_DB_TABLEVIEW_COLUMNARISSERVER.DBT" ) ),
				new DefaultColumnDef( getString( clientComponent, "ID_EXPORT_SRV_TABLEVIEW_COLUMNDBNAME.DBT" ) ),
				new DefaultColumnDef( getString( clientComponent, "ID_EXPORT_SRV_TABLEVIEW_COLUMNNAME.DBT" ) ),
				new DefaultColumnDef( getString( clientComponent, "ID_EXPORT_SRV_TABLEVIEW_COLUMNDT.DBT" ) ),
				new DefaultColumnDef( getString( clientComponent, "ID_EXPORT_DB_TABLEVIEW_COLUMNACTIVE.DBT" ) ) };
	}

	private static IToolBarHandler createToolBar( ABusinessPublisherComponent clientComponent, IIdentifier nodeID )
	{
		// The handler receives the buttons in the order createToolBarButtons returns them.
		return new DefaultToolBarHandler( "", createToolBarButtons( clientComponent, nodeID ) );
	}

	private static IToolBarItem[] createToolBarButtons( ABusinessPublisherComponent clientComponent, IIdentifier nodeID )
	{
		// nodeID reaches only ANewExportButton, whose isEnabled accepts selections of
		// BP_DB_EXPORTS or BP_SRV_WEBAPP_ITEM nodes. Delete and activate accept one or more export
		// items of either kind. Admin needs exactly one export item whose database context is not
		// NULL_DATABASE.
		return new IToolBarItem[]
		{
				new ANewExportButton( clientComponent, nodeID ),
				new ADeleteExportButton( clientComponent ),
				new AAdminExportButton( clientComponent ),
				new AUpdataExportButton( clientComponent ),
				new AActivateExportButton( clientComponent ) };
	}

	private static String getString( ABusinessPublisherComponent clientComponent, String id )
	{
		// Every string of this table comes through this lookup, straight from the component's
		// bundle.
		return clientComponent.getBundle().getString( id );
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.
	 * DefaultTableDef
	 * #isNodeAllowed(com.quadetro.aris.client.basecomponents.baseexplorer.core.
	 * AExplorerNode)
	 */
	@Override
	public boolean isNodeAllowed( AExplorerNode explorerNode )
	{
		// Exact match on BP_SRV_EXPORT_ITEM, so database export items are left to
		// ABPExportDBTableDef.
		return ANodeIdHelper.getKind( explorerNode.getNodeHandler().getID() ) == ANodeKind.BP_SRV_EXPORT_ITEM;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.
	 * implementation.DefaultTableDef#getPersistenceKey()
	 */
	@Override
	public String getPersistenceKey()
	{
		// Constant key for this table type, distinct from the database export key.
		return "bpexportSRVtable_key";
	}

}
