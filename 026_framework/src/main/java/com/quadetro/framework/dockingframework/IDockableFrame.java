package com.quadetro.framework.dockingframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.INameSupport;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.docking.event.DockableFrameListener;

/**
 * Base class for objects which can be added to docking-containers.
 * 
 */
@Internal
interface IDockableFrame extends IJComponentSupport, INameSupport {

    void addDockableFrameListener(final DockableFrameListener listener);

    DockableFrame getDockableFrame();

    DockingManager getDockingManager();

    /**
     * Returns true if the DockableFrame is hidden (floating or docked, but  invisible).
     * @see DockableFrame#isHidden()
     */
    boolean isHidden();

}
