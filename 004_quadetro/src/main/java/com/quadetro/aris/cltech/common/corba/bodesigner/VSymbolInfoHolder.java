/*
 * Wraps one symbol struct in a mutable holder so it can be streamed as a CORBA out or inout value,
 * delegating reading, writing and the TypeCode to VSymbolInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSymbolInfoHolder implements Streamable {

    public VSymbolInfo value;

    public VSymbolInfoHolder() {
    }

    public VSymbolInfoHolder(VSymbolInfo initialvalue) {
        value = initialvalue;
    }

    /**
     * Replaces value with a newly read struct.
     */
    public void _read(InputStream inputstream) {
        value = VSymbolInfoHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream) {
        VSymbolInfoHelper.write(outputstream, value);
    }

    public TypeCode _type() {
        return VSymbolInfoHelper.type();
    }
}
