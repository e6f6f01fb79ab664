package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Wraps a lock record in a Streamable holder so it can be passed as an out or inout CORBA
 * parameter; reading, writing and type lookup all go through CoLockInfoHelper.
 */
public final class CoLockInfoHolder implements Streamable
{
	public CoLockInfo value;
	
	public CoLockInfoHolder()
	{
	}
	
	public CoLockInfoHolder(CoLockInfo initial)
	{
		value = initial;
	}
	
	
	public void _read(InputStream i)
	{
		value = CoLockInfoHelper.read(i);
	}
	
	
	public void _write(OutputStream o)
	{
		CoLockInfoHelper.write(o, value);
	}
	
	
	public TypeCode _type()
	{
		return CoLockInfoHelper.type();
	}
}
