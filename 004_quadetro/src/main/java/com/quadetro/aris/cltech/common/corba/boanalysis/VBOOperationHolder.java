/*
 * Streamable holder that carries one VBOOperation as an in/out parameter and hands reading,
 * writing and its TypeCode to VBOOperationHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOOperationHolder 
    implements org.omg.CORBA.portable.Streamable {

    public VBOOperation value;

    public VBOOperationHolder() {
    }

    public VBOOperationHolder(final VBOOperation vt) {
        value = vt;
    }

    public void _read(final org.omg.CORBA.portable.InputStream is) {
        // Replaces the held value with the one unmarshalled from the stream.
        value = VBOOperationHelper.read(is);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream os) {
        VBOOperationHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VBOOperationHelper.type();
    }
}
