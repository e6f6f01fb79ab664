package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterCompositeExpression;
import com.quadetro.dl.lidl.ILIDLFilterExpression;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;
import com.quadetro.dl.lidl.ILIDLFilterExpressionUntypedVisitor;

/**
 * Base of the filter expressions that have operand expressions (children). Subclasses name their
 * children; traversal visits them in that order.
 */
abstract class ALIDLFilterCompositeExpression implements ILIDLFilterCompositeExpression {

  /**
   * @return the operand expressions of this expression, in visiting order
   */
  protected abstract ILIDLFilterExpression[] getChildren() throws ALIDLException;

  /**
   * The children are visited only if visit returns true; postVisit runs in either case.
   */
  public void accept(ILIDLFilterExpressionUntypedVisitor visitor)
      throws ALIDLException {
    if (visitor.visit(this)) {
      ILIDLFilterExpression[] children = getChildren();
      for (int i = 0; i < children.length; i++) {
        children[i].accept(visitor);
      }
    }
    visitor.postVisit(this);
  }

  /**
   * Lets each child accept the typed visitor, in the order of getChildren.
   */
  protected void visitChildren(ILIDLFilterExpressionTypedVisitor visitor)
      throws ALIDLException {
    ILIDLFilterExpression[] children = getChildren();
    for (int i = 0; i < children.length; i++) {
      children[i].accept(visitor);
    }
  }
}
