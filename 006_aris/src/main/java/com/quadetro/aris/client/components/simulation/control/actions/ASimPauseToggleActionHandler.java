/*
 * A single toggle button that pauses or resumes the simulation. getState, run on the update
 * events, derives both the button's selection and the action state from the simulation state. The
 * button is selected only in state 3, and the action is ACTIVE only in states 2 and 3. execute
 * then reads the button: selected sends 7605, unselected sends 7602. Before 7602 it offers,
 * through a confirm dialog, to apply locally changed options by sending 7625 and 7626.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AToggleToolBarButton;

/**
 * Aktion zum Umschalten zwischen Pause und Fortsetzen der Simulation
 */
public class ASimPauseToggleActionHandler implements IOperationHandler {

  private final ISimControlComponent component;
  /** Aktueller Status */
  private ISimulationStateInfo stateInfo;
  /**
   * Shared with the GUI: getState writes its selection and execute reads it, so both depend on the
   * same button instance.
   */
  private AToggleToolBarButton m_pauseToggleButton;
  private ISimulationOptionsInfo mSimOptionsInfo;

  public ASimPauseToggleActionHandler(ISimControlComponent component,
      AToggleToolBarButton pauseToggleToolBarButton) {
    this.component = component;
    this.stateInfo = ASimulationState.getSimStateInfo();
    this.m_pauseToggleButton = pauseToggleToolBarButton;
    this.mSimOptionsInfo = ASimulationState.getSimOptionsInfo();
  }

  public void execute() {

    // Branches on the button's current selection; getState last set it true only in state 3 and
    // false in states 1, 2 and 4.
    if (m_pauseToggleButton.isSelected()) {
      component.getContainer().getEventController().sendEvent(
          AClientEventFactory.createEvent(7605, component));
    } else {
      // Handeln wenn Dialog-Paramter gesetzt, aber nicht uebernommen
      if (mSimOptionsInfo.isLocalOptionsChanged()) {
        // Rueckfrage, ob die geaenderten Optionen uebernommen werden sollen
        if (AMessageDialog.showConfirmDialog(component.getParentFrame(),
            component.getBundle().getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0) {
          // A dialog result of 0 sends 7625 and then 7626, both before 7602. Any other result
          // skips both events.
          component.getContainer().getEventController().sendEvent(
              AClientEventFactory.createEvent(7625, component));
          component.getContainer().getEventController().sendEvent(
              AClientEventFactory.createEvent(7626, component));
        }
      }
      // Sent whether the local options were unchanged, applied or declined.
      component.getContainer().getEventController()
          .sendEvent(AClientEventFactory.createEvent(7602, component));
    }

  }

  public AGuiActionState getState(final IClientEvent event) {
    if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
      switch (stateInfo.getActualState()) {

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

        // The default case leaves the button's selection untouched, so it keeps whatever value it
        // had before.
        default:
          return AGuiActionState.INACTIVE;

      }
    } else {
      return AGuiActionState.INVISIBLE;
    }
  }

  // Events, bei denen der Status neu bestimmt wird
  public int[] getEventsForUpdate() {

    // Same list as the plain pause handler, so both pause controls refresh on the same events.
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
                       7622 };
  }
}
