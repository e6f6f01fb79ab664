/*
 * Holds a String array for out and inout parameters; _read, _write and _type all defer to
 * DocumentTypesList_tHelper, so they share its wide-string sequence encoding.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

final public class DocumentTypesList_tHolder implements org.omg.CORBA.portable.Streamable
{
	public String[] value;

	public DocumentTypesList_tHolder ()
	{
	}

	/**
	 * Stores the caller's array reference itself, without copying it.
	 */
	public DocumentTypesList_tHolder (final String[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = com.quadetro.aris.cltech.common.corba.dmsintegration.DocumentTypesList_tHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		com.quadetro.aris.cltech.common.corba.dmsintegration.DocumentTypesList_tHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.dmsintegration.DocumentTypesList_tHelper.type ();
	}

}
