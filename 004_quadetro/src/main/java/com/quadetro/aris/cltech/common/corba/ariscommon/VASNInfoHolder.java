/*
 * Streamable wrapper for a VASNInfo value; it delegates marshalling and the type code to
 * VASNInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VASNInfo
 *
 */
public final class VASNInfoHolder
        implements Streamable {

    /**
     * Internal representation of actual value.
     */
    public VASNInfo value;

    public VASNInfoHolder() {
    }

    public VASNInfoHolder(final VASNInfo initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        value = VASNInfoHelper.read(in);
    }

    /**
     * A null value fails when the helper reads its first field.
     */
    public void _write(OutputStream out) {
        VASNInfoHelper.write(out, value);
    }

    public TypeCode _type() {
        return VASNInfoHelper.type();
    }

}
