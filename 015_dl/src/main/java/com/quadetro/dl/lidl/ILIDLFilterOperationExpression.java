package com.quadetro.dl.lidl;

/**
 * Filter expression composed of an operation like NOT, AND, OR, etc. and using sub filters
 * 
 */
public interface ILIDLFilterOperationExpression
extends ILIDLFilterCompositeExpression {
	/**
	 * returns the operation to be applied on the sub expressions of the filter expression
	 * 
	 * @return the operator
	 */
	public ALIDLFilterOperator getOperation()
	throws ALIDLException;

	/**
	 * returns a list of operands used be the filter operation
	 * 
	 * @return an array of nested filter expressions
	 */
	public ILIDLFilterExpression[] getOperands()
	throws ALIDLException;
}
