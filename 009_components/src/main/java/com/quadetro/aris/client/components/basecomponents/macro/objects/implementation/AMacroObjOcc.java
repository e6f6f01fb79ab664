/*
 * Wraps an object occurrence's node id. Its symbol number is the node type read from that id, and
 * the protected constructor leaves creation to this package or subclasses.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroObjOcc extends AMacroConnectableOcc implements IObjOcc {

	protected AMacroObjOcc(INodeId nodeId) {
		super(nodeId);
	}

	public int getSymbolNum() {
		return ANodeIdHelper.getNodeType(m_nodeId);
	}
}
