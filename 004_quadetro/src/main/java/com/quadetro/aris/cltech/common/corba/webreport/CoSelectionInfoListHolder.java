/*
 * Holds a CoSelectionInfo array in a mutable field for use as an out or inout CORBA argument,
 * delegating reading, writing and the type code to CoSelectionInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL:webreport/CoSelectionInfoList:1.0
 */
public final class CoSelectionInfoListHolder implements Streamable {

    // --------------------------------------------------------------------

    // Instance fields

    public CoSelectionInfo value[];


    // --------------------------------------------------------------------

    // Constructors

    public CoSelectionInfoListHolder() {

        super();
    }

    /**
     * The array reference is stored as given, so later changes to its entries show through the
     * holder.
     */
    public CoSelectionInfoListHolder(final CoSelectionInfo[] value) {

        super();
        this.value = value;
    }


    // --------------------------------------------------------------------

    // _read

    public void _read(final InputStream in) {

        // Decoding replaces value with a new array sized by the count on the stream.
        value = CoSelectionInfoListHelper.read(in);
    }


    // --------------------------------------------------------------------

    // _write

    public void _write(final OutputStream out) {

        CoSelectionInfoListHelper.write(out, value);
    }


    // --------------------------------------------------------------------

    // _type

    public TypeCode _type() {

        return CoSelectionInfoListHelper.type();
    }
}
