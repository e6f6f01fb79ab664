/*
 * Receives the first selected row index from a field table handler.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable;

public interface ITableSelectionChangedListener {

  public void tableSelectionChanged(int index);
}
