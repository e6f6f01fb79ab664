/*
 * Handles F5 by sending an ARefreshEvent for the current selection through the environment
 * controller. The refresh is skipped when any selected node's ID is an ANodeId of kind DATABASE
 * whose database context is not connected.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.ARefreshEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

import java.awt.event.KeyEvent;

public class DefaultRefreshInteraction extends DefaultBaseInteraction {

    /** {@inheritDoc} */
    public boolean keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F5) {
            boolean manualRefresh = refreshSelectedNodes();
            // When no refresh was sent, the key event is consumed but false is returned; after a
            // refresh, true is returned and the event is left unconsumed.
            if (!manualRefresh)
                e.consume();
            return manualRefresh;
        }
        return false;
    }

    private boolean refreshSelectedNodes() {
        AExplorerNode[] nodes = getSelectedNodes();
        // A null array means no refresh, while an empty array passes the loop and still sends a
        // refresh event.
        if (nodes != null) {
            // no refresh while a selected database node is disconnected
            for (int i = 0; i < nodes.length; i++)
                if (nodes[i].getNodeHandler().getID() instanceof ANodeId && ((ANodeId) nodes[i].getNodeHandler().getID()).getKind().equals(
                    ANodeKind.DATABASE) && !((ANodeId) nodes[i].getNodeHandler().getID()).getDatabaseContext().isConnected())
                    return false;

            // The event carries the selection controller rather than the node array checked above.
            refreshFromNodes();
            return true;
        }
        return false;
    }

    private void refreshFromNodes() {
        sendEvent(createRefreshEvent());
    }

    private void sendEvent(ARefreshEvent refreshEvent) {
        getDocument().getEnvironmentController().sendEvent(refreshEvent);
    }

    private ARefreshEvent createRefreshEvent() {
        return new ARefreshEvent(getSelectionController());
    }

    private AExplorerNode[] getSelectedNodes() {
        return getSelectionController().getSelectedNodes();
    }
}
