/*
 * Final value holder naming where a transfer lands. It keeps the target component's int id, which
 * AComponentDropHandler.canDrop compares with its own, and the target node, both set once in the
 * constructor.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

public final class ATransferTargetContext implements ITransferTargetContext {

	private final int m_componentId;
	private final INodeId m_targetNode;
	
	public ATransferTargetContext(int componentId, INodeId targetNode) {
		
		m_componentId = componentId;
		m_targetNode = targetNode;
	}

	public INodeId getTargetNode() {
		return m_targetNode;
	}

	public int getTargetCompId() {
		return m_componentId;
	}
}
