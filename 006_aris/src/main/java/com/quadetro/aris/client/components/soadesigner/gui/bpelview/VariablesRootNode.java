package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelVariable;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Icon;

/**
 * Root node for all variables
 * 
 */
public class VariablesRootNode extends BpelViewTreeNode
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
  public VariablesRootNode(String name, String toolTip)
  {
    this.name = name;
    this.toolTip = toolTip;
    icon = IconsBuilder.getIconStatic("variables.gif");//$NON-NLS-1$
  }
  
  /**
   * This function builds the child nodes (variable nodes)
   * @param variableList
   */
  public void buildChildren(ArrayList variableList)
  {
    // The raw list must hold only BpelVariable items, else toArray throws ArrayStoreException.
    // Sorting works on this copy, so the caller's list keeps its order.
    BpelVariable[] variables = (BpelVariable[])variableList.toArray(new BpelVariable[variableList.size()]);
    
    // sort list
    Arrays.sort(variables);
    
    // add sub-nodes
    for (int i=0; i<variables.length; i++)
    {
      BpelVariable variable = variables[i];
      // Children are appended without clearing existing ones, so each call adds another full set.
      add(new VariableNode(variable));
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
