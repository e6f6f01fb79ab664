/*
 * Marshals ObjToModelTypes as an unsigned long holding the constant's integer value. An enum
 * TypeCode is built on the first call and kept in _tc for insert and extract.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class ObjToModelTypesHelper {

	public static void insert(org.omg.CORBA.Any a, ObjToModelTypes that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ObjToModelTypes extract(org.omg.CORBA.Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		}
		else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	private static org.omg.CORBA.TypeCode _tc = null;

	public static org.omg.CORBA.TypeCode
	type() {
		if (_tc == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Names are listed in value order, because an enum member's position is its wire
			// value: O2M_OCCURRENCE goes out as 1.
			_tc = orb.create_enum_tc(id(), "ObjToModelTypes", new String[] {
					"O2M_ASSIGNMENT",
					"O2M_OCCURRENCE",
					"O2M_UNDEFINED"
							});
		}
		return _tc;
	}

	public static String id() {
		return "IDL:sysconfig/ObjToModelTypes:1.0";
	}

	public static ObjToModelTypes read(org.omg.CORBA.portable.InputStream istream) {
		// Any number outside 0 to 2, including large unsigned values that read back as negative
		// ints, fails in from_int with BAD_PARAM.
		return ObjToModelTypes.from_int(istream.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, ObjToModelTypes value) {
		ostream.write_ulong(value.value());
	}
}
