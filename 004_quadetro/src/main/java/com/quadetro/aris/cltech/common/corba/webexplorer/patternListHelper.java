/*
 * Moves a patternList, a sequence of VPattern, across CORBA streams and into or out of Any values.
 * The encoding is a ulong element count then each VPattern as VPatternHelper writes it; insert and
 * extract wrap write and read and compare against the alias type code that type() builds once and
 * caches.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public final class patternListHelper
{
	/**
	 * Built on the first type() call and returned unchanged afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert (final org.omg.CORBA.Any any, final com.quadetro.aris.cltech.common.corba.webexplorer.VPattern[] s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write(out,s);
		// Writing first and then calling read_value stores the encoded sequence in the Any
		// together with the patternList type code.
		any.read_value(out.create_input_stream(),type());
	}

	public static com.quadetro.aris.cltech.common.corba.webexplorer.VPattern[] extract (final org.omg.CORBA.Any any)
	{
		// Type codes must be equivalent, not identical; a mismatch throws BAD_OPERATION without
		// touching the stream.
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
			// Bound 0 makes the sequence unbounded; the alias carries the id from id() and the
			// name patternList.
			typeCode_ = orb.create_alias_tc(id(),"patternList",orb.create_sequence_tc (0,
				com.quadetro.aris.cltech.common.corba.webexplorer.VPatternHelper.type()
				));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webexplorer/patternList:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.webexplorer.VPattern[] read (final org.omg.CORBA.portable.InputStream in)
	{
		com.quadetro.aris.cltech.common.corba.webexplorer.VPattern[] temp;
		// The count is read as a Java int, so wire values of 2^31 or more turn negative and array
		// creation throws NegativeArraySizeException.
		final int size0 = in.read_ulong();
		temp = new com.quadetro.aris.cltech.common.corba.webexplorer.VPattern[size0];
		for (int i=0; i<temp.length; i++)
		{
			temp[i] = com.quadetro.aris.cltech.common.corba.webexplorer.VPatternHelper.read(in);
		}
		return temp;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.common.corba.webexplorer.VPattern[] s)
	{
		int size0;
		// s must be non-null, or s.length throws NullPointerException before the count is written.
		size0 = s.length;
		out.write_ulong(size0);
		for (int i=0; i<size0; i++)
		{
			com.quadetro.aris.cltech.common.corba.webexplorer.VPatternHelper.write(out,s[i]);
		}
	}
}
