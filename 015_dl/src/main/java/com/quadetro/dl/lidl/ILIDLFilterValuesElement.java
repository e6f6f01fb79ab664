package com.quadetro.dl.lidl;

/**
 * Filter expression to model a list of constants (set filter)
 * 
 */
public interface ILIDLFilterValuesElement
extends ILIDLFilterCompositeExpression {

	/**
	 * Return a list of sub expressions forming the set filter
	 * 
	 * @return filter expressions like integer or string constants and query parameters
	 */
	public ILIDLFilterExpression[] getMember()
	throws ALIDLException;
}
