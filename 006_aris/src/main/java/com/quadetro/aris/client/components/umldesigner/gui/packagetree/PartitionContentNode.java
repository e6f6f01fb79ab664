/*
 * Leaf tree node for one element inside a partition. It registers itself as an observer of that
 * partition when constructed and unregisters in disposeImpl, so the node must be disposed to stop
 * receiving partition notifications. Two content nodes count as the same node when their model
 * elements are equal, whatever partition they belong to.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Tree node that represents a content of a partition.
 */
public class PartitionContentNode extends UmlModelElementBaseNode
{
  // reference on the partition
  private final IUmlPartition m_partition;

  public PartitionContentNode(UmlPackageTreeModel treeModel,
                              IUmlModelElement modelElement,
                              IUmlPartition partition) 
  {
    super(treeModel, modelElement);
    m_partition = partition;
    // oberserver auf entsprechende partition
    if (m_partition != null) {
      m_partition.attachObserver(this);
    }
  }
  
  protected void disposeImpl() {
    super.disposeImpl();
    // This mirrors the constructor: a null partition was never attached, so there is nothing to
    // detach.
    if (m_partition != null) {
      m_partition.detachObserver(this);
    }
  }
  
  /*
   * Implementation of abstract methods from UmlPackageTreeNode.
   */ 
  
  protected boolean isSameNode(UmlPackageTreeNode candidate) {
    if (!(candidate instanceof PartitionContentNode)) {
      return false;
    }
    PartitionContentNode other = (PartitionContentNode) candidate;
    return getUmlModelElement().equals(other.getUmlModelElement());
  }  

  public boolean isLeaf() {
    return true;
  }
  
}
