/*
 * Wraps a String array as a Streamable so it can be used as a CORBA out or inout argument, handing
 * marshalling and the TypeCode to StringListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StringListHolder implements Streamable {
    public String[] value;

    /*
     * default constructor
     */
    public StringListHolder() {
    }

    public StringListHolder(String[] value) {
        this.value = value;
    }

    /**
     * Replaces value with a newly read array instead of filling the existing one.
     */
    public void _read(InputStream in) {
        value = StringListHelper.read(in);
    }

    /**
     * value must be set first, because the helper reads its length.
     */
    public void _write(OutputStream out) {
        StringListHelper.write(out, value);
    }

    public TypeCode _type() {
        return StringListHelper.type();
    }

}
