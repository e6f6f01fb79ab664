/*
 * Forwards five client event IDs to the object animation subcomponent panel and ignores all
 * others. Each handled ID triggers one panel call, except event 7624, which wraps the refresh in
 * the global-options flag. No state is kept besides the panel reference.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers;

import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimObjectAnimationSubComponentPanel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

/**
 * The Class ASimObjectAnimationEventHandler.
 */
public class ASimObjectAnimationEventHandler implements IEventHandler {

	/** The object animation subcomponent panel. */
	ASimObjectAnimationSubComponentPanel mObjectAnimationSubComponentPanel;

	/**
	 * Instantiates a new object animation event handler.
	 * 
	 * @param aObjectAnimationSubComponentPanel
	 *            The object animation subcomponent panel
	 */
	public ASimObjectAnimationEventHandler(final ASimObjectAnimationSubComponentPanel aObjectAnimationSubComponentPanel) {
		mObjectAnimationSubComponentPanel = aObjectAnimationSubComponentPanel;
	}

	public void processEvent(final IClientEvent aEvent) {

		switch (aEvent.getID()) {
		case 7601:
			
			mObjectAnimationSubComponentPanel.resetToLocal();
			
			break;
			
		case 7624:
			// With this flag set, ASimPanelComponentsStateListener skips its checks, so values
			// refreshed from global options are not taken as user edits. Lowering it afterwards
			// restores normal tracking of edits.
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(true);
			mObjectAnimationSubComponentPanel.refreshOptions();
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(false);
			break;

		case 7625:
			// The changed flag and apply buttons are left as they are, unlike in
			// ASimGeneralAnimationEventHandler.
			mObjectAnimationSubComponentPanel.applyLocalOptions();

			break;
		case 7627:
			mObjectAnimationSubComponentPanel.setLocalToGlobal();

			break;
		case 7628:
			mObjectAnimationSubComponentPanel.resetLocalToGlobal();

			break;
		}

	}
}
