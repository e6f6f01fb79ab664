/*
 * Supplies the drag-and-drop data for one constant. Each drag transfers a fresh source context
 * holding only the node id given at construction, tagged with the fixed value 224 and no further
 * data. Dragging is always enabled, and the start and completion callbacks do nothing, so the
 * handler keeps no state beyond that node id.
 */
package com.quadetro.aris.client.components.age.constantspool.logic.dnd;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

/**
 * Implementation of the IDragSourceHandler for the Constant Pool.
 * The IDragSourceHandler supplies the data that will be transfered via drag-n-drop.
 */
public class AConstantPoolDragSource implements IDragSourceHandler {

    private final INodeId m_nodeid;

    public AConstantPoolDragSource(INodeId nodeId) {
        m_nodeid = nodeId;
    }

    @Override
    public ITransferSourceContext getSourceContext(ADragDropOptions dragDropConfigProvider) {

        // A new one-element node id array is built on each call.
        return new ATransferSourceContext(
            224,
            new INodeId[] {m_nodeid},
        null);
    }

    @Override
    public void startDrag(ITransferSourceContext context, ADragDropOptions dragDropConfigProvider) {
    }

    @Override
    public boolean isDragEnabled(ADragDropOptions dragDropConfigProvider) {
        return true;
    }

    @Override
    public void dropComplete(ITransferSourceContext context, boolean success) {
    }
}
