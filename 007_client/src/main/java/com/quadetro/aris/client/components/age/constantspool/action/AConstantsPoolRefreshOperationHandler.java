/*
 * Provides the refresh operation for the constants pool. It is enabled only while the designer
 * module is selected, its state is checked again when event 6218 arrives, and running it calls the
 * component's refresh.
 */
package com.quadetro.aris.client.components.age.constantspool.action;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.age.constantspool.AConstantsPoolComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AConstantsPoolRefreshOperationHandler implements IOperationHandler{
    private final AConstantsPoolComponent m_component;
    
    public AConstantsPoolRefreshOperationHandler(AConstantsPoolComponent component)
    {
        m_component = component;
    }
           
    @Override
    public AGuiActionState getState(IClientEvent iClientEvent) {
        AGuiActionState state = AGuiActionState.INACTIVE;
        // Any other module selection, or none, leaves the default INACTIVE state.
        if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
            state = AGuiActionState.ACTIVE;
         }
        return state;
    }

    @Override
    public int[] getEventsForUpdate() {
        // This is the single event code whose arrival triggers a new getState check.
        return new int[]{6218};
    }

    @Override
    public void execute() {
        m_component.refresh();
    }

}
