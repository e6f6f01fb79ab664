/*
 * Wraps one OID in a CORBA Streamable for out and inout arguments; reading, writing and the type
 * code all go through OIDHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.Streamable;

public final class OIDHolder implements Streamable {

    public com.quadetro.aris.cltech.server.corba.lockservice.OID value;

    public OIDHolder() {
    }

    public OIDHolder(com.quadetro.aris.cltech.server.corba.lockservice.OID value) {
        this.value = value;
    }

    /**
     * Each read replaces value with a new OID rather than filling in the existing one.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = com.quadetro.aris.cltech.server.corba.lockservice.OIDHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        com.quadetro.aris.cltech.server.corba.lockservice.OIDHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.server.corba.lockservice.OIDHelper.type();
    }

}
