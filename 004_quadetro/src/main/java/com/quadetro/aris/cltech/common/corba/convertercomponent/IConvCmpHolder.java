/*
 * Wraps one IConvCmp in a mutable value field so it can be passed as a CORBA out or inout
 * argument, with reading, writing and the TypeCode all going through IConvCmpHelper.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Holder class for : IConvCmp
 * 
 */
public final class IConvCmpHolder implements org.omg.CORBA.portable.Streamable
{
	public IConvCmp value;


	public IConvCmpHolder()
	{
	}


	public IConvCmpHolder( IConvCmp value )
	{
		this.value = value;
	}


	public void _read( org.omg.CORBA.portable.InputStream istream )
	{
		value = IConvCmpHelper.read( istream );
	}


	public void _write( org.omg.CORBA.portable.OutputStream ostream )
	{
		IConvCmpHelper.write( ostream, value );
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return IConvCmpHelper.type();
	}
}
