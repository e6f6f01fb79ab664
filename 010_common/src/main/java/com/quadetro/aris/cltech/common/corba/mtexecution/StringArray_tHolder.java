/*
 * Holds a StringArray_t for out or inout CORBA parameters. The public value is the array, and
 * _read, _write and _type delegate to StringArray_tHelper so the ORB can marshal it as a
 * Streamable.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StringArray_tHolder
        implements Streamable {

    public String value[];

    public StringArray_tHolder() {
        value = null;
    }

    public StringArray_tHolder(String initialValue[]) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        value = StringArray_tHelper.read(in);
    }

    public void _write(OutputStream out) {
        StringArray_tHelper.write(out, value);
    }

    public TypeCode _type() {
        return StringArray_tHelper.type();
    }

}
