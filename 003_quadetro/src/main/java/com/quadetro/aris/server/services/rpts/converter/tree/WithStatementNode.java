package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * With block: the head expression followed by the statements of the block.
 */
public class WithStatementNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 85;
  }
}
