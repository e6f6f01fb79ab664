/*
 * Streamable out/inout wrapper for one VBPExportInfo, which leaves reading, writing and the
 * TypeCode to VBPExportInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * _read replaces this reference outright, and _write marshals whatever it holds at that
	 * moment.
	 */
	public VBPExportInfo value;

	public VBPExportInfoHolder() {}

	public VBPExportInfoHolder(VBPExportInfo initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VBPExportInfoHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VBPExportInfoHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VBPExportInfoHelper.type();
	}

}
