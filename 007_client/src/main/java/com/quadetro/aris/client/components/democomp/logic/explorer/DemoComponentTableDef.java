/*
 * Defines the explorer table layout for DEMO_COMPONENT nodes, with a "Name" and a "Value" column.
 * These match the two cells that DemoComponentNodeHandler.getTableCell returns. isNodeAllowed
 * limits the table to nodes whose id is a DEMO_COMPONENT node id, so nodes from other providers
 * are kept out.
 */
package com.quadetro.aris.client.components.democomp.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class DemoComponentTableDef extends DefaultTableDef
{
	private IResourceBundle m_bundle;
	private IClientComponent m_component;

	public DemoComponentTableDef(	IClientComponent _component, 
			   						IResourceBundle _bundle)
	{
		// Column definitions come from a static method because they have to exist before the
		// superclass constructor runs, when instance fields are not yet set.
		super(ANodeKind.DEMO_COMPONENT, "TODO", "TODO", createColumnDefs(), null, AHelpSetType.DESIGNER, "TODO");
		
		m_component = _component;
		m_bundle = _bundle;
	}
	
	@Override
	public Icon getIcon()
	{
		return AIconType.ADMIN_FOLDER_CLOSED.getIcon();
	}
	
	@Override
    public boolean isNodeAllowed(AExplorerNode _node)
    {
        // The instanceof check comes first so the cast cannot fail. A non-INodeId id, or any other
        // kind, is rejected.
        return _node.getNodeHandler().getID() instanceof INodeId && 
               ((INodeId)_node.getNodeHandler().getID()).getKind() == ANodeKind.DEMO_COMPONENT;
    }
	
	private static IColumnDef[] createColumnDefs()
	{
		// The column order must stay in step with the index checks in
		// DemoComponentNodeHandler.getTableCell.
		IColumnDef[] columns = new IColumnDef[]
		{
			new DefaultColumnDef("Name"),
			new DefaultColumnDef("Value")
		};
		return columns;
	}
}
