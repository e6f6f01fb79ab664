/*
 * CORBA holder that carries an IDeleteServiceResult reference for out and inout parameters and
 * streams it through IDeleteServiceResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public final class IDeleteServiceResultHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Set directly by callers or replaced by _read; _write sends whatever it holds at that moment.
     */
    public com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult value;
    public IDeleteServiceResultHolder() {
    }
    public IDeleteServiceResultHolder(com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResult initialValue) {
        this.value = initialValue;
    }
    public void _read(org.omg.CORBA.portable.InputStream inStream) {
        this.value = com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHelper.read(inStream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream outStream) {
        com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHelper.write(outStream, this.value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHelper.type();
    }
}
