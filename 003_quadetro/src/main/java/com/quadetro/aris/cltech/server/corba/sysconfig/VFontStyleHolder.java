/*
 * Streamable holder that gives IDL out and inout parameters a mutable VFontStyle slot; its
 * reading, writing and TypeCode come from VFontStyleHelper, and value starts null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VFontStyleHolder implements org.omg.CORBA.portable.Streamable {
	public VFontStyle value = null;

	public VFontStyleHolder() {
	}

	public VFontStyleHolder(final VFontStyle initial) {
		this.value = initial;
	}

	@Override
	public void _read(final org.omg.CORBA.portable.InputStream in) {
		this.value = VFontStyleHelper.read(in);
	}

	@Override
	public void _write(final org.omg.CORBA.portable.OutputStream out) {
		VFontStyleHelper.write(out, this.value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type() {
		return VFontStyleHelper.type();
	}
}
