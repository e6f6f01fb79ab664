package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * Carries a VNodeId array as an out or inout parameter; streaming and the TypeCode come from
 * VNodeIdListHelper.
 */
public final class VNodeIdListHolder
	implements org.omg.CORBA.portable.Streamable
{

	public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] value;

	/**
	 * Leaves value null, so it must be assigned before _write, which reads value.length through
	 * the helper.
	 */
	public VNodeIdListHolder ()
	{
	}

	public VNodeIdListHolder
	(
		VNodeId[] initial
	)
	{
		value = initial;
	}

	public void _read
	(
		org.omg.CORBA.portable.InputStream in
	)
	{
		// Overwrites value with a new array decoded from the stream.
		value = VNodeIdListHelper.read (in);
	}

	public void _write
	(
		org.omg.CORBA.portable.OutputStream out
	)
	{
		VNodeIdListHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VNodeIdListHelper.type ();
	}

}
