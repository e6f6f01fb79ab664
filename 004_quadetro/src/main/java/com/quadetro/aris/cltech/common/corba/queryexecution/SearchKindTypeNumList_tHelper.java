/*
 * Marshals SearchKindTypeNumList_t, an alias for an unbounded sequence of 32-bit IDL longs held as
 * int[]. type caches the alias TypeCode, and read and write use a length prefix followed by the
 * elements. insert and extract round-trip a value through an Any using these.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SearchKindTypeNumList_tHelper
{
	private static TypeCode typeCode_ = null;
	public static void insert (Any any, int[] value) {
		OutputStream os = any.create_output_stream ();
		SearchKindTypeNumList_tHelper.write (os, value);
		any.read_value (os.create_input_stream (), SearchKindTypeNumList_tHelper.type ());
	}
	public static int[] extract (Any any) {
		if (any.type ().equivalent (SearchKindTypeNumList_tHelper.type ()))
			return SearchKindTypeNumList_tHelper.read (any.create_input_stream ());
		throw new BAD_OPERATION();
	}
	public static TypeCode type () {
		if (typeCode_ == null) {
			ORB orb = ORB.init ();
			typeCode_ = orb.create_alias_tc (SearchKindTypeNumList_tHelper.id (), "SearchKindTypeNumList_t", orb.create_sequence_tc (0, orb.get_primitive_tc (TCKind.tk_long)));
		}
		return typeCode_;
	}
	public static String id () {
		return "IDL:queryexecution/SearchKindTypeNumList_t:1.0";
	}
	/**
	 * The ulong length is read into a Java int, so a count above Integer.MAX_VALUE arrives
	 * negative and the array allocation throws.
	 */
	public static int[] read (InputStream istream) {
		int[] value = null;
		{
			int length = istream.read_ulong ();
			value = new int[length];
			istream.read_long_array (value, 0, length);
		}
		return value;
	}
	/**
	 * value must be non-null. For example, {5, 7} goes out as the length 2, then 5 and 7.
	 */
	public static void write (OutputStream ostream, int[] value) {
		{
			ostream.write_ulong (value.length);
			ostream.write_long_array (value, 0, value.length);
		}
	}
}
