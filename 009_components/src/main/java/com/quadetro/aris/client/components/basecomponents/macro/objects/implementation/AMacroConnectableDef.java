/*
 * Abstract base for definitions that connections can attach to. Its type number is read from the
 * node id on each call. The object, connection and external connection definitions extend it.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract class AMacroConnectableDef extends AMacroAttrDefObject implements
		IConnectableDef {

	public AMacroConnectableDef(INodeId nodeId) {
		super(nodeId);
	}

	public int getType() {
		return ANodeIdHelper.getNodeType(m_nodeId);
	}
}
