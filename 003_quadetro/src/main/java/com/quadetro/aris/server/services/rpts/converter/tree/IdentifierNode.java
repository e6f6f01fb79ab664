/*
 * Identifier node with a final node-type code; its three initialize overloads forward straight to
 * the base class and add no handling of their own, so identifier text is set only by the base
 * code.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import antlr.Token;
import antlr.collections.AST;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class IdentifierNode extends ArisVBTree
{
  public final int getTreeNodeType() {
    return 28;
  }

  public void initialize(int type, String text) {
    super.initialize(type, text);
  }

  public void initialize(Token token) {
    super.initialize(token);
  }

  public void initialize(AST ast) {
    super.initialize(ast);
  }
}
