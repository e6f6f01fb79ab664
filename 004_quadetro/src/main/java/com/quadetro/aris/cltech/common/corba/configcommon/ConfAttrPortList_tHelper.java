/*
 * Marshals arrays of VConfAttrPort as an unbounded CORBA sequence. write emits a length prefix and
 * then each element via VConfAttrPortHelper, and read consumes the same layout. insert and extract
 * carry arrays through an Any tagged with the alias TypeCode that type builds lazily.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Helper class for : ConfAttrPortList_t
 *
 */
public final class ConfAttrPortList_tHelper
{
	public ConfAttrPortList_tHelper() {}

	private static TypeCode typeCode_;

	public static void insert(Any any, VConfAttrPort[] val) 
	{
		OutputStream out = any.create_output_stream();
		ConfAttrPortList_tHelper.write(out, val);

		InputStream in = out.create_input_stream();
		any.read_value(in, ConfAttrPortList_tHelper.type());
	}

	public static VConfAttrPort[] extract(Any any)
	{
		if (any.type().equivalent(ConfAttrPortList_tHelper.type()))
		{
			InputStream in = any.create_input_stream();
			return ConfAttrPortList_tHelper.read(in);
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
			// Bound 0 makes the sequence unbounded. The alias wraps it under id() so the Any
			// carries the named type.
			typeCode_ = orb.create_alias_tc(ConfAttrPortList_tHelper.id(), "ConfAttrPortList_t", orb.create_sequence_tc(0, VConfAttrPortHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/ConfAttrPortList_t:1.0";
	}

	public static VConfAttrPort[] read(InputStream in)
	{
		// For example, a prefix of 2 allocates two slots and calls VConfAttrPortHelper.read twice,
		// in the order write used.
		int _len0 = in.read_ulong();
		VConfAttrPort[] _val = new VConfAttrPort[_len0];
		for (int _o1 = 0;_o1 < _val.length; ++_o1)
			_val[_o1] = VConfAttrPortHelper.read(in);
		return _val;
	}

	public static void write(OutputStream out, VConfAttrPort[] val)
	{
		out.write_ulong(val.length);
		for (int _i0 = 0;_i0 < val.length; ++_i0)
			VConfAttrPortHelper.write(out, val[_i0]);
	}

}
