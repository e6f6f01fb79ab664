/*
 * Holds one CoSelectionInfo in a mutable field so it can be passed as an out or inout CORBA
 * argument; reading, writing and the type code are all delegated to CoSelectionInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL:webreport/CoSelectionInfo:1.0
 */
public final class CoSelectionInfoHolder implements Streamable {

    // --------------------------------------------------------------------

    // Instance fields

    public CoSelectionInfo value;


    // --------------------------------------------------------------------

    // Constructors

    public CoSelectionInfoHolder() {

        super();
    }

    /**
     * Keeps the given reference; no copy is made.
     */
    public CoSelectionInfoHolder(final CoSelectionInfo value) {

        super();
        this.value = value;
    }


    // --------------------------------------------------------------------

    // _read

    public void _read(final InputStream in) {

        // Decoding installs a new struct instance, replacing any previous value.
        value = CoSelectionInfoHelper.read(in);
    }


    // --------------------------------------------------------------------

    // _write

    public void _write(final OutputStream out) {

        // value must be non-null here, since the helper reads its fields directly.
        CoSelectionInfoHelper.write(out, value);
    }


    // --------------------------------------------------------------------

    // _type

    public TypeCode _type() {

        return CoSelectionInfoHelper.type();
    }
}
