/*
 * Streamable holder for one VCMAttrDef, used for out and inout parameters. It delegates reading,
 * writing and the TypeCode to VCMAttrDefHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public final class VCMAttrDefHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VCMAttrDef value;

	public VCMAttrDefHolder()
	{
	}
	public VCMAttrDefHolder ( VCMAttrDef arg )
	{
		value = arg;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VCMAttrDefHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VCMAttrDefHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VCMAttrDefHelper.type();
	}

}
