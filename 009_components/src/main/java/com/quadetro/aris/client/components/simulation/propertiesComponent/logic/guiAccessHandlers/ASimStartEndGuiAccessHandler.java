/*
 * Holds a start/end simulation sub-component handed in at construction and answers the framework's
 * GUI bar and popup callbacks, both of which have empty bodies and so add no entries.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ISimStartEndSubComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class ASimStartEndGuiAccessHandler implements IGuiAccessHandler {
    private final ISimStartEndSubComponent mComponent;

    /**
     * Stores the given sub-component as is, with no null check; the field is final, so one handler
     * stays bound to one sub-component.
     */
    public ASimStartEndGuiAccessHandler(ISimStartEndSubComponent component) {
        this.mComponent = component;
    }

    public void createGuiBarAccess(IGuiBarAccess gba, IGuiBarAccess gbaActive) {
    }

    public void createPopupAccess(IPopupAccess pa, IClientEvent event) {
    }
}
