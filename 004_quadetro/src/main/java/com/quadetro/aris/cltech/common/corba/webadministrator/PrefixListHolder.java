/*
 * Streamable holder for a VPrefix array; _read, _write and _type delegate to PrefixListHelper, so
 * the holder uses that helper's count-prefixed sequence encoding and its alias type code.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for: PrefixList.
 * 
 */
public final class PrefixListHolder
	implements Streamable
{

	/**
	 * Prefix list.
	 */
	public VPrefix[] value;

	public PrefixListHolder()
	{
	}
	public PrefixListHolder(VPrefix[] value)
	{
		this.value = value;
	}
	public void _read(InputStream stream)
	{
		this.value = PrefixListHelper.read(stream);
	}
	public void _write(OutputStream stream)
	{
		PrefixListHelper.write(stream, this.value);
	}
	public TypeCode _type()
	{
		return PrefixListHelper.type();
	}
}
