/*
 * Dispatches five client event IDs to the model dependencies subcomponent panel, one panel call
 * per ID, and ignores any other ID. The handler holds only the panel given at construction and
 * keeps no state of its own.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers;

import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimModelDependenciesSubComponentPanel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

/**
 * The Class ASimModelDependenciesEventHandler.
 */
public class ASimModelDependenciesEventHandler implements IEventHandler {

	/** The model dependencies subcomponent panel. */
	ASimModelDependenciesSubComponentPanel mModelDependenciesSubComponentPanel;

	/**
	 * Instantiates a new model dependencies event handler.
	 * 
	 * @param aModelDependenciesSubComponentPanel
	 *            Model dependencies subcomponent panel
	 */
	public ASimModelDependenciesEventHandler(final ASimModelDependenciesSubComponentPanel aModelDependenciesSubComponentPanel) {
		mModelDependenciesSubComponentPanel = aModelDependenciesSubComponentPanel;
	}

	public void processEvent(final IClientEvent aEvent) {

		switch (aEvent.getID()) {
		case 7601:
			
			mModelDependenciesSubComponentPanel.resetToLocal();
			
			break;

		case 7624:
			// The flag is raised so that ASimPanelComponentsStateListener ignores control events
			// while refreshOptions loads values, keeping the apply buttons and changed flag
			// untouched. It has to be lowered afterwards, or user edits would stop updating them.
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(true);
			mModelDependenciesSubComponentPanel.refreshOptions();
			ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(false);
			break;

		case 7625:
			// Only the panel applies here; the changed flag and apply buttons are not reset,
			// unlike in the general animation handler.
			mModelDependenciesSubComponentPanel.applyLocalOptions();

			break;
		case 7627:
			mModelDependenciesSubComponentPanel.setLocalToGlobal();

			break;
		case 7628:
			mModelDependenciesSubComponentPanel.resetLocalToGlobal();

			break;
		}

	}

}
