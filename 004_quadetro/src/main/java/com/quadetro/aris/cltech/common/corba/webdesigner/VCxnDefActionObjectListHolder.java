/*
 * Streamable holder that carries an array of VCxnDefActionObject through CORBA out and inout
 * parameters. Marshalling and the TypeCode are both handed to VCxnDefActionObjectListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VCxnDefActionObjectListHolder
	implements Streamable
{

	public VCxnDefActionObjectListHolder()
	{
	}

	public VCxnDefActionObjectListHolder(VCxnDefActionObject objects[])
	{
		value = objects;
	}

	public void _read(InputStream inputstream)
	{
		value = VCxnDefActionObjectListHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		VCxnDefActionObjectListHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return VCxnDefActionObjectListHelper.type();
	}

	/**
	 * Holds the whole array as one reference. _read replaces it rather than filling an existing
	 * array, and the no-argument constructor leaves it null.
	 */
	public VCxnDefActionObject value[];
}
