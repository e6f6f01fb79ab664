/*
 * Mutable Streamable box for a VBPLanguagePackageData array, the CORBA holder form for out and
 * inout sequence parameters; _read replaces value with a newly allocated array, and _write streams
 * the length followed by each element through VBPLanguagePackageDataList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VBPLanguagePackageDataList_tHolder implements Streamable {
    public VBPLanguagePackageData[] value;

    public VBPLanguagePackageDataList_tHolder() {
    }

    public VBPLanguagePackageDataList_tHolder(VBPLanguagePackageData[] value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        this.value = VBPLanguagePackageDataList_tHelper.read(in);
    }

    public void _write(OutputStream out) {
        VBPLanguagePackageDataList_tHelper.write(out, this.value);
    }

    public TypeCode _type() {
        return VBPLanguagePackageDataList_tHelper.type();
    }
}
