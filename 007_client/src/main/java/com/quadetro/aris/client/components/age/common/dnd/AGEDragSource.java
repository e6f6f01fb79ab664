/*
 * Supplies drag-and-drop with a fixed payload: every drag is allowed and offers the one node ID
 * given at construction, tagged with the source component number, while the start and completion
 * callbacks do nothing.
 */
package com.quadetro.aris.client.components.age.common.dnd;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

/**
 * Drag source implementation
 */
public class AGEDragSource implements IDragSourceHandler {

	private final INodeId m_nodeId;
	private final int m_sourceComponent;

	/**
	 * Constructor
	 *
	 * @param nodeId Node ID to use in drag operations
	 * @param sourceComponent Source component passed to the transfer source context
	 */
	public AGEDragSource(INodeId nodeId, int sourceComponent) {
		m_nodeId = nodeId;
		m_sourceComponent = sourceComponent;
	}

	@Override
	public ITransferSourceContext getSourceContext(ADragDropOptions options) {
		// Each call builds a fresh context wrapping the node in a one-element array; the options
		// are ignored.
		return new ATransferSourceContext(m_sourceComponent, new INodeId[]{m_nodeId}, null);
	}

	@Override
	public boolean isDragEnabled(ADragDropOptions options) {
		return true;
	}

	/**
	 * Nothing to prepare or clean up, since the handler holds no per-drag state.
	 */
	@Override
	public void startDrag(ITransferSourceContext context, ADragDropOptions options) {
	}

	@Override
	public void dropComplete(ITransferSourceContext context, boolean successful) {
	}

}
