package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;

import com.quadetro.kernel.enumerations.guiframework.EModuleBarButtonModes;

import javax.swing.Icon;

/**
 * A button of the module bar that shows or hides the dockable container of a module.
 */
public interface IModuleBarButton extends ISwingComponent, IAbstractButtonSupport {

	String getDockableContainerId();

	void setDockableContainerId(String id);

	void setText(String text);

	void setIcon(Icon icon);

	void setSmallIcon(Icon icon);

	void setSelected(boolean selected);

	/**
	 * Shows the button with a small icon only, or with a large icon and its text.
	 */
	void setMode(EModuleBarButtonModes mode);
}
