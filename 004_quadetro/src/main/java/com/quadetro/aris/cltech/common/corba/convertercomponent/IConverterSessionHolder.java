/*
 * Carries one IConverterSession in the public value field so it can serve as a CORBA out or inout
 * argument. _read and _write replace or send that value through IConverterSessionHelper, and _type
 * returns the helper's cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Holder class for : IConverterSession
 * 
 */
public final class IConverterSessionHolder implements org.omg.CORBA.portable.Streamable
{
	public IConverterSession value;


	public IConverterSessionHolder()
	{
	}


	public IConverterSessionHolder( IConverterSession value )
	{
		this.value = value;
	}


	public void _read( org.omg.CORBA.portable.InputStream istream )
	{
		value = IConverterSessionHelper.read( istream );
	}


	public void _write( org.omg.CORBA.portable.OutputStream ostream )
	{
		IConverterSessionHelper.write( ostream, value );
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return IConverterSessionHelper.type();
	}
}
