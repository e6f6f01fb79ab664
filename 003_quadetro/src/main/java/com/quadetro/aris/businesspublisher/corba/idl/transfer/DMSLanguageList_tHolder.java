/*
 * Wraps a DMSLanguage array in a public field as a CORBA Streamable; _read replaces the whole
 * array with a newly decoded one, and _write sends the current array through
 * DMSLanguageList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of alias "DMSLanguageList_t"
 */

public final class DMSLanguageList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DMSLanguage[] value;

	public DMSLanguageList_tHolder ()
	{
	}

	public DMSLanguageList_tHolder (final DMSLanguage[] initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
        value = DMSLanguageList_tHelper.read(in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
        DMSLanguageList_tHelper.write(_out, this.value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSLanguageList_tHelper.type ();
	}
}
