/*
 * Marshals GroupEntry values to CORBA streams and Any containers, and describes the struct with a
 * TypeCode. read and write must handle the fields in the same order as the members of type(): the
 * wide-string name first, then the node id through VNodeIdHelper. insert and extract both go
 * through type(), which builds the TypeCode once and keeps it.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class GroupEntryHelper {
	public static void insert(Any a, GroupEntry that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		// The entry is written to a scratch stream and then loaded back into the Any together with
		// the TypeCode, so the Any holds both the data and its type.
		a.read_value(out.create_input_stream(), type());
	}

	public static GroupEntry extract(Any a) {
		// Extraction only goes ahead when the Any's type is equivalent to this struct's; any other
		// type raises BAD_OPERATION.
		if (!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type() {
		if (typeCode_ == null) {
			// ORB.init() with no arguments returns the singleton ORB, which is enough for building
			// TypeCodes.
			ORB orb = ORB.init();
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = orb.get_primitive_tc(TCKind.tk_wstring);
			_members0[0] = new StructMember("m_groupName", _tcOf_members0, null);
			_tcOf_members0 = VNodeIdHelper.type();
			_members0[1] = new StructMember("m_groupID", _tcOf_members0, null);
			typeCode_ = orb.create_struct_tc(GroupEntryHelper.id(), "GroupEntry", _members0);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webexplorer/GroupEntry:1.0";
	}

	public static GroupEntry read(InputStream istream) {
		GroupEntry value = new GroupEntry();
		// The read order must match write and the member order of type(), or the fields would be
		// read from the wrong offsets.
		value.m_groupName = istream.read_wstring();
		value.m_groupID = VNodeIdHelper.read(istream);
		return value;
	}

	public static void write(OutputStream ostream, GroupEntry value) {
		ostream.write_wstring(value.m_groupName);
		VNodeIdHelper.write(ostream, value.m_groupID);
	}

}
