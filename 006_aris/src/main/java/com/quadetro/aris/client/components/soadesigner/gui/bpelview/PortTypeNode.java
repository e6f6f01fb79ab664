package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaOperationClient;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaPortTypeClient;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

/**
 * This class is the gui representation of a port type in the bpel view
 * 
 */
public class PortTypeNode extends BpelViewTreeNode
{
  private SoaPortTypeClient portType;
  
  // local members
  private Icon icon = null;      // icon
  private String toolTip = "";   // tooltip
  
  /**
   * Constructor
   */
  public PortTypeNode(SoaPortTypeClient portType)
  {
    // Children are built here in the constructor, unlike partner link and variable nodes, which
    // get theirs through a separate buildChildren call.
    this.portType = portType;
    icon = IconsBuilder.getIconStatic("port_type.gif");//$NON-NLS-1$
    // build child nodes
    buildChildren();
  }
  
  
  /**
   * Builds the child nodes of the port type node
   */
  public void buildChildren()
  {
    // getOperations must not return null and must hold mutually comparable SoaOperationClient
    // objects; Collections.sort reorders that returned list in place.
    List operations = portType.getOperations();
    Collections.sort(operations);
    for (Iterator iter = operations.iterator(); iter.hasNext();)
    {
      SoaOperationClient operationClient = (SoaOperationClient) iter.next();
      // Appends without clearing, so a second call adds every operation again.
      add(new OperationNode(operationClient));
    }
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
    return portType.getName();
  }
  
  /**
   * Returns tooltip
   */
  public String getToolTipText()
  {
    return toolTip;
  }


  public SoaPortTypeClient getPortType()
  {
    return portType;
  }

  public IObjOcc getObjectOccurence()
  {
    return null;
  }

  public INodeId getNodeId()
  {
    return portType.getPortTypeId();
  }
}
