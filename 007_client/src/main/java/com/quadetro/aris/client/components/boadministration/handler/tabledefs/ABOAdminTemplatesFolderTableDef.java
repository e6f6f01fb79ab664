/*
 * Builds the table definition for the templates folder: name and description columns, a title and
 * tooltip from the resource bundle, a toolbar to import, rename and delete templates, and a help
 * reference. Unlike the dimension table, it also passes a help set type and a help ID to the base
 * class. The parent node reaches only the import button, which hands it to the template helper.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonDeleteTemplate;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonImportTemplate;
import com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar.AToolBarButtonRenameTemplate;
import com.quadetro.aris.client.components.boexplorer.handler.ABOToolBarHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class ABOAdminTemplatesFolderTableDef extends DefaultTableDef
{
	/**
	 * Help topic, passed together with AHelpSetType.BO to the base constructor.
	 */
	private static final String HELP_ID = "HID_REGKARTEVORLAGE_FOLDER.HLP";
	
	/**
	 * The helpers are static because they run inside the super argument list. Each one reads the
	 * component's bundle, so the component must not be null.
	 */
	public ABOAdminTemplatesFolderTableDef(ABOAdministrationComponent component, INodeId parentNode)
	{
		super(
			ANodeKind.BO_TEMPLATES_FOLDER,
			createTitle( component.getBundle() ),
			createTooltip( component.getBundle() ),
			createColumnDefs( component.getBundle() ),
			createToolbar( component,parentNode ),
			AHelpSetType.BO,
			HELP_ID);

    // The test ID can only be set once the base class has been built by super.
    setTableTestID(AExplorerTableID.BOADMIN_TEMPLATES_FOLDER_TABLE);

	}
		
	private static IToolBarHandler createToolbar( ABOAdministrationComponent component, INodeId parentNode )
	{
		return new ABOToolBarHandler( "", getToolBarItems( component, parentNode ) );
	}
	
	/**
	 * Three buttons in display order: import, rename, delete. Rename and delete decide their
	 * enabled state from the selection. Import defines no isEnabled of its own and uses whatever
	 * AToolBarBaseItem provides.
	 */
	private static IToolBarItem[] getToolBarItems( ABOAdministrationComponent component, INodeId parentNode )
	{
		return new IToolBarItem[]{ new AToolBarButtonImportTemplate( component, parentNode ),
											new AToolBarButtonRenameTemplate( component ), new AToolBarButtonDeleteTemplate( component) };
	}
	
	/**
	 * The array order fixes the column order: name first, then description.
	 */
	private static IColumnDef[] createColumnDefs( IResourceBundle bundle )
	{
		return new IColumnDef[] { new DefaultColumnDef( bundle.getString( "Templates.Columns.Name.TBT" ) ),
											new DefaultColumnDef( bundle.getString( "Templates.Columns.Desc.TBT" ) ) };
	}
	
	private static String createTooltip( IResourceBundle bundle )
	{
		return bundle.getString("Templates.Tooltip.TTP");
	}
	
	private static String createTitle( IResourceBundle bundle )
	{
		return bundle.getString("Templates.Title.TBT");
	}
}
