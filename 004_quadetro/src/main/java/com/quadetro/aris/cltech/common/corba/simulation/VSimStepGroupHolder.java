/*
 * Holds one VSimStepGroup as an out or inout parameter and streams it through VSimStepGroupHelper,
 * so its wire form and TypeCode are the helper's.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimStepGroupHolder implements Streamable {
    /**
     * Replaced on each _read; stays null after the no-argument constructor until it is assigned.
     */
    public VSimStepGroup value;
    public VSimStepGroupHolder() {
    }

    public VSimStepGroupHolder(VSimStepGroup initialValue) {
        value = initialValue;
    }

    public void _read(InputStream istream) {
        value = VSimStepGroupHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        VSimStepGroupHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return VSimStepGroupHelper.type();
    }
}
