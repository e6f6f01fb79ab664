/*
 * Marshals ClientType for CORBA. The constant travels as an unsigned long holding its integer.
 * type() builds the enum typecode on first use, and insert and extract use it to tag and check Any
 * values.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ClientTypeHelper {

	private static TypeCode typeCode_;

	public ClientTypeHelper() {
	}

	public static void insert(Any a, ClientType value) {
		OutputStream out;
		out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static ClientType extract(Any a) {
		if (!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_enum_tc(
				id(), 
				"ClientType", 
				new String[]{	"WIN", 
											"WEB"});
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:licenseservice/ClientType:1.0";
	}

	public static ClientType read(InputStream in) {
		// Values out of range surface as BAD_PARAM from from_int.
		return ClientType.from_int(in.read_ulong());
	}

	public static void write(OutputStream out, ClientType value) {
		out.write_ulong(value.value());
	}
}
