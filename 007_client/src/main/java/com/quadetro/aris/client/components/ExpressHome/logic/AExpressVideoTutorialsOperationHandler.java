/*
 * Opens the video tutorials web page through the client stub. The address gets "de" appended when
 * the interface language is German, and the command is always active.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.net.MalformedURLException;
import java.net.URL;

public class AExpressVideoTutorialsOperationHandler implements IOperationHandler {

    private IClientComponent m_component;
    public static final String VIDEO_TUTORIALS_URL = "http://www.tutorials.example/express/tutorials/"; //$NON-NLS-1$

    public AExpressVideoTutorialsOperationHandler(IClientComponent component) {
        this.m_component = component;
    }

    public void execute() {
        try {
            // The comparison ignores case, so "DE" also matches. Any other language, such as "fr",
            // gets the base address unchanged.
            boolean deLocale = "de".equalsIgnoreCase(m_component.getContainer().getLocaleController().getInterfaceLocale().getLanguage()); //$NON-NLS-1$

            m_component.getContainer().getClientStub().showDocument(
                    new URL(VIDEO_TUTORIALS_URL + (deLocale ? "de" : ""))); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (MalformedURLException e) {
            // A malformed address only prints a stack trace, and no dialog is shown.
            AClientDebug.printStackTrace(e);
        }
    }

    public AGuiActionState getState(IClientEvent ev) {
        // The command does not depend on the selected module or on the incoming event.
        return AGuiActionState.ACTIVE;
    }

    @Override
    public int[] getEventsForUpdate() {
        return new int[] { 6218 };
    }
}
