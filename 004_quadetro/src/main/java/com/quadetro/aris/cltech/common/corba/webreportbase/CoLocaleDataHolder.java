/*
 * Streamable box for a CoLocaleData out or inout parameter. _read replaces value with a fresh
 * struct from CoLocaleDataHelper, _write marshals the current value, and _type returns the
 * helper's cached struct TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoLocaleDataHolder implements org.omg.CORBA.portable.Streamable {
    public CoLocaleData value;

    public CoLocaleDataHolder() {
    }

    public CoLocaleDataHolder(CoLocaleData initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        value = CoLocaleDataHelper.read(in);
    }

    public void _write(OutputStream out) {
        CoLocaleDataHelper.write(out, value);
    }

    public TypeCode _type() {
        return CoLocaleDataHelper.type();
    }
}
