package com.quadetro.kernel.interfaces.modules.framework.dockingframework;

import com.quadetro.kernel.enumerations.dockingframework.EDockingContainerTypes;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * A container into which dockable containers are docked around a workspace.
 */
public interface IDockingContainer extends IJComponentSupport {

	Component getAWTComponent();

	void addDockable(IDockableContainer dockableContainer);

	/**
	 * Adds a component to the workspace, the area that the dockables leave free.
	 */
	void addWorkspaceElement(JComponent component);

	EDockingContainerTypes getContainerType();

	void setContainerType(EDockingContainerTypes containerType);

	/**
	 * @param layoutData layout as written by {@link IDockingLayoutManager#getLayoutData()}
	 */
	void setLayoutData(String layoutData);

	/**
	 * @return the layout of the container's dockables, in the form setLayoutData takes
	 */
	String getLayoutData();
}
