/*
 * Handles the stop button. execute always sends a single event through the component's event
 * controller with no checks of its own, so whether a stop is allowed rests entirely on getState.
 * getState hides the button outside the simulation module and enables it only for simulation
 * states 1, 2 and 3.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Operation handler for the stop button in the simulation control window
 * 
 */
public class ASimStopActionHandler implements IOperationHandler
{

    private final ISimControlComponent component;

    private ISimulationStateInfo stateInfo;

    /**
     * Create a new SimStopAcitonHandler
     * 
     * @param component
     *            the currently active SimControlComponent
     */
    public ASimStopActionHandler(ISimControlComponent component)
    {
        this.component = component;
        // The state object is fetched once here and read again on every getState call.
        this.stateInfo = ASimulationState.getSimStateInfo();

    }

    public void execute()
    {
        // execute does not consult the state, so a call while the button is INACTIVE still sends
        // the event.
        IClientEvent event = AClientEventFactory.createEvent(7606,
                this.component);
        this.component.getContainer().getEventController().sendEvent(event);
    }

    public AGuiActionState getState(IClientEvent event)
    {
        // nur aktiv wenn Simulationsmodul aktiv ist
        IModuleController moduleController = (IModuleController) this.component.getContainer().getModuleController();

        if (moduleController.isModuleSelected(AModuleType.SIMULATION))
        {

            int iActualState= this.stateInfo.getActualState();

            // State 4 is listed explicitly as INACTIVE, which gives the same result as the default
            // path; any unlisted state, such as 5, also ends as INACTIVE.
            switch (iActualState)
            {
            case 1:
                return AGuiActionState.ACTIVE;

            case 2:                
                return AGuiActionState.ACTIVE;

            case 3:
                return AGuiActionState.ACTIVE;

            case 4:
                return AGuiActionState.INACTIVE;
                
            default:
                break;
            }

            return AGuiActionState.INACTIVE;
        }
        else
        {
            return AGuiActionState.INVISIBLE;
        }
    }

    public int[] getEventsForUpdate()
    {
        // Event IDs returned for refreshing the button state; the set is the same as the
        // statistic-save handler's.
        return new int[] { 
                6210,
                3000,
                7605,
                7601,
                7608,
                7603,
                7606,
                7609,
                7602,
                7613,
                7604,
                7622

        };
    }

}
