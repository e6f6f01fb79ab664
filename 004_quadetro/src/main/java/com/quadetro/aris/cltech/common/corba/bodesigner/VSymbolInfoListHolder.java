/*
 * Holds a symbol array as a streamable CORBA out or inout value, delegating reading, writing and
 * the TypeCode to VSymbolInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSymbolInfoListHolder implements Streamable {

    public VSymbolInfo value[];

    public VSymbolInfoListHolder() {
    }

    public VSymbolInfoListHolder(VSymbolInfo initialvalue[]) {
        value = initialvalue;
    }

    /**
     * Replaces value with a newly allocated array sized by the count in the stream.
     */
    public void _read(InputStream inputstream) {
        value = VSymbolInfoListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream) {
        VSymbolInfoListHelper.write(outputstream, value);
    }

    public TypeCode _type() {
        return VSymbolInfoListHelper.type();
    }
}
