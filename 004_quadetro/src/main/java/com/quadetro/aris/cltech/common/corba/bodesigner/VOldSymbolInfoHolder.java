/*
 * Carries a symbol definition through CORBA out and inout parameters, and delegates marshalling
 * and the TypeCode to VOldSymbolInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.TypeCode;

public final class VOldSymbolInfoHolder implements org.omg.CORBA.portable.Streamable {

    public VOldSymbolInfo value;

    public VOldSymbolInfoHolder() {}

    public VOldSymbolInfoHolder(VOldSymbolInfo initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Reading replaces value with a newly read struct rather than updating the existing one.
        value = VOldSymbolInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VOldSymbolInfoHelper.write(out, value);
    }

    public TypeCode _type() {
        return VOldSymbolInfoHelper.type();
    }

}
