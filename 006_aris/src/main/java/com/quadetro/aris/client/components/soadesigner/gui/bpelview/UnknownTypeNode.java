package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * This class is the gui representation of an unknown type in the bpel view
 * 
 */
public class UnknownTypeNode extends BpelViewTreeNode
{
  // local members
  private Icon icon = null;   // icon
  private String name = null; // name
  private INodeId nodeId = null;
  private String toolTip = ""; // tooltip
  
  /**
   * Constructor
   */
  public UnknownTypeNode(String name, INodeId nodeId)
  {
    // Same untitled fallback as the other type nodes, so an unrecognised type still gets a visible
    // label.
    if (name == null || name.equals(""))//$NON-NLS-1$
    {
      this.name = SoaDesignerUtils.getUntitled();
    }
    else
    {
      this.name=name;
    }
    this.nodeId=nodeId;
  }
  
  /**
   * Returns the icon
   */
  public Icon getIcon()
  {
    return icon;
  }
  
  /**
   * Override toString, shows name
   */
  public String toString()
  {
    return name;
  }
  
  /**
   * Returns tooltip
   */
  public String getToolTipText()
  {
    return toolTip;
  }

  public IObjOcc getObjectOccurence()
  {
    return null;
  }

  /**
   * Returns the id passed in, which may be null.
   */
  public INodeId getNodeId()
  {
    return nodeId;
  }
}
