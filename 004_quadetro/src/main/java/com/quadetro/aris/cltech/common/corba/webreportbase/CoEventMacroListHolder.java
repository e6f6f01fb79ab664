/*
 * Streamable box for a CoEventMacro array out or inout parameter. _read, _write and _type all pass
 * the public value field to CoEventMacroListHelper, so each read replaces value with a new array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoEventMacroListHolder implements org.omg.CORBA.portable.Streamable {
    public CoEventMacro[] value;

    public CoEventMacroListHolder() {}

    public CoEventMacroListHolder(CoEventMacro[] initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        value = CoEventMacroListHelper.read(in);
    }

    public void _write(OutputStream out) {
        CoEventMacroListHelper.write(out, value);
    }

    public TypeCode _type() {
        return CoEventMacroListHelper.type();
    }
}
