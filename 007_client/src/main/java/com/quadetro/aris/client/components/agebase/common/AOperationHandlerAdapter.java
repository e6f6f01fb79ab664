package com.quadetro.aris.client.components.agebase.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Adapter class for the operation handler interface.
 */
public class AOperationHandlerAdapter implements IOperationHandler {
    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AGuiActionState getState(IClientEvent event) {
        // Every event gives ACTIVE. Subclasses override this to disable or hide the action.
        return AGuiActionState.ACTIVE;
    }

    /**
     * This implementation returns an empty array, so this operation handler
     * does not listen to any events.
     * 
     * @return an empty array
     */
    @Override
    public int[] getEventsForUpdate() {
        // A new empty array on each call, so callers may change it without affecting others.
        return new int[0];
    }
}
