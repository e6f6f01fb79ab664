/*
 * Entry point for editing an existing service type, given by its node id.
 */
package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface AEditServiceTypeEngine {

   public void editServiceType(INodeId serviceType);
}
