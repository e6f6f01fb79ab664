/*
 * Encodes and decodes the stringlist type, an unbounded sequence of wide strings, on CORBA streams
 * and in Any values; read and write put the element count before the elements, so {"a","b"} goes
 * out as 2, "a", "b". The type code is built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class stringlistHelper
{

	public stringlistHelper ()
	{
	}

	public static void insert (org.omg.CORBA.Any any, String val[])
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,val);
		any.read_value(out.create_input_stream(),type());
	}

	public static String[] extract (org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(),"stringlist",
			    orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boadmin/stringlist:1.0";
	}

	public static String[] read (org.omg.CORBA.portable.InputStream istr)
	{
		String val[];
		// read_ulong returns an int, so a count above Integer.MAX_VALUE comes out negative and the
		// array allocation throws NegativeArraySizeException.
		int size = istr.read_ulong();
		val = new String[size];
		for(int i=0;i<val.length;i++) val[i] = istr.read_wstring();

		return val;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostr, String[] val)
	{
		ostr.write_ulong(val.length);
		for(int i=0;i<val.length;i++) ostr.write_wstring(val[i]);
	}
};
