/*
 * Marshals an unbounded sequence of VConnectableTreeNode as a ulong count followed by each node
 * through VConnectableTreeNodeHelper, and builds the matching alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

		public final class VConnectableTreeNodeListHelper {

	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VConnectableTreeNode[] s) {
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out, s);
		any.read_value(_out.create_input_stream(), VConnectableTreeNodeListHelper.type());
	}

	public static VConnectableTreeNode[] extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(VConnectableTreeNodeListHelper.type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	}


	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.TypeCode _tc0 = orb.create_sequence_tc(0, VConnectableTreeNodeHelper.type());
			// This repository id equals the alias VConnectableTreeNodeHelper builds inline for the
			// nested children, so both describe the same IDL type.
			typeCode_ = orb.create_alias_tc(VConnectableTreeNodeListHelper.id(), "VConnectableTreeNodeList", _tc0);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webdesigner/VConnectableTreeNodeList:1.0";
	}

	public static VConnectableTreeNode[] read(org.omg.CORBA.portable.InputStream istream) {
		// Two nodes on the wire read as count 2 and then two structs; a count of 0 gives an empty
		// array, never null.
		int _len0 = istream.read_ulong();
		VConnectableTreeNode ret[] = new VConnectableTreeNode[_len0];
		for (int _o1 = 0;_o1 < ret.length; ++_o1)
			ret[_o1] = VConnectableTreeNodeHelper.read(istream);
		return ret;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VConnectableTreeNode[] s) {
		// A null array fails at s.length with a NullPointerException, so callers pass an empty
		// array when there are no nodes.
		int _len0 = s.length;
		ostream.write_ulong(_len0);
		for (int _i0 = 0; _i0 < _len0; ++_i0)
			VConnectableTreeNodeHelper.write(ostream, s[_i0]);
	}
}
