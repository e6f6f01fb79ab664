/*
 * Hands the toolbar and menu bar setup and the popup menu setup down to the GUI access handlers of
 * this component's sub components. Each method goes through the array from getSubComponents, skips
 * sub components that have no GUI access handler, and passes its arguments on unchanged. Every sub
 * component therefore adds its own entries to the same bar or popup access objects.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.common.ADebug;

public class AGuiAccessHandler extends AFrameworkHandler implements IGuiAccessHandler {
    public AGuiAccessHandler(IClientComponent clientComponent) {
        super(clientComponent);
    }

    public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menubarAccess) {
        IClientSubComponent[] subComponents = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            // The try is inside the loop, so an exception from one sub component is logged and the
            // remaining sub components still add their entries.
            try {
                IGuiAccessHandler guiAccessHandler = subComponents[i].getGuiAccessHandler();
                if (guiAccessHandler != null) {
                    guiAccessHandler.createGuiBarAccess(toolbarAccess, menubarAccess);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }

    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
        IClientSubComponent[] subComponents = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IGuiAccessHandler guiAccessHandler = subComponents[i].getGuiAccessHandler();
                if (guiAccessHandler != null) {
                    guiAccessHandler.createPopupAccess(popupAccess, clientEvent);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
    }
}
