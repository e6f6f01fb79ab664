/*
 * Holds an IResultProgress reference as a Streamable so it can pass as an out or inout CORBA
 * parameter; reading, writing and the TypeCode all delegate to IResultProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IResultProgressHolder implements Streamable {
    /**
     * Filled by _read and sent by _write; it may be null.
     */
    public IResultProgress value;

    public IResultProgressHolder() {}

    public IResultProgressHolder(IResultProgress value) {
        this.value=value;
    }

    public void _read(InputStream in) {
        value = IResultProgressHelper.read(in);
    }

    public void _write(OutputStream out) {
        IResultProgressHelper.write(out,value);
    }

    public TypeCode _type() {
        return IResultProgressHelper.type();
    }
}
