/*
 * Holder that carries an array of the struct as a Streamable; reading and writing go through the
 * list helper, so the value travels as a length-prefixed sequence.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Generated from IDL alias "CompoundProcessComponentList".
 */
public final class CompoundProcessComponentListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CompoundProcessComponent[] value;

	public CompoundProcessComponentListHolder()
	{
	}
	public CompoundProcessComponentListHolder(final CompoundProcessComponent[] initial)
	{
		this.value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = CompoundProcessComponentListHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		// value must be non-null here, because the list helper takes its length before writing
		// anything.
		CompoundProcessComponentListHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return CompoundProcessComponentListHelper.type();
	}

}
