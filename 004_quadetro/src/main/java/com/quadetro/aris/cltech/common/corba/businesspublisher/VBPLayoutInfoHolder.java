package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable container for a <tt>VBPLayoutInfo</tt> value.
 */
public final class VBPLayoutInfoHolder implements Streamable {

    /**
     * The <tt>VBPLayoutInfo</tt> value held.
     */
    public VBPLayoutInfo value;

    /**
     * Create a Holder for <tt>VBPLayoutInfo</tt>.
     */
    public VBPLayoutInfoHolder() {
    }

    /**
     * Create a Holder for <tt>VBPLayoutInfo</tt>  with the specified value.
     *
     * @param s the initial value for the Holder.
     */
    public VBPLayoutInfoHolder(VBPLayoutInfo s) {
        // Stores the reference as given; no copy is made.
        value = s;
    }

    /**
     * Read a <tt>VBPLayoutInfo</tt> value from a stream.
     *
     * @param in the stream to read from.
     */
    public void _read(InputStream in) {
        // Decodes a new instance from the stream, replacing any previous value.
        value = VBPLayoutInfoHelper.read(in);
    }

    /**
     * Write a <tt>VBPLayoutInfo</tt> value into a stream.
     *
     * @param out the stream to write into.
     */
    public void _write(OutputStream out) {
        // value must be non-null before writing, because the helper reads both fields directly.
        VBPLayoutInfoHelper.write(out, value);
    }

    /**
     * Get the TypeCode describing type <tt>VBPLayoutInfo</tt>.
     *
     * @return the TypeCode describing type <tt>VBPLayoutInfo</tt>.
     */
    public TypeCode _type() {
        return VBPLayoutInfoHelper.type();
    }
}
