package com.quadetro.aris.client.components.simulation.propertiesComponent.logic;

import com.quadetro.aris.client.components.simulation.common.gui.ASimSliderWithSpinbox;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ISimSubComponentAndDialogPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Class ASimPanelComponentsStateListener.
 */
public class ASimPanelComponentsStateListener extends KeyAdapter implements ASimSliderWithSpinbox.ISliderWithSpinboxChangeListener, ItemListener, ChangeListener, AIntFieldValueChangedListener {

	/** High-level buttons of the Properties Panel. */
	private ISimLocalOptionsButtons mLocalOptionsButtons;

	/** Static list of all registered input panels, shared by every state listener. */
	private static List<ISimSubComponentAndDialogPanel> panels = new ArrayList<ISimSubComponentAndDialogPanel>(6);

	/** The subcomponent panel that this listener listens to. */
	private ISimSubComponentPanel mSubComponentPanel;

	/**
	 * Instantiates a new state listener.
	 * 
	 * @param aLocalOptionsButtons
	 *            Buttons {@link ISimLocalOptionsButtons} that represent enabler/disabler of buttons on Properties panel
	 * 
	 * @param aSubcompPanel
	 *            Subcomponent {@link ISimSubComponentAndDialogPanel} that is added to the shared panel list
	 * @param aSubComponentPanel
	 *            The subcomponent panel that this listener is registered for
	 */
	public ASimPanelComponentsStateListener(final ISimLocalOptionsButtons aLocalOptionsButtons, final ISimSubComponentAndDialogPanel aSubcompPanel,
											final ISimSubComponentPanel aSubComponentPanel) {
		// The panel list is static, so a panel is added only once however many listeners are built
		// for it. contains() compares panels with equals().
		mLocalOptionsButtons = aLocalOptionsButtons;
		if (!panels.contains(aSubcompPanel)) {
			panels.add(aSubcompPanel);
		}
		mSubComponentPanel = aSubComponentPanel;
	}

	/**
	 * The change state is asked of the panel on every event rather than tracked here, so it always
	 * follows the panel's current inputs.
	 */
	private boolean areInputsChanged() {
		return mSubComponentPanel.getPanel().isInputChanged();
	}

	/**
	 * Both arguments are ignored. Only the panel's current inputs decide whether Apply is enabled.
	 */
	public void valueChanged(final int currentPercentage, final boolean display0asInfinity) {
		// Skipped while global options are being copied into local ones (set in each handler's
		// 7624 case), so that refresh does not enable Apply or mark local options changed.
		if (!ASimulationState.getSimOptionsInfo().isLocalOptionsChangeingByGlobalOptions()) {
			boolean inputsChanged = areInputsChanged();
			mLocalOptionsButtons.enableApplyButtons(inputsChanged, mSubComponentPanel);	// Enable the apply button only when the properties have been actually changed
			ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(inputsChanged);
		}
	}

	public void valueChanged(final int currentValue) {
		if (!ASimulationState.getSimOptionsInfo().isLocalOptionsChangeingByGlobalOptions()) {
			boolean inputsChanged = areInputsChanged();
			mLocalOptionsButtons.enableApplyButtons(inputsChanged, mSubComponentPanel);	// Enable the apply button only when the properties have been actually changed
			ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(inputsChanged);
		}
	}

	/**
	 * Refresh state manualy.
	 */
	public void refreshStateManualy() {
		// Unlike the event callbacks, this does not check the global-copy flag and runs during a
		// 7624 refresh too.
		boolean inputsChanged = areInputsChanged();
		mLocalOptionsButtons.enableApplyButtons(inputsChanged, mSubComponentPanel);
		ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(inputsChanged);

	}

	@Override
	public void keyReleased(final KeyEvent e) {
		super.keyReleased(e);

		if (!ASimulationState.getSimOptionsInfo().isLocalOptionsChangeingByGlobalOptions()) {
			boolean inputsChanged = areInputsChanged();
			mLocalOptionsButtons.enableApplyButtons(inputsChanged, mSubComponentPanel);	// Enable the apply button only when the properties have been actually changed
			ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(inputsChanged);
		}
	}

	public void itemStateChanged(final ItemEvent e) {
		// Only SELECTED and DESELECTED item changes recompute the state.
		if (!ASimulationState.getSimOptionsInfo().isLocalOptionsChangeingByGlobalOptions()
				&& (e.getStateChange() == ItemEvent.DESELECTED || e.getStateChange() == ItemEvent.SELECTED)) {
			boolean inputsChanged = areInputsChanged();
			mLocalOptionsButtons.enableApplyButtons(inputsChanged, mSubComponentPanel);	// Enable the apply button only when the properties have been actually changed
			ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(inputsChanged);
		}
	}

	/**
	 * Same rule as the other callbacks: no recompute while global options are being copied.
	 */
	public void stateChanged(final ChangeEvent e) {
		if (!ASimulationState.getSimOptionsInfo().isLocalOptionsChangeingByGlobalOptions()) {
			boolean inputsChanged = areInputsChanged();
			mLocalOptionsButtons.enableApplyButtons(inputsChanged, mSubComponentPanel);	// Enable the apply button only when the properties have been actually changed
			ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(inputsChanged);
		}
	}

}
