/*
 * Holds a DataType for out and inout parameters, delegating streaming and the type code to
 * DataTypeHelper.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DataTypeHolder implements Streamable {
	/**
	 * _read replaces this with the shared instance for the received ordinal.
	 */
	public DataType value;

	public DataTypeHolder() {
	}

	public DataTypeHolder(DataType value) {
		this.value = value;
	}

	public void _read(InputStream is) {
		value = DataTypeHelper.read(is);
	}

	public void _write(OutputStream os) {
		DataTypeHelper.write(os, value);
	}

	public TypeCode _type() {
		return DataTypeHelper.type();
	}
}
