/*
 * Expression node whose token text is an identifier used for either an array access or a function
 * call, plus a flag recording a trailing dot.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.Tools;

/**
 * Represents an array access or a function call.
 *  
 */
public class ArrayOrFuncCallExprNode extends ArisVBTree
						             implements ObjExprChild
{

	/**
	 * Starts false and, once set, is never cleared by this class.
	 */
	private boolean bHasTrailingDot = false;
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 214;
	}

	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getText()
	 */
	public String getText ()
	{
		String strRet = "ARRAYORFUNCCALLEXPR [identifier: " + super.getText() 
						+ (bHasTrailingDot ? " - trailing dot" : "") 
						+ "]";
		return strRet;
	}
			
	public String getIdentName ()
	{
		// getText shows the raw token text, while this returns it after
		// Tools.removeTrailingTypeSuffix.
		String ident = super.getText();
		ident = Tools.removeTrailingTypeSuffix(ident);

		return ident;
	}
	
	public void setHasTrailingDot ()
	{
		bHasTrailingDot = true;
	}
	
	public boolean hasTrailingDot ()
	{
		return bHasTrailingDot;
	}
}
