/*
 * Offers an action for the animation-settings dialog whose state depends on the current node
 * selection and on the simulation state. execute only sends event 7630. getState stores in the
 * isSelectionOK field whether the last event 3000 carried a selection made only of OBJOCC nodes.
 * It reuses that result on every later event until the next 3000 arrives. With the simulation
 * module selected, states 1, 3, 4, 6 and 7 give ACTIVE when that flag is true, while state 2 and
 * all other results give INACTIVE. Outside the module the action is INVISIBLE.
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
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Aktion, ueber welche ein Dialog zur Einstellung der Animtaionsoptionen geoefnet werden kann
 * 
 * 
 */

public class ASimAnimationSettingsActionHadler implements IOperationHandler {

  /**
   * Protected so the context-menu subclass can reuse the component and the state info in its own
   * getState.
   */
  protected final ISimControlComponent component;
  /**
   * Carries the selection check across calls: only event 3000 changes it, so every other event is
   * judged by the most recent selection. It starts out false.
   */
  private boolean                     isSelectionOK      = false;

  protected ISimulationStateInfo stateInfo;

  /*
   * Konstruktor
   */
  public ASimAnimationSettingsActionHadler(ISimControlComponent component) {

    this.component = component;
    stateInfo = ASimulationState.getSimStateInfo();
  }

  /*
   * Ausfuehren der Aktion
   * 
   * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
   */
  public void execute() {

    // Sends event 7630 and nothing else; no state or option is changed here.
    IClientEvent event = AClientEventFactory.createEvent(7630,
                                                         component);
    component.getContainer().getEventController().sendEvent(event);

  }

  /*
   * Bestimmung des Status der Aktion
   * 
   * @see
   * com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client
   * .framework.events.IClientEvent)
   */
  public AGuiActionState getState(final IClientEvent event) {

    switch (event.getID()) {
      case 3000: {
        // Wenn nur ObjektOccs markiert sind, kann Dialog geoeffnet werden

        INodeId[] selection = event.getSelectedNodes();
        // The flag ends up true only if every node is OBJOCC, because the first node of another
        // kind sets it false and stops the loop. Example: [OBJOCC, OBJOCC] gives true, while
        // [OBJOCC, other, OBJOCC] gives false. An empty array leaves the flag at its previous
        // value.
        for (int i = 0; i < selection.length; i++) {
          INodeId id = selection[i];
          if (id.getKind() != ANodeKind.OBJOCC) {
            isSelectionOK = false;
            break;
          }
          else {
            isSelectionOK = true;
          }
        }
        break;
      }
      default: {
        break;
      }
    }

    if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {

      // Abhaenigkeit vom Ausfuehrunsstatus
      switch (stateInfo.getActualState()) {
        // States 1, 3, 4, 6 and 7 share the same rule; a false flag breaks out of the switch to
        // the final INACTIVE.
        case 1: {
          if (isSelectionOK) {
            return AGuiActionState.ACTIVE;
          }
          break;
        }
        // In state 2 the selection is not consulted at all.
        case 2: {
          return AGuiActionState.INACTIVE;
        }
        case 3: {
          if (isSelectionOK) {
            return AGuiActionState.ACTIVE;
          }
          break;
        }
        case 4: {
          if (isSelectionOK) {
            return AGuiActionState.ACTIVE;
          }
          break;
        }
        case 6: {
          if (isSelectionOK) {
            return AGuiActionState.ACTIVE;
          }
          break;
        }
        case 7: {
          if (isSelectionOK) {
            return AGuiActionState.ACTIVE;
          }
          break;
        }
        default:
          return AGuiActionState.INACTIVE;
      }
      // Reached only when one of the selection-dependent cases found the flag false.
      return AGuiActionState.INACTIVE;

    }
    else {
      return AGuiActionState.INVISIBLE;
    }
  }

  /*
   * Eventlisten die Einfluss auf den Status der Aktion haben und bei Ihrem Auftreten die
   * "getState"-Methode ausloesen
   * 
   * @see
   * com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate()
   */
  public int[] getEventsForUpdate() {
    // Includes 3000, the only event that updates the selection flag, and 7616, which the other
    // animation handlers do not list.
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
                       7616,
                       7622 };
  }
}
