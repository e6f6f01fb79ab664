/*
 * Formal-parameter node holding two flags set after construction: whether the parameter is
 * optional, and whether it is passed by reference, which holds until setByValue is called. getText
 * shows both after the base text.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class FormalParamNode extends ArisVBTree
{
  private boolean isOptional = false;
  private boolean isByReference = true;

  public FormalParamNode() {
  }

  public int getTreeNodeType() {
    return 33;
  }

  public boolean isByValue() {
    return !isByReference;
  }

  public boolean isByReference() {
    return isByReference;
  }

  public boolean isOptional() {
    return isOptional;
  }

  public void setOptional() {
    isOptional = true;
  }

  public void setByReference() {
    isByReference = true;
  }

  public void setByValue() {
    isByReference = false;
  }

  public String getText()
  {
    String str = super.getText();
    // Example: base text "x" after setByValue and setOptional gives "x [by value, optional]"; with
    // neither setter it gives "x [by reference]".
    str += " [" + (isByValue() ? "by value" : "by reference") +
        (isOptional ? ", optional" : "") + "]";
    return str;
  }
}
