/*
 * Abstract base for literal expression nodes. It fixes one node-type code for every literal
 * subclass through a final method and makes each subclass report its LIT_ kind and its literal
 * text.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public abstract class LiteralExprNode extends ArisVBTree implements IExpression
{
  public final static int LIT_STRING = 1;
  public final static int LIT_INTEGER = 2;
  public final static int LIT_REAL = 3;
  public final static int LIT_DATE = 4;

   public LiteralExprNode() {
   }

   public final int getTreeNodeType() {
      return 211;
   }

   public abstract int getLiteralType();
   public abstract String getLiteral();
}
