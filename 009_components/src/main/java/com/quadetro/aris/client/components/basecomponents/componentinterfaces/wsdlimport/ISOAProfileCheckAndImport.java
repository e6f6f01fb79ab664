/*
 * Checks the SOA profile for a node id and imports the SOA profile into a given group. Each step
 * reports its outcome as an action result.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

public abstract interface ISOAProfileCheckAndImport
{
  public abstract IActionResult checkSOAProfile(INodeId nodeId);
  
  public abstract IActionResult importSOAProfile(IGroup group);
}
