/*
 * Wraps one InternalError for CORBA out and inout parameters. _read, _write and _type all delegate
 * to InternalErrorHelper, so the holder uses the same wire format and TypeCode as the exception.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InternalErrorHolder implements Streamable {
    /**
     * Null until it is set by the constructor or filled by _read.
     */
    public InternalError value;

    public InternalErrorHolder() {
    }

    public InternalErrorHolder(InternalError initialValue) {
        value = initialValue;
    }

    public void _read(InputStream i) {
        value = InternalErrorHelper.read(i);
    }

    public void _write(OutputStream o) {
        InternalErrorHelper.write(o, value);
    }

    public TypeCode _type() {
        return InternalErrorHelper.type();
    }
}
