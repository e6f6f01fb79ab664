/*
 * Streamable wrapper holding one user attribute in its public value field. _read replaces value
 * with a freshly read struct, while _write and _type defer to VConfUserAttrHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Java helper/holder class : VConfUserAttr
 * 
 */

public final class VConfUserAttrHolder implements org.omg.CORBA.portable.Streamable {

    public VConfUserAttr value;

    public VConfUserAttrHolder() {
    }

    public VConfUserAttrHolder(final VConfUserAttr initial) {
        value = initial;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = VConfUserAttrHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        // value must be set first, since the helper reads its fields directly.
        VConfUserAttrHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VConfUserAttrHelper.type();
    }
}
