/*
 * Action result of a delete that can be written to, and that lists the node ids of the objects it
 * deleted.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

import java.util.List;

public abstract interface ASOADeleteResult
  extends IWritableActionResult
{
  public abstract List<INodeId> getDeletedObjects();
}
