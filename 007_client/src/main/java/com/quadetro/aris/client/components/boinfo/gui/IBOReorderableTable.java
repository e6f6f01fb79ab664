/*
 * Declares column moving, preferred-width lookup and width restoring for a reorderable table.
 */
package com.quadetro.aris.client.components.boinfo.gui;

public interface IBOReorderableTable {
	void moveColumn(int src, int dst);
	int getPreferedWidhAt(int col);
	int getColumnCount();
	void restoreColumnWidths(int[] preferredWidths);
}
