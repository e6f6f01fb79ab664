/*
 * Boxes a byte array so that BLOB_t can be a CORBA out or inout parameter, using BLOB_tHelper for
 * reading, writing and the TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class BLOB_tHolder
	implements org.omg.CORBA.portable.Streamable
{
  public byte[] value;
	public BLOB_tHolder ()
	{
	}
	public BLOB_tHolder (byte[] initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = BLOB_tHelper.read (in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		BLOB_tHelper.write (out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return BLOB_tHelper.type ();
	}
}
