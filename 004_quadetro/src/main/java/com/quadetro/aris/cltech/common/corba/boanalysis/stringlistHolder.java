/*
 * Streamable holder carrying a String array for CORBA out and inout parameters; reading, writing
 * and the type code all come from stringlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class stringlistHolder implements org.omg.CORBA.portable.Streamable
{
	public String value[];

	public stringlistHolder()
	{
	}

	public stringlistHolder(String[] initialValue)
	{
		this.value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = stringlistHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		stringlistHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return stringlistHelper.type();
	}
}
