/*
 * Streamable holder for a VSubjectItem array, used for CORBA out and inout parameters; reading,
 * writing and its TypeCode go through VSubjectItemListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public final class VSubjectItemListHolder
        implements org.omg.CORBA.portable.Streamable {
    public VSubjectItem value[] = null;

    public VSubjectItemListHolder() {
    }

    public VSubjectItemListHolder(VSubjectItem[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Reading assigns a new array instead of filling the old one.
        value = VSubjectItemListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VSubjectItemListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VSubjectItemListHelper.type();
    }
}
