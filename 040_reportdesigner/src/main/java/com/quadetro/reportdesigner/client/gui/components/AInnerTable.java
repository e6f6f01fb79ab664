package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.common.AStaticTableModel;

/**
 * A table inside a cell of another table.
 */
public class AInnerTable extends AStaticTable
{
	private final AStaticTable m_ParentTable;

	public AInnerTable(AStaticTableModel model, IActionHandler actionHandler, AStaticTable parentTable)
	{
		super(model, actionHandler);
		m_ParentTable = parentTable;
	}

	public AStaticTable getParentTable()
	{
		return m_ParentTable;
	}

	@Override
	public void remove()
	{
		m_ParentTable.remove();
	}
}
