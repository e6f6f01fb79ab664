/*
 * Streamable wrapper that passes a VBOSheetSyncState array as an out or inout parameter,
 * delegating reading, writing and the TypeCode to VBOSheetSyncStateListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOSheetSyncStateListHolder implements org.omg.CORBA.portable.Streamable {
	public VBOSheetSyncState[] value;

	public VBOSheetSyncStateListHolder() {}

	public VBOSheetSyncStateListHolder(VBOSheetSyncState[] initialValue) {
		value = initialValue;
	}

	/**
	 * Replaces value with a newly read array.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VBOSheetSyncStateListHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VBOSheetSyncStateListHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VBOSheetSyncStateListHelper.type();
	}
    
}
