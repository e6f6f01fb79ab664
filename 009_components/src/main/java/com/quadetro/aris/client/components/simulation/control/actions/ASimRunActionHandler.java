/*
 * Run action. execute checks that the component reports a prepared simulation and may offer to
 * apply changed local options. It then sends event 7633, carrying the node ids from
 * ASimControlComponent, followed by event 7602. If the simulation is not prepared, it shows an
 * error message from the bundle instead and sends no events. getState reads the shared simulation
 * state to decide enablement.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;

import java.util.EventObject;

public class ASimRunActionHandler implements IOperationHandler {
    private final ISimControlComponent component;
    private ISimulationState state;
    private ISimulationOptionsInfo mSimOptionsInfo;

    public ASimRunActionHandler(ISimControlComponent component) {
        this.component = component;
        state = ASimulationState.getSimState();
        mSimOptionsInfo = ASimulationState.getSimOptionsInfo();
    }


    public void execute() {
        // Preparation is checked before anything else; without it no confirmation dialog appears
        // and no event is produced.
        if (component.isSimulationPrepared()) {
            if (mSimOptionsInfo.isLocalOptionsChanged()) {
                // The confirmation is offered only in states 3, 1, 4 and -1. In any other state
                // changed local options are not asked about, and the run goes on with 7633 and
                // 7602 alone.
                if (state.getState() == 3 || state.getState() == 1) {
                    if (AMessageDialog.showConfirmDialog(component.getParentFrame(), component.getBundle().
                            getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0) {
                        //option changed  = user click OK
                        component.getContainer().getEventController().sendEvent(
                                AClientEventFactory.createEvent(7625, component));
                        // In states 3 and 1 the 7626 event is created from the component itself.
                        component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(
                                7626, component));

                    }
                } else if (state.getState() == 4 || state.getState() == -1) {
                    if (AMessageDialog.showConfirmDialog(component.getParentFrame(), component.getBundle().
                            getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0) {
                        //option changed  = user click OK
                        component.getContainer().getEventController().sendEvent(
                                AClientEventFactory.createEvent(7625, component));
                        // In states 4 and -1 the 7626 event is instead given a new EventObject
                        // with this handler as source plus the component's id, as the reset action
                        // does.
                        component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(new EventObject(this),
                                7626, component.getComponentId()));
                    }
                }
            }
            // 7633 is sent before 7602, and both are sent whether the user accepted the dialog,
            // declined it or was never asked.
            IClientEvent event = AClientEventFactory.createEvent(7633, component, ASimControlComponent.getINodeIds());
            component.getContainer().getEventController().sendEvent(event);
            event = AClientEventFactory.createEvent(7602, component);
            component.getContainer().getEventController().sendEvent(event);
        } else {
            AOptionPane.showMessageDialog(component.getParentFrame(), component.getBundle().getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION.ERR")
                    , component.getBundle().getString("SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION_Title.ERR"), 2);
        }
    }

    /**
     * States 1, 3, 4, 6 and 7 give ACTIVE; states 2, -1 and any unlisted value give INACTIVE.
     * Unlike the reset actions, this one stays enabled in states 6 and 7.
     */
    public AGuiActionState getState(IClientEvent oEvent) {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            switch (state.getState()) {
                case -1:
                    return AGuiActionState.INACTIVE;
                case 1:
                    return AGuiActionState.ACTIVE;
                case 2:
                    return AGuiActionState.INACTIVE;
                case 3:
                    return AGuiActionState.ACTIVE;
                case 4:
                    return AGuiActionState.ACTIVE;
                case 6:
                    return AGuiActionState.ACTIVE;
                case 7:
                    return AGuiActionState.ACTIVE;
                default:
                    return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * Same thirteen update ids as the reset handler.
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
