/*
 * Marshals BLOB_t, an octet sequence, as an unsigned long length followed by that many raw bytes,
 * and builds the alias TypeCode that tags it inside an Any. read and write mirror each other, and
 * insert and extract both go through them.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class BLOB_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public BLOB_tHelper()
	{
	}

	public static void insert(org.omg.CORBA.Any a, byte[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out,s);
		a.read_value(out.create_input_stream(),type());
	}

	public static byte[] extract(org.omg.CORBA.Any a)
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
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 in create_sequence_tc marks the sequence as unbounded.
			typeCode_ = orb.create_alias_tc(id(), "BLOB_t", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:ariscommon/BLOB_t:1.0";
	}

	public static byte[] read(org.omg.CORBA.portable.InputStream _in)
	{
		byte[] _result;
		// The length prefix sizes the array before the bytes are read; for example, a prefix of 3
		// followed by three octets yields a 3-byte array.
		int length = _in.read_ulong();
		_result = new byte[length];
		_in.read_octet_array(_result, 0, length);
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, byte[] _s)
	{
		// An empty array writes only a zero length prefix and no octets.
		int length = _s.length;
		_out.write_ulong(length);
		_out.write_octet_array(_s, 0, length);
	}
}
