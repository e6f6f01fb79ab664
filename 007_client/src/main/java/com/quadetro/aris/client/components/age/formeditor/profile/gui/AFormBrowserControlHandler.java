/*
 * Restricts a group/object browser to a single selection: either one object definition of node
 * type 0x1f or, when the constructor flag allows it, one group. isStateValid decides whether the
 * current selection is acceptable. isVisible hides object definitions of any other type and leaves
 * every other node kind to the base handler.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AFormBrowserControlHandler extends ABrowserControlHandler
{

  /**
   * When true, a single selected group also counts as a valid selection; the no-argument
   * constructor sets it to false.
   */
  private Boolean m_canSelectGroup;

  public AFormBrowserControlHandler(Boolean canSelectGroup)
  {
    super(ABrowserViewType.GROUP_OBJECT);
    m_canSelectGroup = canSelectGroup;
  }

  public AFormBrowserControlHandler()
  {
    super(ABrowserViewType.GROUP_OBJECT);
    m_canSelectGroup = false;
  }

  public AExplorerSelectionMode getSelectionMode()
  {
    return AExplorerSelectionMode.SINGLE;
  }

  public boolean isStateValid(INodeId nodeIDs[])
  {
    // Null, empty or multi-node selections are rejected before any element is read.
    if (nodeIDs == null || nodeIDs.length != 1)
      return false;
    INodeId nodeID = nodeIDs[0];
    // Tested first so that an allowed group passes before the object-definition test, which would
    // otherwise reject it.
    if (nodeID.getKind() == ANodeKind.GROUP && m_canSelectGroup)
      return true;
    if (nodeID.getKind() != ANodeKind.OBJDEF)
      return false;
    // The node type can only be read through IHasNodeType, so an object definition that does not
    // expose it is rejected.
    if (!(nodeID instanceof IHasNodeType))
      return false;
    int objType = ((IHasNodeType) nodeID).getNodeType();
    if (objType != 0x1f)
      return false;
    return true;
  }

  public boolean isVisible(INodeId node)
  {
    if (node.getKind() == ANodeKind.OBJDEF)
    {
      if (!(node instanceof IHasNodeType))
        return false;
      int objType = ((IHasNodeType) node).getNodeType();
      if (objType != 0x1f)
        return false;
      else
        return true;
    } else
    {
      return super.isVisible(node);
    }
  }
}
