/*
 * Streamable holder that carries a VBORatioNodeTree as an out or inout argument. Reading, writing
 * and type reporting all go through VBORatioNodeTreeHelper, and value may be null.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBORatioNodeTreeHolder implements Streamable {

    public VBORatioNodeTree value;

    public VBORatioNodeTreeHolder() {
    }

    public VBORatioNodeTreeHolder(VBORatioNodeTree i) {
        value = i;
    }

    public void _read(InputStream is_) {
        value = VBORatioNodeTreeHelper.read(is_);
    }

    public void _write(OutputStream os_) {
        VBORatioNodeTreeHelper.write(os_, value);
    }

    public TypeCode _type() {
        return VBORatioNodeTreeHelper.type();
    }
}
