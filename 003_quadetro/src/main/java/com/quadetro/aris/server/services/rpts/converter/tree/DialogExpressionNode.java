package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 *
 *  Represents a dialog-Expression of type newpopcall etc. 
 */
public class DialogExpressionNode extends ArisVBTree
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 220;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getText()
	 */
	public String getText()
	{
		return "DIALOGEXPRESSION '" + super.getText() + "'";
	}

	/**
	 * Returns the raw node text, while getText wraps it in a DIALOGEXPRESSION label for display.
	 */
	public String getDialogTemplateName ()
	{
		return super.getText();
	}
}
