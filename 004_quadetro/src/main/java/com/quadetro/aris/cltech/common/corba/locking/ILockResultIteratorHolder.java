/*
 * Carries an ILockResultIterator reference as an out or inout CORBA parameter, with all
 * marshalling delegated to ILockResultIteratorHelper; value stays null for a nil reference read
 * from the stream.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public final class ILockResultIteratorHolder implements org.omg.CORBA.portable.Streamable {
    public ILockResultIterator value;
    
    public ILockResultIteratorHolder() {
    }
    
    public ILockResultIteratorHolder(ILockResultIterator initial) {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ILockResultIteratorHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ILockResultIteratorHelper.write(o, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return ILockResultIteratorHelper.type();
    }
}
