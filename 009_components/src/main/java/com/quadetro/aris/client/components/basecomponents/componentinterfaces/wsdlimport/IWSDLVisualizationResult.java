/*
 * Action result of a WSDL visualization that gives the node ids of an access diagram and of a UML
 * component diagram.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

public abstract interface IWSDLVisualizationResult
  extends IActionResult
{
  public abstract INodeId getAccessDiagram();
  
  public abstract INodeId getUMLComponentDiagram();
}
