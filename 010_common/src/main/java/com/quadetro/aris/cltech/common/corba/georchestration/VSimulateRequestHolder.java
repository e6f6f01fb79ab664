/*
 * Streamable holder for a simulate request, used for out and inout parameters. Reading, writing
 * and the type code all go through the request helper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimulateRequestHolder implements Streamable {
    public VSimulateRequest value;

    public VSimulateRequestHolder() {
    }

    public VSimulateRequestHolder(VSimulateRequest val) {
        value = val;
    }

    /**
     * Overwrites value with a new request read from the stream.
     */
    public void _read(InputStream is) {
        value = VSimulateRequestHelper.read(is);
    }

    public void _write(OutputStream os) {
        VSimulateRequestHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VSimulateRequestHelper.type();
    }
}
