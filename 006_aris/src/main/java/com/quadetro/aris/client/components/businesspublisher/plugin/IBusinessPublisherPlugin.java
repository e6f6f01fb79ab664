/*
 * Plugin contract for one check that takes a business publisher component and a node id and
 * returns whether its key transfer is in order.
 */
package com.quadetro.aris.client.components.businesspublisher.plugin;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IBusinessPublisherPlugin extends IPluginBase
{
    
    boolean checkKeyTransfer(ABusinessPublisherComponent component, INodeId nodeId);

}
