/*
 * Finds service types that match a search input and shows them in a view. The input can be one SOA
 * function, a list of capabilities or a node id. None of the three overloads returns a value, so
 * matches reach the user only through the view.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAFunction;

import java.util.List;

public abstract interface ASearchInServiceTypeView
{
  public abstract void findAndShowMatchingServiceTypes(SOAFunction function);
  
  public abstract void findAndShowMatchingServiceTypes(List<SOACapability> capabilities);
  
  public abstract void findAndShowMatchingServiceTypes(INodeId nodeId);
}
