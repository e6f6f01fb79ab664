package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;
import com.quadetro.dl.lidl.ILIDLFilterIntegerConstantElement;

/**
 * The <code>ALIDLFilterIntegerExpression</code> class is an atomic filter 
 * operand, which defines an integer-constant.
 * See {@link ILIDLFilterIntegerConstantElement}.
 * <p>
 * (Figlon-LIDL)
 */
class ALIDLFilterIntegerExpression extends ALIDLFilterAtomicExpression
    implements ILIDLFilterIntegerConstantElement {

  /**
   * A primitive, so the constant can never be null. It covers the full Java int range.
   */
  private int m_nIntValue;

  /**
   * Constructor for {@link ALIDLFilterIntegerExpression}.
   * 
   * @param nIntValue
   *          a integer constant
   */
  ALIDLFilterIntegerExpression(int nIntValue) {
    m_nIntValue = nIntValue;
  }

  /**
   * {@inheritDoc}
   */
  public int getInt() throws ALIDLException {
    return m_nIntValue;
  }

  /**
   * {@inheritDoc}
   */
  public void accept(ILIDLFilterExpressionTypedVisitor visitor)
      throws ALIDLException {
    // Only the integer overload of visit is called, with no postVisit.
    visitor.visit(this);
  }

}
