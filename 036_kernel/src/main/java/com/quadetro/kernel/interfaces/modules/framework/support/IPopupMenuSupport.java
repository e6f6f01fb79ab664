package com.quadetro.kernel.interfaces.modules.framework.support;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;

/**
 * An element that shows a popup menu.
 */
public interface IPopupMenuSupport {

	IPopupMenu getPopupMenu();

	void setPopupMenu(IPopupMenu popupMenu);
}
