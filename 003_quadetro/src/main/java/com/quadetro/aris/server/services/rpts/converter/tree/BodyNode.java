package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 *
 *  Groups multiple statements to procedure,function,loop or condition bodys.
 *  
 */
public class BodyNode extends ArisVBTree
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		// Fixed type id returned for every body node.
		return 42;
	}
}
