/*
 * Streamable holder for a VBOExplorerNode array. _read replaces value with a newly read array,
 * _write sends the count and then the elements, and _type reports the list's alias TypeCode, all
 * through VBOExplorerNodeListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOExplorerNodeListHolder implements Streamable {
    public VBOExplorerNode[] value;

    public VBOExplorerNodeListHolder() {
    }

    public VBOExplorerNodeListHolder(VBOExplorerNode[] initial) {
        value = initial;
    }

    public void _read(InputStream i) {
        value = VBOExplorerNodeListHelper.read(i);
    }

    public void _write(OutputStream o) {
        VBOExplorerNodeListHelper.write(o, value);
    }

    public TypeCode _type() {
        return VBOExplorerNodeListHelper.type();
    }
}
