package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelPartnerLink;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaPortTypeClient;

import java.util.Arrays;

import javax.swing.Icon;

/**
 * This class is the gui representation of a partnerlink in the bpel view
 * 
 */
public class PartnerLinkNode extends BpelViewTreeNode
{
  // local members
  private Icon icon = null;                    // icon
  private BpelPartnerLink partnerLink = null;  // partnerLink
  private String toolTip = "";                 // tooltip
  /**
   * False until buildChildren receives a non-null array, and reset to false at the start of every
   * rebuild.
   */
  private boolean realChildren = false;        // is true, when the node was loaded with real children
  private String notAvailableText = "";        // text of 'not available' node
  
  /**
   * Constructor
   */
  public PartnerLinkNode(BpelPartnerLink partnerLink)
  {
    this.partnerLink = partnerLink;
    toolTip = "";//$NON-NLS-1$
    icon = IconsBuilder.getIconStatic("partner_link.gif");//$NON-NLS-1$
  }
  
  /**
   * Returns whether the tree shows real children (and not 'list not available')
   */
  public boolean hasRealChildren()
  {
    return realChildren;
  }

  /**
   * If there are no real children we show a 'not available' child.
   * So here we check this and return leaf as false.
   * Otherwise we return in respect of real children
   */
  public boolean isLeaf()
  {
    // special handling of unknown subtree, is never leaf
    if (realChildren)
    {
      return super.isLeaf();
    }
    else
    {
      // Until real children are loaded the node reports itself as non-leaf, so it stays expandable
      // with no children or only the placeholder.
      return false;
    }
  }

  /**
   * Sets the text, which is displayed in the 'not available' node
   * @param notAvailableText
   */
  public void setNotAvailableText(String notAvailableText)
  {
    this.notAvailableText = notAvailableText;
  }
  
  /**
   * This function builds the child nodes. When clients is null,
   * a 'not available' node is shown instead.
   * @param clients port types to add
   */
  public void buildChildren(SoaPortTypeClient[] clients)
  {
    // remove all childs first
    realChildren = false;
    // Clears the placeholder or an earlier load, so rebuilding replaces the port types rather than
    // appending them.
    removeAllChildren();

    if (clients == null)
    {
      // add 'not available' child
      add(new InfoNotAvailableNode(notAvailableText));
    }
    else
    {
      // An empty array also counts as loaded: no children are added and isLeaf then returns true.
      // The sort reorders the caller's array in place and needs mutually comparable elements.
      realChildren = true;
      
      // sort port type list
      Arrays.sort(clients);
      
      // add all port types as childs
      for (int i=0; i<clients.length; i++)
      {
        add(new PortTypeNode(clients[i]));
      }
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
    // partnerLink must not be null; the label and getObjectOccurence both read from it.
    return partnerLink.getName();
  }
  
  /**
   * Returns tooltip
   */
  public String getToolTipText()
  {
    return toolTip;
  }
  
  /**
   * Returns the object occurence
   */
  public IObjOcc getObjectOccurence()
  {
    return partnerLink.getObjectOccurence();
  }

  /**
   * Always null; a partner link is reached through getObjectOccurence and getPartnerLink.
   */
  public INodeId getNodeId()
  {
    return null;
  }

  /**
   * Returns the partnerLink object
   */
  public BpelPartnerLink getPartnerLink()
  {
    return partnerLink;
  }
}
