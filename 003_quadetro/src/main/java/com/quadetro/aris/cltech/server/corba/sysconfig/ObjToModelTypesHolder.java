/*
 * Holder for passing ObjToModelTypes as an out or inout CORBA parameter, reading and writing
 * through ObjToModelTypesHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class ObjToModelTypesHolder implements org.omg.CORBA.portable.Streamable {
	public ObjToModelTypes value = null;

	public ObjToModelTypesHolder() {
	}

	public ObjToModelTypesHolder(ObjToModelTypes initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = ObjToModelTypesHelper.read(i);
	}

	/**
	 * value must be set first, because the helper calls value() on it.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		ObjToModelTypesHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ObjToModelTypesHelper.type();
	}
}
