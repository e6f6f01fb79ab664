/*
 * Mutable container for a LockType, used where a CORBA call needs an out or inout argument. It
 * reads and writes its value through LockTypeHelper and reports the enum TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class LockTypeHolder implements org.omg.CORBA.portable.Streamable {
    public LockType value;

    public LockTypeHolder() {
    }

    public LockTypeHolder(LockType  initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = LockTypeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        LockTypeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return LockTypeHelper.type();
    }
}
