/*
 * Ties an integer input field to simulation speed. valueChanged turns the field value into a
 * controller delay and a speed multiplier, stores the delay as a local option and fires event
 * 7624. getState also changes speed: when the animation-enable option is off, it saves the current
 * speed option and forces delay 0 and multiplier 10. When animation is on again it restores the
 * saved speed. The isSimulationSpeedChanged flag links these calls so the override and the restore
 * each happen once per off/on switch.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;

public class ASimIntFieldActionConfig implements IOperationHandler, AIntFieldValueChangedListener {
    private final ISimControlComponent component;
    private ISimulationOptionsControl optionsControl;
    private ISimulationOptionsInfo optionsInfo;
    private ISimulationState state;
    /**
     * Speed option value saved when animation was switched off; it is restored when animation is
     * switched back on.
     */
    private int mSimulationSpeed;
    /**
     * True while the forced speed override is in effect, so repeated getState calls with animation
     * off do not save and override again.
     */
    private boolean isSimulationSpeedChanged = false;
    private ASimControlComponent control;

    public ASimIntFieldActionConfig(ISimControlComponent component) {
        this.component = component;
        this.optionsControl = ASimulationState.getSimOptionsControl();
        this.optionsInfo = ASimulationState.getSimOptionsInfo();
        this.state = ASimulationState.getSimState();
        // The cast requires the passed component to be an ASimControlComponent; any other
        // ISimControlComponent fails here with a ClassCastException.
        this.control = (ASimControlComponent) this.component;

    }

    /**
     * Does nothing; changes arrive through valueChanged instead.
     */
    public void execute() {
    }

    /**
     * Speed and multiplier both come from the same field value through ASimStatsDefinition. The
     * delay is applied to the controller before it is stored as the local option
     * ANIM_SIMULATION_SPEED_INT.
     */
    public void valueChanged(int firstValue) {
        int countSpeedFromValue = ASimStatsDefinition.countSpeedFromValue(firstValue);
        int countSpeedMultiplierFromValue = ASimStatsDefinition.countSpeedMultiplierFromValue(firstValue);
        setSimulationSpeed(countSpeedFromValue);
        optionsControl.setLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT
                , countSpeedFromValue);
        setSimulationSpeedMultiplier(countSpeedMultiplierFromValue);
        IClientEvent event = AClientEventFactory.createEvent(7624, component);
        component.getContainer().getEventController().sendEvent(event);

    }

    /**
     * In state 2 the controller is stopped before the delay changes and started again afterwards.
     * In any other state only the delay is set and the controller is not started.
     */
    private void setSimulationSpeed(int value) {
        if (state.getState() == 2) {
            control.stopSimulationController();
            control.stopSimulationController();
            control.setSimulationControllerDelay(value);
            control.startSimulationController();
        } else {
            control.setSimulationControllerDelay(value);
        }
    }

    private static void setSimulationSpeedMultiplier(int value) {
        ASimControlComponent.setSimulationSpeedMultiplier(value);
    }

    public AGuiActionState getState(IClientEvent oEvent) {
        if (!component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            return AGuiActionState.INVISIBLE;
        } else {
            // On the first call with animation disabled, the speed is saved and overridden; later
            // calls while still disabled only return INACTIVE.
            if (!optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) && !isSimulationSpeedChanged) {
                mSimulationSpeed = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT);
                isSimulationSpeedChanged = true;
                setSimulationSpeed(0);
                setSimulationSpeedMultiplier(10);
                return AGuiActionState.INACTIVE;
            } else if (!optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL)) {
                return AGuiActionState.INACTIVE;
            } else {
                // The multiplier is recomputed by turning the saved speed back into a field value
                // and then into a multiplier, the same path valueChanged uses.
                if (isSimulationSpeedChanged) {
                    setSimulationSpeed(mSimulationSpeed);
                    setSimulationSpeedMultiplier(ASimStatsDefinition.countSpeedMultiplierFromValue(ASimStatsDefinition.countValueFromSpeed(mSimulationSpeed)));
                    isSimulationSpeedChanged = false;
                }
                return AGuiActionState.ACTIVE;
            }
        }
    }

    public int[] getEventsForUpdate() {
        return new int[]{
                6218
                , 3000
                , 7621
                , 7626
                , 7627
                , 7628
                , 7624
        };
    }

}
