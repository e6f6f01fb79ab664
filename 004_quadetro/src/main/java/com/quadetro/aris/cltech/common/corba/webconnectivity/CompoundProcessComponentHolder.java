/*
 * Mutable holder that gives one struct a Streamable form, as CORBA out and inout arguments need;
 * _read, _write and _type forward to the struct's helper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Generated from IDL struct "CompoundProcessComponent".
 */
public final class CompoundProcessComponentHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CompoundProcessComponent value;

	public CompoundProcessComponentHolder()
	{
	}
	public CompoundProcessComponentHolder(final CompoundProcessComponent initial)
	{
		this.value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a freshly read instance rather than filling the existing one.
		value = CompoundProcessComponentHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		CompoundProcessComponentHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return CompoundProcessComponentHelper.type();
	}

}
