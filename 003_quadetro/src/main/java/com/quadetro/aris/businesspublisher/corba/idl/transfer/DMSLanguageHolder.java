/*
 * Holds one DMSLanguage in a public field so it can serve as a CORBA Streamable; _read and _write
 * hand the field to DMSLanguageHelper, and _type returns that helper's type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "DMSLanguage"
 */

public final class DMSLanguageHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DMSLanguage value;

	public DMSLanguageHolder ()
	{
	}

	public DMSLanguageHolder (final DMSLanguage initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
        value = DMSLanguageHelper.read(in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
        DMSLanguageHelper.write(_out, this.value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSLanguageHelper.type ();
	}
}
