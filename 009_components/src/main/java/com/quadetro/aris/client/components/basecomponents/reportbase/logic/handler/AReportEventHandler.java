/*
 * Event handler that keeps the shared action input's current selection in step with incoming
 * client events, while focus changes are ignored.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic.handler;

import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AActionInput;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

public class AReportEventHandler implements IEventHandler {

    private AActionInput m_actionInput;

    public AReportEventHandler(AActionInput actionData) {
        m_actionInput = actionData;
    }

    public void focusChanged(IClientComponent curFocusedComponent, IClientComponent oldFocusedComponent) {
    }

    public void processEvent(IClientEvent event) {

        // Only events with ID 3000 or 3003 hand their selected nodes to the action input; every
        // other event leaves the stored selection untouched.
        if (event.getID() == 3000
                || event.getID() == 3003)
        {
            m_actionInput.setCurrentSelection(event.getSelectedNodes());
        }
    }
}
