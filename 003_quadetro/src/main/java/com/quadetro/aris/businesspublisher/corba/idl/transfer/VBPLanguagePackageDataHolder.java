/*
 * Mutable Streamable box for a VBPLanguagePackageData, the CORBA holder form for out and inout
 * parameters; every Streamable method delegates to VBPLanguagePackageDataHelper, so the wire
 * layout is defined there alone.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VBPLanguagePackageDataHolder implements Streamable {
    public VBPLanguagePackageData value;

    public VBPLanguagePackageDataHolder() {
    }

    public VBPLanguagePackageDataHolder(VBPLanguagePackageData value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        this.value = VBPLanguagePackageDataHelper.read(in);
    }

    /**
     * If value is still null, the helper's field access throws NullPointerException.
     */
    public void _write(OutputStream out) {
        VBPLanguagePackageDataHelper.write(out, this.value);
    }

    public TypeCode _type() {
        return VBPLanguagePackageDataHelper.type();
    }
}
