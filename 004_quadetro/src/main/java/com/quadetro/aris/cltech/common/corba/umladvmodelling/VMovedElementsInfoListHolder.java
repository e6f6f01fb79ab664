/*
 * Keeps a VMovedElementsInfo array in a public value field so it can be passed as a CORBA
 * Streamable; reading, writing and its TypeCode all come from VMovedElementsInfoListHelper, so the
 * array travels with its length first.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public final class VMovedElementsInfoListHolder implements org.omg.CORBA.portable.Streamable {
    public VMovedElementsInfo[] value;

    public VMovedElementsInfoListHolder() {
    }

    public VMovedElementsInfoListHolder(VMovedElementsInfo[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = VMovedElementsInfoListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VMovedElementsInfoListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VMovedElementsInfoListHelper.type();
    }
}
