/*
 * Comment node whose getText returns the fixed label COMMENT instead of the token text; getComment
 * reads that text from the superclass and trims the surrounding whitespace.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Represents a comment.
 * 
 *  
 */
public class CommentNode extends ArisVBTree
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 90;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getText()
	 */
	public String getText()
	{
		return "COMMENT";
	}
	
	public String getComment ()
	{
		return super.getText().trim();
	}
}
