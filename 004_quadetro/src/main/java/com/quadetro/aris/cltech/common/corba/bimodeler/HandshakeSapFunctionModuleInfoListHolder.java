/*
 * Mutable holder around a HandshakeSapFunctionModuleInfo array, so CORBA can fill or send the list
 * as an out or inout parameter; reading, writing and the TypeCode all come from
 * HandshakeSapFunctionModuleInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeSapFunctionModuleInfoListHolder implements Streamable {
    /**
     * The no-argument constructor leaves this null, and _write needs it set because the helper
     * takes its length.
     */
    public HandshakeSapFunctionModuleInfo[] value;

    public HandshakeSapFunctionModuleInfoListHolder() {
    }

    public HandshakeSapFunctionModuleInfoListHolder(final HandshakeSapFunctionModuleInfo[] value) {
        this.value = value;
    }

    public void _read(final InputStream inputStream) {
        this.value = HandshakeSapFunctionModuleInfoListHelper.read(inputStream);
    }

    public void _write(final OutputStream outputStream) {
        HandshakeSapFunctionModuleInfoListHelper.write(outputStream, this.value);
    }

    public TypeCode _type() {
        return HandshakeSapFunctionModuleInfoListHelper.type();
    }
}
