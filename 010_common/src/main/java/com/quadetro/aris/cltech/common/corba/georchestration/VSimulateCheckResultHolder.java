/*
 * Streamable holder for a check-result array, used where a CORBA call passes the sequence as an
 * out or inout parameter. It reads, writes and types its value through the check-result helper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimulateCheckResultHolder implements Streamable {
    public VSimulateCheckResultEntry[] value;

    public VSimulateCheckResultHolder() {
    }

    public VSimulateCheckResultHolder(VSimulateCheckResultEntry[] val) {
        value = val;
    }

    /**
     * Replaces value with a newly read array.
     */
    public void _read(InputStream is) {
        value = VSimulateCheckResultHelper.read(is);
    }

    public void _write(OutputStream os) {
        VSimulateCheckResultHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VSimulateCheckResultHelper.type();
    }
}
