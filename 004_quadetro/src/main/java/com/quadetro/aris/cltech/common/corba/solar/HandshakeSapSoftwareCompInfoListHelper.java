/*
 * Marshals the component-list alias as a length prefix followed by each struct, written through
 * the struct helper. Its TypeCode aliases an unbounded sequence of the struct type.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class HandshakeSapSoftwareCompInfoListHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (final org.omg.CORBA.Any any, final HandshakeSapSoftwareCompInfo[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static HandshakeSapSoftwareCompInfo[] extract (final org.omg.CORBA.Any any)
	{
		if ( any.type().equivalent(type()) )
		{
			return read (any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb= org.omg.CORBA.ORB.init();
			// A bound of 0 in create_sequence_tc marks the sequence as unbounded.
			_type = orb.create_alias_tc(HandshakeSapSoftwareCompInfoListHelper.id(), "HandshakeSapSoftwareCompInfoList",orb.create_sequence_tc(0,HandshakeSapSoftwareCompInfoHelper.type()));
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:solar/HandshakeSapSoftwareCompInfoList:1.0";
	}

	public static HandshakeSapSoftwareCompInfo[] read (final org.omg.CORBA.portable.InputStream istream)
	{
		HandshakeSapSoftwareCompInfo[] s;
		// The unsigned length is stored in a Java int; a two-element list reads 2 here and then
		// ten wide strings, five per struct.
		int len0 = istream.read_ulong();
		s = new HandshakeSapSoftwareCompInfo[len0];
		for (int i0=0;i0<s.length;i0++)
			s[i0] = HandshakeSapSoftwareCompInfoHelper.read(istream);
		return s;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final HandshakeSapSoftwareCompInfo[] s)
	{
		// Writes the count first so that read can size its array before it reads the elements.
		ostream.write_ulong(s.length);
		for (int i0=0;i0<s.length;i0++)
			HandshakeSapSoftwareCompInfoHelper.write(ostream,s[i0]);
	}

}
