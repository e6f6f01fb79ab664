/*
 * Wraps one SQueryInput as a CORBA out or inout parameter; _read and _write fill or send the
 * public value through SQueryInputHelper, and _type reports the helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SQueryInputHolder	implements Streamable 
{
	public SQueryInput value;

	public SQueryInputHolder()
	{
	}

	public SQueryInputHolder(SQueryInput initial)
	{
		value = initial;
	}

	public void _read(InputStream in)
	{
		value = SQueryInputHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		SQueryInputHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return SQueryInputHelper.type();
	}

}
