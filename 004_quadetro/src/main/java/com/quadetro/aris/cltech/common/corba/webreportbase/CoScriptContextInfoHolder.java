/*
 * Wraps one CoScriptContextInfo in a mutable Streamable so the ORB can carry it as an out or inout
 * parameter, with reading, writing and type lookup all handed to CoScriptContextInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoScriptContextInfoHolder implements Streamable {

    public CoScriptContextInfo value;

    public CoScriptContextInfoHolder() {
    }

    public CoScriptContextInfoHolder(CoScriptContextInfo initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        value = CoScriptContextInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
        CoScriptContextInfoHelper.write(out, value);
    }

    public TypeCode _type() {
        return CoScriptContextInfoHelper.type();
    }

}
