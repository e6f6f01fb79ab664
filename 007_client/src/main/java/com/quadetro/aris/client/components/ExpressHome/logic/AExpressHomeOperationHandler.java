/*
 * Switches to the Home module when the action runs, and hides the action while Home is already
 * selected. getState asks the container's module controller on every call, so visibility follows
 * whichever module is current at that moment.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for operations called for the ARIS Express Home page
 */
public class AExpressHomeOperationHandler implements IOperationHandler
{

    private AExpressHomeComponent m_component;

    public AExpressHomeOperationHandler(AExpressHomeComponent component)
    {
        m_component = component;
    }

    @Override
    public void execute()
    {
        // After HOME is selected, getState returns INVISIBLE the next time it is evaluated.
        m_component.getContainer().getModuleController().setSelectedModule(AModuleType.HOME);
    }

    /**
     * Determines if the action "Home" shall be visible or not.
     */
    public AGuiActionState getState(IClientEvent event)
    {
        AModuleType moduleType = m_component.getContainer().getModuleController().getTypeOfSelectedModule();
        // equals is called on the constant, so a null module type gives ACTIVE instead of
        // throwing.
        if (AModuleType.HOME.equals(moduleType))
        {
            return AGuiActionState.INVISIBLE;
        }
        return AGuiActionState.ACTIVE;
    }

    public int[] getEventsForUpdate()
    {
        // Returns a new array on each call, holding the single id shared with the other navigation
        // handlers.
        return new int[] {6218};
    }

}
