package com.quadetro.aris.client.components.info.gui;

/**
 * Told when the selection of the attribute table changes (selected rows and columns).
 */
public interface ISelectionChangedHandler
{
  public void selectionChanged(int[] rows, int[] columns);
}
