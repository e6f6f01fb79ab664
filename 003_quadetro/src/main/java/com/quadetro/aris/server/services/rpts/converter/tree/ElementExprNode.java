/*
 * Object-expression element node with one flag, set through the ObjExprChild interface, that marks
 * a dot after the element; getText then appends " [trailing dot]". Nothing clears the flag once it
 * is set.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class ElementExprNode extends ArisVBTree implements ObjExprChild
{
  private boolean bHasTrailingDot = false;

  public int getTreeNodeType() {
    return 215;
  }

  public String getText()
  {
    String str = super.getText();
    if (bHasTrailingDot) {
      str += " [trailing dot]";
    }

    return str;
  }

  public void setHasTrailingDot() {
    bHasTrailingDot = true;
  }

  public boolean hasTrailingDot() {
    return bHasTrailingDot;
  }
}
