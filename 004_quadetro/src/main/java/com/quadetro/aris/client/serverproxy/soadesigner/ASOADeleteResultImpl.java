/*
 * Action result carrying the node IDs reported as deleted; the given list is stored as is and
 * returned by the getter, and null is kept as null.
 */
package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AActionResult;

import java.util.List;

public class ASOADeleteResultImpl extends AActionResult implements ASOADeleteResult
{

    private List<INodeId> deletedObjects;
    
    public ASOADeleteResultImpl(List<INodeId> deletedObjects)
    {
        this.deletedObjects = deletedObjects;
    }
    
    @Override
    public List<INodeId> getDeletedObjects()
    {
        return this.deletedObjects;
    }
    
}
