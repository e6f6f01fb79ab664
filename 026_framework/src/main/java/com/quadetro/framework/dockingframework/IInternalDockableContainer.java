package com.quadetro.framework.dockingframework;

import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.jidesoft.docking.DockableFrame;

/**
 * The layout managers group these containers by getDockingSide and getDockingIndex. Comparable is
 * raw here, so compareTo receives a plain Object.
 */
interface IInternalDockableContainer extends IInternalDockingContainer, IDockableContainer, Comparable {

	/**
	 * Sets or removes the focus marker of the current docking container.
	 * 
	 * @param bFocus
	 *            True if the docking container has the focus, false otherwise.
	 */
    void setFocus(final boolean bFocus);

	/**
	 * Returns contained dockable frame.
	 * 
	 * @return Dockable frame which is represented by implementing class.
	 */
	DockableFrame getDockableFrame();

    void setInForeground();

    /**
     * @return index of dockable container within side defined by {@code getDockingSide}
     */
    int getDockingIndex();

    /**
     * Returns a {@code DockContext} constant, one of {@link DockContext#DOCK_SIDE_NORTH},
     * {@link DockContext#DOCK_SIDE_WEST}, {@link DockContext#DOCK_SIDE_EAST},
     * {@link DockContext#DOCK_SIDE_SOUTH}.
     * 
     * @return constant specifying the side of the container
     */
    int getDockingSide();

    /**
     * Reset an internal dockable to the default layout. It is undetermined what the layout before
     * was.
     */
    void resetToDefaultLayout();

    /**
     * Stores the parent.
     * 
     * @param parent
     *            to be stored
     */
    void setParentDockingContainer(IInternalDockingContainer parent);

    /**
     * Gets the parent.
     * 
     * @return parent
     */
    IInternalDockingContainer getParentDockingContainer();

    /**
     * Returns whether the dockable of this container is focussed.
     */
    boolean isDockableFocussed();

    /**
     * Updates sizes of docking containers and their local information.
     */
    void layoutContainer();
}
