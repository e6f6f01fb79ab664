/*
 * Encodes and decodes a namelist, a sequence of VNameData, on CORBA streams and in Any values. On
 * the wire it is a ulong count followed by each element as VNameDataHelper writes it; insert and
 * extract reuse write and read, and both rely on type().
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class namelistHelper
{
	/**
	 * Null until type() first runs, then reused by every later call.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert (final org.omg.CORBA.Any any, final com.quadetro.aris.cltech.common.corba.webexplorer.VNameData[] s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write(out,s);
		// Lets the Any read back the bytes just written, under the namelist alias type code, so
		// the Any holds both the data and that type.
		any.read_value(out.create_input_stream(),type());
	}

	public static com.quadetro.aris.cltech.common.corba.webexplorer.VNameData[] extract (final org.omg.CORBA.Any any)
	{
		// Only an Any whose type code is equivalent to the namelist alias is decoded; any other
		// content raises BAD_OPERATION.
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
			// A sequence bound of 0 means unbounded, wrapped in an alias with the repository id
			// from id().
			typeCode_ = orb.create_alias_tc(id(),"namelist",orb.create_sequence_tc (0,
				com.quadetro.aris.cltech.common.corba.webexplorer.VNameDataHelper.type()
				));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webexplorer/namelist:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.webexplorer.VNameData[] read (final org.omg.CORBA.portable.InputStream in)
	{
		com.quadetro.aris.cltech.common.corba.webexplorer.VNameData[] temp;
		// read_ulong yields a Java int, so a count of 2^31 or more arrives negative and the
		// allocation throws NegativeArraySizeException.
		final int size0 = in.read_ulong();
		temp = new com.quadetro.aris.cltech.common.corba.webexplorer.VNameData[size0];
		for (int i=0; i<temp.length; i++)
		{
			temp[i] = com.quadetro.aris.cltech.common.corba.webexplorer.VNameDataHelper.read(in);
		}
		return temp;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.common.corba.webexplorer.VNameData[] s)
	{
		int size0;
		// A null array fails here with NullPointerException before anything is written.
		size0 = s.length;
		out.write_ulong(size0);
		for (int i=0; i<size0; i++)
		{
			com.quadetro.aris.cltech.common.corba.webexplorer.VNameDataHelper.write(out,s[i]);
		}
	}
}
