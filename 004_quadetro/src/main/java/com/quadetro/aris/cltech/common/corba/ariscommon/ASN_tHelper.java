/*
 * Marshals the ASN_t alias as a CORBA long, which is a signed 32-bit Java int, and builds an alias
 * TypeCode over tk_long so an Any can carry it under the ASN_t repository id. insert stores
 * through write and type(). extract only accepts an Any whose TypeCode is equivalent to that alias
 * and throws BAD_OPERATION otherwise.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class ASN_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public ASN_tHelper()
	{
	}

	public static void insert(org.omg.CORBA.Any a, int s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out,s);
		a.read_value(out.create_input_stream(),type());
	}

	public static int extract(org.omg.CORBA.Any a)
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
		// Created on first use from the singleton ORB and cached in typeCode_, so later calls
		// return the same TypeCode object.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "ASN_t", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:ariscommon/ASN_t:1.0";
	}

	public static int read(org.omg.CORBA.portable.InputStream _in)
	{
		int _result;
		// The wire value maps one to one onto a Java int, so no range check is needed.
		_result = _in.read_long();
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, int _s)
	{
		_out.write_long(_s);
	}
}
