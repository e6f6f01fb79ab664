/*
 * Handles the time-step button in the same way as the step-by-step handler, but it sends a
 * different event and has an extra gate. execute requires a prepared simulation, may offer to
 * apply changed local options, and then sends the time-step event; otherwise it only shows an
 * error dialog. getState hides the button outside the simulation module and disables it when a
 * positive step interval is set or local animation is off. Only when neither applies do simulation
 * states 1, 3, 6 and 7 enable it.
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
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;

/**
 * Operation handler for the Time-step button in the simulation control window
 * 
 */
public class ASimTimeStepActionHandler implements IOperationHandler
{

    private final ISimControlComponent component;

    private ISimulationStateInfo stateInfo;

    private ISimulationOptionsInfo mOptionsInfo;

    /**
     * Create a new SimTimeStepAcitonHandler
     * 
     * @param component
     *            the currently active SimControlComponent
     */
    public ASimTimeStepActionHandler(ISimControlComponent component, ISimulationOptionsInfo mOptionsInfo)
    {
        this.component = component;
        this.stateInfo = ASimulationState.getSimStateInfo();
        this.mOptionsInfo = mOptionsInfo;
    }

    public void execute()
    {
        if (component.isSimulationPrepared())
        {
            // Both conditions are joined in one test: the dialog appears only when local options
            // changed and the state is 3 or 1. The time-step event below is sent whatever the user
            // answers.
            if (mOptionsInfo.isLocalOptionsChanged()
                    && (this.stateInfo.getActualState() == 3 || this.stateInfo.getActualState() == 1))
            {
                // A return of 0 sends the interrupt event and then the local-options event, in
                // that order; any other return sends neither.
                if (AMessageDialog.showConfirmDialog(component.getParentFrame(), component.getBundle()
                        .getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0)
                {

                    // einen Interrupt um die simulation anzuhalten
                    this.component.getContainer().getEventController().sendEvent(
                            AClientEventFactory.createEvent(7625,
                            component));

                    // lokale optionen werden neu gesetzt
                    this.component.getContainer().getEventController().sendEvent(
                            AClientEventFactory.createEvent(7626, component));

                }
            }

            IClientEvent event = AClientEventFactory
                    .createEvent(7604, component);
            this.component.getContainer().getEventController().sendEvent(event);
        }
        else
        {
            // Fehlermeldung anzeigen
            AOptionPane.showMessageDialog(this.component.getParentFrame(), this.component.getBundle()
                    .getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION.ERR"), this.component.getBundle()
                    .getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION_Title.ERR"),
                    2);
        }

    }

    public AGuiActionState getState(IClientEvent event)
    {
        // nur aktiv wenn Simulationsmodul aktiv ist
        IModuleController moduleController = (IModuleController) this.component.getContainer().getModuleController();

        if (moduleController.isModuleSelected(AModuleType.SIMULATION))
        {
            // The interval is read from the options returned by ASimulationState, not from the
            // injected options object. It is parsed with Long.parseLong, so a non-numeric string
            // throws NumberFormatException out of getState.
            long tInterval = Long.parseLong(ASimulationState.getSimOptionsInfo().getOptionLocalValue(
                    ASimOptions.START_END_SIMULATION_STEP_INTERVAL_STRING));

            // Any positive interval, say 1000, disables the button before animation or state are
            // looked at; 0 or a negative value lets the checks go on.
            if (tInterval > 0)
            {
                return AGuiActionState.INACTIVE;
            }

            // nur bei aktivierter animation
            boolean animationEnabled = mOptionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
            if (!animationEnabled)
                return AGuiActionState.INACTIVE;

            int iActualState = this.stateInfo.getActualState();

            // With a zero or negative interval and animation on, states 1, 3, 6 and 7 give ACTIVE;
            // states 2 and 4 and all others give INACTIVE.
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
        // Event IDs returned for refreshing the button state; in addition to the stop handler's
        // set, it adds 7616 and 7621.
        return new int[] { 6210, 
                3000,
                7621,
                7605,
                7601,
                7608,
                7603,
                7606,
                7609,
                7602, 
                7604,
                7616,
                7621,
                7622,
                7613 };

    }

}
