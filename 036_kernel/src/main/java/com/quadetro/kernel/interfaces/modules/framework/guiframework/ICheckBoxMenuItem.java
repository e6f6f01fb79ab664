package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;

/**
 * A menu item with a check box.
 */
public interface ICheckBoxMenuItem extends ISwingComponent, IAbstractButtonSupport, IMenuItemSupport {

	void setText(String text);

	void setSelected(boolean selected);
}
