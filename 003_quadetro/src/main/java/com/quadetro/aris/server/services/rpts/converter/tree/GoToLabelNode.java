/*
 * GoTo label node: getText wraps the base text in a quoted GOTOLABEL label, while getLabel returns
 * the bare label.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class GoToLabelNode extends ArisVBTree
{
  public GoToLabelNode() {
  }

  public int getTreeNodeType() {
    return 41;
  }

  public String getText() {
    return "GOTOLABEL '" + super.getText() + "'";
  }

  public String getLabel() {
    return super.getText();
  }
}
