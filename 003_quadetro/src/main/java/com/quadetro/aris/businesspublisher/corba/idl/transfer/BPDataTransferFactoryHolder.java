/*
 * Boxes a BPDataTransferFactory reference for CORBA out or inout parameters. _read returns either
 * the local object or a stub, as BPDataTransferFactoryHelper.read decides.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class BPDataTransferFactoryHolder
	implements org.omg.CORBA.portable.Streamable
{
  public BPDataTransferFactory value;
	public BPDataTransferFactoryHolder ()
	{
	}
	public BPDataTransferFactoryHolder (BPDataTransferFactory initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = BPDataTransferFactoryHelper.read (in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		BPDataTransferFactoryHelper.write (out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return BPDataTransferFactoryHelper.type ();
	}
}
