/*
 * Mutable holder around a HandshakeSapSoftwareCompInfo array, so CORBA can fill or send the list
 * as an out or inout parameter; streaming and the TypeCode come from
 * HandshakeSapSoftwareCompInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeSapSoftwareCompInfoListHolder implements Streamable {
    /**
     * The no-argument constructor leaves this null, and _write needs it set because the helper
     * takes its length.
     */
    public HandshakeSapSoftwareCompInfo[] value;

    public HandshakeSapSoftwareCompInfoListHolder() {
    }

    public HandshakeSapSoftwareCompInfoListHolder(final HandshakeSapSoftwareCompInfo[] value) {
        this.value = value;
    }

    public void _read(final InputStream inputStream) {
        this.value = HandshakeSapSoftwareCompInfoListHelper.read(inputStream);
    }

    public void _write(final OutputStream outputStream) {
        HandshakeSapSoftwareCompInfoListHelper.write(outputStream, this.value);
    }

    public TypeCode _type() {
        return HandshakeSapSoftwareCompInfoListHelper.type();
    }
}
