/*
 * Wraps an object definition's node id. Its type is inherited from the connectable definition and
 * its name is read from the node id. Shortcut ids reach it through the factory's shortcut
 * resolution.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroObjDef extends AMacroConnectableDef implements IObjDef {

	public AMacroObjDef(INodeId nodeId) {
		super(nodeId);
	}

	public String getName() {
		return ANodeIdHelper.getNodeName(m_nodeId);
	}
}
