/*
 * Case-condition node carrying a ranged flag that starts false.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Case-Condition.
 *  
 */
public class CaseConditionNode extends ArisVBTree
{
	private boolean isRangedCondition = false; 
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 71;
	}

	/**
	 * Takes no argument and only sets the flag to true; nothing in this class clears it again.
	 */
	public void setIsRangedCondition ()
	{
		this.isRangedCondition = true;
	}
	
	public boolean isRangedCondition ()
	{
		return this.isRangedCondition;
	}
}
