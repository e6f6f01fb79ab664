/*
 * Streamable holder for an array of ratio node trees passed as an out or inout argument. Reading,
 * writing and its type go through VBORatioNodeTreeListHelper, which writes the length before the
 * elements.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBORatioNodeTreeListHolder implements Streamable {

    public VBORatioNodeTree[] value;

    public VBORatioNodeTreeListHolder() {
    }

    public VBORatioNodeTreeListHolder(VBORatioNodeTree[] initial) {
        value = initial;
    }

    public void _read(final InputStream in) {
        value = VBORatioNodeTreeListHelper.read(in);
    }

    public void _write(final OutputStream out) {
        VBORatioNodeTreeListHelper.write(out, value);
    }

    public TypeCode _type() {
        return VBORatioNodeTreeListHelper.type();
    }
}
