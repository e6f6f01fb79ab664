/*
 * Wraps a lane node id and reports its type number by reading it from that id through
 * ANodeIdHelper. The factory creates it for the LANE kind.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroLane extends AMacroObject implements ILane {

	public AMacroLane(INodeId nodeId) {
		super(nodeId);
	}
	
	public int getType() {
		return ANodeIdHelper.getNodeType(m_nodeId);
	}
}
