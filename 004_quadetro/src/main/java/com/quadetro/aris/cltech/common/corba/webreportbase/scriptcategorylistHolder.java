/*
 * Wraps an AScriptCategory array so it can be streamed as a CORBA Streamable. Reading, writing and
 * the type code are all delegated to scriptcategorylistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Holder class for : scriptcategorylist
 */

public final class scriptcategorylistHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until set or read, and _write needs it set.
	 */
	public AScriptCategory[] value = null;

	public scriptcategorylistHolder()
	{
	}

	public scriptcategorylistHolder(AScriptCategory[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = scriptcategorylistHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		scriptcategorylistHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return scriptcategorylistHelper.type();
	}
}
