package com.quadetro.aris.client.components.consolidation.gui.dialog.object;

/**
 * Callback from the panel to its page after table contents or selection change; the page then
 * fires its state change.
 */
public interface ITableModelChanged {
  
  /**
   * Eine Änderung am TableModel wird gemeldet.
   *
   */
	public void panelModelChanged();
}
