/*
 * Supplies one fixed, localized label and the changelists icon for a grouping node. The name and
 * the table cell are both built once in the constructor. The display name, the tooltip and every
 * column return those same values, whatever node or column index is passed in.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.changelist;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningBaseNodeHandler;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningTableCell;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * Handler object for meta change list
 * 
 * 
 */
public class AMetaChangelistNodeHandler extends AVersioningBaseNodeHandler
{
	/**
	 * meta change list name
	 */
	protected final String m_name;
	/**
	 * change list table cell
	 */
	protected final ITableCell m_tableCell;

	/**
	 * Constructor
	 * 
	 * @param id
	 *            change list ID
	 * @param bundle
	 *            resource bundle
	 */
	public AMetaChangelistNodeHandler(INodeId id, IResourceBundle bundle)
	{
		super(id);
		m_name = bundle.getString("ID_CHANGELIST_TREE_NODE.DBI"); //$NON-NLS-1$
		// getIcon ignores its argument and returns a constant icon, so it can be called here
		// before construction ends; the cell is given a null tooltip.
		m_tableCell = new AVersioningTableCell(m_name, null, getIcon(false));
	}

	@Override
	public Icon getIcon(boolean pExpanded)
	{
		return AIconType.CHANGELISTS.getIcon();
	}

	@Override
	public String getDisplayName(AExplorerNode pNode)
	{
		return m_name;
	}

	@Override
	public ITableCell getTableCell(int pColumn)
	{
		// pColumn is ignored, so every column shows the same single cell.
		return m_tableCell;
	}

	@Override
	public String getTooltipText()
	{
		return m_name;
	}
}
