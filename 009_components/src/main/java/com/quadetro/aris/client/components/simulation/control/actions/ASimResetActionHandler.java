/*
 * Reset action. execute may first offer to apply changed local options and then always sends event
 * 7616; getState enables the action in states 1 to 4 and disables it otherwise.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.EventObject;

public class ASimResetActionHandler implements IOperationHandler {
    private final ISimControlComponent component;
    private ISimulationState state;
    private ISimulationOptionsInfo mSimOptionsInfo;

    public ASimResetActionHandler(ISimControlComponent component) {
        this.component = component;
        state = ASimulationState.getSimState();
        mSimOptionsInfo = ASimulationState.getSimOptionsInfo();
    }


    /**
     * If the user confirms (result 0), the options control is told to keep local options active
     * after the reset, and events 7625 and 7626 go out before 7616. Declining, or having no
     * changed options, sends only 7616.
     */
    public void execute() {
        if (mSimOptionsInfo.isLocalOptionsChanged()) {
            if (AMessageDialog.showConfirmDialog(component.getParentFrame(), component.getBundle().
                    getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0) {
                ASimulationState.getSimOptionsControl().setLocalOptionsActiveAfterReset(true);
                //option changed  = user click OK

                component.getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent(7625, component));
                // Unlike 7625, this 7626 event is built from a new EventObject with this handler
                // as source and the component's id, not from the component itself.
                component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(new EventObject(this),
                        7626, component.getComponentId()));
            }
        }

        IClientEvent event = AClientEventFactory.createEvent(7616, component);
        component.getContainer().getEventController().sendEvent(event);

    }

    /**
     * States 1, 2, 3 and 4 give ACTIVE; -1, 6, 7 and any unlisted value give INACTIVE; outside the
     * simulation module the action is INVISIBLE.
     */
    public AGuiActionState getState(IClientEvent oEvent) {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            switch (state.getState()) {
                case -1:
                    return AGuiActionState.INACTIVE;
                case 1:
                    return AGuiActionState.ACTIVE;
                case 2:
                    return AGuiActionState.ACTIVE;
                case 3:
                    return AGuiActionState.ACTIVE;
                case 4:
                    return AGuiActionState.ACTIVE;
                case 6:
                    return AGuiActionState.INACTIVE;
                case 7:
                    return AGuiActionState.INACTIVE;
                default:
                    return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * These thirteen ids match the run handler's list and add 7616 to the pause handler's list, so
     * a reset event also triggers an update here.
     */
    public int[] getEventsForUpdate() {
        return new int[]{
                6218
                , 3000
                , 7605
                , 7601
                , 7608
                , 7603
                , 7606
                , 7609
                , 7602
                , 7613
                , 7604
                , 7616
                , 7622
        };
    }

}
