/*
 * Streamable holder that carries a CoFunctionPosition array as an out or inout parameter, passing
 * reading, writing and the TypeCode on to CoFunctionPositionListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoFunctionPositionList
 */
public final class CoFunctionPositionListHolder implements Streamable
{
	/**
	 * Stays null until set or filled by _read.
	 */
	public CoFunctionPosition[] value = null;
	
	public CoFunctionPositionListHolder()
	{
	}
	
	public CoFunctionPositionListHolder(CoFunctionPosition[] value)
	{
		this.value = value;
	}
	
	public void _read(InputStream _in)
	{
		this.value = CoFunctionPositionListHelper.read(_in);
	}
	
	public void _write(OutputStream _out)
	{
		// value must be set before writing, because the helper reads its length first.
		CoFunctionPositionListHelper.write(_out, this.value);
	}
	
	public TypeCode _type()
	{
		return CoFunctionPositionListHelper.type();
	}
}
