/*
 * Holds a VRevisionInfo array in a mutable value field for use as a CORBA Streamable; _read
 * replaces the whole array, and _write and _type delegate to VRevisionInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;

/**
    * List of {@link VRevisionInfo}
    */
public final class VRevisionInfoList_tHolder	implements org.omg.CORBA.portable.Streamable{
	public VRevisionInfo[] value;

	public VRevisionInfoList_tHolder ()
	{
	}
	public VRevisionInfoList_tHolder (final VRevisionInfo[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = VRevisionInfoList_tHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VRevisionInfoList_tHelper.write (out, value);
	}
	public TypeCode _type ()
	{
		return VRevisionInfoList_tHelper.type ();
	}
}
