/*
 * Streamable holder for one SAPBusinessObject, used where CORBA needs an out or inout argument;
 * reading, writing and the TypeCode all come from SAPBusinessObjectHelper, so the holder's wire
 * form matches the helper's.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SAPBusinessObjectHolder
    implements Streamable
{

	public SAPBusinessObject value;

	public SAPBusinessObjectHolder()
	{
	}

	public SAPBusinessObjectHolder(SAPBusinessObject initial)
	{
		value = initial;
	}

	public void _read(InputStream i)
	{
		value = SAPBusinessObjectHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		SAPBusinessObjectHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return SAPBusinessObjectHelper.type();
	}
}
