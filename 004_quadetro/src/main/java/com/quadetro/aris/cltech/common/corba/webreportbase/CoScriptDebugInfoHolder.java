/*
 * Mutable Streamable wrapper for one CoScriptDebugInfo, used where the ORB passes the struct by
 * holder; _read replaces value, _write encodes it, and _type returns the helper's cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoScriptDebugInfoHolder implements Streamable {

    public CoScriptDebugInfo value;

    public CoScriptDebugInfoHolder() {
    }

    public CoScriptDebugInfoHolder(CoScriptDebugInfo initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        value = CoScriptDebugInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
        CoScriptDebugInfoHelper.write(out, value);
    }

    public TypeCode _type() {
        return CoScriptDebugInfoHelper.type();
    }

}
