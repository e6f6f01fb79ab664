/*
 * Streamable wrapper that passes a VBOSheetSyncState as an out or inout parameter. _read, _write
 * and _type all delegate to VBOSheetSyncStateHelper, and value may stay null.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOSheetSyncStateHolder implements org.omg.CORBA.portable.Streamable {
	public VBOSheetSyncState value;

	public VBOSheetSyncStateHolder() {
	}

	public VBOSheetSyncStateHolder(VBOSheetSyncState initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VBOSheetSyncStateHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VBOSheetSyncStateHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VBOSheetSyncStateHelper.type();
	}

}
