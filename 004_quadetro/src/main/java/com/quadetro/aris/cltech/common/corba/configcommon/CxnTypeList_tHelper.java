/*
 * Marshals int arrays as a named CORBA sequence. write sends a ulong count and then the whole
 * array in one write_long_array call; read allocates an array of that count and fills it in one
 * call. insert, extract and type() follow the same pattern of an Any checked against a lazily
 * built alias type code.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.BAD_OPERATION;

public final class CxnTypeList_tHelper
{

	public static void insert(org.omg.CORBA.Any any, int s[])
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(org.omg.CORBA.Any any)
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
			// The primitive element kind chosen here must stay in step with the long-array calls
			// that read and write use.
			org.omg.CORBA.TypeCode typeCode_tmp0 = orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
			typeCode_ = orb.create_alias_tc(id(), "CxnTypeList_t", typeCode_tmp0);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/CxnTypeList_t:1.0";
	}

	public static int[] read(org.omg.CORBA.portable.InputStream _in)
	{
		int _len0 = _in.read_ulong();
		int _result[] = new int[_len0];
		_in.read_long_array(_result, 0, _result.length);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, int s[])
	{
		out.write_ulong(s.length);
		out.write_long_array(s, 0, s.length);
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

}
