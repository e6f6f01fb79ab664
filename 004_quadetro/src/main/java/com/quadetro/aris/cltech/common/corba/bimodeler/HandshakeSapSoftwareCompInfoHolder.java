/*
 * Mutable holder around one HandshakeSapSoftwareCompInfo, so CORBA can fill or send it as an out
 * or inout parameter; reading, writing and the TypeCode all come from
 * HandshakeSapSoftwareCompInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeSapSoftwareCompInfoHolder implements Streamable {
    /**
     * The no-argument constructor leaves this null, and _write then hands null to the helper's
     * write.
     */
    public HandshakeSapSoftwareCompInfo value;

    public HandshakeSapSoftwareCompInfoHolder() {
    }

    public HandshakeSapSoftwareCompInfoHolder(final HandshakeSapSoftwareCompInfo value) {
        this.value = value;
    }

    public void _read(final InputStream inputStream) {
        this.value = HandshakeSapSoftwareCompInfoHelper.read(inputStream);
    }

    public void _write(final OutputStream outputStream) {
        HandshakeSapSoftwareCompInfoHelper.write(outputStream, this.value);
    }

    public TypeCode _type() {
        return HandshakeSapSoftwareCompInfoHelper.type();
    }
}
