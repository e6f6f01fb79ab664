/*
 * Plain IDL struct that pairs one connectable action object with the connection nodes below it;
 * VConnectableTreeNodeHelper marshals it field by field in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

		public final class VConnectableTreeNode
			implements org.omg.CORBA.portable.IDLEntity
{
	public com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObject m_connectable;
	public VCxnTreeNode m_children[];

	public VConnectableTreeNode() {
	}

	public VConnectableTreeNode(com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObject _m_connectable,VCxnTreeNode[] _m_children) {
		m_connectable = _m_connectable;
		m_children = _m_children;
	}

	private static final String _ob_id = "IDL:webdesigner/VConnectableTreeNode:1.0";
	}
