/*
 * Holds one VSXIOID in a public value field for CORBA out and inout arguments; reading, writing
 * and the type code are all delegated to VSXIOIDHelper.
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
class VSXIOIDHolder
	implements
		Streamable
{

	public VSXIOID value;

	public VSXIOIDHolder()
	{
	}

	public VSXIOIDHolder(VSXIOID initial)
	{
		value = initial;
	}

	public void _read(InputStream i)
	{
		value = VSXIOIDHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		VSXIOIDHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return VSXIOIDHelper.type();
	}

}
