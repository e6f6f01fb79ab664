/*
 * Streamable holder for an IBOImport reference passed as a CORBA parameter; reading, writing and
 * the TypeCode all go through IBOImportHelper.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBOImportHolder implements Streamable {

	public IBOImport value;

	public IBOImportHolder() {
	}

	public IBOImportHolder(IBOImport initial) {
		value = initial;
	}

	public void _read(InputStream i) {
		value = IBOImportHelper.read(i);
	}

	public void _write(OutputStream o) {
		IBOImportHelper.write(o, value);
	}

	public TypeCode _type() {
		return IBOImportHelper.type();
	}
}
