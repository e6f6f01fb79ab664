/*
 * Marshals the IDL alias longlist, an unbounded sequence of 32-bit IDL longs mapped to int[], to
 * and from CORBA streams and Any values. write and read define the wire form: a ulong count
 * followed by the elements. insert and extract pass an Any through that same pair, and type()
 * builds the alias TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class longlistHelper {
	/**
	 * Built lazily by type() and reused afterwards. There is no synchronization, so two threads
	 * can each build one on first use.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(final Any any, final int[] value) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// Reloads the written stream into the Any under the alias TypeCode, so the Any carries
		// both the value and its type.
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(final Any any) {
		// Any other type raises BAD_OPERATION before anything is read.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			final ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded. tk_long is the 32-bit IDL long, which
			// matches int[].
			typeCode_ = orb.create_alias_tc(id(), "longlist", orb //$NON-NLS-1$
					.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:bofreezer/longlist:1.0"; //$NON-NLS-1$
	}

	public static int[] read(final org.omg.CORBA.portable.InputStream istream) {
		// For example, a stream holding 2, 5, 7 yields new int[2] filled with {5, 7}.
		final int[] value = new int[istream.read_ulong()];
		istream.read_long_array(value, 0, value.length);
		return value;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream ostream,
			final int[] value) {
		// value must be non-null. {5, 7} is written as 2, 5, 7.
		ostream.write_ulong(value.length);
		ostream.write_long_array(value, 0, value.length);
	}
}
