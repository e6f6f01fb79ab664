/*
 * Exposes the node one level up in the node tree.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

public interface INodeWithParent {
  public ADFNode getParent();
}
