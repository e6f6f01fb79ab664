/*
 * Save-scenario action: it is enabled by the simulation handler's rules, and on execute it runs
 * the save-simulation-scenario macro on the stored selection.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;

class ASaveSimulationScenarioActionHandler
		extends ASimulationActionHandler
		implements ISaveSimulationScenario
{
	public ASaveSimulationScenarioActionHandler(IActionInput input, INodeId[] nodes)
	{
		super(input, nodes);
	}
	
	@Override
	public String getDebugId()
	{
		return "create save simulation scenario action";
	}
	
	@Override
	protected void handleAction(INodeId[] nodes)
	{
		// Passes the stored selection unchanged; if the macro info constant is null, nothing runs.
		executeMacro(nodes, AMacroInfo.SAVE_SIMULATION_SCENARIO);
	}
}
