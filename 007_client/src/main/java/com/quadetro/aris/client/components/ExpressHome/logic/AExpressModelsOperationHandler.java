/*
 * Works like the Home handler but for the Designer module. Running the action selects DESIGNER
 * through the container's module controller. getState hides the action whenever DESIGNER is
 * already selected, so the action is offered only from other modules.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for operations called for the ARIS Express Models page
 */
public class AExpressModelsOperationHandler implements IOperationHandler
{

    private AExpressHomeComponent m_component;

    public AExpressModelsOperationHandler(AExpressHomeComponent component)
    {
        m_component = component;
    }

    @Override
    public void execute()
    {
        // From here on, getState reports INVISIBLE until a different module is selected.
        m_component.getContainer().getModuleController().setSelectedModule(AModuleType.DESIGNER);
    }

    /**
     * Determines if the action "Models" shall be visible or not.
     */
    public AGuiActionState getState(IClientEvent event)
    {
        AModuleType moduleType = m_component.getContainer().getModuleController().getTypeOfSelectedModule();
        // Comparing from the constant keeps a null module type from throwing: it counts as not
        // Designer, and the action stays ACTIVE.
        if (AModuleType.DESIGNER.equals(moduleType))
        {
            return AGuiActionState.INVISIBLE;
        }
        return AGuiActionState.ACTIVE;
    }

    public int[] getEventsForUpdate()
    {
        // Returns a new array on each call, with the same event id the Home handler uses.
        return new int[] {6218};
    }

}
