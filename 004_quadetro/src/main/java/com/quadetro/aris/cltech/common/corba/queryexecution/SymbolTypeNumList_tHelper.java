/*
 * Marshals SymbolTypeNumList_t, an alias for an unbounded sequence of IDL longs held as int[]. The
 * wire form is a ulong count followed by that many longs. type lazily builds and caches the alias
 * TypeCode, and insert and extract pass values through an Any with it.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SymbolTypeNumList_tHelper
{
	private static TypeCode typeCode_ = null;
	public static void insert (Any any, int[] value) {
		OutputStream os = any.create_output_stream ();
		SymbolTypeNumList_tHelper.write (os, value);
		any.read_value (os.create_input_stream (), SymbolTypeNumList_tHelper.type ());
	}
	public static int[] extract (Any any) {
		if (any.type ().equivalent (SymbolTypeNumList_tHelper.type ()))
			return SymbolTypeNumList_tHelper.read (any.create_input_stream ());
		throw new BAD_OPERATION();
	}
	public static TypeCode type () {
		if (typeCode_ == null) {
			ORB orb = ORB.init ();
			typeCode_ = orb.create_alias_tc (SymbolTypeNumList_tHelper.id (), "SymbolTypeNumList_t", orb.create_sequence_tc (0, orb.get_primitive_tc (TCKind.tk_long)));
		}
		return typeCode_;
	}
	public static String id () {
		return "IDL:queryexecution/SymbolTypeNumList_t:1.0";
	}
	/**
	 * An empty sequence reads as a zero-length array, never null. A count beyond Integer.MAX_VALUE
	 * turns negative in the int, and the allocation fails.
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
	 * value must be non-null, since its length is read first to write the count prefix.
	 */
	public static void write (OutputStream ostream, int[] value) {
		{
			ostream.write_ulong (value.length);
			ostream.write_long_array (value, 0, value.length);
		}
	}
}
