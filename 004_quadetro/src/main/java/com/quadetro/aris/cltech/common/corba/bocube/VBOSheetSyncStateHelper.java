/*
 * Marshals VBOSheetSyncState for CORBA. write and read stream the two fields in a fixed order,
 * type() builds the matching struct TypeCode once, and insert and extract move a value into and
 * out of an Any through those methods.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public final class VBOSheetSyncStateHelper {
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, VBOSheetSyncState that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VBOSheetSyncState extract(org.omg.CORBA.Any a) {
		if (!(a.type().equivalent(type())))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	/**
	 * Built on the first call and cached in typeCode_. The member order here must match the order
	 * that read and write use.
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_NodeId";
			_members[0].type = VNodeIdHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_isSavePointsEnabled";
			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			typeCode_ = orb.create_struct_tc(id(),"VBOSheetSyncState",_members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:bocube/VBOSheetSyncState:1.0";
	} 

	public static VBOSheetSyncState read(org.omg.CORBA.portable.InputStream in) {
		VBOSheetSyncState that = new VBOSheetSyncState();
		that.m_NodeId = VNodeIdHelper.read(in);
		that.m_isSavePointsEnabled = in.read_boolean();
		return that;
	} 

	/**
	 * Writes the node id before the boolean, the same order in which read consumes them; that must
	 * not be null.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VBOSheetSyncState that) {
		VNodeIdHelper.write(out, that.m_NodeId);
		out.write_boolean(that.m_isSavePointsEnabled);
	} 

}
