/*
 * Streamable wrapper carrying a VCMStatusInfo array as an in/out parameter; reading, writing and
 * the type code all come from VStatusInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VStatusInfoListHolder
    implements Streamable
{
    public VCMStatusInfo value[];

	public VStatusInfoListHolder()
	{
	}

	public VStatusInfoListHolder(VCMStatusInfo value[])
	{
		this.value = value;
	}

	/**
	 * Replaces the array with a new one whose length is read from the stream.
	 */
	public void _read(InputStream input)
	{
		value = VStatusInfoListHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		VStatusInfoListHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return VStatusInfoListHelper.type();
	}
}
