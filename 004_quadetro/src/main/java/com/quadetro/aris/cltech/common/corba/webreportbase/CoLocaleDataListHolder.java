/*
 * Streamable box for a CoLocaleData array out or inout parameter. Each _read replaces value with a
 * newly allocated array from CoLocaleDataListHelper, _write sends the current array, and _type
 * gives the list's alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoLocaleDataListHolder implements org.omg.CORBA.portable.Streamable {
    public CoLocaleData value[];

    public CoLocaleDataListHolder() {
    }

    public CoLocaleDataListHolder(CoLocaleData[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        value = CoLocaleDataListHelper.read(in);
    }

    public void _write(OutputStream out) {
        CoLocaleDataListHelper.write(out, value);
    }

    public TypeCode _type() {
        return CoLocaleDataListHelper.type();
    }
}
