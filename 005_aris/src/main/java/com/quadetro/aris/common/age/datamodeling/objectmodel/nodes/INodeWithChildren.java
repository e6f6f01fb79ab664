/*
 * Exposes a node's child nodes as an array.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

public interface INodeWithChildren {
  public ADFNode[] getChildren();
}
