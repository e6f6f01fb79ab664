/*
 * Marshals arrays of VConfigInfo as a named CORBA sequence. write sends a ulong count and then
 * each element through VConfigInfoHelper, and read reverses that order. insert and extract wrap
 * the same encoding in an Any, checked against the alias type code that type() builds once.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.BAD_OPERATION;

public final class ConfigInfoList_tHelper
{

	public static void insert(org.omg.CORBA.Any any, VConfigInfo s[])
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		// The encoded stream is read back into the Any so that it carries the value together with
		// this alias type code.
		any.read_value(out.create_input_stream(), type());
	}

	public static VConfigInfo[] extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Bound 0 makes the sequence unbounded.
			org.omg.CORBA.TypeCode typeCode_tmp0 = orb.create_sequence_tc(0, VConfigInfoHelper.type());
			typeCode_ = orb.create_alias_tc(id(), "ConfigInfoList_t", typeCode_tmp0);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/ConfigInfoList_t:1.0";
	}

	public static VConfigInfo[] read(org.omg.CORBA.portable.InputStream _in)
	{
		// The count comes first and sizes the array, so a count of 0 yields an empty array.
		int _len0 = _in.read_ulong();
		VConfigInfo _result[] = new VConfigInfo[_len0];
		for(int _o1 = 0; _o1 < _result.length; _o1++)
			_result[_o1] = VConfigInfoHelper.read(_in);

		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VConfigInfo s[])
	{
		out.write_ulong(s.length);
		for(int _i0 = 0; _i0 < s.length; _i0++)
			VConfigInfoHelper.write(out, s[_i0]);

	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

}
