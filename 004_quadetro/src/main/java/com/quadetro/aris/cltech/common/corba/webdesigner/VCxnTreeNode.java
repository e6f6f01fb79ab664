/*
 * Plain IDL struct for a connection tree node, holding the connection, its connectable child nodes
 * and its change state. All three fields are public and stay null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefBaseActionObject;

import org.omg.CORBA.portable.IDLEntity;

public final class VCxnTreeNode
	implements IDLEntity
{

	public VCxnTreeNode()
	{
	}

	public VCxnTreeNode(VCxnDefBaseActionObject cxn, VConnectableTreeNode children[], eCxnChangedState changedState)
	{
		m_cxn = cxn;
		m_children = children;
		m_changedState = changedState;
	}

	private static final String _ob_id = "IDL:webdesigner/VCxnTreeNode:1.0";
	public VCxnDefBaseActionObject m_cxn;
	public VConnectableTreeNode m_children[];
	public eCxnChangedState m_changedState;
}
