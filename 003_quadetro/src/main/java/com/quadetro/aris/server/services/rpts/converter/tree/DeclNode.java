/*
 * Variable-declaration node that differs from ArisVBTree only by the fixed code its
 * getTreeNodeType returns.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Represents declaration of variables.
 *  
 */
public class DeclNode extends ArisVBTree
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType()
	{
		return 11;
	}
}
