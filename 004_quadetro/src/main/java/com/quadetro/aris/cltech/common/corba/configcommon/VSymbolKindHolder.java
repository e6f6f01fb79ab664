/*
 * Carries a VSymbolKind as an out or inout parameter slot for CORBA calls, passing streaming and
 * the TypeCode on to VSymbolKindHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VSymbolKindHolder implements org.omg.CORBA.portable.Streamable {

	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public VSymbolKind value;

	public VSymbolKindHolder() {
	}

	public VSymbolKindHolder(VSymbolKind initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VSymbolKindHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VSymbolKindHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VSymbolKindHelper.type();
	}

}
