package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is a holder class for the struct VQuery.
 */
public final class VQueryHolder implements Streamable
{
	/**
	 * The VQuery data member.
	 */
	public VQuery value;

	/**
	 * Creates an empty VQueryHolder instance.
	 */
	public VQueryHolder()
	{
	}

	/**
	 * Creates an VQueryHolder instance with the given value.
	 * @param value The initial value for the instance.
	 */
	public VQueryHolder(VQuery value)
	{
		// The holder keeps the given reference as is, so later changes to that struct are visible
		// through the holder.
		this.value = value;
	}

	/**
	 * Reads the data member from the given stream.
	 * @param stream The input stream to read from.
	 */
	public void _read(InputStream stream)
	{
		// _read replaces value with a newly read struct rather than filling the existing one.
		value = VQueryHelper.read(stream);
	}

	/**
	 * Writes the data member to the given stream.
	 * @param stream The output stream to write to.
	 */
	public void _write(OutputStream stream)
	{
		// value must be non-null, since the helper reads its first field straight away.
		VQueryHelper.write(stream, value);
	}

	/**
	 * Returns the type code for the VQuery struct.
	 * @return The TypeCode of the struct.
	 */
	public TypeCode _type()
	{
		return VQueryHelper.type();
	}
}
