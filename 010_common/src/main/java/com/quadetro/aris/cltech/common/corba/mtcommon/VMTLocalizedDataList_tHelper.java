/*
 * Marshals an unbounded sequence of VMTLocalizedData structs and describes it as a named alias
 * TypeCode. On the wire the sequence is an unsigned long count followed by each element as written
 * by VMTLocalizedDataHelper. read reverses this by sizing the array from the count. insert and
 * extract wrap write and read for Any values and check against the TypeCode that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

final public class VMTLocalizedDataList_tHelper {
	private static TypeCode typeCode_ = null;
	public static void insert (final org.omg.CORBA.Any a, final com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData[] that) {
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData[] extract (final org.omg.CORBA.Any a) {
		// Only an Any whose TypeCode is equivalent to this alias is accepted; anything else throws
		// BAD_OPERATION.
		if (!a.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (a.create_input_stream ());
	}
	public static org.omg.CORBA.TypeCode type () {
		if (typeCode_ == null) {
			final org.omg.CORBA.ORB orb = ORB.init ();
			// Bound 0 in create_sequence_tc means the sequence has no length limit; the alias adds
			// the list's repository id and name around it.
			typeCode_ = orb.create_alias_tc (id (), "VMTLocalizedDataList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHelper.type ()));
		}
		return typeCode_;
	}
	public static String id () {
		return "IDL:mtcommon/VMTLocalizedDataList_t:1.0";
	}
	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData[] read (final org.omg.CORBA.portable.InputStream in) {
		final com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData that[];
		// The count lands in a Java int, so a count above Integer.MAX_VALUE arrives negative, and
		// the allocation below throws NegativeArraySizeException.
		final int _len0 = in.read_ulong ();
		that = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData[_len0];
		for (int i = 0; i < that.length; ++i) {
			that[i] = com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHelper.read (in);
		}
		return that;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData[] that) {
		// For two elements the stream holds the count 2 and then both structs back to back, each a
		// long locale id followed by two wide strings.
		out.write_ulong (that.length);
		for (int i = 0; i < that.length; ++i) {
			com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHelper.write (out, that[i]);
		}
	}
}
