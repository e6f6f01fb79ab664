package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.framework.gui.AMenuItem;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * A button that opens a menu.
 */
public interface IMenuButton extends ISwingComponent {

	JMenuItem add(Action action);

	/**
	 * Adds the given menu item for the action, unless the action is in the menu already.
	 */
	JMenuItem add(Action action, AMenuItem menuItem);

	Icon getIcon();
}
