/*
 * An attribute-maintenance model with no selection flags of its own; it only passes the window
 * class, node and prefix handler to the base model.
 */
package com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;

public class AAttrMaintainMiscElementsModel
  extends AAttrMaintainModel
{
  public AAttrMaintainMiscElementsModel(Class windowClass, INodeId selectedNode, IPrefixAccessHandler prefixAccessHandler)
  {
    super(windowClass, selectedNode, prefixAccessHandler);
  }
}
