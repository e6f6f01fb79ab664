/*
 * Base for connection definitions that reads its type number and name from the node id through
 * ANodeIdHelper on each call. Both values therefore reflect whatever the id carries, and the class
 * keeps no state of its own.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroBaseCxnDef extends AMacroConnectableDef implements IBaseCxnDef {

	public AMacroBaseCxnDef(INodeId nodeId) {
		super(nodeId);
	}

	public int getType() {
		return ANodeIdHelper.getNodeType(m_nodeId);
	}

	public String getName() {
		return ANodeIdHelper.getNodeName(m_nodeId);
	}
}
