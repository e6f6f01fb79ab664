/*
 * Holds an OID array as a CORBA Streamable for out and inout sequence arguments, delegating
 * marshalling and the type code to OIDSeqHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.Streamable;

public final class OIDSeqHolder implements Streamable {

    public com.quadetro.aris.cltech.server.corba.lockservice.OID[] value;

    public OIDSeqHolder() {
    }

    public OIDSeqHolder(com.quadetro.aris.cltech.server.corba.lockservice.OID[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = com.quadetro.aris.cltech.server.corba.lockservice.OIDSeqHelper.read(input);
    }

    /**
     * Writes the count and then each element, so value must be set to a non-null array beforehand.
     */
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        com.quadetro.aris.cltech.server.corba.lockservice.OIDSeqHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.server.corba.lockservice.OIDSeqHelper.type();
    }

}
