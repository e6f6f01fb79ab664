/*
 * Marshals a two-dimensional byte array as a CORBA sequence of GuidData octet sequences. write
 * sends the outer count and then each inner array through GuidDataHelper, each with its own length
 * prefix. read consumes the same layout in the same order. insert and extract carry this encoding
 * through an Any, and type() builds an alias over GuidDataHelper's type code on first use and
 * caches it.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class GuidDataList_tHelper {

	private static TypeCode typeCode_ = null;

	public static void insert(final Any a, final byte[][] that) {
		final OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static byte[][] extract(final Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			final ORB orb = ORB.init();
			// The element type code comes from GuidDataHelper, which builds and caches its own on
			// its first call.
			typeCode_ = orb.create_alias_tc(id(), "GuidDataList_t", orb.create_sequence_tc(0, GuidDataHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sysconfig/GuidDataList_t:1.0";
	}
	
	public static byte[][] read(final InputStream in) {
		final int length = in.read_ulong();
		// Example: rows of 2 and 3 bytes go out as 2, then 2 and two octets, then 3 and three
		// octets, and read rebuilds rows of those lengths.
		final byte[][] value = new byte[length][];
		for (int i = 0; i < length; i++) {
			value[i] = GuidDataHelper.read(in);
		}
		return value;
	}

	public static void write(final OutputStream out, final byte[][] value) {
		final int length = value.length;
		out.write_ulong(length);
		for (int i = 0; i < length; i++) {
			GuidDataHelper.write(out, value[i]);
		}
	}

}
