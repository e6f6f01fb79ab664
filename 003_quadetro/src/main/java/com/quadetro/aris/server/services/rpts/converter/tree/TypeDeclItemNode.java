/*
 * Node for one item of a type declaration; it only reports code 19.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class TypeDeclItemNode extends ArisVBTree
{
  public int getTreeNodeType()
  {
    return 19;
  }
}
