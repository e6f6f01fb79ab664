/*
 * Close-tab action. execute sends event 7631, and getState decides only by where the triggering
 * event came from. Inside the simulation module the action is ACTIVE for events whose source
 * component id is 126 or 124, and INACTIVE for any other source. Outside the module it is
 * INVISIBLE.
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
 * Aktion zum Schliessen eines Tabs
 */
public class ASimCloseTabActionHandler implements IOperationHandler {

  private final ISimControlComponent component;
  /** Aktueller Status */
  private ISimulationStateInfo        stateInfo;

  public ASimCloseTabActionHandler(ISimControlComponent component) {
    this.component = component;
    this.stateInfo = ASimulationState.getSimStateInfo();
  }

  public void execute() {
    IClientEvent event = AClientEventFactory.createEvent(7631, component);
    component.getContainer().getEventController().sendEvent(event);
  }

  public AGuiActionState getState(final IClientEvent event) {
    if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {

      // Nur fuer Events aus den Komponenten 126 und 124 aktiv
      int sourceCompid = event.getSourceCompId();
      if (sourceCompid == 126) {
        return AGuiActionState.ACTIVE;
      }
      if (sourceCompid == 124) {
        return AGuiActionState.ACTIVE;
      }

      return AGuiActionState.INACTIVE;

    }
    else {
      return AGuiActionState.INVISIBLE;
    }
  }

  // Events, bei denen der Status neu bestimmt wird
  public int[] getEventsForUpdate() {

    // Only these four events trigger a refresh, so the source id that is checked always belongs to
    // one of them.
    return new int[] {
                       6210,
                       3000,
                       7601,
                       7613
                       };
  }

}
