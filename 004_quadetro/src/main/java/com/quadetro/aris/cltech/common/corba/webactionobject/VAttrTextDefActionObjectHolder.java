/*
 * Carries a VAttrTextDefActionObject in a public value field for out and inout parameters. Stream
 * reading, writing and TypeCode lookup are delegated to VAttrTextDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrTextDefActionObjectHolder implements org.omg.CORBA.portable.Streamable {

    public VAttrTextDefActionObject value;

    public VAttrTextDefActionObjectHolder() {
    }

    public VAttrTextDefActionObjectHolder(VAttrTextDefActionObject initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = VAttrTextDefActionObjectHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        VAttrTextDefActionObjectHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VAttrTextDefActionObjectHelper.type();
    }

}
