/*
 * Holds a simulation status sub-component handed in at construction and answers the framework's
 * GUI bar and popup callbacks, both of which have empty bodies and so add no entries.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ISimStatusSubComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class ASimStatusGuiAccessHandler implements IGuiAccessHandler {
    private final ISimStatusSubComponent component;

    /**
     * Stores the given sub-component as is, with no null check; the final field binds this handler
     * to that one sub-component.
     */
    public ASimStatusGuiAccessHandler(ISimStatusSubComponent component) {
        this.component = component;
    }

    public void createGuiBarAccess(IGuiBarAccess gba, IGuiBarAccess gbaActive) {
    }

    public void createPopupAccess(IPopupAccess pa, IClientEvent event) {
    }
}
