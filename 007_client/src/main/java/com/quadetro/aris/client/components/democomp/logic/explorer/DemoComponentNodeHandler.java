/*
 * Supplies the explorer node behaviour for one client component, built by
 * DemoComponentNodeProvider with a node id, a display name and an expandability flag. The id and
 * name also fill the two table columns, so table mode shows the same data as the tree. Deletion is
 * switched off for these nodes.
 */
package com.quadetro.aris.client.components.democomp.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class DemoComponentNodeHandler extends DefaultNodeHandler implements IDeleteHandler, ITableNodeHandler
{
	/**
	 * Node id whose object id is shown in the second table column; getTableCell calls getObjectId
	 * on it without a null check.
	 */
	private INodeId m_node;
	private String m_name;
	/**
	 * Decided by the provider from whether the component has at least one sub component, so only
	 * such nodes show an expand control.
	 */
	private boolean m_canExpand;
	
	public DemoComponentNodeHandler(INodeId _node, String _name, boolean _canExpand)
	{
		super();
		m_node = _node;
		m_name = _name;
		m_canExpand = _canExpand;
	}
	
	@Override
	public String getName()
	{
		return m_name;
	}

	@Override
	public IIdentifier getID()
	{
		return m_node;
	}

	@Override
	public boolean canExpand()
	{
		return m_canExpand;
	}

	@Override
	public Icon getIcon(boolean _expanded)
	{
        // The open-folder icon is shown only while the node is expanded.
        return _expanded?AIconType.ADMIN_FOLDER_OPENED.getIcon():AIconType.ADMIN_FOLDER_CLOSED.getIcon();
	}

	@Override
    public boolean canDelete()
    {
        // Deletion is disabled, so delete() is never expected to succeed and also reports false.
        return false;
    }

    @Override
    public boolean delete()
    {
        return false;
    }

    @Override
    public AExplorerNode[] getDependedNodes()
    {
        // An empty array rather than null, so callers can loop over the result without checking.
        return new AExplorerNode[0];
    }

    @Override
	public ITableCell getTableCell(int column)
	{
		// Column indexes follow DemoComponentTableDef: 0 is "Name" and 1 is "Value". Any other
		// index yields null.
		if (column == 0)
		{
			return new DemoTableCell(m_name, AIconType.ADMIN_FOLDER_CLOSED.getIcon());
		}
		if (column == 1)
		{
			// For a component with id 7 the provider built a string object id "7", so this cell
			// would read whatever that object id's toString gives.
			return new DemoTableCell(m_node.getObjectId().toString(), AIconType.ADMIN_FOLDER_CLOSED.getIcon());
		}
		return null;
	}

}
