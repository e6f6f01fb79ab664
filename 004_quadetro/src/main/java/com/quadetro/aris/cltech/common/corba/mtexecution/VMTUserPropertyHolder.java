/*
 * Holds one VMTUserProperty for CORBA out and inout parameters, delegating marshalling and the
 * type code to VMTUserPropertyHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMTUserPropertyHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VMTUserProperty value;

	public VMTUserPropertyHolder()
	{
	}
	public VMTUserPropertyHolder (VMTUserProperty s)
	{
		value = s;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly read struct rather than filling the existing one.
		value = VMTUserPropertyHelper.read(in);
	}
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		VMTUserPropertyHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return VMTUserPropertyHelper.type();
	}
}
