/*
 * Marshals BLOB_t, an unbounded octet sequence mapped to byte[], as a 32-bit length followed by
 * that many bytes. Its alias TypeCode is built once and cached. insert and extract move values
 * through an Any by way of a scratch stream.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class BLOB_tHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, byte[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static byte[] extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read (a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc( id(), "BLOB_t", 
				orb.create_sequence_tc (0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet) ) );
		}
		return _type;
	}

	public static String id()
	{
			return "IDL:transfer/BLOB_t:1.0";
	}

	public static byte[] read (org.omg.CORBA.portable.InputStream istream)
	{
		byte[] value;
		{
			int len0 = istream.read_ulong();
			// read_ulong returns the unsigned wire length in a signed int, so any length above
			// Integer.MAX_VALUE arrives negative. toUnsignedString reports the length as it was
			// sent; for example, 0xFFFFFFFF is shown as 4294967295.
			if (len0 < 0)
				throw new org.omg.CORBA.MARSHAL ("Sequence length (" + Integer.toUnsignedString(len0) + ") out of range", 0, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
			value = readOctets (istream, len0);
		}
		return value;
	}

	private static byte[] readOctets (org.omg.CORBA.portable.InputStream istream, int length)
	{
		final int chunkSize = 8192;
		// Lengths up to 8192 are read into a single array. Longer ones are read in 8192-byte
		// chunks into a growing buffer, so memory grows with the bytes actually read rather than
		// with the declared length. For example, 20000 bytes are read as 8192, 8192 and 3616.
		if (length <= chunkSize)
		{
			byte[] result = new byte[length];
			istream.read_octet_array (result, 0, length);
			return result;
		}
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream (chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = length;
		while (remaining > 0)
		{
			int n = Math.min (remaining, chunkSize);
			istream.read_octet_array (chunk, 0, n);
			buffer.write (chunk, 0, n);
			remaining -= n;
		}
		return buffer.toByteArray();
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,byte[] value)
	{
		{
			int len0 = value.length;
			ostream.write_ulong (len0);
			ostream.write_octet_array (value, 0, len0);
		}
	}

}
