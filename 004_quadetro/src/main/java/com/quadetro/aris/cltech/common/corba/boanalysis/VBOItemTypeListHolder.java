package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for out and inout VBOItemTypeList parameters. _read replaces the whole array and never
 * merges into the existing one.
 */
public final class VBOItemTypeListHolder
	implements Streamable
{
	public VBOItemType[] value;

	/**
	 * Default constructor
	 */
	public VBOItemTypeListHolder()
	{
	}

	/**
	 * Constructor with value initialization
	 */
	public VBOItemTypeListHolder(VBOItemType[] initial)
	{
		value = initial;
	}

	/**
	 * Read VBOItemType[] from a marshalled stream
	 */
	public void _read(InputStream in)
	{
		value = VBOItemTypeListHelper.read(in);
	}

	/**
	 * Write VBOItemType[] into a marshalled stream
	 */
	public void _write(OutputStream out)
	{
		VBOItemTypeListHelper.write(out, value);
	}

	/**
	 * Return the VBOItemType[] TypeCode
	 */
	public TypeCode _type()
	{
		return VBOItemTypeListHelper.type();
	}

}
