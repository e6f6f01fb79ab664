/*
 * Dialog-statement node whose base text is the template name: getText wraps it in a quoted
 * DIALOGSTATEMENT label, getDialogTemplateName returns it bare.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class DialogStatementNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 74;
  }

  public String getText() {
    return "DIALOGSTATEMENT '" + super.getText() + "'";
  }

  public String getDialogTemplateName() {
    return super.getText();
  }
}
