/*
 * Advances the simulation by one time step and decides when the time-step action is available.
 * execute() follows the same sequence as the single-step handler: a preparation check, an optional
 * prompt that sends two option events, then event 7604 with the component as source. getState()
 * adds a step-interval check before the animation and state checks. It reads that interval from
 * the options returned by ASimulationState.getSimOptionsInfo(), not from the options passed to the
 * constructor.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;

public class ASimTimeStepActionHandler implements IOperationHandler
{
    private final ISimControlComponent component;
    /**
     * Obtained from ASimulationState at construction; getState() is called on it afresh each time.
     */
    private ISimulationState state;
    private ISimulationOptionsInfo mOptionsInfo;
    
    public ASimTimeStepActionHandler(ISimControlComponent component, ISimulationOptionsInfo optionsInfo)
    {
        this.component = component;
        state = ASimulationState.getSimState();
        mOptionsInfo = optionsInfo;
    }
    
    public void execute()
    {
        if (component.isSimulationPrepared())
        {
            // The prompt only appears for changed local options while the state code is 3 or 1.
            if (mOptionsInfo.isLocalOptionsChanged() && (state.getState()==3 || state.getState()==1))
            {
                // Only a result of 0 counts as yes.
                boolean answer = (0 == AMessageDialog.showConfirmDialog(
                    component.getParentFrame(),
                    component.getBundle().getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")));
                
                if (answer)
                {                    
                    // 7625 goes out before 7626; if the user declines, neither is sent and the
                    // time step is still requested.
                    component.getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent(7625,
                            component));
                    component.getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent(7626,
                            component));
                }   
            }
            IClientEvent simTimeStepEvent = AClientEventFactory.createEvent(
                7604,
                component);
            component.getContainer().getEventController().sendEvent(simTimeStepEvent);
        }
        else
        {
            // For an unprepared simulation only the error message is shown and no event is sent.
            AOptionPane.showMessageDialog(component.getParentFrame(),
                component.getBundle().getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION.ERR"),
                component.getBundle().getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION_Title.ERR"),
                2);
        }
    }
    
    public AGuiActionState getState(IClientEvent event)
    {
        // Inside the simulation module the checks run in the order interval, animation, state. The
        // interval option string must parse as a long: "5" gives 5 and INACTIVE, while "0" passes
        // on. A non-numeric string makes Long.parseLong throw NumberFormatException out of this
        // method.
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION) ) 
        { 
            // Step interval option
            long activationTime = Long.parseLong(ASimulationState.getSimOptionsInfo()
                                                                  .getOptionLocalValue(ASimOptions.START_END_SIMULATION_STEP_INTERVAL_STRING));
            // A positive step interval disables manual time steps
            if (activationTime > 0)
                return AGuiActionState.INACTIVE;
            
            // Animation options
            boolean animationOn = mOptionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
            
            // Animation off disables the action even when the interval is 0.
            if (animationOn == false)
                return AGuiActionState.INACTIVE;
            
            // Same mapping as the single step: 1, 3, 6 and 7 are active, everything else is
            // inactive.
            switch (state.getState())
            {
                case 1:
                    return AGuiActionState.ACTIVE;
                case 2:
                    return AGuiActionState.INACTIVE;  
                case 3:
                    return AGuiActionState.ACTIVE;
                case 4:
                    return AGuiActionState.INACTIVE;
                case 6:
                    return AGuiActionState.ACTIVE;
                case 7:
                    return AGuiActionState.ACTIVE;
                default: 
                    return AGuiActionState.INACTIVE;
            }
        }
        // Hidden outside the simulation module.
        return AGuiActionState.INVISIBLE;
    }
    
    public int [] getEventsForUpdate()
    {
        // Identical to the single-step handler's list; a fresh array is built on each call.
        return new int [] {6218, 3023, 7605, 7601, 7608, 7603, 7606, 7609, 7602, 7613, 7604, 7616, 7621, 7622};
    }
}
