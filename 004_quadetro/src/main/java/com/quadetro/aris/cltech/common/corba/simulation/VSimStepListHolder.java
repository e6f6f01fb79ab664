/*
 * Holds a VSimStep array for out and inout parameters and streams it as a VSimStepList through
 * VSimStepListHelper, reporting the same TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimStepListHolder implements Streamable {
    /**
     * The whole array is replaced on each _read; null until assigned or read.
     */
    public VSimStep value[];
    public VSimStepListHolder() {
    }

    public VSimStepListHolder(VSimStep[] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream istream) {
        value = VSimStepListHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        VSimStepListHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return VSimStepListHelper.type();
    }
}
