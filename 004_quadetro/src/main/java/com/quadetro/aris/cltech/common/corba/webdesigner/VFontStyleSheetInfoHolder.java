/*
 * Wraps one VFontStyleSheetInfo so it can be passed as a CORBA out or inout argument; _read,
 * _write and _type delegate to VFontStyleSheetInfoHelper, so the holder shares its field order and
 * TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for a VFontStyleSheetInfo structure
 *
 */
public final class VFontStyleSheetInfoHolder implements Streamable {
    public VFontStyleSheetInfoHolder() {
    }

    public VFontStyleSheetInfoHolder(VFontStyleSheetInfo vfontstylesheetinfo) {
        value = vfontstylesheetinfo;
    }

    public void _read(InputStream inputstream) {
        value = VFontStyleSheetInfoHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream) {
        VFontStyleSheetInfoHelper.write(outputstream, value);
    }

    public TypeCode _type() {
        return VFontStyleSheetInfoHelper.type();
    }

    /**
     * Null until set by the constructor or by _read.
     */
    public VFontStyleSheetInfo value;
}
