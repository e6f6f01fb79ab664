/*
 * Holder that lets a VNodeId be passed as a CORBA out or inout parameter; it streams its value
 * through VNodeIdHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VNodeIdHolder implements org.omg.CORBA.portable.Streamable
{

	public VNodeId value;

	public VNodeIdHolder()
	{
		super();
	}

	public VNodeIdHolder(VNodeId initialValue)
	{
		value = initialValue;
	}

	/**
	 * Replaces value with whatever VNodeIdHelper reads, which may be null.
	 */
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = VNodeIdHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		VNodeIdHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return (VNodeIdHelper.type());
	}

}
