/*
 * Wraps a VActionObjectId array as a CORBA Streamable so it can travel as an out or inout value.
 * Reading, writing and the type code all go through VActionObjectIdListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VActionObjectIdListHolder	implements Streamable
{
    public VActionObjectId[] value;

	public VActionObjectIdListHolder()
	{
	}

	public VActionObjectIdListHolder(VActionObjectId[] value)
	{
		this.value = value;
	}


    public void _read(InputStream _is)
    {
		value = VActionObjectIdListHelper.read(_is);
	}

    public void _write(OutputStream _os)
    {
		// value must be set before this call, because the helper reads its length.
		VActionObjectIdListHelper.write(_os, value);
	}

    public TypeCode _type()
    {
		return VActionObjectIdListHelper.type();
	}
}
