package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;
import com.quadetro.dl.lidl.ILIDLFilterStringConstantElement;

/**
 * The <code>ALIDLFilterStringExpression</code> class is an atomic filter operand,
 * which defines an string-constant, see {@link ILIDLFilterStringConstantElement}. 
 * <p>
 * (Figlon-LIDL)
 */
class ALIDLFilterStringExpression extends ALIDLFilterAtomicExpression implements
    ILIDLFilterStringConstantElement {

  private String m_sStringValue;

  /**
   * Constructor for {@link ALIDLFilterStringExpression}.
   * 
   * @param sStringValue
   *          a string constant
   */
  ALIDLFilterStringExpression(String sStringValue) {
    // Null and empty strings are stored unchanged. No trimming or escaping happens here.
    m_sStringValue = sStringValue;
  }

  /**
   * {@inheritDoc}
   */
  public String getString() throws ALIDLException {
    return m_sStringValue;
  }

  /**
   * {@inheritDoc}
   */
  public void accept(ILIDLFilterExpressionTypedVisitor visitor)
      throws ALIDLException {
    // Calls the string overload of visit only, with no postVisit.
    visitor.visit(this);
  }

}
