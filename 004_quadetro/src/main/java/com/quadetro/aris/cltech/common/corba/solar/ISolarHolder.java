/*
 * Carries an ISolar reference for CORBA out and inout parameters, handing all stream reading,
 * stream writing and type lookup to ISolarHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISolarHolder implements Streamable {

    public ISolar value;

    public ISolarHolder() {
    }

    public ISolarHolder(ISolar value) {
        this.value = value;
    }

    /**
     * Replaces the held value; it becomes null when the stream carries a nil reference.
     */
    public void _read(InputStream input) {
        value = ISolarHelper.read(input);
    }

    public void _write(OutputStream output) {
        ISolarHelper.write(output, value);
    }

    public TypeCode _type() {
        return ISolarHelper.type();
    }
}
