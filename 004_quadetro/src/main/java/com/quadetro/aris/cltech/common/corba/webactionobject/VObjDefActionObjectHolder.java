/*
 * Streamable holder for one VObjDefActionObject, used for CORBA out and inout arguments; _read,
 * _write and _type all delegate to VObjDefActionObjectHelper, so stream checks and BAD_PARAM
 * behaviour match it.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Holder class for : VObjDefActionObject
 * 
 */
public final class VObjDefActionObjectHolder implements org.omg.CORBA.portable.Streamable {
    public VObjDefActionObject value;

    public VObjDefActionObjectHolder() {
    }

    public VObjDefActionObjectHolder(VObjDefActionObject initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = VObjDefActionObjectHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        VObjDefActionObjectHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VObjDefActionObjectHelper.type();
    }
}
