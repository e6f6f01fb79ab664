/*
 * Streamable holder for passing an exServiceNotExists as an out or inout parameter; reading,
 * writing and the TypeCode all go through exServiceNotExistsHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class exServiceNotExistsHolder implements Streamable {

	public exServiceNotExists value;

	public exServiceNotExistsHolder() {
	}

	public exServiceNotExistsHolder(exServiceNotExists se) {
		value = se;
	}

	public void _read(InputStream inputstream) {
		value = exServiceNotExistsHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream) {
		// The id is written even when value is null, since the helper never touches the value it
		// is given.
		exServiceNotExistsHelper.write(outputstream, value);
	}

	public TypeCode _type() {
		return exServiceNotExistsHelper.type();
	}
}
