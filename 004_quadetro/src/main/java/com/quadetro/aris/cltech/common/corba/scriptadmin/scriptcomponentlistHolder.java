/*
 * Holds a scriptcomponentlist array in a public mutable field for use as an out or inout argument.
 * _read, _write and _type delegate to scriptcomponentlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class scriptcomponentlistHolder implements Streamable {

    public AScriptComponentInfo[] value;

    public scriptcomponentlistHolder() {
    }

    public scriptcomponentlistHolder(AScriptComponentInfo[] initialValue) {
        // The array is stored as given, so later changes the caller makes to it are seen through
        // value.
        value = initialValue;
    }

    public void _read(InputStream is) {
        // Replaces value with a freshly read array sized by the count on the stream.
        value = scriptcomponentlistHelper.read(is);
    }

    public void _write(OutputStream os) {
        scriptcomponentlistHelper.write(os, value);
    }

    public TypeCode _type() {
        return scriptcomponentlistHelper.type();
    }

}
