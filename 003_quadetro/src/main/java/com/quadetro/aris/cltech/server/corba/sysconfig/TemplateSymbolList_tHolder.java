/*
 * Carries a VTemplateSymbol array as a Streamable whose type code and stream input and output all
 * come from TemplateSymbolList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
*	Generated from IDL definition of alias "TemplateSymbolList_t"
*/

public final class TemplateSymbolList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTemplateSymbol[] value;

	public TemplateSymbolList_tHolder ()
	{
	}
	public TemplateSymbolList_tHolder (final VTemplateSymbol[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TemplateSymbolList_tHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Overwrites value with a new array built from the stream.
		value = TemplateSymbolList_tHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		// Writing reads value's length, so value must be non-null, which the no-argument
		// constructor does not ensure.
		TemplateSymbolList_tHelper.write (out, value);
	}
}
