/*
 * Registers three simulation actions, each built from an AGuiActionType constant and a handler
 * wrapping the simulation component. They are added once to the admin menu-bar access and once to
 * the popup access. Each call builds new handler instances, so the menu bar and the popup never
 * share handler objects. Popup actions get an ID from ASimulationPopupMenuTestID and have their
 * state updated from the triggering client event before they are added. Menu-bar actions are
 * created with a null ID and get no state update.
 */
package com.quadetro.aris.client.components.age.simulation;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.age.simulation.design.ADefineSimulationForActivityHandler;
import com.quadetro.aris.client.components.age.simulation.design.ADefineSimulationForResourceHandler;
import com.quadetro.aris.client.components.age.simulation.design.ASimulationStartHandler;
import com.quadetro.aris.client.components.agebase.common.testid.ASimulationPopupMenuTestID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

/**
 * The gui-access-handler for the simulation component. 
 *
 */
public class ASimulationGuiAccessHandler implements IGuiAccessHandler {
	
	/**
	 * Simulation component passed to every handler; it also supplies the resource bundle that each
	 * action is created with.
	 */
	private final ASimulationComponent m_component;
	
	/**
	 * Constructor for this gui access handler.
	 * @param component The simulation component.
	 */
	public ASimulationGuiAccessHandler(final ASimulationComponent component) {
		m_component = component;
	}
	
	@Override
	public void createGuiBarAccess(final IGuiBarAccess guiAccess, final IGuiBarAccess guiAdminAccess) {
		
		// New handlers are created on each call, and each one is bound to exactly one action type
		// below.
		final ADefineSimulationForActivityHandler aDefineSimulationForActivityHandler = new ADefineSimulationForActivityHandler(m_component);
		final ADefineSimulationForResourceHandler aDefineSimulationInputHandler = new ADefineSimulationForResourceHandler(m_component);
		final ASimulationStartHandler aSimulationStartHandler = new ASimulationStartHandler(m_component);
		
		final AGuiAction aDefineSimulationForActivityAction = AGuiActionType.GOVERNANCE_DP_DEFINE_SIMULATION_FOR_ACTIVITY.createMenuAction(
                m_component.getSimulationBundle(), aDefineSimulationForActivityHandler, null);
		final AGuiAction aDefineSimulationInputAction = AGuiActionType.GOVERNANCE_DP_DEFINE_SIMULATION_FOR_RESOURCE.createMenuAction(
                m_component.getSimulationBundle(), aDefineSimulationInputHandler, null);
		final AGuiAction aSimulationStartAction = AGuiActionType.GOVERNANCE_DP_RUN_SIMULATION_DLG.createMenuAction(
                m_component.getSimulationBundle(), aSimulationStartHandler, null);
		
		// All three actions go to the admin bar access with a null first argument.
		guiAdminAccess.addGuiAction(null, aDefineSimulationForActivityAction);
		guiAdminAccess.addGuiAction(null, aDefineSimulationInputAction);
		guiAdminAccess.addGuiAction(null, aSimulationStartAction);
	}

	@Override
	public void createPopupAccess(final IPopupAccess popupAccess, final IClientEvent clientEvent) {

		final ADefineSimulationForActivityHandler aDefineSimulationForActivityHandler = new ADefineSimulationForActivityHandler(m_component);
		final ADefineSimulationForResourceHandler aDefineSimulationInputHandler = new ADefineSimulationForResourceHandler(m_component);
        final ASimulationStartHandler aSimulationStartHandler = new ASimulationStartHandler(m_component);

		// Unlike the menu-bar actions, popup actions receive an ID from ASimulationPopupMenuTestID
		// instead of null.
		final AGuiAction aDefineSimulationForActivityAction = AGuiActionType.GOVERNANCE_DP_DEFINE_SIMULATION_FOR_ACTIVITY.createPopupMenuAction(
			m_component.getSimulationBundle(), aDefineSimulationForActivityHandler, ASimulationPopupMenuTestID.SIMULATION_DEFINE_DATA_FOR_ACTIVITY.getPopupMenuID());
		 
		final AGuiAction aDefineSimulationInputAction = AGuiActionType.GOVERNANCE_DP_DEFINE_SIMULATION_FOR_RESOURCE.createPopupMenuAction(
			m_component.getSimulationBundle(), aDefineSimulationInputHandler, ASimulationPopupMenuTestID.SIMULATION_DEFINE_DATA_FOR_RESOURCE.getPopupMenuID());
       
		final AGuiAction aStartSimulationAction = AGuiActionType.GOVERNANCE_DP_RUN_SIMULATION_DLG.createPopupMenuAction(
            m_component.getSimulationBundle(), aSimulationStartHandler, ASimulationPopupMenuTestID.RUN_SIMULATION.getPopupMenuID());

        // State is updated from the client event that triggered the popup before the actions are
        // added, so each entry reflects that event.
        aDefineSimulationForActivityAction.updateState(clientEvent);
        aDefineSimulationInputAction.updateState(clientEvent);
        aStartSimulationAction.updateState(clientEvent);
        
        // Added in the same order as in the menu bar: activity, resource, then run.
        popupAccess.addPopupAction(null, aDefineSimulationForActivityAction);
		popupAccess.addPopupAction(null, aDefineSimulationInputAction);
		popupAccess.addPopupAction(null, aStartSimulationAction);
	}

}
