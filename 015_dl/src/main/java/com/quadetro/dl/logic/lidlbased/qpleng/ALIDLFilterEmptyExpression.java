package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterEmptyExpression;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;

/**
 * The <code>ALIDLFilterEmptyExpression</code> class is neutral filter expression,
 * may be used to represent an empty filter, see {@link ILIDLFilterEmptyExpression}.
 * <p>
 * (Figlon-LIDL)
 */
class ALIDLFilterEmptyExpression extends ALIDLFilterAtomicExpression
    implements ILIDLFilterEmptyExpression {

  /**
   * {@inheritDoc}
   */
  public void accept(ILIDLFilterExpressionTypedVisitor visitor)
      throws ALIDLException {
    // Carries no data. ADLQueryNode.isRelationComplete tests for this exact class, so replacing it
    // changes which relations count as complete.
    visitor.visit(this);
  }

}
