/*
 * Drives the statistic-save button of the simulation control. getState shows the button only while
 * the simulation module is selected and enables it for simulation states 1 to 4. execute sends its
 * events through the component's event controller. When the state read at click time is 2, execute
 * places one event before the statistics event and one after it; otherwise only the statistics
 * event goes out. The state object is fetched once in the constructor and queried on every call,
 * so the button follows state changes without being rebuilt.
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
 * Operation handler for the Statistic Save button in the simulation control window
 * 
 */
public class ASimStatisticSaveActionHandler implements IOperationHandler
{

    private final ISimControlComponent component;

    private ISimulationStateInfo stateInfo;

    /**
     * Create a new SimStatisticSaveActionHandler
     * 
     * @param component
     *            the currently active SimControlComponent
     */
    public ASimStatisticSaveActionHandler(ISimControlComponent component)
    {
        this.component = component;
        stateInfo = ASimulationState.getSimStateInfo();

    }

    public void execute()
    {   
        // Records whether the state was 2 at the start. The last event is therefore decided by the
        // state read before any event was sent, even if handling the first event changes it.
        boolean onServerSaveEventPerformed= false;
        
        if(this.stateInfo.getActualState() == 2)
        {
            // dann die simulation beenden.
            IClientEvent event = AClientEventFactory.createEvent(7605,
                    this.component);
            this.component.getContainer().getEventController().sendEvent(event);
            
            onServerSaveEventPerformed= true;
        }
        
        // Statistik darstellen.
        IClientEvent event = AClientEventFactory.createEvent(7614,
                this.component);
        this.component.getContainer().getEventController().sendEvent(event);
        
        if(onServerSaveEventPerformed)
        {
            // Und fuer den server speichern
            event = AClientEventFactory.createEvent(7602,
                this.component);
            this.component.getContainer().getEventController().sendEvent(event);
        }
        
    }

    public AGuiActionState getState(IClientEvent event)
    {
        // nur aktiv wenn Simulationsmodul aktiv ist
        IModuleController moduleController = (IModuleController) this.component.getContainer().getModuleController();

        if (moduleController.isModuleSelected(AModuleType.SIMULATION))
        {

            // States 1, 2, 3 and 4 give ACTIVE, and any other value falls through to INACTIVE
            // below; outside the simulation module the button is hidden instead.
            int iActualState= this.stateInfo.getActualState();

            switch (iActualState)
            {
            case 1:
                return AGuiActionState.ACTIVE;
                
            case 2:
                return AGuiActionState.ACTIVE;

            case 3:                
                return AGuiActionState.ACTIVE;

            case 4:
                return AGuiActionState.ACTIVE;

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
        // Event IDs returned to the caller as those that should refresh this handler's state; the
        // list is the same as the stop handler's.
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
