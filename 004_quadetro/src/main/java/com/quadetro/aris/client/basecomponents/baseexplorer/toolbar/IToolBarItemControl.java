/*
 * Pairs a Swing control with its toolbar item; checkState refreshes enablement from a selection.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;

public interface IToolBarItemControl  {
	public IToolBarItem getToolBarItem();
	public void checkState(ISelectionController controller);
}
