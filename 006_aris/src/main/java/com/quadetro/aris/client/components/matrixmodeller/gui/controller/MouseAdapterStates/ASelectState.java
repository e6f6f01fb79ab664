package com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates;

import com.quadetro.aris.client.components.matrixmodeller.gui.controller.AMouseAdapter;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * A MouseAdapterState that selects a point on pressed event.
 */
final class ASelectState extends AAbstractMouseAdapterState {

    /**
     * Constructor for ASelectState.
     *
     * @param mouseAdapter AMouseAdapter
     * @param writeAccess true if modification access allowed
     */
    ASelectState(AMouseAdapter mouseAdapter, boolean writeAccess) {
        super(mouseAdapter, writeAccess);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent evt) {
        handleMousePressed(evt);

        //call super method if mouse button is not left
        if (isLeftBtn(evt)) {
            // A shift press adds a range from the last selected point to the press point. With
            // nothing selected, the range starts at (0, 0). Because addSelection toggles, an
            // already selected press point is removed instead.
            if (evt.isShiftDown()) {
                Point lastP = getLastSelectedPoint();

                addSelection(
                    lastP != null ? lastP : new Point(0, 0),
                    getPoint(evt));
            } else {
                //only setSelection if point is not selected allready
                if (!(isControlDown(evt) || getComponent().selectionContains(getPoint(evt)))) {
                    // A plain press on an unselected point replaces the selection. A control
                    // press, or a press on a point already selected, leaves the selection for
                    // mouseReleased to decide.
                    selectPoint(getStartPoint());
                }
            }
        } else {
            super.mousePressed(evt);
        }
    }

    /**
     * Adds the released point to the selection if the control key has been pressed;
     * otherwise, if the point is already selected, removes all previous selections and
     * sets the current point as the selection.
     *
     * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent event) {
        // A control release without shift toggles just the released point.
        if (isLeftBtn(event) && isControlDown(event) && !event.isShiftDown()) {
            //handle insert one point !!!!!!!
            addSelection(getPoint(event));
        } else if (
            isLeftBtn(event)
                && !event.isShiftDown()
                && !isControlDown(event)
                && getComponent().selectionContains(getPoint(event))) {
            // A plain release on a selected point narrows the selection to that point, completing
            // what the press left open.
            selectPoint(getPoint(event));
        }

        // super is always called, so the successor and the default release processing also see
        // this release.
        super.mouseReleased(event);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mouseDragged(java.awt.event.MouseEvent)
     */
    public void mouseDragged(MouseEvent event) {
        if (isLeftBtn(event) && event.isShiftDown()) {
            // A shift drag adds an area from the press start to the current point, once for each
            // drag event.
            getComponent().addSelectionArea(getStartPoint(), getPoint(event));
        } else {
            super.mouseDragged(event);
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#isDragAllowed(com.quadetro.aris.client.framework.transfer.ADragDropOptions)
     */
    public boolean isDragAllowed(ADragDropOptions parameter) {
        // Shift is reserved for extending the selection in mouseDragged, so shift and link drags
        // never start a drag and drop.
        if (parameter.isShiftDown() || parameter.isLink()) {
            return false;
        }

        //else use state-chain
        return super.isDragAllowed(parameter);
    }

}
