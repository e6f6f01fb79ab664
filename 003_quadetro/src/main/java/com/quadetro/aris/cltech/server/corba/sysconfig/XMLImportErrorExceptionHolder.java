/*
 * Streamable holder for passing an XMLImportErrorException as an out or inout CORBA value.
 * Reading, writing and the TypeCode all go through XMLImportErrorExceptionHelper, so the wire form
 * is the repository ID alone.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class XMLImportErrorExceptionHolder implements org.omg.CORBA.portable.Streamable
{
	public XMLImportErrorException value = null;

	public XMLImportErrorExceptionHolder()
	{
	}

	public XMLImportErrorExceptionHolder( XMLImportErrorException initialValue )
	{
		value = initialValue;
	}

	public void _read( org.omg.CORBA.portable.InputStream i )
	{
		value = XMLImportErrorExceptionHelper.read( i );
	}

	public void _write( org.omg.CORBA.portable.OutputStream o )
	{
		XMLImportErrorExceptionHelper.write( o, value );
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return XMLImportErrorExceptionHelper.type();
	}

}
