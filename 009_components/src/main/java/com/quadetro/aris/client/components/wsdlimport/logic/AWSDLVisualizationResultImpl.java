package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLVisualizationResult;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.IActionResult;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

/**
 *
 * This class is used to hold results and information about the visualization of
 * a WSDL file with the apropriate methods which are defined in the interface
 * {@link IWSDLVisualizationResult}
 *
 *
 */

public class AWSDLVisualizationResultImpl extends AActionResult
                                          implements IWSDLVisualizationResult
{
  /** the model id of the access model */
 private INodeId m_AccessDiagram = null;

 /** the model id of the uml component model */
 private INodeId m_UMLCompDiagram = null;

 /**
  * Default Constructor
  */
 public AWSDLVisualizationResultImpl()
 {

 }

 /**
  * Actionresult constructor
  *
  * @param pResult
  *          the result
  */
 public AWSDLVisualizationResultImpl(IWritableActionResult pResult)
 {
   super(pResult);
 }

/**
 * {@inheritDoc}
 */
public INodeId getAccessDiagram()
{
  // null until setAccessDiagram is called.
  return m_AccessDiagram;
}

/**
 * {@inheritDoc}
 */
public INodeId getUMLComponentDiagram()
{
  return m_UMLCompDiagram;
}

/**
 * {@inheritDoc}
 */
public void setAccessDiagram(INodeId model)
{
  m_AccessDiagram = model;
}

/**
 * {@inheritDoc}
 */
public void setUMLCompDiagram(INodeId model)
{
  m_UMLCompDiagram = model;
}

/**
 * Merges another result into this one: messages are appended, short message and success are
 * overwritten by the other result's, and durations add up, e.g. 120 plus 80 gives 200. The diagram
 * ids are not touched.
 */
public void copyContentFromResult(IActionResult pResult)
{
  addMsgs(pResult.getResultMsgs());
  setShortMessage(pResult.getShortMessage());
  setSuccess(pResult.isSuccessful());
  setDuration(getDuration() + pResult.getDuration());
}
}
