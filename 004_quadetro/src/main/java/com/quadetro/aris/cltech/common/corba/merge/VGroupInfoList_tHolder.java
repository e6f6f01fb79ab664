/*
 * Holds a VGroupInfo array as a Streamable for out and inout arguments. Reads, writes and the type
 * code are delegated to VGroupInfoList_tHelper, so the wire form is the length-prefixed sequence.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public final class VGroupInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
	public VGroupInfo value[];

	public VGroupInfoList_tHolder()
	{
	}

	public VGroupInfoList_tHolder(VGroupInfo[] value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream _os)
	{
		value = VGroupInfoList_tHelper.read(_os);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os)
	{
		VGroupInfoList_tHelper.write(_os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VGroupInfoList_tHelper.type();
	}
}
