/*
 * Marshals a byte array as an unbounded CORBA octet sequence under an alias repository id. write
 * sends the length as an unsigned long and then the raw bytes. read takes the length first,
 * allocates exactly that many bytes and fills them in one call. insert and extract carry the same
 * encoding through an Any, and type() builds the alias type code once and caches it.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class GuidDataHelper {

	/**
	 * Cached alias type code; it stays null until type() first runs.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(final Any a, final byte[] that) {
		final OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static byte[] extract(final Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			final ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "GuidData", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sysconfig/GuidData:1.0";
	}
	
	public static byte[] read(final InputStream in) {
		final int length = in.read_ulong();
		final byte[] _value = new byte[length];
		// Example: the value {1, 2, 3} is written as length 3 followed by three octets, and read
		// back into a new three-byte array.
		in.read_octet_array(_value, 0, length);
		return _value;
	}

	public static void write(final OutputStream out, final byte[] _value) {
		final int length = _value.length;
		out.write_ulong(length);
		out.write_octet_array(_value, 0, length);
	}

}
