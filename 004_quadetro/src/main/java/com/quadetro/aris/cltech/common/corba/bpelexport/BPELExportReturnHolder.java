/*
 * Streamable wrapper for a single BPELExportReturn, used where CORBA passes the struct as an out
 * or inout parameter. _read, _write and _type all delegate to BPELExportReturnHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public final class BPELExportReturnHolder implements org.omg.CORBA.portable.Streamable {
	public BPELExportReturn value;
	public BPELExportReturnHolder() {
	}
	public BPELExportReturnHolder(BPELExportReturn initial) {
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = BPELExportReturnHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		BPELExportReturnHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return BPELExportReturnHelper.type();
	}
}
