package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;
import com.quadetro.dl.lidl.ILIDLFilterParamElement;
import com.quadetro.dl.lidl.ILIDLParam;

/**
 * The <code>ALIDLFilterParamExpression</code> class is an atomic filter 
 * operand, which defines a query parameter.
 * See {@link ILIDLFilterParamElement}.
 * <p>
 * (Figlon-LIDL)
 */
class ALIDLFilterParamExpression extends ALIDLFilterAtomicExpression
    implements ILIDLFilterParamElement {

  private ILIDLParam m_param;

  ALIDLFilterParamExpression(ILIDLParam param) {
    // Stored as given, with no null check. The parameter's value is resolved later through
    // ALIDLParam.getValue.
    m_param = param;
  }

  /**
   * {@inheritDoc}
   */
  public ILIDLParam getParam() throws ALIDLException {
    return m_param;
  }

  /**
   * {@inheritDoc}
   */
  public void accept(ILIDLFilterExpressionTypedVisitor visitor)
      throws ALIDLException {
    // Calls the parameter overload of visit only. There are no children and no postVisit.
    visitor.visit(this);
  }

}
