/*
 * Serves as a do-nothing base for explorer interactions: every key, mouse and popup handler
 * returns false, and finished and cancelled do nothing, so subclasses override only the events
 * they react to and return true when they handle one. It holds the interaction controller passed
 * to setInteractionController. From that controller it derives the document, the explorer control
 * and the selection controller through a chain of getters. So setInteractionController must be
 * called before any of those helpers, and dispose clears the reference again.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.IInteraction;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class DefaultBaseInteraction implements IInteraction {

    private IInteractionController m_interactionController;

    public void dispose() {
        // After dispose, getDocument, getControl and getSelectionController dereference a null
        // controller until a new one is set.
        m_interactionController = null;
    }

    public void setInteractionController(IInteractionController interactionController) {
        // Every helper getter dereferences this controller, so a null one is asserted against; the
        // message says the parameter must not be null.
        ADebug.Assert(interactionController != null, "Parameter \"interactionController\" darf nicht null sein!"); //$NON-NLS-1$
        m_interactionController = interactionController;
    }

    public boolean isChangingInteraction() {
        return false;
    }

    public void finished() {
    }

    public void cancelled() {
    }

    public boolean keyPressed(KeyEvent e) {
        return false;
    }

    public boolean keyReleased(KeyEvent e) {
        return false;
    }

    public boolean mousePressed(MouseEvent e) {
        return false;
    }

    public AExplorerNode getExplorerNode(MouseEvent e) {
        // The lookup may yield null when no node lies under the point, which subclasses check
        // before acting.
        return getControl().getNodeFor(e.getPoint());
    }

    public boolean mouseReleased(MouseEvent e) {
        return false;
    }

    public boolean mouseEntered(MouseEvent e) {
        return false;
    }

    public boolean mouseExited(MouseEvent e) {
        return false;
    }

    public boolean mouseMoved(MouseEvent e) {
        return false;
    }

    public boolean popupTriggered(MouseEvent e) {
        return false;
    }

    protected final IInteractionController getInteractionController() {
        return m_interactionController;
    }

    protected IExplorerControl getControl() {
        // Resolved through document, explorer component and control on each call, so nothing is
        // cached here.
        return getDocument().getExplorerComponent().getControl();
    }

    protected AExplorerDocument getDocument() {
        return getInteractionController().getExplorerDocument();
    }

    protected ISelectionController getSelectionController() {
        return getControl().getSelectionController();
    }
}
