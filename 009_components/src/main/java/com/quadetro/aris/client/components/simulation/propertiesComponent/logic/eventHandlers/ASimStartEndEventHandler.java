/*
 * Maps five client event IDs onto calls of the start-end subcomponent panel and ignores any other
 * ID. The only state is the panel passed to the constructor.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers;

import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimStartEndSubComponentPanel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

/**
 * The Class ASimStartEndEventHandler.
 */
public class ASimStartEndEventHandler implements IEventHandler {

	/** The start - end subcomponent panel. */
	ASimStartEndSubComponentPanel mStartEndSubComponentPanel;

	/**
	 * Instantiates a new start - end subcomponent panel event handler.
	 * 
	 * @param aStartEndSubComponentPanel
	 *            Start - end subcomponent panel
	 */
	public ASimStartEndEventHandler(final ASimStartEndSubComponentPanel aStartEndSubComponentPanel) {
		mStartEndSubComponentPanel = aStartEndSubComponentPanel;
	}

	public void processEvent(final IClientEvent aEvent) {

		switch (aEvent.getID()) {
		case 7601:
			
			mStartEndSubComponentPanel.resetToLocal();
			
			break;

		case 7624:
			// Setting the flag around refreshOptions keeps ASimPanelComponentsStateListener from
			// treating the loaded values as edits. The flag is cleared right after so that later
			// edits enable the apply buttons again.
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(true);
			mStartEndSubComponentPanel.refreshOptions();
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(false);
			break;

		case 7625:
			// Here the changed flag and apply buttons are not reset after applying, unlike in the
			// general animation handler.
			mStartEndSubComponentPanel.applyLocalOptions();

			break;
		case 7627:
			mStartEndSubComponentPanel.setLocalToGlobal();

			break;
		case 7628:
			mStartEndSubComponentPanel.resetLocalToGlobal();

			break;
		}
	}
}
