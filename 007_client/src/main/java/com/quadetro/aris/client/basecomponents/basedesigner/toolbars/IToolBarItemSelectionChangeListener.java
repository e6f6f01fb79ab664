package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.core.IListener;

/**
 * Listeners for selection changes.
 */
public interface IToolBarItemSelectionChangeListener extends IListener {

    /**
     * The selection has changed.
     *
     * @param presentations presentations that were selected
     */
    public void selectionChanged(Presentation[] presentations);
}
