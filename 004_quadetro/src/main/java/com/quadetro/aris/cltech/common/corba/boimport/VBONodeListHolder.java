/*
 * Wraps a VBONode array in a mutable holder so it can serve as a CORBA out or inout parameter,
 * with streaming and the type code delegated to VBONodeListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VBONodeListHolder implements org.omg.CORBA.portable.Streamable {
    public VBONode[] value;

    public VBONodeListHolder() {
    }

    public VBONodeListHolder(final VBONode[] $value) {
        value = $value;
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        value = VBONodeListHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        VBONodeListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBONodeListHelper.type();
    }
}
