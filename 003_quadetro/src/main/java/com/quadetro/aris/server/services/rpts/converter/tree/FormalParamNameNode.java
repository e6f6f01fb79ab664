/*
 * Formal parameter name node: getText wraps the base text in a quoted FORMALPARAMNAME label, while
 * getParameterName returns the bare name.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class FormalParamNameNode extends ArisVBTree
{
  public FormalParamNameNode() {
  }

  public int getTreeNodeType() {
    return 34;
  }

  public String getText() {
    return "FORMALPARAMNAME '" + super.getText() + "'";
  }

  public String getParameterName() {
    return super.getText();
  }
}
