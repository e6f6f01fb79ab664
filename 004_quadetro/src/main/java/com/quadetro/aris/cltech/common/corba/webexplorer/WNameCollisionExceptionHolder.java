/*
 * Holds one WNameCollisionException in a public, mutable field so CORBA streams can fill or send
 * it. _read and _write pass the work to WNameCollisionExceptionHelper, and _type reports that
 * helper's type code.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 *	Generated from IDL definition of exception "WNameCollisionException"
 */

public final class WNameCollisionExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null after the no-argument constructor; each _read replaces it with a newly read value.
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.WNameCollisionException value;

	public WNameCollisionExceptionHolder ()
	{
	}
	public WNameCollisionExceptionHolder (final com.quadetro.aris.cltech.common.corba.webexplorer.WNameCollisionException initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value= WNameCollisionExceptionHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		WNameCollisionExceptionHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return WNameCollisionExceptionHelper.type();
	}
}
