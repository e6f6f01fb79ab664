/*
 * Streamable holder that carries one VObjOccActionObject through CORBA out and inout parameters.
 * It delegates reading, writing and the TypeCode to VObjOccActionObjectHelper, so its checks and
 * BAD_PARAM behaviour match the helper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Holder class for : VObjOccActionObject
 * 
 */
public final class VObjOccActionObjectHolder implements org.omg.CORBA.portable.Streamable {
    public VObjOccActionObject value;

    public VObjOccActionObjectHolder() {
    }

    public VObjOccActionObjectHolder(VObjOccActionObject initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = VObjOccActionObjectHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        VObjOccActionObjectHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VObjOccActionObjectHelper.type();
    }
}
