/*
 * Handles the step-by-step button. execute checks that the component reports a prepared
 * simulation, may offer to apply changed local options, and then sends a step event carrying the
 * component's control info; without a prepared simulation it only shows an error dialog. getState
 * hides the button outside the simulation module and disables it when the local animation option
 * is off. Otherwise it enables the button for simulation states 1, 3, 6 and 7. The options object
 * is passed in by the caller, while the state object is fetched once from ASimulationState in the
 * constructor.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;

import java.util.EventObject;

/**
 * Operation handler for the Step-by-step button in the simulation control
 * window
 * 
 */
public class ASimStepActionHandler implements IOperationHandler
{

    private final ISimControlComponent component;

    private ISimulationStateInfo stateInfo;

    private ISimulationOptionsInfo mOptionsInfo;
    
    /**
     * Create a new SimStepAcitonHandler
     * 
     * @param component
     *            the currently active SimControlComponent
     */
    public ASimStepActionHandler(ISimControlComponent component, ISimulationOptionsInfo mOptionsInfo)
    {
        this.component = component;
        this.stateInfo = ASimulationState.getSimStateInfo();
        this.mOptionsInfo= mOptionsInfo;
    }

    public void execute()
    {
        
        if(component.isSimulationPrepared())
        {
            
            if(mOptionsInfo.isLocalOptionsChanged())
            {
                // The confirm dialog is offered only when local options changed and the state is 3
                // or 1. In other states the changed options are left as they are and the step is
                // sent anyway.
                if(this.stateInfo.getActualState() == 3 || this.stateInfo.getActualState() == 1)
                {
                    // Only a return of 0 sends the two option events: first the one marked as an
                    // interrupt, then the one resetting local options. Any other answer skips
                    // both, and the step event below is still sent.
                    if(AMessageDialog.showConfirmDialog(
                            component.getParentFrame(), 
                            component.getBundle().getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI"))
                            == 0)
                    {   // user will local options
                        
                        // einen Interrupt um die simulation anzuhalten
                        this.component.getContainer().getEventController().
                            sendEvent(AClientEventFactory.createEvent(7625, component));
                        
                        // lokale optionen werden neu gesetzt
                        this.component.getContainer().getEventController().
                            sendEvent(AClientEventFactory.createEvent(7626, component));
                    }
                }
            }
            
            // Neu in step by step mode
            ISimControlInfo info= component.getControlInfo();
            // Unlike the other handlers, this event is built from an EventObject wrapping the
            // control info and is addressed by component id, so the current control settings
            // travel with the request.
            this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(new EventObject(info), 7603, component.getComponentId()));
            
        }
        else
        {   // Fehlermeldung anzeigen
            AOptionPane.showMessageDialog(this.component.getParentFrame(), 
                    this.component.getBundle().getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION.ERR"),
                    this.component.getBundle().getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION_Title.ERR"), 
                    2);
        }

    }

    public AGuiActionState getState(IClientEvent event)
    {
        // nur aktiv wenn Simulationsmodul aktiv ist
        IModuleController moduleController = (IModuleController) this.component.getContainer().getModuleController();

        if (moduleController.isModuleSelected(AModuleType.SIMULATION))
        {
            // The animation flag comes from the local values of the injected options object; with
            // animation off the button is INACTIVE whatever the state.
            boolean animationEnabled= mOptionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
            if(!animationEnabled) return AGuiActionState.INACTIVE;
            
            int iActualState= this.stateInfo.getActualState();

            // States 2 and 4 and any unlisted value give INACTIVE; for example, state 6 gives
            // ACTIVE while state 4 does not.
            switch (iActualState)
            {
            case 1:
                return AGuiActionState.ACTIVE;
                
            case 3:
                return AGuiActionState.ACTIVE;

            case 2:                
                return AGuiActionState.INACTIVE;

            case 4:
                return AGuiActionState.INACTIVE;
                
            case 6:
                return AGuiActionState.ACTIVE;
                
            case 7:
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
        // Event IDs returned for refreshing the state. Compared with the stop handler, this list
        // has 3023 in place of 3000 and adds 7616 and 7621.
        return new int[] { 
                6210,
                3023,
                7605,
                7601,
                7608,
                7603,
                7606,
                7609,
                7602,
                7613,                
                7604,
                7616,
                7621,
                7622};

    }

}
