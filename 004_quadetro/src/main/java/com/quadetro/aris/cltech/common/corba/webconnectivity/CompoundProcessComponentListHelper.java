/*
 * Marshals an array of the struct as a CORBA sequence, a length prefix followed by each element in
 * order, with per-element work left to the struct helper and a cached alias TypeCode naming the
 * sequence.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Generated from IDL alias "CompoundProcessComponentList".
 */
public final class CompoundProcessComponentListHelper
{
	public static void insert(final org.omg.CORBA.Any any, final CompoundProcessComponent[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static CompoundProcessComponent[] extract(final org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Bound 0 makes the sequence unbounded; the alias wraps it under the list's own
			// repository id.
			typeCode_ = orb.create_alias_tc(
				id(),
				"CompoundProcessComponentList",
				orb.create_sequence_tc(0, CompoundProcessComponentHelper.type())
				);
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/CompoundProcessComponentList:1.0";
	}

	public static CompoundProcessComponent[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		CompoundProcessComponent[] _result;
		// The length read from the stream sizes the array directly; for example, a prefix of 3
		// yields a three-element array filled by three struct reads.
		int len0 = _in.read_ulong();
		_result = new CompoundProcessComponent[len0];
		for (int i0=0; i0<_result.length; i0++)
		{
			_result[i0] = CompoundProcessComponentHelper.read(_in);
		}

		return _result;
	}


	public static void write(final org.omg.CORBA.portable.OutputStream _out, final CompoundProcessComponent[] _s)
	{
		// The length is written first so that read knows how many elements follow, which means the
		// array passed in must be non-null.
		_out.write_ulong(_s.length);
		for (int i0=0; i0<_s.length; i0++)
		{
			CompoundProcessComponentHelper.write(_out, _s[i0]);
		}
	}

}
