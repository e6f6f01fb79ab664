/*
 * Backs the toolbar, menu and popup actions that generate HTML simulation results. When triggered,
 * it runs the macro held in AMacroInfo.GENERATE_HTML_SIMULATION_RESULTS on the given nodes. Its
 * enabled state is recomputed for each client event from that event's selection. It is active only
 * when the inherited selection check passes and the owning handler's toolbar action has a GUI
 * control.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.AbstractButton;

class AGenerateHTMLSimulationResultsActionHandler extends ASimulationActionHandler implements IGenerateHTMLSimulationResults {

	private AGenerateHTMLSimulationResultsHandler _handler;
	
	public AGenerateHTMLSimulationResultsActionHandler(IActionInput input, INodeId[] selNodes, AGenerateHTMLSimulationResultsHandler handler) {
		super(input, selNodes);
		_handler = handler;
	}

	@Override
	protected void handleAction(INodeId[] nodeIDs) {
		executeMacro(nodeIDs, AMacroInfo.GENERATE_HTML_SIMULATION_RESULTS);
	}

	public String getDebugId() {
		return "create generate HTML simulation results action";
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Stores the event's selected nodes as the source nodes before the validity check below
		// runs.
		setSourceNodes(event.getSelectedNodes());
		
		if(isValidSelection() && null != getAbstractToolBarButton())
			return AGuiActionState.ACTIVE;
		
		return AGuiActionState.INACTIVE;
	}
	
	/**
	 * The cast throws ClassCastException if the toolbar action's control is not a Swing
	 * AbstractButton.
	 */
	private AbstractButton getAbstractToolBarButton() {
		return (AbstractButton)_handler.getToolBarButton().getGuiControl();
	}

}
