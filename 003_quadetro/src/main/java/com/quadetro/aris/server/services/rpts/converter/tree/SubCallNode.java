package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class SubCallNode extends ArisVBTree
{
  public int getTreeNodeType()
  {
    // Fixed code that identifies a sub call node.
    return 53;
  }
}
