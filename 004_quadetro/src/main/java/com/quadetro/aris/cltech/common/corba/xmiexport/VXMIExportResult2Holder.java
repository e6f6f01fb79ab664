/*
 * Streamable out/inout wrapper for VXMIExportResult2. _read replaces value with a freshly decoded
 * struct, and _write and _type delegate to VXMIExportResult2Helper, whose write reads value's
 * fields, so value must be set before writing.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VXMIExportResult2
 */
public final class VXMIExportResult2Holder implements Streamable
{

	public VXMIExportResult2 value;

	public VXMIExportResult2Holder(){}

	public VXMIExportResult2Holder(VXMIExportResult2 value) {
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream i) {
		value = VXMIExportResult2Helper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o) {
		VXMIExportResult2Helper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VXMIExportResult2Helper.type();
	}

}
