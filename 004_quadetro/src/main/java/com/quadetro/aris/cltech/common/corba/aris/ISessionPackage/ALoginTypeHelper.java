/*
 * Marshals ALoginType as a CDR unsigned long holding its integer value, and builds the enum
 * TypeCode that tags it inside an Any. insert writes the value to a stream and loads it back into
 * the Any under that TypeCode; extract reads it back only when the Any's type is equivalent,
 * otherwise it throws BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.aris.ISessionPackage;

public final class ALoginTypeHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public ALoginTypeHelper()
	{
	}

	public static void insert(org.omg.CORBA.Any a, ALoginType s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out,s);
		a.read_value(out.create_input_stream(),type());
	}

	public static ALoginType extract(org.omg.CORBA.Any a)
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
		// Built on first call from the singleton ORB and cached; the member names must stay in the
		// same order as _ARISLOGIN and _BOLOGIN.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = 
				orb.create_enum_tc( id(),
					"ALoginType",
					new String[] { "ARISLOGIN", "BOLOGIN" });
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:aris/ISession/ALoginType:1.0";
	}

	public static ALoginType read(org.omg.CORBA.portable.InputStream _in)
	{
		// An incoming value of 2 or more makes from_int throw BAD_PARAM.
		return ALoginType.from_int(_in.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, ALoginType s)
	{
		_out.write_ulong(s.value());
	}
}
