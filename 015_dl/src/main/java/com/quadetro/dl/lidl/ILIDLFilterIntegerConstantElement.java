package com.quadetro.dl.lidl;

/**
 * Filter expression referencing an integer constant
 * 
 */
public interface ILIDLFilterIntegerConstantElement
extends ILIDLFilterAtomicExpression {
	/**
	 * Return the integer value associated with the filter expression
	 * 
	 * @return the int constant embedded in the filter expression
	 */
	public int getInt()
	throws ALIDLException;
}
