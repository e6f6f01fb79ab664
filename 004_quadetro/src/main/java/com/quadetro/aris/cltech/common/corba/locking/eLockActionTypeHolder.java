/*
 * Wraps one eLockActionType in a public, mutable field so it can be passed as a CORBA out or inout
 * argument; _read, _write and _type all delegate to eLockActionTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

/** 
 *	Generated from IDL definition of enum "eLockActionType"
 */

public final class eLockActionTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.locking.eLockActionType value;

	public eLockActionTypeHolder ()
	{
	}

	public eLockActionTypeHolder (final com.quadetro.aris.cltech.common.corba.locking.eLockActionType initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = eLockActionTypeHelper.read(in);
	}

	/**
	 * value must be set before this call, because the helper calls value() on it to get the
	 * integer it writes.
	 */
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		eLockActionTypeHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return eLockActionTypeHelper.type ();
	}

}
