/*
 * Context-menu variant of the animation-settings action. It keeps the parent's execute, which
 * sends 7630, and the parent's update event list, but ignores the node selection. With the
 * simulation module selected it is ACTIVE in states 1, 3, 4, 6 and 7, and in state 2 it depends on
 * the ANIM_SELECT_ACTIVE_OBJECTS_BOOL local option. Any other state gives INACTIVE, and outside
 * the module the action is INVISIBLE.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Animationseinstellungsmit Cont. Menue ausloesen
 * 
 */
public class ASimAnimationSettingsContextActionHandler extends ASimAnimationSettingsActionHadler {

  /*
   * Konstruktor
   */
  public ASimAnimationSettingsContextActionHandler(ISimControlComponent component) {
    super(component);
  }

  /**
   * Does not call the parent, so this subclass never updates isSelectionOK.
   */
  @Override
  public AGuiActionState getState(IClientEvent event) {

    if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
      // Abhaenigkeit vom Ausfuehrunsstatus
      switch (stateInfo.getActualState()) {
        case 1: {
          return AGuiActionState.ACTIVE;
        }
        case 2: {

          // The option is read fresh from the static accessor rather than from a field. In state
          // 2, true gives INACTIVE and false gives ACTIVE.
          if (ASimulationState.getSimOptionsInfo()
              .getOptionLocalValue(ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL)) {
            return AGuiActionState.INACTIVE;
          }
          else {
            return AGuiActionState.ACTIVE;
          }
        }
        case 3: {
          return AGuiActionState.ACTIVE;
        }
        case 4: {
          return AGuiActionState.ACTIVE;
        }
        case 6: {
          return AGuiActionState.ACTIVE;
        }
        case 7: {
          return AGuiActionState.ACTIVE;
        }
        default:
          return AGuiActionState.INACTIVE;
      }
    }
    else {
      return AGuiActionState.INVISIBLE;
    }
  }
}
