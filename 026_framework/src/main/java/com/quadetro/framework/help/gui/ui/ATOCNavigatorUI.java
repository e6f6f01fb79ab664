/*
 * Table-of-contents navigator UI that hides the navigator icon and exposes the tree's selection
 * paths. It also replaces the tree's "selectAll" action with an ATreeSelectAllAction, which is
 * given the previous action.
 */
package com.quadetro.framework.help.gui.ui;

import com.quadetro.framework.help.gui.actions.ATreeSelectAllAction;

import javax.help.JHelpTOCNavigator;
import javax.help.plaf.basic.BasicTOCNavigatorUI;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.TreePath;

public class ATOCNavigatorUI
	extends BasicTOCNavigatorUI
{
	public static ComponentUI createUI(JComponent comp)
	{
		return new ATOCNavigatorUI((JHelpTOCNavigator)comp);
	}

	public ATOCNavigatorUI(JHelpTOCNavigator nav)
	{
		super(nav);
		setIcon(null);
	}
	
	public void installUI(JComponent c)
	{
		super.installUI(c);
		ActionMap am = tree.getActionMap();
		// The old action is read before removal so it can be handed to the replacement; it is null
		// if none was registered.
		Action old = am.get("selectAll");
		am.remove("selectAll");
		am.put("selectAll", new ATreeSelectAllAction(tree, old));
	}

	public TreePath[] getSelectionPaths()
	{
		return tree.getSelectionPaths();
	}
}
