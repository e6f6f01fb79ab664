/*
 * Wraps a VBPGraphicTransfer in a mutable Streamable box, the CORBA holder form used to pass out
 * and inout parameters; _read, _write and _type all delegate to VBPGraphicTransferHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBPGraphicTransferHolder implements Streamable {
    /**
     * Replaced on every _read; _write passes it to the helper as it stands.
     */
    public VBPGraphicTransfer value;

    public VBPGraphicTransferHolder() {}

    public VBPGraphicTransferHolder(VBPGraphicTransfer value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        this.value = VBPGraphicTransferHelper.read(in);
    }

    public void _write(OutputStream out) {
        VBPGraphicTransferHelper.write(out, this.value);
    }

    public TypeCode _type() {
        return VBPGraphicTransferHelper.type();
    }
}
