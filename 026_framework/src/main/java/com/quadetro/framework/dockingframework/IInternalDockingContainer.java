package com.quadetro.framework.dockingframework;

import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingContainer;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.swing.LayoutPersistence;

import java.awt.Component;
import java.util.List;

/**
 * @deprecated legacy docking framework
 */
@Deprecated
interface IInternalDockingContainer extends IDockingContainer, IJComponentSupport, DockableHolder {

    /**
     * Returns all containers which are already docked.
     * 
     * @return All child containers of current docking container.
     */
    List<IInternalDockableContainer> getChildDockableContainers();

	/**
	 * Returns access to the layout persistence.
	 * 
	 * @return Layout persistence of docking container.
	 */
	LayoutPersistence getLayoutPersistence();

	/**
	 * Return a reference to the component used for the workspace. This is usually the center
	 * component in the BorderSplitLayout, but may be <code>null</code> for some implementations.
	 * 
	 * @return The component used for the workspace or null if such a component is not available
	 *         with the current implementation.
	 */
	Component getWorkSpaceComponent();

	/**
	 * Sets the visibility of the dockable with the given key.
	 * 
	 * @param strKeyProperty
	 *            Key to set.
	 * @param bVisible
	 *            Visible state.
	 */
	void setDockableVisible(final String strKeyProperty, final boolean bVisible);

	/**
	 * Updates sizes of docking containers and their local information.
	 * 
	 * @deprecated
	 */
    @Deprecated
    void updateTypeProperties();
}
