/*
 * Streamable wrapper around a VDatabaseInfo for places where CORBA expects a holder. Each method
 * passes the public value field on to VDatabaseInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VDatabaseInfo:1.0
 */

public final class VDatabaseInfoHolder implements org.omg.CORBA.portable.Streamable {

    public com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo value;

    public VDatabaseInfoHolder() {
    }

    public VDatabaseInfoHolder(com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo initial) {
        value = initial;
    }

    /**
     * Replaces value with a new struct decoded from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHelper.type();
    }

}
