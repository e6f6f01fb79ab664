package com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates;

import com.quadetro.aris.client.components.matrixmodeller.gui.controller.AMouseAdapter;

import java.awt.event.MouseEvent;

/**
 * This is the tail of the chain and has no successor. Calling super for a press therefore does
 * nothing.
 */
final class APopupState extends AAbstractMouseAdapterState {

    /**
     * Constructor for APopupState.
     *
     * @param mouseAdapter AMouseAdapter
     * @param writeAccess true if modification access allowed
     */
    APopupState(AMouseAdapter mouseAdapter, boolean writeAccess) {
        super(mouseAdapter, writeAccess);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates.AAbstractMouseAdapterState#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent evt) {

        handleMousePressed(evt);

        //call super method if mouse button is left
        if (!isLeftBtn(evt)) {
            // select the point under the popup unless it is already selected
            if (!getComponent().selectionContains(getPoint(evt))) {
                // A non-left press outside the current selection replaces the selection with that
                // point. Inside the selection, the selection is left as is.
                selectPoint(getPoint(evt));
            }
        } else {
            super.mousePressed(evt);
        }
    }
}
