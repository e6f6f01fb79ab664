/*
 * Holds one VSOID in a mutable public value field so it can pass as a CORBA out or inout argument;
 * reading, writing and the type code are all delegated to VSOIDHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class contains generated code.
 */
public final 
class VSOIDHolder
	implements
		Streamable
{

	public VSOID value;

	public VSOIDHolder()
	{
	}

	public VSOIDHolder(VSOID initial)
	{
		value = initial;
	}

	public void _read(InputStream i)
	{
		value = VSOIDHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		VSOIDHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return VSOIDHelper.type();
	}

}
