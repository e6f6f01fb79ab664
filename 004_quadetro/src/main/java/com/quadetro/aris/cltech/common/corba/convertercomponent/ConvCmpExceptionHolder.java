/*
 * Streamable wrapper that lets a ConvCmpException travel as an out or inout parameter, delegating
 * type, read and write to ConvCmpExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public final class ConvCmpExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ConvCmpException value;

	public ConvCmpExceptionHolder()
	{
	}
	public ConvCmpExceptionHolder(final ConvCmpException initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return ConvCmpExceptionHelper.type();
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = ConvCmpExceptionHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		ConvCmpExceptionHelper.write(out,value);
	}
}
