/*
 * Entry points for creating a service type from an array of node ids, a single target node, a
 * database context, or no input at all.
 */
package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface ACreateServiceTypeEngine{

   public void createServiceType(INodeId[] elements);
   
   public void createServiceType(INodeId target);
   
   public void createServiceType();
   
   public void createServiceType(IDatabaseContext context);
}
