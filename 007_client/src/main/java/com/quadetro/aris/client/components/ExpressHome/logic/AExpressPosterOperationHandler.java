/*
 * Operation handler that opens a fixed web page through the container's client stub. It is always
 * active and lists one event id for state updates.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.net.MalformedURLException;
import java.net.URL;

public class AExpressPosterOperationHandler implements IOperationHandler {

    private IClientComponent m_component;

    /**
     * The page address that execute turns into a URL each time the action runs.
     */
    public static final String VIDEO_TUTORIALS_URL = "http://www.community.example/express/poster";  //$NON-NLS-1$
    
    public AExpressPosterOperationHandler(IClientComponent p_component) {
        m_component = p_component;
    }

    public void execute() {
        try {
            // When the URL cannot be built, the stack trace is only printed; no page opens and no
            // message is shown to the user.
            m_component.getContainer().getClientStub().showDocument(new URL(VIDEO_TUTORIALS_URL));
        } catch (MalformedURLException e) {
            AClientDebug.printStackTrace(e);
        }
    }

    public AGuiActionState getState(IClientEvent event) {
        return AGuiActionState.ACTIVE;
    }

    public int[] getEventsForUpdate() {
        return new int[] {6218};                
    }
}
