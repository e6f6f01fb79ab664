package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelProperty;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * This class is the gui representation of a property
 * 
 */
public class PropertyNode extends BpelViewTreeNode
{
  // local members
  private Icon icon = null;          // icon
  private BpelProperty property;     // property
  private String toolTip = "";       // tooltip
  
  /**
   * Constructor
   */
  public PropertyNode(BpelProperty property)
  {
    toolTip = "";//$NON-NLS-1$
    icon = IconsBuilder.getIconStatic("property.gif");//$NON-NLS-1$
    // property must not be null: toString and getObjectOccurence both read from it.
    this.property = property;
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
    return property.getName();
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
    return property.getObjectOccurence();
  }

  /**
   * Always null; the property is reached through getObjectOccurence and getProperty.
   */
  public INodeId getNodeId()
  {
    return null;
  }

  public BpelProperty getProperty()
  {
    return property;
  }

  
}
