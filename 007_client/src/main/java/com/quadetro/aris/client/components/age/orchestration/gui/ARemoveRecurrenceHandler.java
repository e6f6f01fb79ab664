/*
 * Removes the recurrence definition of the selected node by handing null to
 * ADefineRecurrenceHandler.saveXml, then shows a success message. The action is visible only where
 * ADefineRecurrenceHandler.isVisible accepts the event, and active only when the first selected
 * node already has recurrence XML.
 */
package com.quadetro.aris.client.components.age.orchestration.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

import org.apache.commons.lang.StringUtils;

public class ARemoveRecurrenceHandler implements IOperationHandler
{
    private final IClientContainer m_container;
    private final IResourceBundle  m_bundle;

    public ARemoveRecurrenceHandler(AGEOrchestrationComponent component)
    {
        m_container = component.getContainer();
        m_bundle = component.getBundle();
    }

    @Override
    public void execute()
    {
        ADefineRecurrenceHandler.saveXml(m_container, null);

        AMessageDialog.showInformationDialog(m_container.getParentFrame(), m_bundle.getString("RECURRENCE.REMOVE.ACTION.Successful.INF"));
    }

    @Override
    public AGuiActionState getState(IClientEvent event)
    {
        if (ADefineRecurrenceHandler.isVisible(event, m_container))
        {
            // Only the first selected node is checked. isBlank treats null, empty and
            // whitespace-only XML alike, so any of these makes the action inactive.
            String recurrenceXml = ADefineRecurrenceHandler.getXml(m_container, event.getSelectedNodes()[0]);
            return !StringUtils.isBlank(recurrenceXml) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        } else
            return AGuiActionState.INVISIBLE;
    }

    @Override
    public int[] getEventsForUpdate()
    {
        // No event types are requested for state updates.
        return new int[0];
    }

}
