/*
 * Marshals a sequence of VGroupInfo structs, declared as the alias type VGroupInfoList_t. On the
 * wire the sequence is an unsigned length followed by each struct in order, written and read
 * through VGroupInfoHelper. The alias type code wraps an unbounded sequence and is cached after
 * the first call.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public final class VGroupInfoList_tHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any _any, VGroupInfo value[])
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static VGroupInfo[] extract(org.omg.CORBA.Any _any)
	{
		if (!_any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		else
			return read(_any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 in create_sequence_tc means the sequence has no maximum length.
			_type = orb.create_alias_tc( id(), "VGroupInfoList_t", orb.create_sequence_tc(0, VGroupInfoHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:merge/VGroupInfoList_t:1.0";
	}

	public static VGroupInfo[] read(org.omg.CORBA.portable.InputStream in)
	{
		VGroupInfo _var_result[] = null;
		int len0 = in.read_ulong();
		_var_result = new VGroupInfo[len0];
		for (int i0 = 0; i0 < _var_result.length; i0++)
		{
			VGroupInfo _var_result1 = VGroupInfoHelper.read(in);
			_var_result[i0] = _var_result1;
		}
		return _var_result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VGroupInfo _var_value[])
	{
		// For example, two groups are written as the length 2, then the first struct's fields,
		// then the second struct's fields.
		out.write_ulong(_var_value.length);
		for (int i0 = 0; i0 < _var_value.length; i0++)
			VGroupInfoHelper.write(out, _var_value[i0]);
	}
}
