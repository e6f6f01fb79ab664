/*
 * Tree node for an array's dimension list: each direct ArrayDimInfoNode child is one dimension,
 * and a node without any marks a dynamic array. getText adds that verdict to the token text, for
 * example " [2 dimensions]" for two info children.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import antlr.collections.AST;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Array-Dimensions.
 * 
 *  
 */
public class ArrayDimsNode extends ArisVBTree
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 21;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getText()
	 */
	public String getText()
	{
		String strRet = super.getText();
		
		if (this.isDynamicArray())
		{
			strRet += " [dynamic array]";
		}
		else
		{
			strRet += " [" + this.getNumberOfDimensions() + " dimensions]";
		}
		
		return strRet;
	}
	
	public boolean isDynamicArray ()
	{
		return this.getNumberOfDimensions() == 0;
	}
	
	public int getNumberOfDimensions ()
	{
		// Recounted on every call by walking the direct children; nested nodes are not counted.
		AST child = super.getFirstChild();
		int nInfoNodesFound = 0;
		
		while (child != null)
		{
			if (child instanceof ArrayDimInfoNode)
			{
				nInfoNodesFound++;
			}
			child = child.getNextSibling();
		}
		return nInfoNodesFound;
	}
}
