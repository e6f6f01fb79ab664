package com.quadetro.kernel.interfaces.modules.framework.dockingframework;

/**
 * Saves and restores the layout of docking containers.
 */
public interface IDockingLayoutPersistence {

	void addDockingContainer(IDockingContainer container);

	void removeDockingContainer(IDockingContainer container);

	String getLayout();

	void setLayout(String layout);
}
