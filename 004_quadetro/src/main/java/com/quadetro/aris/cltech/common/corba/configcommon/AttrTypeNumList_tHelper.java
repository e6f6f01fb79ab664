/*
 * Marshals int arrays as an unbounded CORBA sequence of IDL long. write emits the length and then
 * the whole block in one write_long_array call, and read mirrors it. insert and extract route
 * values through an Any tagged with the cached alias TypeCode from type.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Helper class for : AttrTypeNumList_t
 *
 */
public final class AttrTypeNumList_tHelper
{
	public AttrTypeNumList_tHelper() {}

	private static TypeCode typeCode_;

	public static void insert(Any any, int[] val) 
	{
		OutputStream out = any.create_output_stream();
		AttrTypeNumList_tHelper.write(out, val);

		InputStream in = out.create_input_stream();
		any.read_value(in, AttrTypeNumList_tHelper.type());
	}

	public static int[] extract(Any any)
	{
		// A mismatched TypeCode raises BAD_OPERATION instead of misreading the stream.
		if (any.type().equivalent(AttrTypeNumList_tHelper.type()))
		{
			InputStream in = any.create_input_stream();
			return AttrTypeNumList_tHelper.read(in);
		} 
		else
		{
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(AttrTypeNumList_tHelper.id(), "AttrTypeNumList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/AttrTypeNumList_t:1.0";
	}

	public static int[] read(InputStream in)
	{
		int[] _val;
		// The length prefix must come before the block so read_long_array knows how many ints to
		// fill. A negative length throws on allocation.
		int _len0 = in.read_ulong();
		_val = new int[_len0];
		in.read_long_array(_val, 0, _val.length);
		return _val;
	}

	public static void write(OutputStream out, int[] val)
	{
		out.write_ulong(val.length);
		out.write_long_array(val, 0, val.length);
	}

}
