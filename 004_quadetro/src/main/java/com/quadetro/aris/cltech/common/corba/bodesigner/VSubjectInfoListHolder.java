/*
 * Streamable holder that carries a VSubjectInfo array through CORBA out and inout parameters,
 * handing marshalling and type information to VSubjectInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public final class VSubjectInfoListHolder
        implements org.omg.CORBA.portable.Streamable {
    public VSubjectInfo value[] = null;

    public VSubjectInfoListHolder() {
    }

    public VSubjectInfoListHolder(VSubjectInfo[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // _read replaces the held reference with a newly read array rather than filling the
        // existing one.
        value = VSubjectInfoListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VSubjectInfoListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VSubjectInfoListHelper.type();
    }
}
