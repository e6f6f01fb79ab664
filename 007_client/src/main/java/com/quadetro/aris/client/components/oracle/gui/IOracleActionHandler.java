package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;

/**
 * operation handler that checks the current selection
 */
public interface IOracleActionHandler extends IOperationHandler {

    /**
     * tells whether the current selection is one the handler can act on
     */
    public boolean isValidSelection();
}
