package com.quadetro.aris.client.components.umldesigner.gui.consistencycomp;

/**
 * Listener für den Consistency-Panel. Dieses Listener wird aufgerufen, wenn die
 * Selektion im Consistency-Panel sich ändert.
 */
public interface IConsistencyPanelListener {
    /**
     * This carries no argument. Listeners must ask the panel for the new selection themselves.
     */
    public void selectionChanged();
}
