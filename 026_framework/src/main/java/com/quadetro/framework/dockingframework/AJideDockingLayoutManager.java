/*
 * Restores the docking layout from a Base64 string and resets to defaults when the string is null
 * or empty. It then installs the focus listener.
 */
package com.quadetro.framework.dockingframework;

import com.quadetro.annotations.Internal;
import com.jidesoft.utils.Base64;

/**
 * Manages layout persistence.
 */
@Internal
final class AJideDockingLayoutManager extends ADockingLayoutManager {

	private boolean m_bStructureCreated = false;

	/**
	 * {@inheritDoc}
	 */
	public void setLayoutData(final String strLayout) {
		// register the child frames with their docking managers once
		if (!m_bStructureCreated) {
			for (final IInternalDockableContainer dockableContainer : m_dockableContainers) {
				for (IInternalDockableContainer childContainer : dockableContainer.getChildDockableContainers()) {
					dockableContainer.getDockingManager().addFrame(childContainer.getDockableFrame());
				}
			}

			// The flag is set only after every child frame is added, so later calls skip
			// registration and no frame is added twice.
			m_bStructureCreated = true;
		}

		if (strLayout == null || strLayout.length() < 1) {
			m_layoutPersistenceManager.resetToDefault();
		} else {
			m_layoutPersistenceManager.setLayoutRawData(Base64.decode(strLayout));
		}

		setChangeListener();
	}
}
