package com.quadetro.dl.lidl;

/**
 * Filter expression referencing a query parameter
 * 
 */
public interface ILIDLFilterParamElement
extends ILIDLFilterAtomicExpression {
	/**
	 * Return the LIDL parameter referenced by the filter expression
	 * 
	 * @return the query parameter embedded in the filter expression
	 */
	public ILIDLParam getParam()
	throws ALIDLException;
}
