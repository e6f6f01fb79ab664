/*
 * Wraps a VTemplateCxn array as a Streamable, so the ORB reads and writes it through
 * TemplateCxnList_tHelper and reports the alias type code.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
*	Generated from IDL definition of alias "TemplateCxnList_t"
*/

public final class TemplateCxnList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTemplateCxn[] value;

	public TemplateCxnList_tHolder ()
	{
	}
	public TemplateCxnList_tHolder (final VTemplateCxn[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TemplateCxnList_tHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly read array instead of filling the old one.
		value = TemplateCxnList_tHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		// value must be set first, because the no-argument constructor leaves it null and the
		// helper reads its length.
		TemplateCxnList_tHelper.write (out, value);
	}
}
