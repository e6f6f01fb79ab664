/*
 * Wraps an AScriptInfo array as a CORBA Streamable. Stream reading, writing and the type code all
 * come from scriptinfolistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Holder class for : scriptinfolist
 */

public final class scriptinfolistHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until assigned or read, and _write needs it set.
	 */
	public AScriptInfo[] value = null;

	public scriptinfolistHolder()
	{
	}

	public scriptinfolistHolder(AScriptInfo[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = scriptinfolistHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		scriptinfolistHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return scriptinfolistHelper.type();
	}
}
