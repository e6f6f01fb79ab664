/*
 * Runs the COMPARE_SIMULATION_SCENARIOS macro on the selected nodes as soon as the action fires.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;

class ACompareSimulationScenariosActionHandler extends ASimulationActionHandler implements ISaveSimulationScenario {

	public ACompareSimulationScenariosActionHandler(IActionInput input, INodeId[] selectedNodes) {
		super(input, selectedNodes);
	}

	@Override
	public String getDebugId() {
		return "create accept compare simulation scenarios action"; //$NON-NLS-1$
	}

	@Override
	protected void handleAction(INodeId[] selectedNodes) {
		// Unlike the IT-update handlers there is no confirmation dialog, and nothing here catches
		// exceptions.
		executeMacro(selectedNodes, AMacroInfo.COMPARE_SIMULATION_SCENARIOS);
	}

}
