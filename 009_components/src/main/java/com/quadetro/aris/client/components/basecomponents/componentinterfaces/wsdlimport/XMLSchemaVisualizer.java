/*
 * Visualizes XML schemas. doVisualization works from an array of node ids and returns nothing.
 * visualizeXmlSchema takes a schema, a target node id, a model name, a UML designer, a designer
 * and a flag, returns a visualization result and may throw XSDOMException.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;

public abstract interface XMLSchemaVisualizer
{
  public abstract void doVisualization(INodeId[] nodeIds);
  
  /**
   * Same inputs as the six-argument overload, plus an action progress.
   */
  public abstract AVisualizationResult visualizeXmlSchema(XSDSchema schema, INodeId target, String modelName, IUmlArisDesigner umlDesigner, IDesigner designer, boolean flag, IActionProgress progress)
    throws XSDOMException;
  
  public abstract AVisualizationResult visualizeXmlSchema(XSDSchema schema, INodeId target, String modelName, IUmlArisDesigner umlDesigner, IDesigner designer, boolean flag)
    throws XSDOMException;
}
