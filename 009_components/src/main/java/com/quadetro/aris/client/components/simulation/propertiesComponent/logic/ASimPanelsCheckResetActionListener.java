/*
 * Marks the local simulation options as edited whenever a registered control fires an action, a
 * change or a key press. Each of the three callbacks sets the has-been-changed flag to true and
 * the active-after-reset flag to false on the shared options control, without looking at the
 * event. Clearing the active-after-reset flag is what makes ASimGeneralAnimationEventHandler ask
 * the user on event 7626.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic;

import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The ASimPanelsCheckResetActionListener listens if some local values have been changed manually in a dialog and
 * marks the local options as changed.
 */
public class ASimPanelsCheckResetActionListener extends KeyAdapter implements ActionListener, ChangeListener {

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {
		// Unlike ASimPanelComponentsStateListener, no inputs are compared here, so any action
		// counts as a change.
		ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(true);
		ASimulationState.getSimOptionsControl().setLocalOptionsActiveAfterReset(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void stateChanged(final ChangeEvent e) {
		ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(true);
		ASimulationState.getSimOptionsControl().setLocalOptionsActiveAfterReset(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(final KeyEvent e) {
		// The key code is not checked, so arrow, modifier and other non-editing keys also set both
		// flags.
		super.keyPressed(e);

		ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(true);
		ASimulationState.getSimOptionsControl().setLocalOptionsActiveAfterReset(false);

	}

}
