/*
 * Streamable holder for a VBOItemPair array passed as an out or inout parameter; _read replaces
 * value with a new array sized from the stream, and _write and _type forward to
 * VBOItemPairListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOItemPairListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VBOItemPair[] value;

	public VBOItemPairListHolder()
	{
	}
	public VBOItemPairListHolder(VBOItemPair[] initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VBOItemPairListHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VBOItemPairListHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return VBOItemPairListHelper.type();
	}
}
