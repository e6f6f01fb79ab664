/*
 * Marshals the message level enum for CORBA: write and read carry it as its value() integer in a
 * ulong, insert and extract wrap it in an Any, and type() builds the enum TypeCode on first call
 * and reuses it.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.BAD_OPERATION;

public final class VMessageLevelHelper {

	public static void insert(org.omg.CORBA.Any any, VMessageLevel value) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VMessageLevel extract(org.omg.CORBA.Any any) {
		// An Any holding any other type is refused with BAD_OPERATION rather than read.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The names are in wire order: the name at position n labels the ulong n.
			typeCode_ = orb.create_enum_tc(id(), "VMessageLevel", new String[] {
					"INFO", "WARNING", "ERROR", "MERGE" });
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:mtexecution/VMessageLevel:1.0";
	}

	public static VMessageLevel read(org.omg.CORBA.portable.InputStream in) {
		return VMessageLevel.from_int(in.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			VMessageLevel value) {
		out.write_ulong(value.value());
	}
}
