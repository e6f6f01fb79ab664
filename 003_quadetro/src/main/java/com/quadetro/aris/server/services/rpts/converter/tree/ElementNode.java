package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Left part of an element expression; its first child is the object whose member follows.
 */
public class ElementNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 216;
  }
}
