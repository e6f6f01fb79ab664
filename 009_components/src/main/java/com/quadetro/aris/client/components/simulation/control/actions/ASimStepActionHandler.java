/*
 * Drives a single simulation step from the GUI and decides whether the step action is shown and
 * enabled. execute() first checks that the simulation is prepared. It may then offer to apply
 * changed local options by sending two events, and finally sends a step event that wraps the
 * component's control info. getState() combines the selected module, the local animation option
 * and the simulation state code. getEventsForUpdate() lists the event ids the handler is updated
 * on.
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
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;

import java.util.EventObject;

public class ASimStepActionHandler implements IOperationHandler
{
    private final ISimControlComponent component;
    /**
     * Simulation state obtained from ASimulationState at construction; its getState() code is read
     * fresh on every execute() and getState() call, so the handler follows later changes of that
     * object.
     */
    private ISimulationState state;
    private ISimulationOptionsInfo mOptionsInfo;
    
    public ASimStepActionHandler(ISimControlComponent component, ISimulationOptionsInfo optionsInfo)
    {
        this.component = component;
        this.state = ASimulationState.getSimState();
        mOptionsInfo = optionsInfo;
    }
    
    public void execute()
    {
        if (component.isSimulationPrepared())
        {
            // The options prompt appears only when local options changed and the state code is 3
            // or 1; with any other code the step goes ahead without asking.
            if (mOptionsInfo.isLocalOptionsChanged() && (state.getState()==3 || state.getState()==1))
            {
                // A dialog result of 0 counts as confirmation; any other result leaves answer
                // false.
                boolean answer = (0 == AMessageDialog.showConfirmDialog(
                    component.getParentFrame(),
                    component.getBundle().getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")));
                
                if (answer)
                {                    
                    // Event 7625 is sent before 7626; declining skips both, but the step event
                    // below is still sent.
                    component.getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent(7625,
                            component));
                    component.getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent(7626,
                            component));
                }   
            }
            ISimControlInfo doControl = component.getControlInfo();
            // The control info becomes the source of a plain EventObject, which is sent with event
            // id 7603 and the component's id rather than with the component itself.
            EventObject eventObject = new EventObject(doControl);
            component.getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(eventObject,
                    7603, 
                    component.getComponentId()));
        }
        else
        {
            // Without a prepared simulation nothing is sent; the user only sees the preparation
            // error message taken from the bundle.
            AOptionPane.showMessageDialog(component.getParentFrame(),
                component.getBundle().getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION.ERR"),
                component.getBundle().getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION_Title.ERR"),
                2);
        }
    }
    
    public AGuiActionState getState(IClientEvent event)
    {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION) )
        { 
            // Animation options are checked before the simulation state
            boolean animationOn = mOptionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
                    
            // With animation off the action is inactive whatever the state, so state code 1, for
            // example, still yields INACTIVE.
            if (animationOn == false)
                return AGuiActionState.INACTIVE;
            
            // Codes 1, 3, 6 and 7 enable the step; 2, 4 and every other code disable it.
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
        // Outside the simulation module the action is hidden rather than disabled.
        return AGuiActionState.INVISIBLE;
    }
    
    public int [] getEventsForUpdate()
    {
        // A new array is built on each call; unlike the stop handler's list this one has 3023,
        // 7616 and 7621 and not 3000.
        return new int [] {6218, 3023, 7605, 7601, 7608, 7603, 7606, 7609, 7602, 7613, 7604, 7616, 7621, 7622};
    }
}
