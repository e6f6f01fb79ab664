/*
 * Makes a VTemplateModel array Streamable, with its type code and stream reading and writing
 * delegated to TemplateModelList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
*	Generated from IDL definition of alias "TemplateModelList_t"
*/

public final class TemplateModelList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTemplateModel[] value;

	public TemplateModelList_tHolder ()
	{
	}
	public TemplateModelList_tHolder (final VTemplateModel[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TemplateModelList_tHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Assigns a freshly read array; any previously held array is dropped, not refilled.
		value = TemplateModelList_tHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		// Set value before writing; a holder made with the no-argument constructor has null here.
		TemplateModelList_tHelper.write (out, value);
	}
}
