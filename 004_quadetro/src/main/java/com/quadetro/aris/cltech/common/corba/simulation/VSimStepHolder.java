/*
 * Wraps one VSimStep for out and inout parameters and hands streaming and its TypeCode to
 * VSimStepHelper, so the holder's wire format is the helper's.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimStepHolder implements Streamable {
    /**
     * Set by _read and sent by _write; null if it was never assigned.
     */
    public VSimStep value;
    public VSimStepHolder() {
    }

    public VSimStepHolder(VSimStep initialValue) {
        value = initialValue;
    }

    public void _read(InputStream istream) {
        value = VSimStepHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        VSimStepHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return VSimStepHelper.type();
    }
}
