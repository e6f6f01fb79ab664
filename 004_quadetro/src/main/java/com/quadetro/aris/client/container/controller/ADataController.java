/*
 * Reports no node as a fake object: isFakeObject returns false for every node id.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.controller.IDataController;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADataController implements IDataController {
    
    
    
    public boolean isFakeObject(INodeId nodeId)
    {
        return false;   
    }

}
