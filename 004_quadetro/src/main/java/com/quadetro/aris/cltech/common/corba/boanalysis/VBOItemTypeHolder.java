package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for out and inout VBOItemType parameters. _read replaces value and _write
 * sends it through VBOItemTypeHelper.
 */
public final class VBOItemTypeHolder
	implements Streamable
{
	public VBOItemType value;

	/**
	 * Default constructor
	 */
	public VBOItemTypeHolder()
	{
	}

	/**
	 * Constructor with value initialization
	 */
	public VBOItemTypeHolder(VBOItemType initial)
	{
		value = initial;
	}

	/**
	 * Read VBOItemType from a marshalled stream
	 */
	public void _read(InputStream in)
	{
		value = VBOItemTypeHelper.read(in);
	}

	/**
	 * Write VBOItemType into a marshalled stream
	 */
	public void _write(OutputStream out)
	{
		VBOItemTypeHelper.write(out, value);
	}

	/**
	 * Return the VBOItemType TypeCode
	 */
	public TypeCode _type()
	{
		return VBOItemTypeHelper.type();
	}

}
