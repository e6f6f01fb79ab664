/*
 * Wraps a SyncOptions as a Streamable for CORBA out and inout arguments, handing reading, writing
 * and the TypeCode to SyncOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SyncOptionsHolder implements Streamable {
    public SyncOptions value;

    /*
     * default constructor
     */
    public SyncOptionsHolder() {
    }

    public SyncOptionsHolder(SyncOptions value) {
        this.value = value;
    }

    /**
     * Replaces value with a new struct read from the stream.
     */
    public void _read(InputStream in) {
        value = SyncOptionsHelper.read(in);
    }

    /**
     * value must be non-null here, because the helper reads its fields.
     */
    public void _write(OutputStream out) {
        SyncOptionsHelper.write(out, value);
    }

    public TypeCode _type() {
        return SyncOptionsHelper.type();
    }
}
