/*
 * Converts eARISAlignModelType to and from its CDR wire form, an unsigned long holding value(). It
 * also builds the enum TypeCode once and keeps it, and it uses that TypeCode to put the enum into
 * a CORBA Any and take it back out.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eARISAlignModelTypeHelper {

	/**
	 * Built on the first call to type() and reused after that.
	 */
	private static TypeCode typeCode_;

	/**
	 * Marshals the value, then reads it back into the Any together with the enum TypeCode, so the
	 * Any carries both the data and its type.
	 */
	public static void insert(Any any, eARISAlignModelType val) {
		OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Decodes only when the Any holds an equivalent enum type; any other content raises
	 * BAD_OPERATION.
	 */
	public static eARISAlignModelType extract(Any any) {
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = org.omg.CORBA.ORB.init();
			// Member names follow the int constants, so name index 1 is WHITEBOARD, matching
			// _WHITEBOARD.
			String[] members = new String[2];
			members[0] = "PROCESS";
			members[1] = "WHITEBOARD";
			typeCode_ = orb.create_enum_tc(id(),
					"eARISAlignModelType", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:xmlimport/eARISAlignModelType:1.0";
	}

	/**
	 * The ulong read from the stream is mapped back through from_int, so 0 gives PROCESS.
	 */
	public static eARISAlignModelType read(InputStream in) {
		return eARISAlignModelType.from_int(
				in.read_ulong());
	}

	public static void write(OutputStream out,
			eARISAlignModelType val) {
		out.write_ulong(val.value());
	}
}
