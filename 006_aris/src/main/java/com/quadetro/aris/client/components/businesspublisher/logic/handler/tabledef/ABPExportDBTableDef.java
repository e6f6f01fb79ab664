/*
 * Describes the table that lists database export items. Its title, tooltip and four column headers
 * are read from the business publisher component's bundle. Its toolbar holds the new, delete,
 * admin, update and activate export buttons. Static helpers build every part for a single
 * DefaultTableDef super call, after which the test ID is set. isNodeAllowed admits only
 * BP_DB_EXPORT_ITEM nodes as rows, and getPersistenceKey returns a constant name for this table.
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
 * The table definition for the DatabaseExportsNodes
 * The TableDefinition has a ToolBar with buttons which execute an action
 * 
 * ****************************************************************************
 */
public class ABPExportDBTableDef extends DefaultTableDef
{

	public ABPExportDBTableDef( ABusinessPublisherComponent component, IIdentifier nodeID )
	{
		// The helpers are static because no instance code can run before super returns, so each
		// one works only from the component and node ID passed in.
		super( createTitle( component ), createToolTip( component ), createColumns( component ), createToolBar( component, nodeID ) );
		setTableTestID( AExplorerTableID.DATABASE_TABLE );
	}

	private static String createTitle( ABusinessPublisherComponent controller )
	{
		return getString( controller, "ID_EXPORT_DB_TABLEVIEW.TAB" );
	}

	private static String createToolTip( ABusinessPublisherComponent controller )
	{
		return getString( controller, "ID_EXPORT_DB_TABLEVIEW.TTP" );
	}

	private static IColumnDef[] createColumns( ABusinessPublisherComponent controller )
	{
		// The array order is the header order. The third key, COLUMNACTIVE, is also used by the
		// server export table.
		return new IColumnDef[]
		{
				new DefaultColumnDef( getString( controller, "ID_EXPORT_DB_TABLEVIEW_COLUMNNAME.DBT" ) ),
				new DefaultColumnDef( getString( controller, "ID_EXPORT_DB_TABLEVIEW_COLUMNDT.DBT" ) ),
				new DefaultColumnDef( getString( controller, "ID_EXPORT_DB_TABLEVIEW_COLUMNACTIVE.DBT" ) ),
				new DefaultColumnDef( getString( controller, "ID_EXPORT_DB_TABLEVIEW_COLUMNWEBAPPSERVER.DBT" ) ) };
	}

	private static IToolBarHandler createToolBar( ABusinessPublisherComponent controller, IIdentifier nodeID )
	{
		return new DefaultToolBarHandler( "", createToolBarButtons( controller, nodeID ) );
	}

	private static IToolBarItem[] createToolBarButtons( ABusinessPublisherComponent controller, IIdentifier nodeID )
	{
		// Only ANewExportButton keeps nodeID, so a new export is created under the node this table
		// was built for. The other four buttons read the explorer selection when pressed. All five
		// share one controller instance.
		return new IToolBarItem[]
		{
				new ANewExportButton( controller, nodeID ),
				new ADeleteExportButton( controller ),
				new AAdminExportButton( controller ),
				new AUpdataExportButton( controller ),
				new AActivateExportButton( controller ) };
	}

	private static String getString( ABusinessPublisherComponent controller, String id )
	{
		// Single lookup point for every title, tooltip and header string of this table, read
		// directly from the bundle.
		return controller.getBundle().getString( id );
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.
	 * DefaultTableDef
	 * #isNodeAllowed(com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode
	 * )
	 */
	@Override
	public boolean isNodeAllowed( AExplorerNode explorerNode )
	{
		// Server export items fail this test and belong to ABPExportSRVTableDef, even though the
		// shared buttons accept both export kinds.
		return ANodeIdHelper.getKind( explorerNode.getNodeHandler().getID() ) == ANodeKind.BP_DB_EXPORT_ITEM;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.
	 * implementation.DefaultTableDef#getPersistenceKey()
	 */
	@Override
	public String getPersistenceKey()
	{
		// Constant, and different from the server and web app table keys.
		return "bpexportDBtable_key";
	}

}
