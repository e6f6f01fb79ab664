/*
 * Wraps a VSimResponse array so that it can travel as a CORBA out or inout argument, with all
 * streaming and typing delegated to VSimResponsesHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//  Holder class for : VSimResponse sequence
public final class VSimResponsesHolder implements Streamable {
    public VSimResponsesHolder() {
    }

    public VSimResponsesHolder(final VSimResponse[] value) {
        this.value = value;
    }

    public void _read(final InputStream in_arg) {
        value = VSimResponsesHelper.read(in_arg);
    }

    public void _write(final OutputStream out_arg) {
        VSimResponsesHelper.write(out_arg, value);
    }

    public TypeCode _type() {
        return VSimResponsesHelper.type();
    }

    /**
     * Replaced as a whole by _read; null until the caller or a read sets it.
     */
    public VSimResponse[] value;
}
