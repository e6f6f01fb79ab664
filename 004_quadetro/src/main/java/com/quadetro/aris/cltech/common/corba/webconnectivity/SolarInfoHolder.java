/*
 * Mutable Streamable wrapper so a SolarInfo can be passed as a CORBA out or inout parameter.
 * Reading, writing and the TypeCode all come from SolarInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The holder class of the SolarInfo struct.
 */ 
public final class SolarInfoHolder
implements Streamable
{
	public SolarInfo value;

	public SolarInfoHolder()
	{
	}

	public SolarInfoHolder(SolarInfo val)
	{
		value = val;
	}

	/**
	 * Replaces value with a freshly decoded SolarInfo.
	 */
	public void _read(InputStream in)
	{
		value = SolarInfoHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		SolarInfoHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return SolarInfoHelper.type();
	}
}
