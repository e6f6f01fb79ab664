/*
 * Value holder for the start of a transfer: the source component id, the selected nodes and the
 * Transferable meant for the system clipboard. The fields are final, but the node array is stored
 * and returned as given, so later changes by the caller show through.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

import java.awt.datatransfer.Transferable;

public final class ATransferSourceContext implements ITransferSourceContext {

	private final int m_componentId;
	private final INodeId[] m_selectedNodes;
	private final Transferable m_transferable;

	public ATransferSourceContext(int componentId, INodeId[] selectedNodes, Transferable transferable) {
		
		m_componentId = componentId;
		m_selectedNodes = selectedNodes;
		m_transferable = transferable;
	}

	public INodeId[] getSourceNodes() {
		return m_selectedNodes;
	}

	public int getSourceCompId() {
		return m_componentId;
	}

	public Transferable getValuesForSystemClipboard() {
		return m_transferable;
	}
}
