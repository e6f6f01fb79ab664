/*
 * Routes client events to the general animation subcomponent panel and, on event 7626, decides
 * whether to ask the user about local edits not yet applied. Simulation state, options info and
 * options control are taken from ASimulationState once in the constructor. Beyond the panel calls
 * shared with the other handlers, it clears the changed flag after applying or setting local to
 * global, and pushes the local speed into the control's percentage field.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.simulation.control.actions.ASimResetActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimRunActionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimGeneralAnimationSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimGeneralAnimationSubComponentPanel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

/**
 * The Class ASimGeneralAnimationEventHandler.
 */
public class ASimGeneralAnimationEventHandler implements IEventHandler {

	/** The general animation panel. */
	ASimGeneralAnimationSubComponentPanel mGeneralAnimationSubComponentPanel;

	/** The state. */
	private ISimulationState mState;

	/** The options info. */
	private ISimulationOptionsInfo mOptionsInfo;

	/** The options control. */
	ISimulationOptionsControl mOptionsControl;

	/** The general animation panel component. */
	private ASimGeneralAnimationSubComponent mComponent;

	/**
	 * Instantiates a new general animation event handler.
	 * 
	 * @param aGeneralAnimationSubComponentPanel
	 *            General animation panel
	 * @param mCompo
	 *            General animation subcomponent
	 */
	public ASimGeneralAnimationEventHandler(final ASimGeneralAnimationSubComponentPanel aGeneralAnimationSubComponentPanel,
			final ASimGeneralAnimationSubComponent mCompo) {
		mGeneralAnimationSubComponentPanel = aGeneralAnimationSubComponentPanel;
		mState = ASimulationState.getSimState();
		mOptionsInfo = ASimulationState.getSimOptionsInfo();
		mOptionsControl = ASimulationState.getSimOptionsControl();
		mComponent = mCompo;
	}

	public void processEvent(final IClientEvent aEvent) {
		switch (aEvent.getID()) {

		case 7601:
			
			mGeneralAnimationSubComponentPanel.resetToLocal();
			
			break;

		case 7624:
			// While the flag is true, ASimPanelComponentsStateListener skips its updates, so
			// refreshing from global options does not enable the apply buttons or mark local
			// options changed.
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(true);
			mGeneralAnimationSubComponentPanel.refreshOptions();
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(false);
			break;

		case 7625:
			mGeneralAnimationSubComponentPanel.applyLocalOptions();
			// After applying, the changed flag is cleared and enableApplyButtons receives false
			// with a null panel argument.
			ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(false);
			mGeneralAnimationSubComponentPanel.getLocalOptionsButtons().enableApplyButtons(false, null);
			break;

		case 7626:

			// Only states 3, 2 and 1 are considered; any other state skips the whole case.
			if (mState.getState() == 3
					|| mState.getState() == 2
					|| mState.getState() == 1) {
				Object eventSource = (aEvent == null || aEvent.getEvent() == null) ? null : aEvent.getEvent().getSource();
				// The source is matched by type, so any event whose source is one of these action
				// handlers bypasses the question.
				if (eventSource != null && (eventSource instanceof ASimResetActionHandler || eventSource instanceof ASimRunActionHandler)) {
					// Reset or Run is pressed - nothing to ask
				} else if (!mOptionsInfo.isLocalOptionsActiveAfterReset()) {
					// Local options have been changed but not applied yet - get decision from user.

					int decision =
							AMessageDialog.showConfirmDialog(mComponent.getParentFrame(), mComponent.getBundle().getString(
									"SIM_APPLY_LOCAL_OPTIONS_ERROR2.DBI"));

					// A result of 0 sends event 7606 and then event 7616, both with this component
					// as source; any other result only sets the flag.
					if (decision == 0) {
						// OK - send the follow-up events
						mComponent.getContainer().getEventController().sendEvent(
								AClientEventFactory.createEvent(7606, mComponent));
						mComponent.getContainer().getEventController().sendEvent(
								AClientEventFactory.createEvent(7616, mComponent));
					} else {
						// Otherwise mark the local options as active after reset so the question is not repeated
						mOptionsControl.setLocalOptionsActiveAfterReset(true);
					}
				}
			}

			break;

		case 7627:
			// The local speed option passes through countValueFromSpeed before it is put into the
			// shared percentage field, so the field shows the converted value.
			ASimControlGuiAccessHandler.percentageIntField.setValue(ASimStatsDefinition.countValueFromSpeed(ASimulationState.getSimOptionsInfo()
					.getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT)));

			mGeneralAnimationSubComponentPanel.setLocalToGlobal();
			// The changed flag is cleared here, but unlike event 7625 the apply buttons are not
			// disabled.
			ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(false);
			break;
		case 7628:
			mGeneralAnimationSubComponentPanel.resetLocalToGlobal();

			break;
		}

	}

}
