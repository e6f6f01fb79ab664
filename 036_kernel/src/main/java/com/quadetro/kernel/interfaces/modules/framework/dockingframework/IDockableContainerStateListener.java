package com.quadetro.kernel.interfaces.modules.framework.dockingframework;

import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges;

/**
 * Informed about changes of a dockable container.
 */
public interface IDockableContainerStateListener {

	void dockableContainerStateChanged(IDockableContainer dockableContainer, EDockableContainerStateChanges changeType);
}
