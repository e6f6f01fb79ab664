/*
 * Holds one VVersioningOptions in a mutable value field for use as a CORBA Streamable; _read
 * replaces value with a newly read struct, and _write and _type delegate to
 * VVersioningOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;

/**
    * struct for configuring version controller behaviour.
    */
public final class VVersioningOptionsHolder	implements org.omg.CORBA.portable.Streamable{
	public VVersioningOptions value;

	public VVersioningOptionsHolder ()
	{
	}
	public VVersioningOptionsHolder(final VVersioningOptions initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = VVersioningOptionsHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VVersioningOptionsHelper.write(out,value);
	}
	public TypeCode _type ()
	{
		return VVersioningOptionsHelper.type();
	}
}
