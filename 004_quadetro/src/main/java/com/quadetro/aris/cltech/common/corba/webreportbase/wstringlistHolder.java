/*
 * Wraps a String array as a CORBA Streamable. Reading, writing and the type code are all delegated
 * to wstringlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Holder class for : wstringlist
 */

public final class wstringlistHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until assigned or read, and _write requires it set.
	 */
	public String[] value = null;

	public wstringlistHolder()
	{
	}

	public wstringlistHolder(String[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = wstringlistHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		wstringlistHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return wstringlistHelper.type();
	}
}
