package com.quadetro.dl.lidl;

/**
 * Filter expression referencing a string constant
 * 
 */
public interface ILIDLFilterStringConstantElement
extends ILIDLFilterAtomicExpression {
	/**
	 * Return the string associated with the filter expression
	 * 
	 * @return the string constant embedded in the filter expression
	 */
	public String getString()
	throws ALIDLException;
}
