package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelVariable;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaTypeDataClient;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaTypeDataHierarchy;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is the gui representation of a variable in the bpel view
 * 
 */
public class VariableNode extends BpelViewTreeNode
{
  // local members
  private Icon icon = null;               // icon
  private BpelVariable variable = null;   // variable
  private String toolTip = "";            // tooltip
  private boolean realChildren = false;        // is true, when the node was loaded with real children
  private String notAvailableText = "";        // text of 'not available' node
  
  /**
   * Constructor
   */
  public VariableNode(BpelVariable variable)
  {
    this.variable = variable;
    icon = IconsBuilder.getIconStatic("variable.gif");//$NON-NLS-1$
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
   * This function builds the child nodes. When data is null,
   * a 'not available' node is shown instead.
   * @param data
   */
  public void buildChildren(SoaTypeDataHierarchy data)
  {
    // remove all childs first
    realChildren = false;
    // Clears the placeholder or an earlier load, so rebuilding replaces the type tree rather than
    // appending to it.
    removeAllChildren();
    
    if (data == null)
    {
      // add 'not available' child
      add(new InfoNotAvailableNode(notAvailableText));
    }
    else
    {
      // A non-null hierarchy counts as loaded even with a null or empty type list; then no
      // children are added and isLeaf returns true.
      realChildren = true;
      
      List typeNodesList = data.getTypeList();
      if (typeNodesList != null && !typeNodesList.isEmpty())
      {
        ArrayList treeNodeList = new ArrayList();
        for (int i=0; i<typeNodesList.size(); i++)
        {
          // use tmpNode here because of updating treeNodeList
          // we need a list with tree nodes equal to the nodeId list to correct add nodes by parent id
          BpelViewTreeNode tmpNode = null;
          // get all data for node
          SoaTypeDataClient node = (SoaTypeDataClient)typeNodesList.get(i);
          // Maps the type code to a node class. Codes 0, 1 and 5 all show as xsd types, and any
          // code not listed becomes an UnknownTypeNode instead of failing.
          switch (node.getVarType())
          {
            case 0:
            case 1:
            case 5:
              // xsd type
              tmpNode = new XsdTypeNode(node.getTypeName(), node.getNodeId());
              break;
            case 2:
              // xsd element
              tmpNode = new XsdElementNode(node.getTypeName(), node.getNodeId());
              break;
            case 3:
              // message type
              tmpNode = new MessageTypeNode(node.getTypeName(), node.getNodeId());
              break;
            case 4:
              // message part
              tmpNode = new MessagePartNode(node.getTypeName(), node.getNodeId());
              break;
            default:
              tmpNode = new UnknownTypeNode(node.getTypeName(), node.getNodeId()); 
              break;
          }
          // careful order, first add node to treeNodeList, otherwise the parentIdentifer may not work
          treeNodeList.add(tmpNode);
          // -1 marks a top-level entry; any other value is the index in typeNodesList of the
          // parent, which must come earlier in the list. For example parent values [-1, 0, 1] put
          // A under the variable, B under A and C under B; an index not yet reached throws
          // IndexOutOfBoundsException.
          if (node.getParentIdentifier() == -1)
          {
            // add first nodes to variable node
            add(tmpNode);
          }
          else
          {
            // add node anywhere in the tree, maybe with sub trees
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)treeNodeList.get(node.getParentIdentifier());
            parentNode.add(tmpNode);
          }
        }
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
    // variable must not be null; the label and the object occurrence both come from it.
    return variable.toString();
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
    return variable.getObjectOccurence();
  }

  public INodeId getNodeId()
  {
    return null;
  }

  public BpelVariable getVariable()
  {
    return variable;
  }
}
