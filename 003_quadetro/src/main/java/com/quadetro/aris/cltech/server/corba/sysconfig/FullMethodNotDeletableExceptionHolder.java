/*
 * Wraps a FullMethodNotDeletableException in a Streamable so it can travel as a CORBA out or inout
 * argument, and hands reading, writing and the type code to FullMethodNotDeletableExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FullMethodNotDeletableExceptionHolder implements Streamable {

	/**
	 * Null until a constructor or _read fills it; _read replaces it with a new exception.
	 */
	public FullMethodNotDeletableException value;

	public FullMethodNotDeletableExceptionHolder() {
	}
	
	public FullMethodNotDeletableExceptionHolder(final FullMethodNotDeletableException _value) {
		value = _value;
	}
	

	public void _read(final InputStream in) {
		value = FullMethodNotDeletableExceptionHelper.read(in);
	}

	public void _write(final OutputStream out) {
		FullMethodNotDeletableExceptionHelper.write(out, value);
	}

	public TypeCode _type() {
		return FullMethodNotDeletableExceptionHelper.type();
	}

}
