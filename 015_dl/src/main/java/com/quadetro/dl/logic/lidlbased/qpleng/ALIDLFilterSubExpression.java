package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLFilterExpression;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;
import com.quadetro.dl.lidl.ILIDLFilterSubExpression;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

/**
 * The <code>ALIDLFilterSubExpression</code> class is an composite filter operand, 
 * which defines subquery, see {@link ILIDLFilterSubExpression}. 
 * <p>
 * (Figlon-LIDL)
 */
class ALIDLFilterSubExpression extends ALIDLFilterCompositeExpression implements
    ILIDLFilterSubExpression {

  private IFieldMetadata m_projColumn;
  private IObjectMetadata m_mainObjMetadata;
  private IObjectMetadata m_ownerObjMetadata;
  private ILIDLFilterExpression m_filterExpr;

  /**
   * Constructor for {@link ALIDLFilterSubExpression}.
   * 
   * @param projColumn
   *          column being projected by this sub-query (either the OID or the
   *          reference column in the owner object)
   * @param mainObjMetadata
   *          main-table of this subquery
   * @param ownerObjMetadata
   *          main-table of the subquery owner
   * @param filterExpr
   *          the filter expression defined for this subquery
   */
  ALIDLFilterSubExpression(IFieldMetadata projColumn,
      IObjectMetadata mainObjMetadata, IObjectMetadata ownerObjMetadata,
      ILIDLFilterExpression filterExpr) {
    // All four references are stored as given, with no null checks.
    m_projColumn = projColumn;
    m_mainObjMetadata = mainObjMetadata;
    m_ownerObjMetadata = ownerObjMetadata;
    m_filterExpr = filterExpr;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected ILIDLFilterExpression[] getChildren() throws ALIDLException {
    // The filter is the only child. The projected column and the two table metadata objects are
    // never visited as children.
    return new ILIDLFilterExpression[] { m_filterExpr };
  }

  /**
   * {@inheritDoc}
   */
  public IFieldMetadata getProjColumnMetadata() throws ALIDLException {
    return m_projColumn;
  }

  /**
   * {@inheritDoc}
   */
  public IObjectMetadata getMainTableMetadata() throws ALIDLException {
    return m_mainObjMetadata;
  }

  /**
   * {@inheritDoc}
   */
  public IObjectMetadata getOwnerTableMetadata() throws ALIDLException {
    return m_ownerObjMetadata;
  }

  /**
   * {@inheritDoc}
   */
  public ILIDLFilterExpression getFilterExpression() throws ALIDLException {
    return m_filterExpr;
  }

  /**
   * {@inheritDoc}
   */
  public void accept(ILIDLFilterExpressionTypedVisitor visitor)
      throws ALIDLException {
    // If visit returns false, the subquery filter is skipped, but postVisit still runs, so visitor
    // state stays balanced.
    if (visitor.visit(this)) {
      visitChildren(visitor);
    }
    visitor.postVisit(this);
  }

}
