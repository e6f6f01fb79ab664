/*
 * Streamable wrapper around one eNotifyType in the public value field; it reads, writes and
 * reports its type by delegating to eNotifyTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eNotifyTypeHolder implements Streamable {
    // Constructors
    public eNotifyTypeHolder() {
    }

    public eNotifyTypeHolder(eNotifyType initial) {
        value = initial;
    }

    // Public
    public void _read(InputStream istream) {
        value = eNotifyTypeHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        // The helper calls value() on the field, so value must be set before the holder is
        // marshalled.
        eNotifyTypeHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return eNotifyTypeHelper.type();
    }

    public eNotifyType value;
}
