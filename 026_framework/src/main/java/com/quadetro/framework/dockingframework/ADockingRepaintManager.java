package com.quadetro.framework.dockingframework;

import com.quadetro.annotations.Internal;
import com.jidesoft.docking.FrameContainer;

import javax.swing.JComponent;
import javax.swing.RepaintManager;

/**
 * Repaint manager that ignores repaint regions of {@link FrameContainer}.
 */
@Internal
final class ADockingRepaintManager extends RepaintManager {

	/**
	 * Does not add invalid regions of {@link FrameContainer} to repaint manager.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void addDirtyRegion(final JComponent component, final int x, final int y, final int width, final int height) {
        // only dirty region of frame containers is ignored
        if (component instanceof FrameContainer) {
            // Repaint requests for FrameContainer areas are dropped entirely. Every other
            // component is passed on unchanged.
            return;
        }

        super.addDirtyRegion(component, x, y, width, height);
    }

}
