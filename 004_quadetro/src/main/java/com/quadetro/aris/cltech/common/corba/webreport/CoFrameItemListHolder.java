/*
 * Streamable holder that carries a CoFrameItem array as an out or inout parameter, passing
 * reading, writing and the TypeCode on to CoFrameItemListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoFrameItemList
 */
public final class CoFrameItemListHolder implements Streamable
{
	public CoFrameItem[] value = null;
	
	public CoFrameItemListHolder()
	{
	}
	
	public CoFrameItemListHolder(CoFrameItem[] value)
	{
		this.value = value;
	}
	
	public void _read(InputStream _in)
	{
		this.value = CoFrameItemListHelper.read(_in);
	}
	
	public void _write(OutputStream _out)
	{
		// value must be set before writing, because the helper reads its length.
		CoFrameItemListHelper.write(_out, this.value);
	}
	
	public TypeCode _type()
	{
		return CoFrameItemListHelper.type();
	}
}
