/*
 * Holds one HandshakeResultValues reference for CORBA out or inout parameters, delegating reading,
 * writing and type code to HandshakeResultValuesHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeResultValuesHolder implements Streamable {
	public HandshakeResultValues value;

	public HandshakeResultValuesHolder() {
	}

	public HandshakeResultValuesHolder(HandshakeResultValues value) {
		this.value = value;
	}

	/**
	 * A nil reference on the stream sets value to null.
	 */
	public void _read(InputStream in) {
		value = HandshakeResultValuesHelper.read(in);
	}

	public void _write(OutputStream out) {
		HandshakeResultValuesHelper.write(out, value);
	}

	public TypeCode _type() {
		return HandshakeResultValuesHelper.type();
	}
}
