/*
 * Mutable Streamable box for a VBPInterfaceLanguageInfo, the CORBA holder form for out and inout
 * parameters; _read replaces value with a freshly read struct, _write streams the current value,
 * and _type reports the helper's TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VBPInterfaceLanguageInfoHolder implements Streamable {
    public VBPInterfaceLanguageInfo value;

    public VBPInterfaceLanguageInfoHolder() {
    }

    public VBPInterfaceLanguageInfoHolder(VBPInterfaceLanguageInfo value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        this.value = VBPInterfaceLanguageInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
        VBPInterfaceLanguageInfoHelper.write(out, this.value);
    }

    public TypeCode _type() {
        return VBPInterfaceLanguageInfoHelper.type();
    }
}
