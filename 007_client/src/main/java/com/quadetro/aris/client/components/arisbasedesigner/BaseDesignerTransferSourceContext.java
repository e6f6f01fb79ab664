/*
 * Holds the source side of a container drag, with the component id read once from the controller.
 * The Transferable is stored later through setTransferables. Source nodes are rebuilt from it
 * through the controller's transfer handler on each call.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

import java.awt.datatransfer.Transferable;

class BaseDesignerTransferSourceContext implements ITransferSourceContext
{
  private final int m_sourceCompId;
  private Transferable m_sourceTransferables = null;
  private final ContainerDragAndDropController m_controller;

  public BaseDesignerTransferSourceContext(ContainerDragAndDropController containerDragAndDropController)
  {
    m_sourceCompId = containerDragAndDropController.getOwnComponentID();
    m_controller = containerDragAndDropController;
  }

  public INodeId[] getSourceNodes()
  {
    // The field is still null until setTransferables has been called.
    return m_controller.getTransferHandler().getINodeId(m_sourceTransferables);
  }

  public int getSourceCompId()
  {
    return m_sourceCompId;
  }

  public Transferable getValuesForSystemClipboard()
  {
    return null;
  }

  public void setTransferables(Transferable transferables)
  {
    m_sourceTransferables = transferables;
  }
}
