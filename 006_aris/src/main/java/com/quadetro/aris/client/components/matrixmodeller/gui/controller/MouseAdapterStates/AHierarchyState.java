/*
 * Toggles a header cell's expanded state when a press hits its hierarchy control, and clears the
 * selection. It sits between the resize and select states in the chain that getState builds. A hit
 * also swallows the matching drag and release, so later states never see that gesture. Any other
 * press passes on unchanged.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.AMouseAdapter;

import java.awt.event.MouseEvent;

class AHierarchyState extends AAbstractMouseAdapterState {

	/**
	 * Set only by mousePressed and kept until the next press, so it decides every drag and release
	 * in between.
	 */
	private boolean m_isHierarchyControlHit = false;

	public AHierarchyState(AMouseAdapter mouseAdapter, boolean writeAccess) {
		super(mouseAdapter, writeAccess);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent event) {
		m_isHierarchyControlHit = false;

		if (getComponent() instanceof AHeader) {
			AHeader header = (AHeader) getComponent();
			if (header.isHierarchyControlHit(getPoint(event))) {
				// EXPANDED event "fire"
				m_isHierarchyControlHit = true;
				int headerIndex = header.getHeaderIndex(getPoint(event));
				AMatrixHeaderCell theHeader = header.getCellAt(headerIndex);
				// The expanded flag is flipped: an expanded cell collapses and a collapsed one
				// expands.
				header.setExpanded(theHeader, !(theHeader.isExpanded()));
				getComponent().clearSelection();
			}
		}

		// On a hit the press stops here, so no later state sets a start point or changes the
		// selection.
		if (!m_isHierarchyControlHit) {
            super.mousePressed(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseDragged(java.awt.event.MouseEvent)
	 */
	public void mouseDragged(MouseEvent event) {
		if (!m_isHierarchyControlHit) {
            super.mouseDragged(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent event) {
		if (!m_isHierarchyControlHit) {
            super.mouseReleased(event);
        }
	}
}
