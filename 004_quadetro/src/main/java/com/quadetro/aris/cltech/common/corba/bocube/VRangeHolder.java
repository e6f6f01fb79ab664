/*
 * Streamable holder that carries one VRange for CORBA out and inout parameters, handing reading,
 * writing and the TypeCode to VRangeHelper so the wire format is defined in one place.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VRangeHolder implements Streamable {
    public VRange value;

    public VRangeHolder() {
    }

    public VRangeHolder(final VRange initialValue) {
        value = initialValue;
    }

    public void _read(final InputStream inputstream) {
        value = VRangeHelper.read(inputstream);
    }

    public void _write(final OutputStream outputstream) {
        VRangeHelper.write(outputstream, value);
    }

    public TypeCode _type() {
        return VRangeHelper.type();
    }
}
