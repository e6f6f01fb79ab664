/*
 * Dialog-declaration node whose token text is the dialog's identifier: getText wraps it as
 * DIALOGDECL 'name' for display, while getIdentName returns it unchanged.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * 
 * Represents a dialog-declaration.
 *  
 */
public class DialogDeclNode extends ArisVBTree
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 26;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getText()
	 */
	public String getText()
	{
		return "DIALOGDECL '" + super.getText() + "'";
	}

	public String getIdentName ()
	{
		return super.getText();
	}
}
