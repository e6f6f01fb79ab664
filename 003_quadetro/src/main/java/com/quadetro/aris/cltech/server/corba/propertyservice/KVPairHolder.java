/*
 * Holder that carries one KVPair in out and inout parameter positions, streaming it and reporting
 * its TypeCode through KVPairHelper.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.TypeCode;

/** _IDL:propertyservice/KVPair:1.0 */
public final class KVPairHolder implements org.omg.CORBA.portable.Streamable {
	// Instance variables
	public KVPair value;

	// Constructors

	public KVPairHolder() {
	}

	public KVPairHolder(final KVPair that) {
		value = that;
	}

	public void _read(final org.omg.CORBA.portable.InputStream _in) {
		value = KVPairHelper.read(_in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream _out) {
		KVPairHelper.write(_out, value);
	}

	public TypeCode _type() {
		return KVPairHelper.type();
	}
}
