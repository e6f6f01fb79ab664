/*
 * Tree node for one enum declaration item that supplies only its node-type code.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class EnumDeclItemNode extends ArisVBTree
{
  public EnumDeclItemNode() {
  }

  public int getTreeNodeType() {
    return 13;
  }
}
