/*
 * Holds a VTemplate array as a Streamable, delegating its type code and all stream reads and
 * writes to TemplateList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
*	Generated from IDL definition of alias "TemplateList_t"
*/

public final class TemplateList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTemplate[] value;

	public TemplateList_tHolder ()
	{
	}
	public TemplateList_tHolder (final VTemplate[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TemplateList_tHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Each read replaces value with a new array sized from the stream.
		value = TemplateList_tHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		// Needs a non-null value; the no-argument constructor leaves it null.
		TemplateList_tHelper.write (out, value);
	}
}
