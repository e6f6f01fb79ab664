/*
 * Holds a VGUID array for CORBA out and inout parameters, reading and writing it as a VGUIDList
 * through VGUIDListHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VGUIDListHolder
	implements Streamable
{
	public VGUID value[];

	public VGUIDListHolder()
	{
	}

	/**
	 * The given array is stored as it is, so later changes by the caller show through value.
	 */
	public VGUIDListHolder(VGUID initialValue[])
	{
		value = initialValue;
	}

	public void _read(InputStream instream)
	{
		value = VGUIDListHelper.read(instream);
	}

	public void _write(OutputStream outstream)
	{
		VGUIDListHelper.write(outstream, value);
	}

	public TypeCode _type()
	{
		return VGUIDListHelper.type();
	}
}
