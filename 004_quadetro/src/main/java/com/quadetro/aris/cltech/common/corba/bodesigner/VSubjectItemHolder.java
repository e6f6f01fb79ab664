/*
 * Streamable holder for a single VSubjectItem, used where CORBA passes the value as an out or
 * inout parameter; reading, writing and its TypeCode all go through VSubjectItemHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public final class VSubjectItemHolder
        implements org.omg.CORBA.portable.Streamable {
    public VSubjectItem value = null;

    public VSubjectItemHolder() {
    }

    public VSubjectItemHolder(VSubjectItem initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VSubjectItemHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VSubjectItemHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VSubjectItemHelper.type();
    }
}
