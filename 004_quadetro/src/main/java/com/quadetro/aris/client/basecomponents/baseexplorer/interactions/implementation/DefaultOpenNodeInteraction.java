/*
 * Turns a double click released over an explorer node into an AOpenNodeEvent built from the
 * selection controller and sent through the document's environment controller; single clicks and
 * clicks on empty space stay unhandled.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.AOpenNodeEvent;

import java.awt.event.MouseEvent;

public class DefaultOpenNodeInteraction extends DefaultBaseInteraction {

    /** {@inheritDoc} */
    public boolean mouseReleased(MouseEvent e) {
        if (getExplorerNode(e) != null && isDoubleClick(e)) {
            getEnvironmentController().sendEvent(new AOpenNodeEvent(getSelectionController()));
            return true;
        }
        return false;
    }

    protected static boolean isDoubleClick(MouseEvent e) {
        // Any click count above one qualifies, so a triple click opens as well.
        return e.getClickCount() > 1;
    }

    protected IEnvironmentController getEnvironmentController() {
        return getDocument().getEnvironmentController();
    }
}
