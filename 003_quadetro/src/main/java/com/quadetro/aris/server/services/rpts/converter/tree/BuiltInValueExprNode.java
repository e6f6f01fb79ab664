/*
 * Expression node tagged with one of the BV_ constants; the value starts as BV_UNDEFINED and
 * changes only through setBuiltInValue.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * built-in-Expr.
 * 
 * 
 */
public class BuiltInValueExprNode extends ArisVBTree
{
	public static final int BV_UNDEFINED = 0;
	
	public static final int BV_TRUE = 1;
	public static final int BV_FALSE = 2;
	public static final int BV_NOTHING = 3;
	public static final int BV_NULL = 4;
	public static final int BV_EMPTY = 5;
	public static final int BV_WIN16 = 6;
	public static final int BV_WIN32 = 7;

	private int builtInValue = BV_UNDEFINED;
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 217;
	}

	/**
	 * Accepts any int unchecked, so getBuiltInValue can return a number outside the BV_ range of 0
	 * to 7.
	 */
	public void setBuiltInValue (int builtInValue)
	{
		this.builtInValue = builtInValue;
	}
	
	public int getBuiltInValue()
	{
		return builtInValue;
	}
}
