package com.quadetro.kernel.interfaces.modules.framework.tableframework;

import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;

/**
 * A table of the table framework. The rows and columns come from its table def handler.
 */
public interface ITable extends ISwingComponent {

	ITableDefHandler getTableDefHandler();

	int getRowCount();

	ITableValue getValueAt(int row, int column);

	/**
	 * Shows the data of the table def handler again, after it was changed.
	 */
	void updateData();
}
