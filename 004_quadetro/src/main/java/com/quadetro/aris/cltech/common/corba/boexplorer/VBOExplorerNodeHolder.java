/*
 * Streamable holder carrying one VBOExplorerNode for out and inout parameters; reading, writing
 * and the type code all delegate to VBOExplorerNodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOExplorerNodeHolder implements Streamable {
    public VBOExplorerNode value;

    public VBOExplorerNodeHolder() {
    }

    public VBOExplorerNodeHolder(VBOExplorerNode initial) {
        value = initial;
    }

    public void _read(InputStream i) {
        value = VBOExplorerNodeHelper.read(i);
    }

    public void _write(OutputStream o) {
        VBOExplorerNodeHelper.write(o, value);
    }

    public TypeCode _type() {
        return VBOExplorerNodeHelper.type();
    }
}
