/*
 * Holder for ISysConfigService references used as out and inout parameters. _read, _write and
 * _type all go through ISysConfigServiceHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISysConfigServiceHolder
	implements Streamable
{

	/**
	 * Null until set by the constructor or by _read; _read stores null when the stream carries a
	 * nil reference.
	 */
	public ISysConfigService value;

	public ISysConfigServiceHolder()
	{
	}

	public ISysConfigServiceHolder(ISysConfigService initial_value)
	{
		value = initial_value;
	}

	public void _read(InputStream input)
	{
		value = ISysConfigServiceHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		ISysConfigServiceHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return ISysConfigServiceHelper.type();
	}

}
