/*
 * Carries one IExtResultIterator2 reference as a CORBA out or inout parameter, delegating
 * marshaling and its TypeCode to IExtResultIterator2Helper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The Holder class for IExtResultIterator2
 */
public final class IExtResultIterator2Holder
    implements Streamable
{
    /**
     * The reference being carried; it stays null until it is set or read.
     */
    public IExtResultIterator2 value;

    public IExtResultIterator2Holder() {
    } // ctor

    public IExtResultIterator2Holder(IExtResultIterator2 value) {
        this.value = value;
    } // ctor

    public void _read(InputStream istream) {
        // Replaces value with what the helper reads, which may be null, the object itself or a new
        // stub.
        value = IExtResultIterator2Helper.read(istream);
    }

    public void _write(OutputStream ostream) {
        IExtResultIterator2Helper.write(ostream, value);
    }

    public TypeCode _type() {
        return IExtResultIterator2Helper.type();
    }
} // class IExtResultIterator2Holder
