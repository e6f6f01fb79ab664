/*
 * Streamable holder that lets a VUserDefSymbol travel as an out or inout CORBA value, with all
 * marshaling and the TypeCode delegated to VUserDefSymbolHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VUserDefSymbolHolder implements org.omg.CORBA.portable.Streamable
{
	public VUserDefSymbol value = null;

	public VUserDefSymbolHolder()
	{
	}

	public VUserDefSymbolHolder( VUserDefSymbol initialValue )
	{
		value = initialValue;
	}

	public void _read( org.omg.CORBA.portable.InputStream i )
	{
		value = VUserDefSymbolHelper.read( i );
	}

	public void _write( org.omg.CORBA.portable.OutputStream o )
	{
		VUserDefSymbolHelper.write( o, value );
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VUserDefSymbolHelper.type();
	}

}
