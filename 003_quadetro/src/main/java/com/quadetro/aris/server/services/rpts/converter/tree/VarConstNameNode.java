package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.Tools;

/**
 * Name of a declared variable or constant. A VB type suffix is not part of the name.
 */
public class VarConstNameNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 24;
  }

  public String getText() {
    return "VARCONSTNAME '" + super.getText() + "'";
  }

  /**
   * The declared name without its type suffix, so "count%" gives "count".
   */
  public String getName() {
    return Tools.removeTrailingTypeSuffix(super.getText());
  }
}
