/*
 * Marshals DbSessionId as a CORBA long long, which matches a signed 64-bit Java long, and builds
 * an alias TypeCode over tk_longlong for tagging it in an Any. insert goes through write and the
 * cached TypeCode. extract checks that the TypeCode is equivalent before reading and throws
 * BAD_OPERATION otherwise.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class DbSessionIdHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public DbSessionIdHelper()
	{
	}

	public static void insert(org.omg.CORBA.Any a, long s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out,s);
		a.read_value(out.create_input_stream(),type());
	}

	public static long extract(org.omg.CORBA.Any a)
	{
		if (a.type().equivalent(type()))
		{
			org.omg.CORBA.portable.InputStream in = a.create_input_stream();
			return read(in);
		}
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built once from the singleton ORB and reused on later calls.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "DbSessionId", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:ariscommon/DbSessionId:1.0";
	}

	public static long read(org.omg.CORBA.portable.InputStream _in)
	{
		long _result;
		// Reads the same eight-byte signed value that write_longlong produces.
		_result = _in.read_longlong();
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, long _s)
	{
		_out.write_longlong(_s);
	}
}
