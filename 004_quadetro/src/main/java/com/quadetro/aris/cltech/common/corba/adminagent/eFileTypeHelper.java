/*
 * Marshalling helper for eFileType: values travel as an unsigned long decoded with from_int, and
 * insert and extract wrap them in an Any typed by the enum TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

final public class eFileTypeHelper {
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, eFileType that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static eFileType extract(org.omg.CORBA.Any a) {
		if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		// The TypeCode is built on first use from the singleton ORB and cached, and its member
		// names are listed in the same order as the integer values.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_enum_tc(id(), "eFileType"
												, new String[] { "CONFIG"
														, "LOG"
														, "ACCOUNTING" });
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:adminagent/eFileType:1.0";
	}

	public static eFileType read(org.omg.CORBA.portable.InputStream in) {
		return eFileType.from_int(in.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out
			, eFileType that) {
		out.write_ulong(that.value());
	}
}
