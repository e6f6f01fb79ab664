/*
 * Streamable wrapper for a BPELExportReturn array, used for out and inout parameters of the list
 * type. Reading replaces value with a new array from BPELExportReturnList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public final class BPELExportReturnList_tHolder implements org.omg.CORBA.portable.Streamable {
	public BPELExportReturn[] value;
	public BPELExportReturnList_tHolder() {
	}
	public BPELExportReturnList_tHolder(BPELExportReturn[] initial) {
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = BPELExportReturnList_tHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		BPELExportReturnList_tHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return BPELExportReturnList_tHelper.type();
	}
}
