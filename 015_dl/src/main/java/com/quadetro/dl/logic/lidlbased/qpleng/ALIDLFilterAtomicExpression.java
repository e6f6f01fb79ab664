package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterAtomicExpression;
import com.quadetro.dl.lidl.ILIDLFilterExpressionUntypedVisitor;

/**
 * Base class for atomic filter operand, see {@link ILIDLFilterAtomicExpression}.
 * <p>
 * (Figlon-LIDL)
 */
abstract class ALIDLFilterAtomicExpression implements
    ILIDLFilterAtomicExpression {

  /**
   * {@inheritDoc}
   */
  public void accept(ILIDLFilterExpressionUntypedVisitor visitor)
      throws ALIDLException {
    // Atomic operands have no children, so an untyped visitor gets exactly one call per operand.
    visitor.visit(this);
  }

}
