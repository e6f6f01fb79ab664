/*
 * Marshals a byte array as the IDL alias BLOB_t, a sequence of octets, to and from CORBA streams
 * and Any values. write puts the length as a ulong and then the bytes, and read reverses that.
 * insert and extract wrap the same encoding in an Any tagged with the type code cached by type().
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class BLOB_tHelper {
	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, byte[] byte_tarray) {
		OutputStream os = any.create_output_stream();
		write(os, byte_tarray);
		any.read_value(os.create_input_stream(), type());
	}

	public static byte[] extract(Any any) {
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Bound 0 makes the octet sequence unbounded, and the alias gives it the repository id
			// from id().
			typeCode_ = orb.create_alias_tc(id(), "BLOB_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:propertyservice/BLOB_t:1.0";
	}

	public static byte[] read(InputStream is) {
		int length = is.read_ulong();
		// Example: a stream holding length 3 and then bytes 1, 2, 3 yields a three-element array.
		byte[] result = new byte[length];
		is.read_octet_array(result, 0, length);
		return result;
	}

	public static void write(OutputStream os, byte[] val) {
		int length = val.length;
		os.write_ulong(length);
		os.write_octet_array(val, 0, length);
	}
}
