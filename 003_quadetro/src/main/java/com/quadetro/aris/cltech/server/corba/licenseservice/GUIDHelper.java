/*
 * Marshals a 16-byte identifier for CORBA. type() builds, on first use, a typecode that aliases a
 * 16-element octet array under its own repository id. read always fills a new 16-byte array, and
 * write refuses any other length. insert and extract move the bytes into and out of Any values.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class GUIDHelper {

	private static TypeCode typeCode_;

	public GUIDHelper() {
	}

	public static void insert(Any a, byte value[]) {
		OutputStream out;
		out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static byte[] extract(Any a) {
		// An Any whose typecode is not equivalent to this one throws BAD_OPERATION before any
		// bytes are read.
		if (!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(
				id(), 
				"GUID", 
				orb.create_array_tc(
					16, 
					orb.get_primitive_tc(TCKind.tk_octet)));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:licenseservice/GUID:1.0";
	}

	public static byte[] read(InputStream in) {
		// The length is fixed rather than read from the stream, because the type is a fixed-size
		// array.
		byte value[] = new byte[16];
		in.read_octet_array(value, 0, 16);
		return value;
	}

	public static void write(OutputStream out, byte value[]) {
		int len = value.length;
		if (len != 16)
			throw new MARSHAL();
		out.write_octet_array(value, 0, len);
	}
}
