/*
 * Visualizes or updates a service type given by node id and returns a visualization result that
 * carries the model.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface IVisualizeServiceTypeEngine
{
  public abstract IVisualizationResult visualizeOrUpdateServiceType(INodeId serviceType);
}
