/*
 * Tree node for a GoTo statement that adds only its fixed node-type code.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class GoToStatementNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 84;
  }
}
