/*
 * Streamable holder carrying one VBOItemPair for out and inout parameters; _read replaces value
 * with a newly read pair, and _write and _type forward to VBOItemPairHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOItemPairHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VBOItemPair value;

	public VBOItemPairHolder()
	{
	}
	public VBOItemPairHolder(VBOItemPair initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VBOItemPairHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VBOItemPairHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return VBOItemPairHelper.type();
	}
}
