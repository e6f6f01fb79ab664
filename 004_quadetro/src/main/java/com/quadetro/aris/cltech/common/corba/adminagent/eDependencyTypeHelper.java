/*
 * Marshalling helper for eDependencyType: write sends the value as an unsigned long and read turns
 * it back with from_int. insert and extract move a value into and out of an Any using the enum
 * TypeCode, which is built once from the singleton ORB and cached.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

final public class eDependencyTypeHelper {
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, eDependencyType that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static eDependencyType extract(org.omg.CORBA.Any a) {
		// Extracting from an Any holding another type fails with BAD_OPERATION instead of
		// misreading its contents.
		if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_enum_tc(id(), "eDependencyType"
												, new String[] { "START"
														, "STOP" });
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:adminagent/eDependencyType:1.0";
	}

	public static eDependencyType read(org.omg.CORBA.portable.InputStream in) {
		return eDependencyType.from_int(in.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out
			, eDependencyType that) {
		out.write_ulong(that.value());
	}
}
