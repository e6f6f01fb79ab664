package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ALIDLFilterOperator;
import com.quadetro.dl.lidl.ILIDLFilterExpression;
import com.quadetro.dl.lidl.ILIDLFilterExpressionTypedVisitor;
import com.quadetro.dl.lidl.ILIDLFilterOperationExpression;

/**
 * The <code>ALIDLFilterOperationExpression</code> class is a internally used
 * class representing an composite filter operand representing an operation
 * expression, which has two or multiple filter expressions as operands.
 * See {@link ILIDLFilterOperationExpression}. 
 * <p>
 * (Figlon-LIDL)
 */
public class ALIDLFilterOperationExpression extends
		ALIDLFilterCompositeExpression implements
		ILIDLFilterOperationExpression {

	private ALIDLFilterOperator m_operator;
	private ILIDLFilterExpression[] m_arOperands;

	/**
   * Constructor for {@link ALIDLFilterOperationExpression}.
   * 
   * @param operator
   *          logical operator of this node
   * @param arOperands
   *          operands of this logical operation
   */
	public ALIDLFilterOperationExpression(ALIDLFilterOperator operator,
			ILIDLFilterExpression[] arOperands) {
		m_operator = operator;
		// The operand array is kept by reference, not copied. Later changes by the caller show
		// through getOperands and during traversal.
		m_arOperands = arOperands;
	}

	/**
	 * {@inheritDoc}
	 */
	public ALIDLFilterOperator getOperation() throws ALIDLException {
		return m_operator;
	}

	/**
	 * {@inheritDoc}
	 */
	public ILIDLFilterExpression[] getOperands() throws ALIDLException {
		// Returns the internal array itself, unlike ALIDLFilterValuesExpression.getMember, which
		// returns a copy.
		return m_arOperands;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ILIDLFilterExpression[] getChildren() throws ALIDLException {
		// Children are the operands in their given order, so visitors see them left to right.
		return getOperands();
	}

	/**
	 * {@inheritDoc}
	 */
	public void accept(ILIDLFilterExpressionTypedVisitor visitor)
			throws ALIDLException {
		// If visit returns false, the operands are skipped, but postVisit still runs. Every visit
		// is therefore paired with a postVisit.
		if (visitor.visit(this)) {
			visitChildren(visitor);
		}
		visitor.postVisit(this);
	}

}
