/*
 * Runs one GUI action, reports its state for a given event, and lists integer codes of events that
 * call for an update.
 */
package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.framework.events.IClientEvent;

public interface IOperationHandler
{
    void execute();
    
    AGuiActionState getState(IClientEvent parEvent);
    
    int[] getEventsForUpdate();
}
