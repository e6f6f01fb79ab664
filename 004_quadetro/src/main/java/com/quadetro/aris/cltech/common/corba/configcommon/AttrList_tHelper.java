/*
 * Marshals arrays of VConfAttr as an unbounded CORBA sequence. write emits a length and then each
 * element through VConfAttrHelper, and read consumes the same layout in the same order. insert and
 * extract carry values into and out of an Any tagged with the TypeCode that type builds once and
 * caches.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Helper class for : AttrList_t
 *
 */
public final class AttrList_tHelper
{
	public AttrList_tHelper() {}

	private static TypeCode typeCode_;

	public static void insert(Any any, VConfAttr[] val) 
	{
		OutputStream out = any.create_output_stream();
		AttrList_tHelper.write(out, val);

		InputStream in = out.create_input_stream();
		// Reading back through type() tags the Any with the alias TypeCode, which extract later
		// checks.
		any.read_value(in, AttrList_tHelper.type());
	}

	public static VConfAttr[] extract(Any any)
	{
		if (any.type().equivalent(AttrList_tHelper.type()))
		{
			InputStream in = any.create_input_stream();
			return AttrList_tHelper.read(in);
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
			typeCode_ = orb.create_alias_tc(AttrList_tHelper.id(), "AttrList_t", orb.create_sequence_tc(0, VConfAttrHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/AttrList_t:1.0";
	}

	public static VConfAttr[] read(InputStream in)
	{
		// A length above Integer.MAX_VALUE reads as negative, and the array allocation then
		// throws.
		int _len0 = in.read_ulong();
		VConfAttr[] _val = new VConfAttr[_len0];
		for (int _o1 = 0;_o1 < _val.length; ++_o1)
			_val[_o1] = VConfAttrHelper.read(in);
		return _val;
	}

	public static void write(OutputStream out, VConfAttr[] val)
	{
		out.write_ulong(val.length);
		for (int _i0 = 0;_i0 < val.length; ++_i0)
			VConfAttrHelper.write(out, val[_i0]);
	}

}
