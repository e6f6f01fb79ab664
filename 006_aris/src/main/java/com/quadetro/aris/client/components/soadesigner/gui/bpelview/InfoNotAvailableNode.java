package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is to set as child of a not yet loaded node.
 * After loading, the node is removed from the tree.
 * 
 */
public class InfoNotAvailableNode extends DefaultMutableTreeNode
{
  /**
   * Constructor
   * @param name
   */
  public InfoNotAvailableNode(String name)
  {
    // The name becomes the user object, so DefaultMutableTreeNode.toString shows it as the
    // placeholder's label.
    super(name);
  }
}
