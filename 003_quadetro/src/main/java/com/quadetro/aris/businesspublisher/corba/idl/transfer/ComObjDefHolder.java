/*
 * Boxes a ComObjDef so it can be a CORBA out or inout parameter, reading, writing and describing
 * it through ComObjDefHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ComObjDefHolder
	implements org.omg.CORBA.portable.Streamable
{
  public ComObjDef value;
	public ComObjDefHolder ()
	{
	}
	public ComObjDefHolder (ComObjDef initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = ComObjDefHelper.read (in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		ComObjDefHelper.write (out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return ComObjDefHelper.type ();
	}
}
