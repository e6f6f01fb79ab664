/*
 * Lets an ILockingComponent reference travel as an out or inout CORBA parameter, with _read,
 * _write and _type all going through ILockingComponentHelper; a nil reference read from the stream
 * leaves value null.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public final class ILockingComponentHolder implements org.omg.CORBA.portable.Streamable {
    public ILockingComponent value;
    
    public ILockingComponentHolder() {
    }
    
    public ILockingComponentHolder(ILockingComponent initial) {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ILockingComponentHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ILockingComponentHelper.write(o, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return ILockingComponentHelper.type();
    }
}
