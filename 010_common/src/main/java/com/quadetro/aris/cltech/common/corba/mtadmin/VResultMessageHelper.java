/*
 * Marshals the two-field VResultMessage struct for CORBA. read and write stream the message level
 * followed by a wide string. insert and extract carry the struct inside an Any tagged with the
 * type code built by type(). The member order in type(), read and write must stay the same,
 * because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VResultMessageHelper {
	private static String _id = "IDL:mtadmin/VResultMessage:1.0";

	public static void insert(org.omg.CORBA.Any any, VResultMessage that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VResultMessage extract(org.omg.CORBA.Any any) {
		// An Any whose type code is not equivalent to this struct's throws BAD_OPERATION instead
		// of being read.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		// Built on first use and cached in the static field afterwards.
		if (__typeCode == null) {
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = VMessageLevelHelper.type();
			_members0[0] = new org.omg.CORBA.StructMember("m_lMessageLevel", _tcOf_members0, null);
			_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember("m_sMessage", _tcOf_members0, null);
			__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(VResultMessageHelper.id(),
					"VResultMessage", _members0);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static VResultMessage read(org.omg.CORBA.portable.InputStream istream) {
		VResultMessage value = new VResultMessage();
		value.m_lMessageLevel = VMessageLevelHelper.read(istream);
		value.m_sMessage = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VResultMessage value) {
		VMessageLevelHelper.write(ostream, value.m_lMessageLevel);
		ostream.write_wstring(value.m_sMessage);
	}

}
