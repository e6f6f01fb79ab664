/*
 * Mutable Streamable box for a VBPMethodFilterList_t String array, the CORBA holder form for out
 * and inout parameters; every Streamable method hands off to VBPMethodFilterList_tHelper, which
 * sets the length-prefixed encoding.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VBPMethodFilterList_tHolder implements Streamable {
    public String[] value;

    public VBPMethodFilterList_tHolder() {
    }

    public VBPMethodFilterList_tHolder(String[] value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        this.value = VBPMethodFilterList_tHelper.read(in);
    }

    public void _write(OutputStream out) {
        VBPMethodFilterList_tHelper.write(out, this.value);
    }

    public TypeCode _type() {
        return VBPMethodFilterList_tHelper.type();
    }
}
