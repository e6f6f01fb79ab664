/*
 * Builds an explorer node from its own data and an array of child data, with a leaf constructor
 * and an empty bean constructor.
 */
package com.quadetro.aris.cscommon.boexplorer;

import com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;

/**
 * An implementation class for VBOExplorerNode
 */
public class VBOExplorerNodeImpl extends VBOExplorerNode
{

	public VBOExplorerNodeImpl(VBONodeData _node, VBONodeData[] _children)
	{
		m_node = _node;
		m_children = _children;
	}
	
	public VBOExplorerNodeImpl(VBONodeData _node)
	{
		// A leaf gets a zero-length array rather than null, so its children field is never null.
		this(_node, new VBONodeData[0]);
	}
	
	public VBOExplorerNodeImpl()
	{
	}
}
