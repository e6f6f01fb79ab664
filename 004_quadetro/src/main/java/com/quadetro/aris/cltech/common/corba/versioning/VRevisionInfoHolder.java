/*
 * Holds one VRevisionInfo in a mutable value field for use as a CORBA Streamable; _read, _write
 * and _type delegate to VRevisionInfoHelper, and value stays null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;

/**
    * struct for containing info about a revision and related archiving sequences.
    */
public final class VRevisionInfoHolder	implements org.omg.CORBA.portable.Streamable{
	public VRevisionInfo value;

	public VRevisionInfoHolder ()
	{
	}
	public VRevisionInfoHolder(final VRevisionInfo initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = VRevisionInfoHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VRevisionInfoHelper.write(out,value);
	}
	public TypeCode _type ()
	{
		return VRevisionInfoHelper.type();
	}
}
