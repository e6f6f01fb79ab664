/*
 * Streamable wrapper holding one user-defined attribute in its public value field. _read replaces
 * value with a struct read by VConfUserDefAttrHelper, and _write and _type defer to the same
 * helper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Java helper/holder class : VConfUserDefAttr
 * 
 */

public final class VConfUserDefAttrHolder implements org.omg.CORBA.portable.Streamable {

    public VConfUserDefAttr value;

    public VConfUserDefAttrHolder() {
    }

    public VConfUserDefAttrHolder(final VConfUserDefAttr initial) {
        value = initial;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = VConfUserDefAttrHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        VConfUserDefAttrHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VConfUserDefAttrHelper.type();
    }
}
