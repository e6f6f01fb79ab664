/*
 * Static checks used by the action handlers: whether a selection is exactly one BPMN model, and
 * which module type is currently selected in the client container. The three module checks share
 * the same steps. Each reads the container from the input's client component, then its module
 * controller, and returns false when either is null.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AOracleActionHelper
{
	static boolean isBpmnModel(INodeId[] nodes)
	{
		// A null array, an empty one or more than one node all give false.
		return null != nodes && nodes.length == 1 && ActionsUtils.isBpmnModel(nodes[0]);
	}
	
	public static boolean inSimulationModule(IActionInput input)
	{
		final IClientContainer container = input.getClientComponent().getContainer();
		// A missing container or module controller means no module matches, so the calling action
		// is reported as not allowed.
		if (null == container)
		{
			return false;
		}
		final IModuleController controller = container.getModuleController();
		if (null == controller)
		{
			return false;
		}
		return AModuleType.SIMULATION == controller.getTypeOfSelectedModule();
	}
	
	public static boolean inDesignerModule(IActionInput input)
	{
		final IClientContainer container = input.getClientComponent().getContainer();
		if (null == container)
		{
			return false;
		}
		final IModuleController controller = container.getModuleController();
		if (null == controller)
		{
			return false;
		}
		return AModuleType.DESIGNER == controller.getTypeOfSelectedModule();
	}

	public static boolean inExplorerModule(IActionInput input)
	{
		final IClientContainer container = input.getClientComponent().getContainer();
		if (null == container)
		{
			return false;
		}
		final IModuleController controller = container.getModuleController();
		if (null == controller)
		{
			return false;
		}
		return AModuleType.EXPLORER == controller.getTypeOfSelectedModule();
	}

}
