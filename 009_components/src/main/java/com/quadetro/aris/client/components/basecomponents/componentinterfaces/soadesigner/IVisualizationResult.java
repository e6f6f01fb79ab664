/*
 * Action result of a visualization whose only added accessor returns the model as an IModel.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

public abstract interface IVisualizationResult
  extends IActionResult
{
  public abstract IModel getModel();
}
