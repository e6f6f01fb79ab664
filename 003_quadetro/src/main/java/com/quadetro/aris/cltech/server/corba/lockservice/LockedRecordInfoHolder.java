/*
 * Wraps one LockedRecordInfo in a mutable CORBA Streamable so it can be passed as an out or inout
 * argument. Marshalling and the type code are delegated to LockedRecordInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.Streamable;

public final class LockedRecordInfoHolder implements Streamable {

    public com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo value;

    public LockedRecordInfoHolder() {
    }

    public LockedRecordInfoHolder(com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo value) {
        this.value = value;
    }

    /**
     * Replaces value with the instance read from the stream, discarding whatever was held before.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHelper.type();
    }

}
