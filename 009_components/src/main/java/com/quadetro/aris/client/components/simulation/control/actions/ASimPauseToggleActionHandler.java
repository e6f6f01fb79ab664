/*
 * Uses one toggle button both to pause and to resume the simulation. execute reads the button's
 * selection: a selected button sends event 7605, while an unselected one may first offer to apply
 * changed local options and then sends event 7602. getState keeps the button's selected flag in
 * line with the simulation state, so the toggle is selected only in state 3.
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
import com.quadetro.framework.gui.AToggleToolBarButton;

public class ASimPauseToggleActionHandler implements IOperationHandler {
    private final ISimControlComponent component;
    private ISimulationState state;
    /**
     * Button supplied by the caller; this handler both reads and writes its selected flag, so it
     * has to be the button that triggers execute.
     */
    private AToggleToolBarButton m_pauseToggleButton;
    private ISimulationOptionsInfo mSimOptionsInfo;

    public ASimPauseToggleActionHandler(ISimControlComponent component, AToggleToolBarButton btnPause) {
        this.component = component;
        state = ASimulationState.getSimState();
        m_pauseToggleButton = btnPause;
        mSimOptionsInfo = ASimulationState.getSimOptionsInfo();
    }


    public void execute() {
        if (m_pauseToggleButton.isSelected()) {
            IClientEvent event = AClientEventFactory.createEvent(7605, component);
            component.getContainer().getEventController().sendEvent(event);
        } else {
            // The user is asked only when local options changed. A confirm result of 0 sends 7625
            // then 7626 before resuming; any other answer skips those two but 7602 is still sent.
            if (mSimOptionsInfo.isLocalOptionsChanged()) {
                if (AMessageDialog.showConfirmDialog(component.getParentFrame(), component.getBundle().
                        getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0) {
                    //option changed  = user click OK
                    component.getContainer().getEventController().sendEvent(
                            AClientEventFactory.createEvent(7625, component));
                    component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(
                            7626, component));
                }
            }
            IClientEvent event = AClientEventFactory.createEvent(7602, component);
            component.getContainer().getEventController().sendEvent(event);
        }
    }

    /**
     * Each listed state also sets the button's selection. State 3 selects it and state 2 clears
     * it, both ACTIVE; states 1 and 4 clear it and give INACTIVE. Any other state leaves the
     * selection untouched and returns INACTIVE.
     */
    public AGuiActionState getState(IClientEvent oEvent) {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            switch (state.getState()) {
                case 1:
                    m_pauseToggleButton.setSelected(false);
                    return AGuiActionState.INACTIVE;
                case 2:
                    m_pauseToggleButton.setSelected(false);
                    return AGuiActionState.ACTIVE;
                case 3:
                    m_pauseToggleButton.setSelected(true);
                    return AGuiActionState.ACTIVE;
                case 4:
                    m_pauseToggleButton.setSelected(false);
                    return AGuiActionState.INACTIVE;
                default:
                    return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * Same twelve update ids as the pause handler.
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
                , 7622
        };
    }
}
