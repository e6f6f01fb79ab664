/*
 * Streamable holder that gives IDL out and inout parameters a mutable VFont slot; reading, writing
 * and the TypeCode all go through VFontHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VFontHolder implements org.omg.CORBA.portable.Streamable {
	public VFont value = null;

	public VFontHolder() {
	}

	public VFontHolder(final VFont initial) {
		this.value = initial;
	}

	@Override
	public void _read(final org.omg.CORBA.portable.InputStream in) {
		this.value = VFontHelper.read(in);
	}

	@Override
	public void _write(final org.omg.CORBA.portable.OutputStream out) {
		VFontHelper.write(out, this.value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type() {
		return VFontHelper.type();
	}
}
