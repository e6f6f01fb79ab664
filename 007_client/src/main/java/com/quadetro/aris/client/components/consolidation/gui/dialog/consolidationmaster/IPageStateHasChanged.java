package com.quadetro.aris.client.components.consolidation.gui.dialog.consolidationmaster;

/**
 * Listener that is told when a wizard page's state has changed.
 */
public interface IPageStateHasChanged {
    /**
     * The state of the page has changed.
     */
    void pageStateChanged();
}
