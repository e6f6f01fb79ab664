/*
 * Wraps one ServerAttrMaintainException in a mutable holder for CORBA streaming, with reading,
 * writing and the type code delegated to ServerAttrMaintainExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for ServerAttrMaintainException.
 */
public final class ServerAttrMaintainExceptionHolder implements Streamable {

	/** Exception value */
	public ServerAttrMaintainException value;

	/** Constructor */
	public ServerAttrMaintainExceptionHolder() {
		/* noop */
	}

	public ServerAttrMaintainExceptionHolder(
			final ServerAttrMaintainException value) {
		this.value = value;
	}

	public void _read(final InputStream in) {
		// Replaces value with a freshly read exception; a wrong leading id makes the helper throw
		// MARSHAL.
		value = ServerAttrMaintainExceptionHelper.read(in);
	}

	public void _write(final OutputStream out) {
		// value must not be null, since the helper reads its fields directly.
		ServerAttrMaintainExceptionHelper.write(out, value);
	}

	public TypeCode _type() {
		return ServerAttrMaintainExceptionHelper.type();
	}
}
