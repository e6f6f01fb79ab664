/*
 * Clears the transformation component's cached transformations in response to client events. Event
 * IDs 6007 and 6010 to 6013 always trigger a reset. Event 3026 triggers one only when at least one
 * of its selected nodes is a transformation, common file or report-used file node.
 */
package com.quadetro.aris.client.components.transformation.logic.handler;

import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class TransformationEventHandler implements IEventHandler
{
  private TransformationMacroComponent m_component;
  
  public TransformationEventHandler(TransformationMacroComponent component)
  {
    m_component = component;
  }

  /*
   * Resets all cached transformations on the listed designer events and whenever
   * a transformation or one of its files has been updated.
   */
  public void processEvent(IClientEvent event)
  {
    if (event.getID() == 6007
            || event.getID() == 6010
            || event.getID() == 6011
            || event.getID() == 6012
            || event.getID() == 6013)
    {
      m_component.resetAllTransformations();
    }
    else if (event.getID() == 3026)
    {
      // The scan stops at the first matching node, so any number of matching nodes causes exactly
      // one reset, and an empty node array causes none.
      boolean observedFileUpdate = false;
      INodeId[] updatedNodes = event.getSelectedNodes();
      for (int nIndex = 0; nIndex < updatedNodes.length; nIndex++)
      {
        if (updatedNodes[nIndex].getKind() == ANodeKind.TRANSFORMATION ||
                updatedNodes[nIndex].getKind() == ANodeKind.COMMONFILE ||
                updatedNodes[nIndex].getKind() == ANodeKind.REPORT_USEDFILE)
        {
          observedFileUpdate = true;
          break;
        }
      }
      if (observedFileUpdate)
      {
        m_component.resetAllTransformations();
      }
    }
  }
}
