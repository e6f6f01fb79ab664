/*
 * Streamable out/inout wrapper for a VBPExportInfo sequence, with marshalling and the TypeCode
 * supplied by VBPExportInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportInfoList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * _read replaces this array with a newly allocated one rather than filling the existing one.
	 */
	public VBPExportInfo[] value;

	public VBPExportInfoList_tHolder() {}

	public VBPExportInfoList_tHolder(VBPExportInfo[] initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VBPExportInfoList_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VBPExportInfoList_tHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VBPExportInfoList_tHelper.type();
	}

}
