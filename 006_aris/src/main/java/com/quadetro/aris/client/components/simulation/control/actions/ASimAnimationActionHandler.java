/*
 * Toggles animation from a toolbar toggle button. execute copies the button's selection into the
 * local animation-enable option, then broadcasts events 7621 and 7624 through the component's
 * container event controller. getState returns no state object, and getEventsForUpdate names the
 * events on which the framework asks for it.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AToggleToolBarButton;

/**
 * Aktion, die den Rechenkern in animierten Modus versetzt bzw. die Animation stoppt
 * 
 */
public class ASimAnimationActionHandler implements IOperationHandler {

  /**
   * Used as the source of every created event and as the route to the container's event
   * controller.
   */
  private final ISimControlComponent component;
  private ISimulationOptionsControl   optionsControl;
  private AToggleToolBarButton            animationButton;

  public ASimAnimationActionHandler(ISimControlComponent component,
                                    AToggleToolBarButton stopAnimation ) {
    this.component = component;
    // Taken from the static ASimulationState accessor, so this handler writes to the same option
    // store that the other simulation handlers read.
    this.optionsControl = ASimulationState.getSimOptionsControl();
    this.animationButton = stopAnimation;
  }

  public void execute() {

    // The option mirrors the button: selected writes true, unselected writes false.
    if (animationButton.isSelected()) {
      optionsControl.setLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, true);
    }
    else {
      optionsControl.setLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, false);
    }

    // The option is written before the events are sent, so anything refreshed by 7621 or 7624
    // already sees the new value.
    IClientEvent event = AClientEventFactory.createEvent(7621, component);
    component.getContainer().getEventController().sendEvent(event);
    
    IClientEvent event2 = AClientEventFactory.createEvent(7624, component);
    component.getContainer().getEventController().sendEvent(event2);
  }

  public AGuiActionState getState(final IClientEvent event) {
   
	return null;
  }

  // Events, bei denen der Status neu bestimmt wird
  public int[] getEventsForUpdate() {
    // Event IDs that trigger a status refresh; unlike the on and off handlers, this list does not
    // contain 7621.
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
                       7622};
  }
}
