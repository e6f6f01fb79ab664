/*
 * Builds the table definition for a folder whose rows are dimensions: one name column, a title and
 * tooltip taken from the resource bundle, and a toolbar of seven buttons for creating, renaming,
 * deleting and reordering dimensions. Every text is read from the component's bundle. The parent
 * node passed in goes only to the create button, which hands it on to the dimension helper when a
 * new dimension is made. All helpers are static because they run inside the super call, before the
 * instance exists.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonDeleteDimension;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonMoveDown;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonMoveTop;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonMoveUp;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonNewDimension;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonRenameDimension;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolarButtonMoveBottom;
import com.quadetro.aris.client.components.boexplorer.handler.ABOToolBarHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public class ABOAdminDimensionFolderTableDef extends DefaultTableDef
{
	/**
	 * Each helper reads the bundle from the component on its own, so the component must not be
	 * null. Java allows no instance calls in the super argument list, which is why the helpers are
	 * static.
	 */
	public ABOAdminDimensionFolderTableDef( ABOAdministrationComponent component, INodeId parentNode )
	{
		super(
			ANodeKind.BO_DIMENSION_TYPE,
			createTitle( component.getBundle() ),
			createTooltip( component.getBundle() ),
			createColumnDefs( component.getBundle() ),
			createToolbar( component, parentNode ) );
   
	 // The test ID is set only after super has returned, because setters of the base class can run
	 // only once it has been built.
	 setTableTestID(AExplorerTableID.BOADMIN_DIMENSION_FOLDER_TABLE);

	}

	/**
	 * Wraps the button array from getToolBarItems in an ABOToolBarHandler, which the base table
	 * then shows as its toolbar.
	 */
	private static IToolBarHandler createToolbar( ABOAdministrationComponent component, INodeId parentNode )
	{
		return new ABOToolBarHandler( 
			"", 
			getToolBarItems( component, parentNode ) );
	}

	/**
	 * The array order is the button order given to the handler: create, rename, delete, move up,
	 * move down, move to top, move to bottom. Only the create button gets parentNode. The rest act
	 * on the current selection.
	 */
	private static IToolBarItem[] getToolBarItems( ABOAdministrationComponent component, INodeId parentNode )
	{
		return new IToolBarItem[]
               { 
				   new AToolBarButtonNewDimension( component, parentNode ),
				   new AToolBarButtonRenameDimension( component ),
				   new AToolBarButtonDeleteDimension( component ),
				   new AToolBarButtonMoveUp( component ),
				   new AToolBarButtonMoveDown( component ),
				   new AToolBarButtonMoveTop( component ),
				   new AToolarButtonMoveBottom( component )
			   };
	}

	/**
	 * A single column, labelled from the bundle. The templates table uses two.
	 */
	private static IColumnDef[] createColumnDefs( IResourceBundle bundle )
	{
		return new IColumnDef[]
		           {
					  new DefaultColumnDef(bundle.getString("Dimension.Columns.Name.TBT"))
				   };
	}
	
	private static String createTooltip( IResourceBundle bundle )
	{
		return bundle.getString("Dimension.Tooltip.TTP");
	}

	private static String createTitle( IResourceBundle bundle )
	{
		return bundle.getString("Dimension.Title.TBT");
	}

}
