/*
 * Streamable wrapper that carries one VCMStatusInfo as an in/out parameter, handing reading,
 * writing and its type code to VCMStatusInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VCMStatusInfoHolder
    implements Streamable
{
    public VCMStatusInfo value;

	public VCMStatusInfoHolder()
	{
	}

	public VCMStatusInfoHolder(VCMStatusInfo val)
	{
		value = val;
	}

	/**
	 * Replaces value with a freshly read object rather than filling the old one.
	 */
	public void _read(InputStream input)
	{
		value = VCMStatusInfoHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		VCMStatusInfoHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return VCMStatusInfoHelper.type();
	}
}
