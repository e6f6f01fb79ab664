package com.quadetro.kernel.interfaces.modules.framework.support;

import javax.swing.JMenuItem;

/**
 * An element of the GUI framework that is shown as a menu item.
 */
public interface IMenuItemSupport {

	/**
	 * @return the menu item that represents this element
	 */
	JMenuItem getMenuItem();
}
