package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaOperationClient;

import javax.swing.Icon;

/**
 * This class is the gui representation of an operation in the bpel view
 * 
 */
public class OperationNode extends BpelViewTreeNode
{
  private SoaOperationClient operation = null;
  
  // local members
  private Icon icon = null;      // icon
  private String toolTip = "";   // tooltip
  
  /**
   * Constructor
   */
  public OperationNode(SoaOperationClient operation)
  {
    // operation must not be null: toString and getNodeId both dereference it, and the label is its
    // toString.
    this.operation = operation;
    icon = IconsBuilder.getIconStatic("operation.gif");//$NON-NLS-1$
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
    return operation.toString();
  }
  
  /**
   * Returns tooltip
   */
  public String getToolTipText()
  {
    return toolTip;
  }
  
  /**
   * Returns the operation object
   */
  public SoaOperationClient getOperation()
  {
    return operation;
  }

  /**
   * Always null; the node id comes from the operation instead.
   */
  public IObjOcc getObjectOccurence()
  {
    return null;
  }

  public INodeId getNodeId()
  {
    return operation.getOperationId();
  }
}
