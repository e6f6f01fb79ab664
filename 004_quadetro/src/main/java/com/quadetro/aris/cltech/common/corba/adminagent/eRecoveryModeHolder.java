/*
 * Streamable wrapper around one eRecoveryMode in the public value field; it reads, writes and
 * reports its type by delegating to eRecoveryModeHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eRecoveryModeHolder implements Streamable {
    // Constructors
    public eRecoveryModeHolder() {
    }

    public eRecoveryModeHolder(eRecoveryMode initial) {
        value = initial;
    }

    // Public
    public void _read(InputStream istream) {
        value = eRecoveryModeHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        // The helper calls value() on the field, so value must be set before the holder is
        // marshalled.
        eRecoveryModeHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return eRecoveryModeHelper.type();
    }

    public eRecoveryMode value;
}
