/*
 * Plugin variant whose key transfer check always passes, without looking at the component, the
 * node or any server.
 */
package com.quadetro.aris.client.components.businesspublisher.plugin;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AOracleBusinessPublisherPlugin implements IBusinessPublisherPlugin
{

    @Override
    public boolean checkKeyTransfer(ABusinessPublisherComponent component, INodeId nodeId)
    {
        return true;
    }
    
}
