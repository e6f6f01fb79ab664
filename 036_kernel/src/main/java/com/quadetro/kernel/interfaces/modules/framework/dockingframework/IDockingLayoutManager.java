package com.quadetro.kernel.interfaces.modules.framework.dockingframework;

/**
 * Keeps the layout of a group of dockable containers.
 */
public interface IDockingLayoutManager {

	void addDockableContainer(IDockableContainer container);

	/**
	 * @return the current layout as text
	 */
	String getLayoutData();

	/**
	 * @param layoutData layout as returned by {@link #getLayoutData()}, or null for the default
	 */
	void setLayoutData(String layoutData);

	void dispose();
}
