/*
 * Wraps a SolarDocViewParams in a mutable Streamable so it can travel as a CORBA out or inout
 * parameter. _read, _write and _type all delegate to SolarDocViewParamsHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The holder class of the SolarDocViewParams struct.
 */ 
public final class SolarDocViewParamsHolder
implements Streamable
{
	public SolarDocViewParams value;

	public SolarDocViewParamsHolder()
	{
	}

	public SolarDocViewParamsHolder(SolarDocViewParams val)
	{
		value = val;
	}

	/**
	 * Replaces value with a newly decoded instance.
	 */
	public void _read(InputStream in)
	{
		value = SolarDocViewParamsHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		SolarDocViewParamsHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return SolarDocViewParamsHelper.type();
	}
}
