package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Carries a VMovedElementInfo array as an out or inout parameter; the default constructor leaves
 * value null, and _write then throws NullPointerException on value.length.
 */
public final class VMovedElementInfoListHolder
	implements org.omg.CORBA.portable.Streamable
{

	public com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo[] value;

	public VMovedElementInfoListHolder ()
	{
	}

	public VMovedElementInfoListHolder
	(
		VMovedElementInfo[] initial
	)
	{
		value = initial;
	}

	public void _read
	(
		org.omg.CORBA.portable.InputStream in
	)
	{
		// Replaces value with a new array whose length is the count read from the stream.
		value = VMovedElementInfoListHelper.read (in);
	}

	public void _write
	(
		org.omg.CORBA.portable.OutputStream out
	)
	{
		VMovedElementInfoListHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VMovedElementInfoListHelper.type ();
	}

}
