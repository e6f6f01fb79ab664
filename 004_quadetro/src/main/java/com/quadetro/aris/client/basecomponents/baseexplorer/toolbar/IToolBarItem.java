/*
 * Describes a toolbar entry: its label, tooltip, icon and test identifier, and whether it is
 * enabled given a selection controller's state.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.framework.testframework.ToolBarItemID;

import javax.swing.Icon;

public interface IToolBarItem {
	public String getText();

	public String getToolTipText();

	public Icon getIcon();

	public boolean isEnabled(ISelectionController controller);

	public ToolBarItemID getTestID();
}
