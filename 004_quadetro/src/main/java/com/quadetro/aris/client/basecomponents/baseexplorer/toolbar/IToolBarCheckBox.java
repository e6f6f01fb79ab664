/*
 * A toolbar item with an on/off state: an initial value plus change notification.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar;

public interface IToolBarCheckBox extends IToolBarItem {
	boolean isInitialSelected();
	
	public void setSelected(boolean selected);
}
