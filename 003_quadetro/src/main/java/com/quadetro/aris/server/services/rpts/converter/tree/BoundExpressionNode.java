/*
 * Expression node tagged with one of the MODE constants; it starts as MODE_UNDEFINED until setMode
 * is called.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Bound expression with an upper- or lower-bound mode.
 *  
 */
public class BoundExpressionNode extends ArisVBTree
{
	public static final int MODE_UNDEFINED = 0;
	public static final int MODE_UPPERBOUND = 1;
	public static final int MODE_LOWERBOUND = 2;	
	
	private int mode = MODE_UNDEFINED;
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 219;
	}

	/**
	 * Stores any int as given, with no check against the three MODE constants.
	 */
	public void setMode (int mode)
	{
		this.mode = mode;
	}
	
	public int getMode()
	{
		return mode;
	}

}
