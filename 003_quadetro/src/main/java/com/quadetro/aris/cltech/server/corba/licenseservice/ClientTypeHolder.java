/*
 * Mutable holder for a ClientType in CORBA out and inout arguments. Reading, writing and the
 * typecode all come from ClientTypeHelper, and value must be set before _write is called.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ClientTypeHolder implements Streamable {
	public ClientType value;

	public ClientTypeHolder() {
	}

	public ClientTypeHolder(ClientType initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = ClientTypeHelper.read(i);
	}

	public void _write(OutputStream o) {
		ClientTypeHelper.write(o, value);
	}

	public TypeCode _type() {
		return ClientTypeHelper.type();
	}
}
