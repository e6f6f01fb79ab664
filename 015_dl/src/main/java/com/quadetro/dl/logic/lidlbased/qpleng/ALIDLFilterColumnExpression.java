package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterColumnElement;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * The <code>ALIDLFilterColumnExpression</code> class is an atomic filter 
 * operand, which defines a column reference. 
 * See {@link ILIDLFilterColumnElement}.
 * <p>
 * (Figlon-LIDL)
 */
class ALIDLFilterColumnExpression extends ALIDLFilterAtomicExpression implements
    ILIDLFilterColumnElement {

  private IFieldMetadata m_fieldMetadata;

  /**
   * Constructor for {@link ALIDLFilterColumnExpression}.
   * 
   * @param fieldMetadata
   *          reference to Figlon-field metadata object
   */
  ALIDLFilterColumnExpression(IFieldMetadata fieldMetadata) {
    // Stored as given, with no null check.
    m_fieldMetadata = fieldMetadata;
  }

  /**
   * {@inheritDoc}
   */
  public IFieldMetadata getColumn() throws ALIDLException {
    return m_fieldMetadata;
  }

  /**
   * {@inheritDoc}
   */
  public void accept(ILIDLFilterExpressionTypedVisitor visitor)
      throws ALIDLException {
    // A single typed visit with no children and no postVisit, unlike the composite expressions.
    visitor.visit(this);
  }

}
