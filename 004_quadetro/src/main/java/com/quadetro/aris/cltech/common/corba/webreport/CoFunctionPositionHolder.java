/*
 * Streamable holder that carries one CoFunctionPosition as an out or inout parameter, passing
 * reading, writing and the TypeCode on to CoFunctionPositionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoFunctionPosition
 */
public final class CoFunctionPositionHolder implements Streamable
{
	public CoFunctionPosition value = null;
	
	public CoFunctionPositionHolder()
	{
	}
	
	public CoFunctionPositionHolder(CoFunctionPosition value)
	{
		this.value = value;
	}
	
	public void _read(InputStream _in)
	{
		this.value = CoFunctionPositionHelper.read(_in);
	}
	
	public void _write(OutputStream _out)
	{
		// value must be set before writing, because the helper reads its fields directly.
		CoFunctionPositionHelper.write(_out, this.value);
	}
	
	public TypeCode _type()
	{
		return CoFunctionPositionHelper.type();
	}
}
