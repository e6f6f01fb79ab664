package com.quadetro.aris.client.components.age.processadministration.view.console;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for context menu operations on console panel.
 *
 */
public class AClearConsoleHandler implements IOperationHandler {

    /**
     * Panel to apply change operations to.
     */
    private final AbstractConsolePanel m_panel;

    /**
     * Constructor.
     *
     * @param panel Panel to apply the change operations to
     */
    public AClearConsoleHandler(AbstractConsolePanel panel) {
        m_panel = panel;
    }

    /**
     * {@inheritDoc}
     */
    public void execute() {
        m_panel.clearConsole();
    }

    /**
     * {@inheritDoc}
     */
    public int[] getEventsForUpdate() {
        // An empty array registers no events that would trigger a state update.
        return new int[0];
    }

    /**
     * {@inheritDoc}
     */
    public AGuiActionState getState(final IClientEvent event) {
        // The clear action is active regardless of the event.
        return AGuiActionState.ACTIVE;
    }
}
