/*
 * Pause action. execute sends event 7605, and getState enables the action from the current
 * simulation state, read through the shared state info. With the simulation module selected, state
 * 2 gives ACTIVE and state 3 gives INVISIBLE, while states 1, 4 and every other value give
 * INACTIVE. Outside the module the action is INVISIBLE.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Aktion zum Pausieren der Simulation
 */
public class ASimPauseActionHandler implements IOperationHandler {

  private final ISimControlComponent component;
  /** Aktueller Status */
  private ISimulationStateInfo        stateInfo;

  public ASimPauseActionHandler(ISimControlComponent component) {
    this.component = component;
    this.stateInfo = ASimulationState.getSimStateInfo();
  }

  public void execute() {
    // Nothing changes locally; the action's state is recomputed only when one of the listed update
    // events arrives, and 7605 is one of them.
    IClientEvent event = AClientEventFactory.createEvent(7605, component);
    component.getContainer().getEventController().sendEvent(event);
  }

  public AGuiActionState getState(final IClientEvent event) {
    if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
      switch (stateInfo.getActualState()) {

        case 2:
          return AGuiActionState.ACTIVE;
        // INVISIBLE here, unlike the INACTIVE returned for states 1 and 4.
        case 3:
          return AGuiActionState.INVISIBLE;
        // Cases 1 and 4 are written out but fall through to default, so they get the same result
        // as any unlisted state.
        case 1:
        case 4:
        default:
          return AGuiActionState.INACTIVE;

      }
    }
    else {
      return AGuiActionState.INVISIBLE;
    }
  }

  // Events, bei denen der Status neu bestimmt wird
  public int[] getEventsForUpdate() {

    // Same refresh list as the pause toggle handler, so both pause controls re-evaluate on
    // identical events.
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
