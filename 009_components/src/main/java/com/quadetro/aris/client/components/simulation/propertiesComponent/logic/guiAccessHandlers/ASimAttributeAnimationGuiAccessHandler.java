/*
 * Registers GUI bar and popup entries for simulation attribute animation properties; both
 * callbacks have empty bodies, so this handler adds nothing to either the bar or the popup.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class ASimAttributeAnimationGuiAccessHandler implements IGuiAccessHandler {
    public void createGuiBarAccess(IGuiBarAccess gba, IGuiBarAccess gbaActive) {
    }

    public void createPopupAccess(IPopupAccess pa, IClientEvent event) {
    }
}
