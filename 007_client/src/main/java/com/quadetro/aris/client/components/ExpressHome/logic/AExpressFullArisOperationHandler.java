/*
 * Opens a fixed web address through the container's client stub when the action runs, and keeps
 * the action enabled at all times.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.net.MalformedURLException;
import java.net.URL;

public class AExpressFullArisOperationHandler implements IOperationHandler
{
    private IClientComponent m_component;

    /**
     * Because this is a constant, the malformed-URL branch in execute can only be reached if this
     * literal is edited into an invalid form.
     */
    public static final String VIDEO_TUTORIALS_URL = "http://www.modelhub.example/express/full-version"; //$NON-NLS-1$

    public AExpressFullArisOperationHandler(IClientComponent component)
    {
        m_component = component;
    }

    @Override
    public void execute()
    {
        IClientContainer container = m_component.getContainer();
        try
        {
            container.getClientStub().showDocument(new URL(VIDEO_TUTORIALS_URL));
        }
        catch (MalformedURLException e)
        {
            // A failure is only printed, and the user gets no message.
            AClientDebug.printStackTrace(e);
        }
    }

    @Override
    public AGuiActionState getState(IClientEvent e)
    {
        // The event is ignored, so neither selection nor module affects this action.
        return AGuiActionState.ACTIVE;
    }

    @Override
    public int[] getEventsForUpdate()
    {
        // Returns a new one-element array on each call, with the same id the Home and Models
        // handlers use.
        return new int[] {6218};
    }
}
