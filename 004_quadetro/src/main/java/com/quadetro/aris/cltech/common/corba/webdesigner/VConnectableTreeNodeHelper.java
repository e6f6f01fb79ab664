/*
 * Marshals VConnectableTreeNode through CORBA streams and Any values, and builds its TypeCode.
 * write and read handle m_connectable first and m_children second, and insert and extract reuse
 * them, checking the Any against type().
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObjectHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefBaseActionObjectHelper;

		public final class VConnectableTreeNodeHelper {

	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VConnectableTreeNode s) {
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out, s);
		any.read_value(_out.create_input_stream(), VConnectableTreeNodeHelper.type());
	}

	/**
	 * Reads only when the Any's TypeCode is equivalent to this struct's; any other content raises
	 * BAD_OPERATION.
	 */
	public static VConnectableTreeNode extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(VConnectableTreeNodeHelper.type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	}


	/**
	 * The VCxnTreeNode struct is spelled out inline because its own m_children sequence points
	 * back to VConnectableTreeNode, which has no finished TypeCode yet; the nesting alternates
	 * node, sequence of connection nodes, sequence of nodes, and so on.
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_connectable";
			members[0].type = VConnectableDefActionObjectHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_children";
			org.omg.CORBA.StructMember _sm0[] = new org.omg.CORBA.StructMember[3];
			_sm0[0] = new org.omg.CORBA.StructMember();
			_sm0[0].name = "m_cxn";
			_sm0[0].type = VCxnDefBaseActionObjectHelper.type();
			_sm0[1] = new org.omg.CORBA.StructMember();
			_sm0[1].name = "m_children";
			// The recursive TypeCode names the enclosing struct by its repository id, which must
			// equal id() for the reference to resolve; bound 0 makes the sequence unbounded.
			org.omg.CORBA.TypeCode _tc0 = orb.create_sequence_tc(0, orb.create_recursive_tc("IDL:webdesigner/VConnectableTreeNode:1.0"));
			_sm0[1].type = orb.create_alias_tc("IDL:webdesigner/VConnectableTreeNodeList:1.0", "VConnectableTreeNodeList", _tc0);
			_sm0[2] = new org.omg.CORBA.StructMember();
			_sm0[2].name = "m_changedState";
			_sm0[2].type = eCxnChangedStateHelper.type();
			org.omg.CORBA.TypeCode _tc1 = orb.create_sequence_tc(0, orb.create_struct_tc(VCxnTreeNodeHelper.id(), "VCxnTreeNode", _sm0));
			members[1].type = orb.create_alias_tc("IDL:webdesigner/VCxnTreeNodeList:1.0", "VCxnTreeNodeList", _tc1);
			typeCode_ = orb.create_struct_tc(VConnectableTreeNodeHelper.id(), "VConnectableTreeNode", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webdesigner/VConnectableTreeNode:1.0";
	}

	public static VConnectableTreeNode read(org.omg.CORBA.portable.InputStream istream) {
		VConnectableTreeNode r = new VConnectableTreeNode();
		r.m_connectable = VConnectableDefActionObjectHelper.read(istream);
		r.m_children = VCxnTreeNodeListHelper.read(istream);
		return r;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VConnectableTreeNode s) {
		VConnectableDefActionObjectHelper.write(ostream, s.m_connectable);
		VCxnTreeNodeListHelper.write(ostream, s.m_children);
	}
}
