/*
 * Wraps a VSOID array as a CORBA out or inout argument and streams it as a VSOIDList_t through
 * VSOIDList_tHelper, which supplies its read, its write and its alias type code.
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
class VSOIDList_tHolder
	implements
		Streamable
{

	public VSOID[] value;

	public VSOIDList_tHolder()
	{
	}

	public VSOIDList_tHolder(VSOID[] initial)
	{
		value = initial;
	}

	public void _read(InputStream i)
	{
		value = VSOIDList_tHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		VSOIDList_tHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return VSOIDList_tHelper.type();
	}

}
