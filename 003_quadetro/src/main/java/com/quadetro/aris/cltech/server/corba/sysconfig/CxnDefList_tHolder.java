/*
 * Streamable holder for a CxnDefList_t int[] that delegates to CxnDefList_tHelper. value is null
 * until set, and _write needs it non-null because the helper reads its length.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class CxnDefList_tHolder implements org.omg.CORBA.portable.Streamable {
    public int[] value;

    public CxnDefList_tHolder() {
    }

    public CxnDefList_tHolder(int[] initialValue) {
        value = initialValue;
    }

    @Override
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = CxnDefList_tHelper.read(i);
    }

    @Override
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        CxnDefList_tHelper.write(o, this.value);
    }

    @Override
    public org.omg.CORBA.TypeCode _type() {
        return CxnDefList_tHelper.type();
    }
}
