package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableDefBase;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

/**
 * This AExpandableNodeHandler is for directories, that have children and that are displayed with 2 columns:
 * one with the icon and a name column.
 *
 */
public abstract class AExpandableNodeHandler extends AFatherNodeHandler
{	
	public AExpandableNodeHandler(INodeId parentNodeId, IActionInput actionInput)
	{
		super(parentNodeId, actionInput);
	}
	
	/**
	 * These objects can always be expanded
	 */
	public boolean canExpand()
	{
		// Overrides the base rule, which allows expansion only in the browser profile.
		return true;
	}
	
	/** 
	 * @return the BrowserTableDefinition for displaying a half empty table beside the first column (name)
	 */
	public ITableDef[] getTableDefs()
	{
		// One table definition, titled with the node name, showing only the name column and using
		// this node's help id.
		ITableDef tableDef = new ATableDefBase(getName(), getTableHeaderIDs(), getHelpID(), getActionInput());
		return new ITableDef[] {tableDef};
	}	
	
	/**
	 * @return the TableHeaders for displaying the column "Name".
	 */
	protected ArrayList getTableHeaderIDs()
	{
		return ATableHeaderFactory.getNameHeaderID();
	}
}
