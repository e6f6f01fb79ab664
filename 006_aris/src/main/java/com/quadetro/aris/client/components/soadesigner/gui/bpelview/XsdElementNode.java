package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * This class is the gui representation of an xsd element in the bpel view
 * 
 */
public class XsdElementNode extends BpelViewTreeNode
{
  // local members
  private Icon icon = null;   // icon
  private String name = null; // name
  private INodeId nodeId = null;
  /**
   * Never reassigned, so the tooltip is always empty.
   */
  private String toolTip = ""; // tooltip
  
  /**
   * Constructor
   */
  public XsdElementNode(String name, INodeId nodeId)
  {
    // A null or empty name is replaced by the untitled text, so the tree never shows a blank label
    // for this node.
    if (name == null || name.equals(""))//$NON-NLS-1$
    {
      this.name = SoaDesignerUtils.getUntitled();
    }
    else
    {
      this.name=name;
    }
    icon = IconsBuilder.getIconStatic("xsd_element.gif");//$NON-NLS-1$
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

  /**
   * Always null; this node is identified only by the node id passed to the constructor.
   */
  public IObjOcc getObjectOccurence()
  {
    return null;
  }

  public INodeId getNodeId()
  {
    return nodeId;
  }
}
