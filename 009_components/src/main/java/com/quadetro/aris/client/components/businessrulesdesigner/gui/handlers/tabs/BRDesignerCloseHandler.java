/*
 * Action that asks the component's tabbed pane to close a tab; it is enabled only while the pane
 * holds at least one tab.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.tabs;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;

public class BRDesignerCloseHandler extends ABRDesignerTabsHandler {

	public BRDesignerCloseHandler(BRDesignerComponent component) {
		super(component);
	}

	public void execute()
	{
		mComp.getTabbedPane().closeTab();
	}

}
