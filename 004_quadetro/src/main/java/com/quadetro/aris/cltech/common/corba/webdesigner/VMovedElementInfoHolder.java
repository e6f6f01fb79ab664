package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Carries a VMovedElementInfo as an out or inout parameter; _read and _write delegate to
 * VMovedElementInfoHelper.
 */
public final class VMovedElementInfoHolder
	implements org.omg.CORBA.portable.Streamable
{

	public com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo value;

	/**
	 * Leaves value null, so value must be set before _write, since the helper dereferences it.
	 */
	public VMovedElementInfoHolder ()
	{
	}

	public VMovedElementInfoHolder
	(
		VMovedElementInfo initial
	)
	{
		value = initial;
	}

	public void _read
	(
		org.omg.CORBA.portable.InputStream in
	)
	{
		// Replaces value with a newly read struct; any earlier value is dropped.
		value = VMovedElementInfoHelper.read (in);
	}

	public void _write
	(
		org.omg.CORBA.portable.OutputStream out
	)
	{
		VMovedElementInfoHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VMovedElementInfoHelper.type ();
	}

}
