/*
 * Table cell for database nodes that takes its icon, always the expanded one, and its editability
 * from the node handler bound to it.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import javax.swing.Icon;

class ADbTableCell extends ANodeHandlerBasedTableCell
{
    public ADbTableCell(int index, String label, Icon icon, boolean isEditable)
	{
		super(index, label, icon, isEditable);
	}
	
	public Icon getIcon()
	{
		return m_handler.getIcon(true);
	}
	
	public boolean canEdit()
	{
		return m_handler.canEdit();
	}
}
