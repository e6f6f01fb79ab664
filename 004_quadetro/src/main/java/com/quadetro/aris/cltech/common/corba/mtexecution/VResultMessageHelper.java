/*
 * Marshals the VResultMessage struct for CORBA. write puts the level and then the text as a
 * wstring, and read takes them back in the same order into a new object. insert and extract wrap
 * this in an Any that is checked against the struct TypeCode, which is built on first use and
 * kept.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.BAD_OPERATION;

public final class VResultMessageHelper {

	public static void insert(org.omg.CORBA.Any any, VResultMessage value) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VResultMessage extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_lMessageLevel";
			// The level member reuses the enum TypeCode from VMessageLevelHelper, so both helpers
			// describe the level identically.
			members[0].type = VMessageLevelHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_sMessage";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "VResultMessage", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:mtexecution/VResultMessage:1.0";
	}

	public static VResultMessage read(org.omg.CORBA.portable.InputStream in) {
		com.quadetro.aris.cltech.common.corba.mtexecution.VResultMessage result = new com.quadetro.aris.cltech.common.corba.mtexecution.VResultMessage();
		// Fields must be read in the order write puts them and the TypeCode lists them: level
		// first, then text.
		result.m_lMessageLevel = VMessageLevelHelper.read(in);
		result.m_sMessage = in.read_wstring();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VResultMessage value) {
        // A null level throws NullPointerException here, since VMessageLevelHelper.write calls
        // value() on it.
        VMessageLevelHelper.write(out, value.m_lMessageLevel );
		out.write_wstring(value.m_sMessage);
	}

}
