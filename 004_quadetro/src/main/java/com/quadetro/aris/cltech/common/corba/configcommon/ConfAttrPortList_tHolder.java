/*
 * Wraps a VConfAttrPort array for streaming, routing reads, writes and the TypeCode through
 * ConfAttrPortList_tHelper so both share one wire format.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Holder class for : ConfAttrPortList_t
 *
 */
public final class ConfAttrPortList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VConfAttrPort[] value;

	public ConfAttrPortList_tHolder()
	{
	}

	public ConfAttrPortList_tHolder(VConfAttrPort[] initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream in)
	{
		value = ConfAttrPortList_tHelper.read(in);
	}

	/**
	 * A null value throws when the helper takes its length.
	 */
	public void _write(OutputStream out)
	{
		ConfAttrPortList_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return ConfAttrPortList_tHelper.type();
	}

}
