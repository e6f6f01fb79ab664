/*
 * Finder that reports which model types, given as int codes, it supports, and returns a business
 * process node id for a given node id.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface IGoToBusinessProcessFinder
{
  public abstract boolean isSupportedModelType(int modelType);
  
  public abstract INodeId findAppropriateBusinessProcess(INodeId nodeId);
}
