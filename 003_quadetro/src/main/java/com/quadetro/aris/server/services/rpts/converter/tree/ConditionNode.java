/*
 * Condition tree node that differs from ArisVBTree only by the fixed code getTreeNodeType returns.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Represents a condition.
 *  
 */
public class ConditionNode extends ArisVBTree
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 43;
	}
}
