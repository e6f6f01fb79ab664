/*
 * Action that asks the designer component to close all its elements; it takes from its parent the
 * rule that it is enabled only while at least one tab is open.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.tabs;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;

public class BRDesignerCloseAllHandler extends ABRDesignerTabsHandler {

	public BRDesignerCloseAllHandler(BRDesignerComponent component) {
		super(component);
	}

	public void execute()
	{
		mComp.closeAllElements();
	}

}
