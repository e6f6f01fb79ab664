/*
 * Wraps one VDatabaseActionObject as a Streamable for out and inout arguments; _read, _write and
 * _type all delegate to VDatabaseActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Holder for the valuetype VDatabaseActionObject.
 */
final public class VDatabaseActionObjectHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Stays null unless set by the constructor, by direct assignment or by _read.
     */
    public VDatabaseActionObject value = null;
    public VDatabaseActionObjectHolder() {
    }
    public VDatabaseActionObjectHolder(final VDatabaseActionObject initialValue) {
        value = initialValue;
    }
    public void _read(final org.omg.CORBA.portable.InputStream istream) {
        value = VDatabaseActionObjectHelper.read(istream);
    }
    public void _write(final org.omg.CORBA.portable.OutputStream ostream) {
        VDatabaseActionObjectHelper.write(ostream, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return VDatabaseActionObjectHelper.type();
    }
}
