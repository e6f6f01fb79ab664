/*
 * Holds a VMovedElementsInfo in a public value field so it can travel as a CORBA Streamable,
 * delegating reading, writing and its TypeCode to VMovedElementsInfoHelper; _read replaces
 * whatever value held with a newly built struct.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public final class VMovedElementsInfoHolder implements org.omg.CORBA.portable.Streamable {
    public VMovedElementsInfo value;

    public VMovedElementsInfoHolder() {
    }

    public VMovedElementsInfoHolder(VMovedElementsInfo value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VMovedElementsInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VMovedElementsInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VMovedElementsInfoHelper.type();
    }
}
