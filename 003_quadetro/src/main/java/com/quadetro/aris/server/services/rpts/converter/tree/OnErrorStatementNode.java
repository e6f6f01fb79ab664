/*
 * On-error statement node holding the handling kind, one of the TYPE_ constants, and an optional
 * goto label, both set after construction. The type starts as TYPE_UNDEFINED and the label as
 * null. Neither setter checks its argument, and nothing ties the label to TYPE_GOTO.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class OnErrorStatementNode extends ArisVBTree
{
  public final static int TYPE_UNDEFINED = 0;
  public final static int TYPE_IGNORE = 1;
  public final static int TYPE_RESUME = 2;
  public final static int TYPE_GOTO = 3;

  private int type = TYPE_UNDEFINED;
  private String gotoLabel = null;

  public OnErrorStatementNode() {
  }

  public int getTreeNodeType() {
    return 44;
  }

  public int getOnErrorType() {
    return type;
  }

  public void setOnErrorType(int newType) {
    this.type = newType;
  }

  public String getGotoLabel() {
    return gotoLabel;
  }

  public void setGotoLabel(String newLabel) {
    this.gotoLabel = newLabel;
  }
}
