/*
 * Wraps a connection definition's node id and gets type and name by asking ANodeIdHelper about
 * that id each time. The factory creates it for the CXNDEF kind.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroCxnDef extends AMacroConnectableDef implements ICxnDef {

	public AMacroCxnDef(INodeId nodeId) {
		super(nodeId);
	}

	public int getType() {
		return ANodeIdHelper.getNodeType(m_nodeId);
	}

	public String getName() {
		return ANodeIdHelper.getNodeName(m_nodeId);
	}
}
