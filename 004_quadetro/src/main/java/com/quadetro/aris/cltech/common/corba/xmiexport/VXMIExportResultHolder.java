/*
 * Streamable holder for passing a VXMIExportResult as an out or inout parameter. _read overwrites
 * value with a newly decoded struct, while _write and _type delegate to VXMIExportResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VXMIExportResult
 */
public final class VXMIExportResultHolder implements Streamable
{

	public VXMIExportResult value;

	public VXMIExportResultHolder(){}

	public VXMIExportResultHolder(VXMIExportResult value) {
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream i) {
		value = VXMIExportResultHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o) {
		VXMIExportResultHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VXMIExportResultHelper.type();
	}

}
