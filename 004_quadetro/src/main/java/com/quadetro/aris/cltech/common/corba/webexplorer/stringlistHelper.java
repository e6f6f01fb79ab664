/*
 * Encodes and decodes a stringlist, a sequence of strings, on CORBA streams and in Any values. The
 * wire form is a ulong count followed by each string; insert and extract wrap write and read, and
 * type() builds and caches the alias type code they depend on.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class stringlistHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert (final org.omg.CORBA.Any any, final java.lang.String[] s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// Reloads the just-written bytes into the Any under the stringlist type code, so extract
		// can later check it.
		any.read_value(out.create_input_stream(),type());
	}

	public static java.lang.String[] extract (final org.omg.CORBA.Any any)
	{
		// A stored value with a non-equivalent type code throws BAD_OPERATION.
		if ( any.type().equivalent( type() ) )
		{
			return read (any.create_input_stream ());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Unbounded (bound 0) sequence of the primitive string type, aliased under the id from
			// id().
			typeCode_ = orb.create_alias_tc(id(),"stringlist",orb.create_sequence_tc (0,
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string)
				));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webexplorer/stringlist:1.0";
	}

	public static java.lang.String[] read (final org.omg.CORBA.portable.InputStream in)
	{
		java.lang.String[] temp;
		// The ulong count lands in a Java int, so counts of 2^31 or more go negative and the
		// allocation throws NegativeArraySizeException.
		final int size0 = in.read_ulong();
		temp = new java.lang.String[size0];
		for (int i=0; i<temp.length; i++)
		{
			temp[i] = in.read_string();
		}
		return temp;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final java.lang.String[] s)
	{
		int size0;
		// A null array throws NullPointerException here, before the count is written.
		size0 = s.length;
		out.write_ulong(size0);
		for (int i=0; i<size0; i++)
		{
			out.write_string (s[i]);
		}
	}
}
