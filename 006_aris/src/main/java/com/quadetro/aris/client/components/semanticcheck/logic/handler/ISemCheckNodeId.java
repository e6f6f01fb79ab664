package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Interface for the semantic check explorer nodes.
 */
public interface ISemCheckNodeId
    extends INodeId, IHasNodeName, IGlobalObjectId, IHasASN {
    /**
     * Marks the explorer item of this node as changed.
     */
    public void setChanged();

    public void setNodeHandler(INodeHandler nodeHandler);

    /**
     * Marks the parent explorer item as changed and validates the explorer tree.
     */
    public void setParentChanged(AResourceProvider resourceProvider);

}
