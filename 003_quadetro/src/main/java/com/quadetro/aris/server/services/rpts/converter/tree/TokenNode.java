/*
 * Node that only reports node-type code 1000.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class TokenNode extends ArisVBTree
{
  public int getTreeNodeType()
  {
    return 1000;
  }
}
