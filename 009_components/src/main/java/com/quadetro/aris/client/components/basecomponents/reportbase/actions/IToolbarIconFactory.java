package com.quadetro.aris.client.components.basecomponents.reportbase.actions;

import javax.swing.Icon;

/**
 * The get Icon functions should return icons particulary used in the toolbars.
 */
public interface IToolbarIconFactory {
	/**
	 * Icon for the resource key as shown in toolbars.
	 */
	public Icon getToolbarIcon(String resourceKey);

	/**
	 * Plain variant of the same icon.
	 */
	public Icon getIconNormal(String resourceKey);
}
