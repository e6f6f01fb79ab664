/*
 * Action handler that, when triggered, runs the macro held in AMacroInfo.LOAD_SIMULATION_SCENARIO
 * on the given nodes. Selection checks and macro execution come from the inherited simulation
 * handler.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;

class ALoadSimulationScenarioActionHandler extends ASimulationActionHandler implements ISaveSimulationScenario {

	public ALoadSimulationScenarioActionHandler(IActionInput input, INodeId[] selNodes) {
		super(input, selNodes);
	}

	@Override
	protected void handleAction(INodeId[] nodeIDs) {
		executeMacro(nodeIDs, AMacroInfo.LOAD_SIMULATION_SCENARIO);
	}

	/**
	 * Fixed label that identifies this handler.
	 */
	public String getDebugId() {
		return "create load simulation scenario action";
	}

}
