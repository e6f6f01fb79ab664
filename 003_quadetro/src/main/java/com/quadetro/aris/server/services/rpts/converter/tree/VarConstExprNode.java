package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.Tools;

/**
 * Reference to a variable, constant or parameterless member by name. In dialog templates the
 * field names written with a dot (".TextBox1") are marked with the trailing-dot flag.
 */
public class VarConstExprNode extends ArisVBTree implements ObjExprChild, IExpression
{
  private boolean bHasTrailingDot = false;

  public int getTreeNodeType() {
    return 212;
  }

  public String getText() {
    return "VARCONSTEXPR '" + super.getText() + "'" + (bHasTrailingDot ? " [trailing dot]" : "");
  }

  /**
   * The name without a VB type suffix, so "name$" gives "name".
   */
  public String getIdentLabel() {
    return Tools.removeTrailingTypeSuffix(super.getText());
  }

  public String getExpressionText() {
    return getIdentLabel();
  }

  public void setHasTrailingDot() {
    bHasTrailingDot = true;
  }

  public boolean hasTrailingDot() {
    return bHasTrailingDot;
  }
}
