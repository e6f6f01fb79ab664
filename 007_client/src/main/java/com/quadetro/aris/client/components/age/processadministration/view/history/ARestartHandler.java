/*
 * Handles the history tab's restart action. A caller stores the selected executed activity with
 * setExecutedActivity, and execute then opens a new ARestartDialog for that activity.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Implementierung des Buttons "Anstoßen" in der History-Tabs in PA.
*/
public class ARestartHandler implements IOperationHandler
{
    private final AProcessViewComponent m_component;
    private AExecutedActivity m_executedActivity;

    public ARestartHandler(final AProcessViewComponent component)
    {
        m_component = component;
    }

    /**
     * Always active, whatever the event or the stored activity; execute deals with a missing
     * activity itself.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        return AGuiActionState.ACTIVE;
    }

    /**
     * Returns an empty array, so the handler lists no client events for state updates.
     */
    @Override
    public int[] getEventsForUpdate()
    {
        return new int[0];
    }

    public AExecutedActivity getExecutedActivity()
    {
        return m_executedActivity;
    }

    public void setExecutedActivity(final AExecutedActivity executedActivity)
    {
        m_executedActivity = executedActivity;
    }

    /**
     * Does nothing until an activity has been set; the dialog's boolean result is ignored.
     */
    @Override
    public void execute()
    {
        if(m_executedActivity != null)
        {
            ARestartDialog.getInstance(m_component, m_executedActivity).show();
        }
    }
}
