/*
 * Wraps a model node id and reads type and name from it through ANodeIdHelper. For a model
 * shortcut, the factory passes a wrapped id whose node type is taken from the shortcut's target.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroModel extends AMacroObject implements IModel {

	public AMacroModel(INodeId nodeId) {
		super(nodeId);
	}

	public int getType() {
		return ANodeIdHelper.getNodeType(m_nodeId);
	}

	public String getName() {
		return ANodeIdHelper.getNodeName(m_nodeId);
	}
}
