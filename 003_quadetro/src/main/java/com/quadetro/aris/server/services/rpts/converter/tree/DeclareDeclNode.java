/*
 * Declare-declaration node that stores a library name and an alias name through its setters; both
 * stay null until they are set.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Represents a declare-declaration.
 * 
 *  
 */
public class DeclareDeclNode extends ArisVBTree
{
	private String libName = null;
	private String aliasName = null;
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.services.rpts.converter.ArisVBTree#getTreeNodeType()
	 */
	public int getTreeNodeType ()
	{
		return 36;
	}

	public void setLibName (String libName)
	{
		this.libName = libName;
	}
	
	public void setAliasName (String aliasName)
	{
		this.aliasName = aliasName;
	}
}
