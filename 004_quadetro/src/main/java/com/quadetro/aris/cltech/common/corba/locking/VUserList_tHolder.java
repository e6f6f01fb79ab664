/*
 * Wraps a VUser array in a Streamable so it can travel as an out or inout argument; reading,
 * writing and the TypeCode all delegate to VUserList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for VUserList_t.
 */
public final class VUserList_tHolder implements Streamable {


    public VUser[] value;

    public VUserList_tHolder() {
    }

   public VUserList_tHolder(VUser[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        // Replaces the reference with a newly decoded array instead of filling the old one.
        value = VUserList_tHelper.read(in);
    }

    public void _write(OutputStream out) {
        VUserList_tHelper.write(out, value);
    }

    public TypeCode _type() {
        return VUserList_tHelper.type();
    }
}
