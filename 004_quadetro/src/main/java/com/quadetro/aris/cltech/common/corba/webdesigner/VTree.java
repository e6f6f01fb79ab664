/*
 * Carries one root node as a CORBA IDL struct; VTreeHelper marshals it and VTreeConvertor maps it
 * to the core webdesigner tree.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.portable.IDLEntity;

/**
    Tree of connectable nodes.
 */
public final class VTree
	implements IDLEntity
{
	
	private static final String _ob_id = "IDL:webdesigner/VTree:1.0";
	
	/** Root of the tree. */
	public VConnectableTreeNode m_rootNode;
	
	public VTree()
	{
	}
	
	public VTree(
	VConnectableTreeNode m_rootNode
	)
	{
		this.m_rootNode                 = m_rootNode;
	}
}
