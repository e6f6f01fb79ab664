/*
 * Holds a LockedRecordInfo array as a CORBA Streamable for out and inout sequence arguments.
 * Marshalling and the type code are delegated to LockedRecordInfoSeqHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.Streamable;

public final class LockedRecordInfoSeqHolder implements Streamable {

    public com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo[] value;

    public LockedRecordInfoSeqHolder() {
    }

    public LockedRecordInfoSeqHolder(com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHelper.read(input);
    }

    /**
     * value must be set before writing, because the sequence helper reads its length; a null array
     * fails there.
     */
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoSeqHelper.type();
    }

}
