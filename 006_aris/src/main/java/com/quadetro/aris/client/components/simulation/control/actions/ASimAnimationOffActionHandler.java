/*
 * Turns animation off and is shown only while animation is on. execute writes false to the local
 * animation-enable option and sends events 7621 and 7624. getState returns ACTIVE only when the
 * simulation module is selected and that option is true, and INVISIBLE otherwise. Because 7621 is
 * one of its update events, the action re-evaluates after its own execute and hides itself once
 * animation is off, which is exactly when the on handler reports ACTIVE.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Aktion, die den Rechenkern in animierten Modus versetzt bzw. die Animation stoppt
 * 
 */
public class ASimAnimationOffActionHandler implements IOperationHandler {

  private final ISimControlComponent component;
  private ISimulationOptionsInfo      optionsInfo;
  private ISimulationOptionsControl   optionsControl;

  public ASimAnimationOffActionHandler(ISimControlComponent component) {
    this.component = component;
    // Info is used to read options and control to write them; both come from the shared
    // ASimulationState accessors.
    this.optionsInfo = ASimulationState.getSimOptionsInfo();
    this.optionsControl = ASimulationState.getSimOptionsControl();
  }

  public void execute() {
 
	optionsControl.setLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, false);

    IClientEvent event = AClientEventFactory.createEvent(7621, component);
    component.getContainer().getEventController().sendEvent(event);
	IClientEvent event2 = AClientEventFactory.createEvent(7624, component);
    component.getContainer().getEventController().sendEvent(event2);
  }

  public AGuiActionState getState(final IClientEvent event) {

    // Outside the simulation module the action is hidden whatever the option holds.
    if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {

      // Example: module selected and option true gives ACTIVE; module selected and option false
      // gives INVISIBLE.
      if (optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL)) {
        return AGuiActionState.ACTIVE;
      }
      else {
        return AGuiActionState.INVISIBLE;
      }
    }
    else {
      return AGuiActionState.INVISIBLE;
    }
  }

  // Events, bei denen der Status neu bestimmt wird
  public int[] getEventsForUpdate() {
    // Includes 7621, which execute itself sends, so visibility is recomputed right after the
    // option changes.
    return new int[] { 6210,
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
                       7621,
                       7622 };
  }
}
