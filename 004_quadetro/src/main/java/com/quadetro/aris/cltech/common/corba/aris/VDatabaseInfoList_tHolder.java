/*
 * Streamable holder for a VDatabaseInfo array, the Java form of VDatabaseInfoList_t. Reading,
 * writing and type lookup are passed on to VDatabaseInfoList_tHelper using the public value field.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VDatabaseInfoList_t:1.0
 */

public final class VDatabaseInfoList_tHolder implements org.omg.CORBA.portable.Streamable {

    public com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] value;

    public VDatabaseInfoList_tHolder() {
    }

    public VDatabaseInfoList_tHolder(com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] initial) {
        value = initial;
    }

    /**
     * Replaces the array with a new one decoded from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoList_tHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoList_tHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoList_tHelper.type();
    }

}
