/*
 * Tree node for one array dimension whose bounds are its ExprNode children; other children are
 * skipped. A single ExprNode child is the upper bound alone. Two or more give the lower bound and
 * then the upper bound, and getText appends both to the token text.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import antlr.collections.AST;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Array-Dimensions-Info.
 *  
 */
public class ArrayDimInfoNode extends ArisVBTree
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 22;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getText()
	 */
	public String getText ()
	{
		String strRet = super.getText();

		// Example: ExprNode children with expression texts 1 and 10 give " [LB=1 UB=10]"; a single
		// child 10 gives " [LB=BASE UB=10]".
		if (this.hasLowerBound())
		{
			strRet += " [LB=" + this.getLowerBoundText() + " UB=" + this.getUpperBoundText() + "]";
		}
		else
		{
			strRet += " [LB=BASE UB=" + this.getUpperBoundText() + "]";
		}

		return strRet;
	}
	
	public boolean hasLowerBound ()
	{
		AST child = this.getFirstChild();
		int nNumberOfExprNodes = 0;
				
		while (child != null)
		{
			if (child instanceof ExprNode)
			{
				nNumberOfExprNodes++;
			}
			child = child.getNextSibling();
		}
		
		return (nNumberOfExprNodes >= 2); // 0-> Base
	}
	
	public String getLowerBoundText ()
	{
		AST child = this.getFirstChild();
						
		while (child != null)
		{
			if (child instanceof ExprNode)
			{
				ExprNode ex = (ExprNode)child;
				return ex.getExpressionText();
			}
			else
			{
				child = child.getNextSibling();
			}
		}
		// Reached only when there is no ExprNode child; getText calls this only when at least two
		// exist.
		return "UNDEFINED";
	}
	
	/**
	 * Returns the second ExprNode's text when there is one, else the only one's, else UNDEFINED.
	 */
	public String getUpperBoundText ()
	{
		AST child = this.getFirstChild();
		String strRet = null;
		int nExprNodesFount = 0;
				
		while (child != null)
		{
			if (child instanceof ExprNode)
			{
				ExprNode ex = (ExprNode)child;
				strRet = ex.getExpressionText();
				if (nExprNodesFount == 1)
				{
					return strRet;
				}
				nExprNodesFount++;
			}
			child = child.getNextSibling();
		}
		
		if (strRet == null)
		{
			return "UNDEFINED";
		}
		else
		{
			return strRet;
		}
	}
}
