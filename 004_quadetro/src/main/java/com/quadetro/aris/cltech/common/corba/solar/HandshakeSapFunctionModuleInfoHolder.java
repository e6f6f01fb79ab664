/*
 * Holds one SAP function module struct in the public value field as a CORBA Streamable. _read
 * replaces value with a struct decoded by HandshakeSapFunctionModuleInfoHelper, and _write and
 * _type also delegate to that helper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeSapFunctionModuleInfoHolder implements Streamable
{
	public HandshakeSapFunctionModuleInfo value;

	public HandshakeSapFunctionModuleInfoHolder ( )
	{
	}

	public HandshakeSapFunctionModuleInfoHolder ( final HandshakeSapFunctionModuleInfo value )
	{
		this.value = value;
	}

	public void _read ( final InputStream in )
	{
		value = HandshakeSapFunctionModuleInfoHelper.read ( in );
	}

	public void _write ( final OutputStream out )
	{
		HandshakeSapFunctionModuleInfoHelper.write ( out, value );
	}

	public TypeCode _type ( )
	{
		return HandshakeSapFunctionModuleInfoHelper.type ( );
	}

}
