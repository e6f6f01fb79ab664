/*
 * Boxes a DeleteExportException in value so it can be passed where a Streamable is required. _read
 * replaces value with a fresh instance from DeleteExportExceptionHelper, and _write and _type
 * forward there too, with _write sending only the repository id.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of exception "DeleteExportException"
 */

public final class DeleteExportExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DeleteExportException value;

	public DeleteExportExceptionHolder ()
	{
	}

	public DeleteExportExceptionHolder (DeleteExportException s)
	{
		value = s;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = DeleteExportExceptionHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		DeleteExportExceptionHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DeleteExportExceptionHelper.type();
	}

}
