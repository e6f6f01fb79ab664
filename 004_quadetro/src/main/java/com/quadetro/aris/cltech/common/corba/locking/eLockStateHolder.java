/*
 * Holds one eLockState in a public, mutable field so it can be used as a CORBA out or inout
 * argument; streaming and the type code are delegated to eLockStateHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/** 
 *	Generated from IDL definition of enum "eLockState"
 */

public final class eLockStateHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.locking.eLockState value;

	public eLockStateHolder ()
	{
	}

	public eLockStateHolder (final com.quadetro.aris.cltech.common.corba.locking.eLockState initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = eLockStateHelper.read(in);
	}

	/**
	 * value must be set before this call, because the helper calls value() on it.
	 */
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		eLockStateHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return eLockStateHelper.type ();
	}

}
