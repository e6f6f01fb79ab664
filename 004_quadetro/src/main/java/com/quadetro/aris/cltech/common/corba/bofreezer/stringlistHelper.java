/*
 * Marshals the IDL alias stringlist, an unbounded sequence of wide strings mapped to String[], to
 * and from CORBA streams and Any values. The wire form is a ulong count followed by each element
 * as a wstring. insert and extract reuse write and read, and type() builds and caches the alias
 * TypeCode on first use.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class stringlistHelper {
	/**
	 * Built lazily by type() without synchronization, so it may be built more than once on first
	 * concurrent use.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(final Any any, final String[] value) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] extract(final Any any) {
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
			// The elements are tk_wstring, so they travel as wide strings, unlike the narrow
			// string that getArisComponent sends.
			typeCode_ = orb.create_alias_tc(id(), "stringlist", orb //$NON-NLS-1$
					.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_wstring)));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:bofreezer/stringlist:1.0"; //$NON-NLS-1$
	}

	public static String[] read(final org.omg.CORBA.portable.InputStream istream) {
		// Strings have no bulk read, so each element is read in turn. A count of 2 allocates
		// String[2] and reads two wstrings into it.
		final String[] value = new String[istream.read_ulong()];
		for (int ii = 0; ii < value.length; ++ii) {
			value[ii] = istream.read_wstring();
		}
		return value;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream ostream,
			final String[] value) {
		// value must be non-null. The count goes first so that read can size its array before
		// reading elements.
		ostream.write_ulong(value.length);
		for (int ii = 0; ii < value.length; ++ii) {
			ostream.write_wstring(value[ii]);
		}
	}
}
