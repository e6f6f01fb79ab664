package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterExpression;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;
import com.quadetro.dl.lidl.ILIDLFilterValuesElement;

/**
 * 
 * The <code>ALIDLFilterValuesExpression</code> (IN ( LIST-OF-VALUES )) is an 
 * composite filter operand, which defines an value set.
 * See {@link ILIDLFilterValuesElement}.
 * <p>
 * (Figlon-LIDL)
 */
public class ALIDLFilterValuesExpression extends
    ALIDLFilterCompositeExpression implements ILIDLFilterValuesElement {

  private ILIDLFilterExpression[] m_arMember;

  /**
   * Constructor for {@link ALIDLFilterValuesExpression}
   * 
   * @param arMember
   *          array of member elements defined in the value set
   */
  ALIDLFilterValuesExpression(ILIDLFilterExpression[] arMember) {
    // The array is kept by reference. getMember hands out copies, but the caller that built it can
    // still change it.
    m_arMember = arMember;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected ILIDLFilterExpression[] getChildren() throws ALIDLException {
    // Goes through getMember, so each traversal works on a fresh copy of the member array.
    return getMember();
  }

  /**
   * {@inheritDoc}
   */
  public ILIDLFilterExpression[] getMember() throws ALIDLException {
    // A shallow copy. Callers may reorder or replace entries without effect, but the member
    // expressions themselves are shared.
    return m_arMember.clone();
  }

  /**
   * {@inheritDoc}
   */
  public void accept(ILIDLFilterExpressionTypedVisitor visitor)
      throws ALIDLException {
    // If visit returns false, the members are skipped, but postVisit still runs.
    if (visitor.visit(this)) {
      visitChildren(visitor);
    }
    visitor.postVisit(this);
  }
}
