/*
 * Carries one CreateExportException in a public, replaceable field for CORBA out or inout use;
 * _read overwrites it with a freshly read instance, and _write sends it through
 * CreateExportExceptionHelper, which emits only the id.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of exception "CreateExportException"
 */

public final class CreateExportExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CreateExportException value;

	public CreateExportExceptionHolder ()
	{
	}

	public CreateExportExceptionHolder (final CreateExportException initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
        value = CreateExportExceptionHelper.read(in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
        CreateExportExceptionHelper.write(_out, this.value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CreateExportExceptionHelper.type ();
	}
}
