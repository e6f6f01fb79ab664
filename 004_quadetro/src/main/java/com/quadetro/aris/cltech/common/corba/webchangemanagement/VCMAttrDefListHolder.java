/*
 * Streamable holder for a VCMAttrDef array that delegates to VCMAttrDefListHelper. The array is
 * marshalled as a counted sequence.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public final class VCMAttrDefListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VCMAttrDef[] value;

	public VCMAttrDefListHolder()
	{
	}

	public VCMAttrDefListHolder ( VCMAttrDef[] value )
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VCMAttrDefListHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VCMAttrDefListHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VCMAttrDefListHelper.type();
	}

}
