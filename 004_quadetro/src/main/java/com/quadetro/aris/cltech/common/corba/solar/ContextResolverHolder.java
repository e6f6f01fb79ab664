/*
 * Streamable holder for one ContextResolver, letting it be passed by reference; reading, writing
 * and the TypeCode all delegate to ContextResolverHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ContextResolverHolder implements org.omg.CORBA.portable.Streamable {

	public com.quadetro.aris.cltech.common.corba.solar.ContextResolver value;

	public ContextResolverHolder() {

	}

	public ContextResolverHolder(com.quadetro.aris.cltech.common.corba.solar.ContextResolver initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = ContextResolverHelper.read(i);
	}

	/**
	 * value must be non-null when written, because the helper reads each of its fields.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		ContextResolverHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ContextResolverHelper.type();
	}
}
