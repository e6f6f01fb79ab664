package com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates;

import com.quadetro.aris.client.components.matrixmodeller.gui.controller.AMouseAdapter;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Point;
import java.awt.event.MouseEvent;

final class AResizeState extends AAbstractMouseAdapterState {
	/**
	 * Field m_resizeState. This is the tag for the resizing process.
	 */
	private boolean m_resizeState = false;

	/**
	 * Constructor for AResizeState.
	 *
	 * @param mouseAdapter AMouseAdapter
	 * @param writeAccess true if modification access allowed
	 */
	AResizeState(AMouseAdapter mouseAdapter, boolean writeAccess) {
		super(mouseAdapter, writeAccess);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent event) {
		// without write access no resizing - pass on to the successor
		if (!hasWriteAccess()) {
			// Without write access there is no resizing. The press goes on without
			// handleMousePressed here, because later states call it themselves.
			super.mousePressed(event);
			return;
		}

		handleMousePressed(event);

		// handleMousePressed records the start point that mouseDragged measures from. The press is
		// passed on unless it is a left press over a resize area.
		if (!m_resizeState || !isLeftBtn(event)) {
            super.mousePressed(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseMoved(java.awt.event.MouseEvent)
	 */
	public void mouseMoved(MouseEvent event) {
		// for resize specific cursor must be determined

		if (hasWriteAccess()) {
			// m_resizeState changes only here, on a move with write access. It keeps its last
			// value through the following press, drag and release.
			m_resizeState = isResizable(getPoint(event));
		}

		super.mouseMoved(event);
	}

	/**
	 * Checks if the resize action is allowed at the point p.
	 *
	 * @param p Point position where mouse is positioned.
	 * @return true if the current cursor at the point p is allowed to resize.
	 */
	private boolean isResizable(Point p) {
		// setCursor(p) both sets the cursor for p and reports whether p lies on a resize area.
		return getComponent().setCursor(p);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent event) {
		//handle cell resize
		if (m_resizeState && hasWriteAccess() && isLeftBtn(event)) {
            // The size change is applied before the shared release processing. handleMouseReleased
            // already calls destruct, and successors never see this release.
            getComponent().handleSizeChange();
            handleMouseReleased(event);

            //destruct is done by handleMouseReleased()
        } else {
            super.mouseReleased(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseDragged(java.awt.event.MouseEvent)
	 */
	public void mouseDragged(MouseEvent event) {
		if (m_resizeState && hasWriteAccess()) {
			// Every drag event measures from the original start point, not from the previous drag
			// position.
			getComponent().changeCellSize(getStartPoint(), getPoint(event));
			//dont remove selection !!!
		} else {
            super.mouseDragged(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#getMouseReleasedMode(java.awt.event.MouseEvent)
	 */
	int getMouseReleasedMode(MouseEvent event) {
		// in resize state no double click is proofed
		return 502;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#isDragAllowed(com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public boolean isDragAllowed(ADragDropOptions parameter) {
		// no drag while the cursor is over a resize area
		if (m_resizeState) {
            // A drag is refused whenever the last move left the cursor over a resize area.
            return false;
        }

		return super.isDragAllowed(parameter);
	}

}
