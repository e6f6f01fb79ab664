/*
 * Holds a byte array for BLOB_t out and inout parameters, reading, writing and typing it through
 * BLOB_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class BLOB_tHolder	implements org.omg.CORBA.portable.Streamable
{
	public byte[] value;

	public BLOB_tHolder()
	{
	}

	public BLOB_tHolder(byte[] __arg)
	{
		value = __arg;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = BLOB_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// value must be set, because the helper reads its length.
		BLOB_tHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return BLOB_tHelper.type();
	}
}
