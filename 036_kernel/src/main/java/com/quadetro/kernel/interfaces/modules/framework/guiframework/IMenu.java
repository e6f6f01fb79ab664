package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;

/**
 * A menu of the GUI framework.
 */
public interface IMenu extends IMenuItem {

	void addMenuItem(IMenuItemSupport item);
}
