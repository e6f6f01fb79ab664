/*
 * Extends IRow with a setter that replaces a value at an index.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.gui.table.IRow;

public interface IChangeableRow extends IRow
{
	public void setElementAt(int row_p, Object value_p);
}
