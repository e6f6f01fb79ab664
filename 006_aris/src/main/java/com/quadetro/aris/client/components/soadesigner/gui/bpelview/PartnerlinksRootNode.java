package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelPartnerLink;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Icon;

/**
 * Root node for the partner links
 * 
 */
public class PartnerlinksRootNode extends BpelViewTreeNode
{
  // local members
  private Icon icon = null;      // icon
  private String name = null;    // name
  private String toolTip = "";   // tooltip
  
  /**
   * Constructor
   * 
   * @param name
   * @param toolTip
   */
  public PartnerlinksRootNode(String name, String toolTip)
  {
    this.name = name;
    this.toolTip = toolTip;
    icon = IconsBuilder.getIconStatic("partner_links.gif");//$NON-NLS-1$
  }
  
  /**
   * This function builds the child nodes (partner links)
   * @param partnerLinkList
   */
  public void buildChildren(ArrayList partnerLinkList)
  {
    // The raw list must hold only BpelPartnerLink items, else toArray throws ArrayStoreException.
    // Sorting works on this copy, so the caller's list keeps its order.
    BpelPartnerLink[] partnerLinks = (BpelPartnerLink[])partnerLinkList.toArray(new BpelPartnerLink[partnerLinkList.size()]);
    
    // sort list
    Arrays.sort(partnerLinks);
    
    // add sub-nodes
    for (int i=0; i<partnerLinks.length; i++)
    {
      BpelPartnerLink partnerLink = partnerLinks[i];
      // Children are appended without clearing existing ones, so each call adds another full set.
      add(new PartnerLinkNode(partnerLink));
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

  public INodeId getNodeId()
  {
    return null;
  }
}
