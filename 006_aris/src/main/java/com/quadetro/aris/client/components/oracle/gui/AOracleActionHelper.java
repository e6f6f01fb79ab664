package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.soadesigner.actions.ActionsUtils;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AOracleActionHelper {

	/**
	 * Same rule as AOracleActionHandler.isBpmnModel: exactly one node, and it must be a BPMN
	 * model.
	 */
	static boolean isBpmnModel(INodeId[] sourceNodes) {
		return null != sourceNodes && sourceNodes.length == 1
				&& ActionsUtils.isBpmnModel(sourceNodes[0]);
	}

	/**
	 * Checks if action is called within simulation module.
	 */
	public static boolean inSimulationModule(IActionInput input) {
		// A missing container or module controller yields false rather than throwing; a null
		// client component is not guarded.
		IClientContainer container = input.getClientComponent().getContainer();
		if (null == container) {
			return false;
		}

		IModuleController moduleController = container.getModuleController();
		if (null == moduleController) {
			return false;
		}

		return AModuleType.SIMULATION == moduleController.getTypeOfSelectedModule();
	}

}
