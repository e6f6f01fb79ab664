/*
 * Routes client events to the attribute animation subcomponent panel by mapping each of five event
 * IDs to one panel call and ignoring all other IDs. The panel is fixed at construction, and option
 * state lives behind ASimulationState and the panel, so the handler keeps no state of its own.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers;

import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimAttributeAnimationSubComponentPanel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

/**
 * The Class ASimAttributeAnimationEventHandler.
 */
public class ASimAttributeAnimationEventHandler implements IEventHandler {

	/** The attribute animation subcomponent panel. */
	ASimAttributeAnimationSubComponentPanel mAttributeAnimationSubComponentPanel;

	/**
	 * Instantiates a new attribute animation event handler.
	 * 
	 * @param aAttributeAnimationSubComponentPanel
	 *            Attribute animation subcomponent panel
	 */
	public ASimAttributeAnimationEventHandler(final ASimAttributeAnimationSubComponentPanel aAttributeAnimationSubComponentPanel) {
		mAttributeAnimationSubComponentPanel = aAttributeAnimationSubComponentPanel;
	}

	public void processEvent(final IClientEvent aEvent) {

		switch (aEvent.getID()) {

		case 7601:
			
			mAttributeAnimationSubComponentPanel.resetToLocal();
			
			break;

		case 7624:
			// Raising the flag makes ASimPanelComponentsStateListener ignore the control events
			// fired while refreshOptions copies values in, so the apply buttons and changed flag
			// stay as they were. It must be lowered afterwards or later user edits would be
			// ignored too.
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(true);
			mAttributeAnimationSubComponentPanel.refreshOptions();
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(false);
			break;

		case 7625:
			// Unlike the general animation handler, this case neither clears the changed flag nor
			// disables the apply buttons.
			mAttributeAnimationSubComponentPanel.applyLocalOptions();

			break;
		case 7627:
			mAttributeAnimationSubComponentPanel.setLocalToGlobal();

			break;
		case 7628:
			mAttributeAnimationSubComponentPanel.resetLocalToGlobal();

			break;
		}
	}

}
