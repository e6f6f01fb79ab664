/*
 * Marshals VErrorMessages structs for CORBA. It builds and caches the struct TypeCode, reads and
 * writes the two fields on streams, and moves structs into and out of Any values through those
 * same stream methods.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VErrorMessages
 */
public final class VErrorMessagesHelper {

	private static TypeCode typeCode_;


	public static void insert(Any a, VErrorMessages that) {
		OutputStream out = a.create_output_stream();
		// The struct is written to a scratch stream and read back into the Any under this
		// TypeCode, so the Any's contents follow the field order that write uses.
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}


	public static VErrorMessages extract(Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}


	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// The member order here, level then message, must match the order that read and write
			// use on the stream.
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "m_nErrorLevel";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[1] = new StructMember();
			members[1].name = "m_sErrorMessage";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "VErrorMessages", members);
		}
		return typeCode_;
	}


	public static String id() {
		return "IDL:xmlimport/VErrorMessages:1.0";
	}


	public static VErrorMessages read(InputStream in) {
		VErrorMessages that = new VErrorMessages();
		that.m_nErrorLevel = in.read_long();
		that.m_sErrorMessage = in.read_wstring();
		return that;
	}


	public static void write(OutputStream out, VErrorMessages that) {
		out.write_long(that.m_nErrorLevel);
		out.write_wstring(that.m_sErrorMessage);
	}

}
