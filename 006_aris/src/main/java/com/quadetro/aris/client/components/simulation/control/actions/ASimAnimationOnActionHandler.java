/*
 * Turns animation on and also keeps a shared toolbar toggle button and a second GUI action in step
 * with the option. execute writes true to the local animation-enable option and sends 7621 and
 * 7624. On each listed update event, getState first sets the button's selection from the option.
 * It then sets the passed action ACTIVE or INVISIBLE according to the module. It returns ACTIVE
 * only when the simulation module is selected and animation is off, so it appears exactly when the
 * off handler hides.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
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
import com.quadetro.framework.gui.AToggleToolBarButton;

/**
 * Aktion, die den Rechenkern in animierten Modus versetzt bzw. die Animation stoppt
 * 
 */
public class ASimAnimationOnActionHandler implements IOperationHandler {

  private final ISimControlComponent component;
  private ISimulationOptionsInfo      optionsInfo;
  private ISimulationOptionsControl   optionsControl;

  /**
   * Second action whose state getState sets as a side effect; it follows only the module
   * selection, not the animation option.
   */
  private AGuiAction                  animationAction;
  /**
   * Its selection is synchronised to the option on every getState call, whether or not the
   * simulation module is selected.
   */
  private AToggleToolBarButton            animationButton;

  public ASimAnimationOnActionHandler(ISimControlComponent component,
                                      AGuiAction animationAction,
                                      AToggleToolBarButton animationButton ) {
    this.component = component;
    this.animationAction = animationAction;
    this.animationButton = animationButton;
    this.optionsInfo = ASimulationState.getSimOptionsInfo();
    this.optionsControl = ASimulationState.getSimOptionsControl();
  }

  public void execute() {
 
	optionsControl.setLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, true);

    IClientEvent event = AClientEventFactory.createEvent(7621, component);
    component.getContainer().getEventController().sendEvent(event);
    IClientEvent event2 = AClientEventFactory.createEvent(7624, component);
    component.getContainer().getEventController().sendEvent(event2);
  }

  public AGuiActionState getState(final IClientEvent event) {
    // The sync runs before the module check, so the button reflects the option even when the
    // action itself ends up hidden.
    animationButton.setSelected(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL));

    if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
      animationAction.setState(AGuiActionState.ACTIVE);

      // This is the inverse of the off handler: option false gives ACTIVE, option true gives
      // INVISIBLE.
      if (!optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL)) {
        return AGuiActionState.ACTIVE;
      }
      else {
        return AGuiActionState.INVISIBLE;
      }
    }
    else {
      animationAction.setState(AGuiActionState.INVISIBLE);
      return AGuiActionState.INVISIBLE;
    }
  }

  // Events, bei denen der Status neu bestimmt wird
  public int[] getEventsForUpdate() {
    // Wider than the off handler's list because it also has 7624, 7626, 7627 and 7628, so the
    // button is resynchronised on those events too.
    return new int[] { 6210,
                       3000,
                       7624,
                       7626,
                       7627,
                       7628,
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
                       7622};
  }
}
