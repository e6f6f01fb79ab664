/*
 * Holds an array of SAP function module structs in the public value field as a CORBA Streamable.
 * _read replaces the whole array with one decoded by HandshakeSapFunctionModuleInfoListHelper, and
 * _write and _type delegate to that helper, so value must be non-null before _write.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeSapFunctionModuleInfoListHolder implements Streamable
{
	public HandshakeSapFunctionModuleInfo [ ] value;

	public HandshakeSapFunctionModuleInfoListHolder ( )
	{
	}

	public HandshakeSapFunctionModuleInfoListHolder ( final HandshakeSapFunctionModuleInfo [ ] value )
	{
		this.value = value;
	}

	public void _read ( final InputStream in )
	{
		value = HandshakeSapFunctionModuleInfoListHelper.read ( in );
	}

	public void _write ( final OutputStream out )
	{
		HandshakeSapFunctionModuleInfoListHelper.write ( out, value );
	}

	public TypeCode _type ( )
	{
		return HandshakeSapFunctionModuleInfoListHelper.type ( );
	}

}
