/*
 * Wraps a VAttrTextAndLongDefActionObject in a mutable public value field so it can serve as an
 * out or inout parameter. Reading, writing and the TypeCode all go through
 * VAttrTextAndLongDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrTextAndLongDefActionObjectHolder implements org.omg.CORBA.portable.Streamable {

    public VAttrTextAndLongDefActionObject value;

    public VAttrTextAndLongDefActionObjectHolder() {
    }

    public VAttrTextAndLongDefActionObjectHolder(VAttrTextAndLongDefActionObject initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = VAttrTextAndLongDefActionObjectHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        VAttrTextAndLongDefActionObjectHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VAttrTextAndLongDefActionObjectHelper.type();
    }

}
