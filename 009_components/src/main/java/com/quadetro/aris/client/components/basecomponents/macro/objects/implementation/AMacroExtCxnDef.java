/*
 * Wraps an external connection definition's node id and reads type and name from that id through
 * ANodeIdHelper. The factory creates it for the EXTCXNDEF kind.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IExtCxnDef;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroExtCxnDef extends AMacroConnectableDef implements
		IExtCxnDef {

	public AMacroExtCxnDef(INodeId nodeId) {
		super(nodeId);
	}

	public int getType() {
		return ANodeIdHelper.getNodeType(m_nodeId);
	}

	public String getName() {
		return ANodeIdHelper.getNodeName(m_nodeId);
	}
}
