package com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixPane;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.AMouseAdapter;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * <p>
 * This keeps all things together which have to be done to check the
 * access rights of the user.
 * </p>
 */
public class AAccessRightState extends AAbstractMouseAdapterState {

	/**
	 * Constructor for AAccessRightState.
	 *
	 * @param mouseAdapter AMouseAdapter
	 * @param writeAccess true if modification access allowed
	 */
	public AAccessRightState(AMouseAdapter mouseAdapter, boolean writeAccess) {
		// This is the head of the chain. An event at a position without access stops here and
		// reaches no other state.
		super(mouseAdapter, writeAccess);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent event) {
		if (hasAccessRight(event)) {
            super.mouseClicked(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent event) {
		if (hasAccessRight(event)) {
            super.mouseEntered(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseDragged(java.awt.event.MouseEvent)
	 */
	public void mouseDragged(MouseEvent event) {
		// if you start a dragging, start point may lie over nothing
		// check if user has writing an reading rights is done at mouse dropped
		super.mouseDragged(event);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent event) {
		if (hasAccessRight(event)) {
            super.mouseExited(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseMoved(java.awt.event.MouseEvent)
	 */
	public void mouseMoved(MouseEvent event) {
		// The event stops here when access is missing. The cursor is still reset, so a cursor set
		// earlier is not left showing.
		if (hasAccessRight(event)) {
            super.mouseMoved(event);
        } else {
            //just cursor must be send
            getComponent().setCursor(Cursor.getDefaultCursor());
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent event) {
		if (hasAccessRight(event)) {
            super.mousePressed(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent event) {
		// A release over a position without access is swallowed, so the default release processing
		// at the tail does not run for it.
		if (hasAccessRight(event)) {
            super.mouseReleased(event);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#isDragAllowed(com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public boolean isDragAllowed(ADragDropOptions parameter) {
		// Drag access is checked at the location carried by the drag options, not at a mouse event
		// position.
		if (hasAccessRight(parameter)) {
            return super.isDragAllowed(parameter);
        }
		return false;
	}

	/**
	 * Checks if user has reading and writing access at event position.
	 *
	 * @param event MouseEvent. Position of mouse pressed.
	 * @return true if mouse action is allowed, false if action should be cancelled.
	 */
	private boolean hasAccessRight(MouseEvent event) {
		return hasAccessRight(getPoint(event));
	}

	/**
	 * Checks if user has reading and writing access at start point of dragging.
	 *
	 * @param parameter ADragDropOptions.
	 * @return true if mouse action is allowed, false if action should be cancelled.
	 */
	private boolean hasAccessRight(ADragDropOptions parameter) {
		return hasAccessRight(parameter.getLocation());
	}

	/**
	 * Checks if user has reading and writing access at point p.
	 *
	 * @param p position on component
	 * @return true if mouse action is allowed, false if action should be cancelled.
	 */
	private boolean hasAccessRight(final Point p) {
		ACustomComponent comp = getComponent();

		if (comp instanceof AHeader) {
			AHeader header = (AHeader) comp;
			// For a header, the cell at the header index under p decides access.
			AMatrixHeaderCell cell = header.getCellAt(header.getHeaderIndex(p));
			return cell.hasAccess();
		} else if (comp instanceof AMatrixPane) {
			AMatrixPane pane = (AMatrixPane) comp;
			// Index 0 holds the model row and index 1 the model column.
			int[] modelIndexes = pane.viewToModel(p);

			AMatrixContentCell cell = pane.getCell(modelIndexes[0], modelIndexes[1]); //modelRowIdx, modelColumnIdx
			// A position without a content cell has no restriction.
			if (cell == null) {
				return true;
			}
			AMatrixHeaderCell xHeader = (AMatrixHeaderCell) cell.getRowHeader();
			AMatrixHeaderCell yHeader = (AMatrixHeaderCell) cell.getColumnHeader();
			// A content cell needs access on both its row header and its column header.
			return xHeader.hasAccess() && yHeader.hasAccess();
		} else {
			// Any other kind of component has no access restriction.
			return true;
		}
	}

}
