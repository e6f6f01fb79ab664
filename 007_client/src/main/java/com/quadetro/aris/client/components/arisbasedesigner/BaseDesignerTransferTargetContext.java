/*
 * Target side of a container transfer: the component id is read from the controller when this is
 * constructed.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

class BaseDesignerTransferTargetContext implements ITransferTargetContext
{
  int m_targetCompID;

  public BaseDesignerTransferTargetContext(ContainerDragAndDropController containerDragAndDropController)
  {
    m_targetCompID = containerDragAndDropController.getOwnComponentID();
  }

  public INodeId getTargetNode()
  {
    // Builds a new empty node on each call, so the target reports an unknown kind and the null
    // contexts.
    return new BaseDesignerSourceNode(null);
  }

  public int getTargetCompId()
  {
    return m_targetCompID;
  }
}
