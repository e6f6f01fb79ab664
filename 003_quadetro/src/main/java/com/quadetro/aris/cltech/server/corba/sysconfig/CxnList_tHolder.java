/*
 * Streamable holder for a VCxn[] of type CxnList_t, passing reads, writes and the type code to
 * CxnList_tHelper. value is null until a constructor or _read sets it.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class CxnList_tHolder implements org.omg.CORBA.portable.Streamable {
    public VCxn[] value;

    public CxnList_tHolder() {
    }

    public CxnList_tHolder(VCxn[] initialValue) {
        value = initialValue;
    }

    @Override
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = CxnList_tHelper.read(i);
    }

    @Override
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        CxnList_tHelper.write(o, this.value);
    }

    @Override
    public org.omg.CORBA.TypeCode _type() {
        return CxnList_tHelper.type();
    }
}
