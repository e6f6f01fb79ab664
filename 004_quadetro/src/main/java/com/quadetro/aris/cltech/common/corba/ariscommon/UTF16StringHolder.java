/*
 * Wraps a UTF16String octet array so it can travel as a CORBA streamable value. Reading, writing
 * and the type code all go through UTF16StringHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : UTF16String
 *
 */
public final class UTF16StringHolder
        implements Streamable {

    /**
     * Internal representation of actual value.
     */
    public byte[] value;

    public UTF16StringHolder() {
    }

    public UTF16StringHolder(final byte[] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        value = UTF16StringHelper.read(in);
    }

    /**
     * A null value fails inside the helper, which reads the array's length before writing.
     */
    public void _write(OutputStream out) {
        UTF16StringHelper.write(out, value);
    }

    public TypeCode _type() {
        return UTF16StringHelper.type();
    }

}
