/*
 * Boxes an AttributeDatatype so it can serve as a CORBA out or inout parameter. Reading, writing
 * and the TypeCode all come from AttributeDatatypeHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttributeDatatypeHolder
	implements org.omg.CORBA.portable.Streamable
{
  public AttributeDatatype value;
	public AttributeDatatypeHolder ()
	{
	}
	public AttributeDatatypeHolder (AttributeDatatype initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = AttributeDatatypeHelper.read (in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		AttributeDatatypeHelper.write (out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return AttributeDatatypeHelper.type ();
	}
}
